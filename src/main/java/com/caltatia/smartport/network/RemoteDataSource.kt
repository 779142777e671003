/*
 * Wraps each remote service call in an RxJava Observable that reports progress as Resource values
 * rather than as raw responses or errors. Every public method has the same shape. On subscription
 * it emits Resource.loading(), subscribes to the matching call on the service returned by
 * serviceProvider.getRetrofit, then emits either Resource.success with the response or
 * Resource.error with a localized message, and completes in both cases. Failures are printed,
 * passed to ErrorLogHandler and turned into text by getErrorMessage, so subscribers never get
 * onError from these streams. An HTTP 401 or 403 also clears SessionManager's cache and starts
 * SplashActivity through checkUnauthorized.
 */
package com.caltatia.smartport.network

import android.content.Context

import com.caltatia.smartport.R
import com.caltatia.smartport.application.Constants
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.application.SmartPortApp
import com.caltatia.smartport.data.models.Resource
import com.caltatia.smartport.network.requests.CheckVersionRequest
import com.caltatia.smartport.network.requests.FullNamePageNumberRequest
import com.caltatia.smartport.network.requests.GetGuideRequest
import com.caltatia.smartport.network.requests.GetIsIstemDepartmanRequest
import com.caltatia.smartport.network.requests.GetIsIstemIsTipiRequest
import com.caltatia.smartport.network.requests.GetIsistemBilgilendirilecekRequest
import com.caltatia.smartport.network.requests.GetIzinGunHesaplaRequest
import com.caltatia.smartport.network.requests.GetOnaylacakListRequest
import com.caltatia.smartport.network.requests.InsertBioProRequest
import com.caltatia.smartport.network.requests.InsertIsIstemWithFilesRequest
import com.caltatia.smartport.network.requests.InsertIzinRequest
import com.caltatia.smartport.network.requests.InsertKvkkUserConfirmRequest
import com.caltatia.smartport.network.requests.InsertMobileAppUserRequest
import com.caltatia.smartport.network.requests.InsertSDRequest
import com.caltatia.smartport.network.requests.InsertTokenPNRequest
import com.caltatia.smartport.network.requests.LoginRequest
import com.caltatia.smartport.network.requests.PageNumberRequest
import com.caltatia.smartport.network.requests.SetIsIstemRequest
import com.caltatia.smartport.network.requests.UpdateAppUserRequest
import com.caltatia.smartport.network.responses.CheckVersionResponse
import com.caltatia.smartport.network.responses.GetAkademiEgitimListResponse
import com.caltatia.smartport.network.responses.GetBildirimResponse
import com.caltatia.smartport.network.responses.GetCountDataResponse
import com.caltatia.smartport.network.responses.GetDuyuruResponse
import com.caltatia.smartport.network.responses.GetFacilitiesBioResponse
import com.caltatia.smartport.network.responses.GetGuideResponse
import com.caltatia.smartport.network.responses.GetHaberResponse
import com.caltatia.smartport.network.responses.GetInforEnvanterResponse
import com.caltatia.smartport.network.responses.GetInforFloorBioResponse
import com.caltatia.smartport.network.responses.GetInforRoomBioResponse
import com.caltatia.smartport.network.responses.GetIsIstemDepartmanResponse
import com.caltatia.smartport.network.responses.GetIsIstemIsTipiResponse
import com.caltatia.smartport.network.responses.GetIsIstemOrganizasyonResponse
import com.caltatia.smartport.network.responses.GetIsIstemResponse
import com.caltatia.smartport.network.responses.GetIsistemBilgilendirilecekResponse
import com.caltatia.smartport.network.responses.GetIzinTipleriResponse
import com.caltatia.smartport.network.responses.GetIzinYakinListResponse
import com.caltatia.smartport.network.responses.GetIzizHesaplaResponse
import com.caltatia.smartport.network.responses.GetKvkkUserConfirmResponse
import com.caltatia.smartport.network.responses.GetMenuResponse
import com.caltatia.smartport.network.responses.GetOnaylayacakListResponse
import com.caltatia.smartport.network.responses.GetSDBirimlerResponse
import com.caltatia.smartport.network.responses.GetUserInfoResponse
import com.caltatia.smartport.network.responses.GetYoneticiIzinListResponse
import com.caltatia.smartport.network.responses.InsertBioProResponse
import com.caltatia.smartport.network.responses.InsertIsIstemWithFilesResponse
import com.caltatia.smartport.network.responses.InsertIzinResponse
import com.caltatia.smartport.network.responses.InsertKvkkUserConfirmResponse
import com.caltatia.smartport.network.responses.InsertMobileAppUserResponse
import com.caltatia.smartport.network.responses.InsertSDResponse
import com.caltatia.smartport.network.responses.InsertTokenPNResponse
import com.caltatia.smartport.network.responses.LoginResponse
import com.caltatia.smartport.network.responses.UpdateAppUserResponse
import com.caltatia.smartport.ui.splash.SplashActivity
import com.caltatia.smartport.utils.ErrorLogHandler

import io.reactivex.Observable

import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Holds no state besides its ServiceProvider. Each method builds a new cold Observable, so the
 * request is sent once per subscription and not when the method is called. A caller that
 * subscribes twice sends the request twice and sees two loading values.
 */
class RemoteDataSource {

    /**
     * One ServiceProvider is shared by every call of this instance. getRetrofit is still called
     * again inside each subscription, with a base URL string, a Boolean or no argument depending
     * on the method.
     */
    private val serviceProvider: ServiceProvider = ServiceProvider()

    /**
     * Passes serviceKey and servicePassword straight to the service call next to the request body.
     * It targets Constants.SMART_PORT_BASE_URL instead of the no-argument getRetrofit that most
     * methods below use.
     */
    fun checkVersion(serviceKey: String,servicePassword:String,checkVersionRequest: CheckVersionRequest): Observable<Resource<CheckVersionResponse>> {
        // Observable.create defers this block until subscription. Loading is emitted on the
        // subscribing thread before the request starts, so an observer can show progress first.
        return Observable.create<Resource<CheckVersionResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            // No scheduler is set on the inner subscription here, so the success and error
            // callbacks run wherever the service Observable delivers its result.
            serviceProvider.getRetrofit(Constants.SMART_PORT_BASE_URL).checkVersion(serviceKey,servicePassword,checkVersionRequest)
                .subscribe({
                    // For a single-response service call, the sequence a subscriber sees is
                    // loading, success, complete.
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    // The error is turned into a Resource.error value and followed by onComplete,
                    // so downstream onError handlers never fire. Callers must check the Resource
                    // state to detect failure.
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    // getErrorMessage runs while this argument is evaluated. On a 401 or 403 the
                    // cache clear and the SplashActivity start therefore happen before the
                    // subscriber receives Resource.error.
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * This is the only method here that gives getRetrofit a literal base URL instead of a constant
     * or a flag. Moving this call to another host means editing that string here. It takes no
     * service key or password.
     */
    fun insertMobileAppUser(insertMobileAppUserRequest: InsertMobileAppUserRequest): Observable<Resource<InsertMobileAppUserResponse>> {
        return Observable.create<Resource<InsertMobileAppUserResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit("https://mobile.example/api/").insertMobileAppUser(insertMobileAppUserRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }

    }
    /**
     * Uses the same key and password arguments and the same Constants.SMART_PORT_BASE_URL target
     * as checkVersion. A change to how those credentials are passed affects both methods.
     */
    fun updateAppUser(serviceKey: String,servicePassword:String,updateAppUserRequest: UpdateAppUserRequest): Observable<Resource<UpdateAppUserResponse>> {
        return Observable.create<Resource<UpdateAppUserResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit(Constants.SMART_PORT_BASE_URL).updateAppUser(serviceKey,servicePassword,updateAppUserRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }

    }


    /**
     * Gets its service through getRetrofit(true), the only Boolean-argument call in this class.
     * Every other method that gives no URL uses the no-argument form.
     */
    fun login(loginRequest: LoginRequest): Observable<Resource<LoginResponse>> {
        return Observable.create<Resource<LoginResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit(true).login(loginRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Takes no request body. This and every method below it get the service through the
     * no-argument getRetrofit.
     */
    fun getCount(): Observable<Resource<GetCountDataResponse>> {
        return Observable.create<Resource<GetCountDataResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getCount()
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Takes a PageNumberRequest, a type also used by getHaber, getAkademiEgitimList,
     * getYoneticiIzinList, getIzinVekaletList and getBildirim. Each subscription yields one
     * response and completes, so fetching further data means calling again with a new request.
     */
    fun getDuyuru(pageNumberRequest: PageNumberRequest): Observable<Resource<GetDuyuruResponse>> {
        return Observable.create<Resource<GetDuyuruResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getDuyuru(pageNumberRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Parameterless read. GetMenuResponse is returned by no other method in this class.
     */
    fun getMenu(): Observable<Resource<GetMenuResponse>> {
        return Observable.create<Resource<GetMenuResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getMenu()
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Same shape as getDuyuru, with the same request type. It differs only in the service method
     * called and in returning GetHaberResponse.
     */
    fun getHaber(pageNumberRequest: PageNumberRequest): Observable<Resource<GetHaberResponse>> {
        return Observable.create<Resource<GetHaberResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getHaber(pageNumberRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }
    /**
     * Paged by PageNumberRequest like getDuyuru and getHaber. The result type
     * GetAkademiEgitimListResponse is unique to this method.
     */
    fun getAkademiEgitimList(pageNumberRequest: PageNumberRequest): Observable<Resource<GetAkademiEgitimListResponse>> {
        return Observable.create<Resource<GetAkademiEgitimListResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getAkademiEgitimList(pageNumberRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * The only method taking a GetGuideRequest. The response is delivered whole as one
     * Resource.success.
     */
    fun getGuide(guideRequest: GetGuideRequest): Observable<Resource<GetGuideResponse>> {
        return Observable.create<Resource<GetGuideResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getGuide(guideRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Parameterless read returning GetSDBirimlerResponse. insertSD further down writes through its
     * own separate request and response types.
     */
    fun getSDBirimler(): Observable<Resource<GetSDBirimlerResponse>> {
        return Observable.create<Resource<GetSDBirimlerResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getSDBirimler()
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Takes no arguments, unlike the department, work-type and notification lookups that follow,
     * which each need a request object.
     */
    fun getIsIstemOrganizasyon(): Observable<Resource<GetIsIstemOrganizasyonResponse>> {
        return Observable.create<Resource<GetIsIstemOrganizasyonResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIsIstemOrganizasyon()
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }


    /**
     * The wrapper's name and the service method it calls, getIsIstemDepartment, are spelled
     * differently. A text search for one name does not find the other.
     */
    fun getIsIstemDepartmant(getIsIstemDepartmanRequest: GetIsIstemDepartmanRequest): Observable<Resource<GetIsIstemDepartmanResponse>> {
        return Observable.create<Resource<GetIsIstemDepartmanResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIsIstemDepartment(getIsIstemDepartmanRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }

    }


    /**
     * Named getIsIstemWorkType here but calls getIsIstemIsTipi on the service and returns
     * GetIsIstemIsTipiResponse, so the two sides use different names.
     */
    fun getIsIstemWorkType(getIsIstemIsTipiRequest: GetIsIstemIsTipiRequest): Observable<Resource<GetIsIstemIsTipiResponse>> {
        return Observable.create<Resource<GetIsIstemIsTipiResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIsIstemIsTipi(getIsIstemIsTipiRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }


    /**
     * The wrapper capitalizes IsIstem while the service method and both types use Isistem. Renames
     * must follow each spelling as it stands.
     */
    fun getIsIstemBilgilendirilecek(getIsistemBilgilendirilecekRequest: GetIsistemBilgilendirilecekRequest): Observable<Resource<GetIsistemBilgilendirilecekResponse>> {
        return Observable.create<Resource<GetIsistemBilgilendirilecekResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIsistemBilgilendirilecek(getIsistemBilgilendirilecekRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Calls getOnaylayacakList on the service. The request type is spelled GetOnaylacakListRequest
     * and the response type GetOnaylayacakListResponse, so the three names do not match each
     * other.
     */
    fun getOnaylayacakkisiList(getOnaylacakListRequest: GetOnaylacakListRequest): Observable<Resource<GetOnaylayacakListResponse>> {
        return Observable.create<Resource<GetOnaylayacakListResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getOnaylayacakList(getOnaylacakListRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }

    /**
     * Parameterless read. It is the first in a group of calls (facilities, floors, rooms,
     * inventory) that pass plain values instead of request objects.
     */
    fun getFacilitiesBio(): Observable<Resource<GetFacilitiesBioResponse>> {
        return Observable.create<Resource<GetFacilitiesBioResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getFacilitiesBio()
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * shortCode goes to the service as a raw String with no wrapping or checks. An empty or
     * malformed code reaches the server unchanged, and any rejection comes back as Resource.error.
     */
    fun getInforFloorBio(shortCode:String): Observable<Resource<GetInforFloorBioResponse>> {
        return Observable.create<Resource<GetInforFloorBioResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getInforFloorBio(shortCode)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Passes shortCode then floorCode positionally. Swapping the arguments still compiles, because
     * both are String, so the order here must match the service method's parameter order.
     */
    fun getInforRoomBio(shortCode:String,floorCode:String): Observable<Resource<GetInforRoomBioResponse>> {
        return Observable.create<Resource<GetInforRoomBioResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getInforRoomBio(shortCode,floorCode)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Takes a single String code and returns GetInforEnvanterResponse. Like the floor and room
     * calls, it builds no request object.
     */
    fun getInforEnvanter(code:String): Observable<Resource<GetInforEnvanterResponse>> {
        return Observable.create<Resource<GetInforEnvanterResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getInforEnvanter(code)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Parameterless read returning GetIzinTipleriResponse.
     */
    fun getIzinTipleri(): Observable<Resource<GetIzinTipleriResponse>> {
        return Observable.create<Resource<GetIzinTipleriResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIzinTipleri()
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }

    }

    /**
     * Calls the service method getIzinGunHesapla and yields GetIzizHesaplaResponse.
     */
    fun getIzinGunHesapla(izinGunHesaplaRequest: GetIzinGunHesaplaRequest): Observable<Resource<GetIzizHesaplaResponse>> {
        // The request type GetIzinGunHesaplaRequest and the response type GetIzizHesaplaResponse
        // are spelled differently, so look up each by its exact name.
        return Observable.create<Resource<GetIzizHesaplaResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIzinGunHesapla(izinGunHesaplaRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }

    }

    /**
     * Paged by PageNumberRequest, unlike getIzinPersonList, which needs a
     * FullNamePageNumberRequest.
     */
    fun getYoneticiIzinList(pageNumberRequest: PageNumberRequest): Observable<Resource<GetYoneticiIzinListResponse>> {
        return Observable.create<Resource<GetYoneticiIzinListResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getYoneticiIzinList(pageNumberRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }
    /**
     * Shares GetYoneticiIzinListResponse with getYoneticiIzinList and getIzinVekaletList. Changing
     * that response type changes what all three return. The service method called is
     * getIzinPersonList.
     */
    fun getIzinPersonList(fullNamePageNumberRequest: FullNamePageNumberRequest): Observable<Resource<GetYoneticiIzinListResponse>> {
        return Observable.create<Resource<GetYoneticiIzinListResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIzinPersonList(fullNamePageNumberRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Takes the same request type as getYoneticiIzinList and yields the same response type. Only
     * the service method differs, so a caller can switch between the two without type changes.
     */
    fun getIzinVekaletList(pageNumberRequest: PageNumberRequest): Observable<Resource<GetYoneticiIzinListResponse>> {
        return Observable.create<Resource<GetYoneticiIzinListResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIzinVekaletList(pageNumberRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Parameterless read returning GetIzinYakinListResponse.
     */
    fun getIzinYakinList(): Observable<Resource<GetIzinYakinListResponse>> {
        return Observable.create<Resource<GetIzinYakinListResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getIzinYakinList()
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Paged like getDuyuru. The body is indented differently from its neighbours, but it runs the
     * same loading, request, success-or-error sequence.
     */
    fun getBildirim(pageNumberRequest: PageNumberRequest): Observable<Resource<GetBildirimResponse>> {
        return Observable.create<Resource<GetBildirimResponse>> { emitter ->
        emitter.onNext(Resource.loading())

        serviceProvider.getRetrofit().getBildirim(pageNumberRequest)
                .subscribe({
                    emitter.onNext(Resource.success(it))
                    emitter.onComplete()
                }) {
                    it.printStackTrace()
                    ErrorLogHandler().insertErrorLogs(it)
                    emitter.onNext(Resource.error(getErrorMessage(it)))
                    emitter.onComplete()
                }
        }
    }
    /**
     * Returns GetIsIstemResponse, a type no other method here uses. The success value is whatever
     * the service sends back after it applies the SetIsIstemRequest.
     */
    fun setIsIstemOnay(setIsIstemRequest: SetIsIstemRequest): Observable<Resource<GetIsIstemResponse>> {
        return Observable.create<Resource<GetIsIstemResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().setIsIstemOnay(setIsIstemRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }

    /**
     * Because the Observable is cold, every subscription sends this insert again. Resubscribing
     * after an error Resource, for example, submits the same request a second time.
     */
    fun insertIsIstemWithFiles(insertIsIstemWithFilesRequest: InsertIsIstemWithFilesRequest): Observable<Resource<InsertIsIstemWithFilesResponse>> {
        return Observable.create<Resource<InsertIsIstemWithFilesResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().insertIsIstemWithFiles(insertIsIstemWithFilesRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }
    /**
     * Write call with the same resend-on-resubscribe behaviour as insertIsIstemWithFiles. Its
     * request and response types are used nowhere else here.
     */
    fun insertBioPro(insertBioProRequest: InsertBioProRequest): Observable<Resource<InsertBioProResponse>> {
        return Observable.create<Resource<InsertBioProResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().insertBioPro(insertBioProRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }




    /**
     * Sends an InsertKvkkUserConfirmRequest. getKvkkUserConfirm below reads through separate types
     * with no request body.
     */
    fun insertKvkkUserConfirm(insertKvkkUserConfirmRequest: InsertKvkkUserConfirmRequest): Observable<Resource<InsertKvkkUserConfirmResponse>> {
        return Observable.create<Resource<InsertKvkkUserConfirmResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().insertKvkkUserConfirm(insertKvkkUserConfirmRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }
    }
    /**
     * Parameterless read paired by name with insertKvkkUserConfirm. A subscriber that needs the
     * value after an insert must subscribe only once the insert's stream has completed, since the
     * two streams are independent.
     */
    fun getKvkkUserConfirm(): Observable<Resource<GetKvkkUserConfirmResponse>> {
        return Observable.create<Resource<GetKvkkUserConfirmResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getKvkkUserConfirm()
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }


    }
    /**
     * Each subscription submits the InsertIzinRequest once. An error Resource does not show
     * whether the server applied it before failing.
     */
    fun insertIzin(insertIzinRequest: InsertIzinRequest): Observable<Resource<InsertIzinResponse>> {
        return Observable.create<Resource<InsertIzinResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().insertIzin(insertIzinRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }


    }

    /**
     * Write call returning InsertSDResponse. It shares no types with getSDBirimler.
     */
    fun insertSD(insertSDRequest: InsertSDRequest): Observable<Resource<InsertSDResponse>> {
        return Observable.create<Resource<InsertSDResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().insertSD(insertSDRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }


    }
    /**
     * Sends an InsertTokenPNRequest. Like every call here, a 401 or 403 reply clears the session
     * cache through getErrorMessage.
     */
    fun insertTokenPN(insertTokenPNRequest: InsertTokenPNRequest): Observable<Resource<InsertTokenPNResponse>> {
        return Observable.create<Resource<InsertTokenPNResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().insertTokenPN(insertTokenPNRequest)
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }


    }

    /**
     * Parameterless read of GetUserInfoResponse, obtained from the no-argument getRetrofit.
     */
    fun getUserInfo(): Observable<Resource<GetUserInfoResponse>> {
        return Observable.create<Resource<GetUserInfoResponse>> { emitter ->
            emitter.onNext(Resource.loading())

            serviceProvider.getRetrofit().getUserInfo()
                    .subscribe({
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    }) {
                        it.printStackTrace()
                        ErrorLogHandler().insertErrorLogs(it)
                        emitter.onNext(Resource.error(getErrorMessage(it)))
                        emitter.onComplete()
                    }
        }



    }



    /**
     * Maps a failure to the text shown to the user. SmartPortApp.getInstance() may be null, and
     * then every branch yields an empty string through orEmpty. With a live instance, an
     * UnknownHostException gives no_connection_warning_text and a SocketTimeoutException gives
     * connection_timeout_warning_text. An HttpException or any other throwable gives
     * an_error_occurred_warning_text.
     */
    @Suppress("SameParameterValue")
    private fun getErrorMessage(throwable: Throwable) = SmartPortApp.getInstance().run {
        // Branches are tested in order, and throwable is smart-cast in each one. Only the
        // HttpException branch has a side effect besides returning text.
        when (throwable) {
            is UnknownHostException -> this?.getString(R.string.no_connection_warning_text).orEmpty()
            is SocketTimeoutException -> this?.getString(R.string.connection_timeout_warning_text).orEmpty()
            is HttpException -> this?.getString(R.string.an_error_occurred_warning_text).orEmpty().also {
                // Inside also, this is still the run receiver, the nullable SmartPortApp instance,
                // and it is passed on as the Context. The check runs after the message is
                // resolved, so it happens even when the instance is null and the message is empty.
                checkUnauthorized(throwable,this)
            }
            else -> this?.getString(R.string.an_error_occurred_warning_text).orEmpty()
        }
    }

    /**
     * Example: code 401 or 403 clears SessionManager's cache and, with a non-null context, opens
     * SplashActivity, while code 500 does nothing here. The cache is cleared before the context
     * check, so a null context still clears it, just without navigation.
     */
    private fun checkUnauthorized(exception: HttpException, context: Context?) {
        if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED || exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            SessionManager.clearCache()
            context?.let {
                navigateToSplash(it)
            }
        }
    }

    /**
     * Starts SplashActivity with the intent built by SplashActivity.createIntent. The Context
     * comes from getErrorMessage and is the SmartPortApp instance, not the screen that made the
     * request.
     */
    private fun navigateToSplash(context: Context) {
        context.startActivity(SplashActivity.createIntent(context))
    }
}
