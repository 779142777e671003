/*
 * Declares the app's HTTP calls as a Retrofit interface: each method is a POST to a path relative
 * to the base URL, sending either a request object as the body through the configured converter,
 * values as URL query parameters, or nothing. Each method returns an RxJava Single that issues the
 * request only when subscribed and then emits one decoded response object or an error. Only
 * checkVersion and updateAppUser take ServiceKey and ServicePassword headers from their arguments.
 * Several list calls share PageNumberRequest as body, and three paths decode into
 * GetYoneticiIzinListResponse.
 */
package com.caltatia.smartport.network.services

import com.caltatia.smartport.network.requests.CheckVersionRequest
import com.caltatia.smartport.network.requests.FullNamePageNumberRequest
import com.caltatia.smartport.network.requests.GetGuideRequest
import com.caltatia.smartport.network.requests.GetIsIstemDepartmanRequest
import com.caltatia.smartport.network.requests.GetIsIstemIsTipiRequest
import com.caltatia.smartport.network.requests.GetIsistemBilgilendirilecekRequest
import com.caltatia.smartport.network.requests.GetIzinGunHesaplaRequest
import com.caltatia.smartport.network.requests.GetOnaylacakListRequest
import com.caltatia.smartport.network.requests.InsertBioProRequest
import com.caltatia.smartport.network.requests.InsertErrorLogRequest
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
import com.caltatia.smartport.network.responses.InsertErrorLogResponse
import com.caltatia.smartport.network.responses.InsertIsIstemWithFilesResponse
import com.caltatia.smartport.network.responses.InsertIzinResponse
import com.caltatia.smartport.network.responses.InsertKvkkUserConfirmResponse
import com.caltatia.smartport.network.responses.InsertMobileAppUserResponse
import com.caltatia.smartport.network.responses.InsertSDResponse
import com.caltatia.smartport.network.responses.InsertTokenPNResponse
import com.caltatia.smartport.network.responses.LoginResponse
import com.caltatia.smartport.network.responses.UpdateAppUserResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations; the paths carry no leading
 * slash, so each is appended to the base URL's path, for example a base ending in api/ turns
 * General/CheckVersion into api/General/CheckVersion.
 */
interface Api {

    /**
     * The two credential headers are taken per call rather than fixed on the interface, so the
     * caller must pass them every time; because both parameters are non-null Strings, both headers
     * are always present on the request.
     */
    @POST("General/CheckVersion")
    fun checkVersion(
        @Header("ServiceKey") serviceKey: String,
        @Header("ServicePassword") servicePassword: String,
        @Body checkVersionRequest: CheckVersionRequest
    ) : Single<CheckVersionResponse>

    /**
     * PageNumberRequest is the shared paging body for this and five other list calls, so a field
     * added to it is sent by all six.
     */
    @POST("GetAkademiEgitimList")
    fun getAkademiEgitimList(
        @Body pageNumberRequest: PageNumberRequest
    ) : Single<GetAkademiEgitimListResponse>

    @POST("GetBildirim")
    fun getBildirim(
        @Body pageNumberRequest: PageNumberRequest
    ) : Single<GetBildirimResponse>

    /**
     * Declared without parameters, so Retrofit sends the POST with an empty body; the same holds
     * for the other parameterless calls below.
     */
    @POST("GetCount")
    fun getCount() : Single<GetCountDataResponse>

    @POST("GetDuyuru")
    fun getDuyuru(
        @Body pageNumberRequest: PageNumberRequest
    ) : Single<GetDuyuruResponse>

    @POST("GetFacilitiesBio")
    fun getFacilitiesBio() : Single<GetFacilitiesBioResponse>

    /**
     * Decodes into GetYoneticiIzinListResponse, the same type used by getIzinVekaletList and
     * getYoneticiIzinList, so a change to that class must fit all three server responses.
     */
    @POST("GetIzinPersonList")
    fun getIzinPersonList(
        @Body fullNamePageNumberRequest: FullNamePageNumberRequest
    ) : Single<GetYoneticiIzinListResponse>

    @POST("GetGuide")
    fun getGuide(
        @Body getGuideRequest: GetGuideRequest
    ) : Single<GetGuideResponse>

    @POST("GetHaber")
    fun getHaber(
        @Body pageNumberRequest: PageNumberRequest
    ) : Single<GetHaberResponse>

    /**
     * Query places the code in the URL query string, URL-encoded, and no body is sent; passing
     * "X1" requests GetInforEnvanter?code=X1.
     */
    @POST("GetInforEnvanter")
    fun getInforEnvanter(
        @Query("code") code:String
    ) : Single<GetInforEnvanterResponse>

    @POST("GetInforFloorBio")
    fun getInforFloorBio(
        @Query("short_code") shortCode:String
    ) : Single<GetInforFloorBioResponse>

    /**
     * Both values go into the query string in parameter order, so shortCode "A" and floorCode "3"
     * give GetInforRoomBio?short_code=A&floor_code=3.
     */
    @POST("GetInforRoomBio")
    fun getInforRoomBio(
        @Query("short_code") shortCode:String,
        @Query("floor_code") floorCode:String
    ) : Single<GetInforRoomBioResponse>

    /**
     * The _NEW suffix is part of the server path and does not appear in the method name, as also
     * in getIsIstemIsTipi and insertIsIstemWithFiles; the path string alone decides which endpoint
     * is called.
     */
    @POST("GetIsIstemDepartman_NEW")
    fun getIsIstemDepartment(
        @Body getIsIstemDepartmanRequest: GetIsIstemDepartmanRequest
    ) : Single<GetIsIstemDepartmanResponse>

    @POST("GetIsIstemIsTipi_NEW")
    fun getIsIstemIsTipi(
        @Body getIsIstemIsTipiRequest: GetIsIstemIsTipiRequest
    ) : Single<GetIsIstemIsTipiResponse>

    @POST("GetIsIstemOrganizasyon")
    fun getIsIstemOrganizasyon() : Single<GetIsIstemOrganizasyonResponse>

    @POST("GetIsistemBilgilendirilecek")
    fun getIsistemBilgilendirilecek(
        @Body getIsistemBilgilendirilecekRequest: GetIsistemBilgilendirilecekRequest
    ) : Single<GetIsistemBilgilendirilecekResponse>

    /**
     * Path and response type are spelled differently from each other; each must stay as written
     * to match the server or the model class.
     */
    @POST("IzinGunHesaplaV2")
    fun getIzinGunHesapla(
        @Body getIzinGunHesaplaRequest: GetIzinGunHesaplaRequest
    ) : Single<GetIzizHesaplaResponse>

    @POST("GetIzinTipleri")
    fun getIzinTipleri() : Single<GetIzinTipleriResponse>

    @POST("GetIzinVekaletList")
    fun getIzinVekaletList(
        @Body pageNumberRequest: PageNumberRequest
    ) : Single<GetYoneticiIzinListResponse>

    @POST("GetIzinYakinList")
    fun getIzinYakinList() : Single<GetIzinYakinListResponse>

    @POST("GetKvkkUserConfirm")
    fun getKvkkUserConfirm() : Single<GetKvkkUserConfirmResponse>

    @POST("GetMenu")
    fun getMenu() : Single<GetMenuResponse>

    /**
     * The request class is spelled GetOnaylacakListRequest while the path and response type use
     * Onaylayacak; each name must match its own declaration.
     */
    @POST("GetOnaylayacakList")
    fun getOnaylayacakList(
        @Body getOnaylacakListRequest: GetOnaylacakListRequest
    ) : Single<GetOnaylayacakListResponse>

    /**
     * The path GetSDBirimListesi differs from the method name; callers use getSDBirimler while the
     * server sees only the path string.
     */
    @POST("GetSDBirimListesi")
    fun getSDBirimler() : Single<GetSDBirimlerResponse>

    @POST("GetUserInfo")
    fun getUserInfo() : Single<GetUserInfoResponse>

    /**
     * The path word order, GetIzinYoneticiList, is reversed relative to the method name; renaming
     * the method does not change the request.
     */
    @POST("GetIzinYoneticiList")
    fun getYoneticiIzinList(
        @Body pageNumberRequest: PageNumberRequest
    ) : Single<GetYoneticiIzinListResponse>

    @POST("InsertBioPro")
    fun insertBioPro(
        @Body insertBioProRequest: InsertBioProRequest
    ) : Single<InsertBioProResponse>

    /**
     * Paths under Common/ and General/ sit one path segment deeper than the other endpoints
     * relative to the base URL.
     */
    @POST("Common/InsertErrorLog")
    fun insertErrorLog(
        @Body insertErrorLogRequest: InsertErrorLogRequest
    ) : Single<InsertErrorLogResponse>

    @POST("InsertIsistemWithFiles_NEW")
    fun insertIsIstemWithFiles(
        @Body insertIsIstemWithFilesRequest: InsertIsIstemWithFilesRequest
    ) : Single<InsertIsIstemWithFilesResponse>

    @POST("InsertIzin")
    fun insertIzin(
        @Body insertIzinRequest: InsertIzinRequest
    ) : Single<InsertIzinResponse>

    @POST("InsertKvkkUserConfirm")
    fun insertKvkkUserConfirm(
        @Body insertKvkkUserConfirmRequest: InsertKvkkUserConfirmRequest
    ) : Single<InsertKvkkUserConfirmResponse>

    @POST("Common/InsertMobileAppUser")
    fun insertMobileAppUser(
        @Body insertMobileAppUserRequest: InsertMobileAppUserRequest
    ) : Single<InsertMobileAppUserResponse>

    @POST("InsertSD")
    fun insertSD(
        @Body insertSDRequest: InsertSDRequest
    ) : Single<InsertSDResponse>

    @POST("InsertTokenPN")
    fun insertTokenPN(
        @Body insertTokenPNRequest: InsertTokenPNRequest
    ) : Single<InsertTokenPNResponse>

    /**
     * Login is sent to UserLogin and takes no credential headers, unlike checkVersion and
     * updateAppUser.
     */
    @POST("UserLogin")
    fun login(
        @Body loginRequest: LoginRequest
    ) : Single<LoginResponse>

    /**
     * Despite the Set prefix, the reply is decoded as GetIsIstemResponse, so that class defines
     * what the caller receives after submitting.
     */
    @POST("SetIsIstemOnay")
    fun setIsIstemOnay(
        @Body setIsIstemRequest: SetIsIstemRequest
    ) : Single<GetIsIstemResponse>

    /**
     * Takes the same ServiceKey and ServicePassword headers as checkVersion; both calls use the
     * General/ prefix and are the only ones declaring these headers.
     */
    @POST("General/UpdateAppUser")
    fun updateAppUser(
        @Header("ServiceKey") serviceKey: String,
        @Header("ServicePassword") servicePassword: String,
        @Body updateAppUserRequest: UpdateAppUserRequest
    ) : Single<UpdateAppUserResponse>
}
