/*
 * Each request is matched by stripping one of PREFIXES from its path and looking the rest up in
 * endpoints; unknown names answer 404. Under the server's lock, handle first records the call in
 * requests and uses up one code queued by fail. For every path under the first prefix except
 * UserLogin, it then requires a Token header made by tokenFor. The endpoint runs under the same
 * lock, and its result is written by Gson with nulls kept. A thrown Status becomes its code with a
 * Message body, and any other exception gives 500. Leave and work requests take ids from nextId
 * and may add rows to approvals, which GetBildirim pages and SetIsIstemOnay answers.
 */
package com.caltatia.smartport.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Stand-in for the app's servers, which cannot be reached from here: one HTTP process on
 * 127.0.0.1 serving the paths of all three base URLs (…/smartmobile/service/,
 * …/MobileStoreApi/api/, …/api/). It starts from seed.json beside it, keeps what the app sends in
 * memory and answers from that state. The app reaches it through the system property
 * smartport.server (see ServiceProvider.withServer).
 */
class StubServer(seed: File = File("stubs/server/seed.json")) {

    /** The seed data and everything stored since, as the endpoints read and change it. */
    val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val tokens = mutableMapOf<String, JsonObject>()
    private val failures = mutableMapOf<String, MutableList<Int>>()

    /** Every call answered, in order: the endpoint and its JSON body. */
    val requests = mutableListOf<Pair<String, JsonObject>>()
    private var server: HttpServer? = null

    /** An HTTP answer other than 200, thrown by an endpoint. */
    class Status(val code: Int, message: String) : Exception(message)

    /** One request: its headers, query and JSON body. */
    class Call(val exchange: HttpExchange, val body: JsonObject, val query: Map<String, String>) {
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun string(name: String): String = body.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    }

    private val endpoints = mutableMapOf<String, (Call) -> Any>(
        "General/CheckVersion" to ::checkVersion,
        "UserLogin" to ::login,
        "GetUserInfo" to { call -> userInfo(user(call)) },
        "Common/InsertMobileAppUser" to ::insertMobileAppUser,
        "GetKvkkUserConfirm" to ::getKvkkUserConfirm,
        "InsertKvkkUserConfirm" to ::insertKvkkUserConfirm,
        "GetDuyuru" to { call ->
            mapOf("Result" to true, "ResultText" to "", "DuyuruList" to page(call, active("announcements", ANNOUNCEMENT_FIELDS)))
        },
        "GetHaber" to { call ->
            mapOf("Result" to true, "ResultText" to "", "HaberList" to page(call, active("news", NEWS_FIELDS)))
        },
        "GetBildirim" to ::getBildirim,
        "SetIsIstemOnay" to ::setIsIstemOnay,
        "InsertTokenPN" to ::insertTokenPN,
        "GetSDBirimListesi" to { _ -> mapOf("Result" to true, "ResultText" to "", "SDBirimList" to list("units")) },
        "InsertSD" to ::insertSD,
        "GetMenu" to { _ -> mapOf("Result" to true, "ResultText" to "", "MenuList" to weekMenu()) },
        "GetGuide" to ::getGuide,
        "GetAkademiEgitimList" to { call ->
            mapOf("Result" to true, "ResultText" to "", "AkademiEgitimList" to page(call, list("trainings").map { it.asJsonObject }))
        },
        "GetIzinTipleri" to { _ ->
            mapOf("Result" to "1", "ResultText" to "", "IzinTipiList" to list("leaveTypes").map { it.asJsonObject.deepCopy().apply { remove("unit") } })
        },
        "IzinGunHesaplaV2" to ::countLeave,
        "GetIzinYoneticiList" to { call ->
            val managers = user(call).getAsJsonArray("managers").map { it.asString }
            people(call, staff().filter { it.get("USERID").asString in managers })
        },
        "GetIzinVekaletList" to { call ->
            val me = staffOf(user(call))
            people(call, staff().filter { it.get("BOLUM") == me.get("BOLUM") && it != me })
        },
        "GetIzinPersonList" to { call -> people(call, staffNamed(call.string("adsoyad"))) },
        "GetIzinYakinList" to { _ -> mapOf("Result" to true, "ResultText" to "", "YakinList" to list("relations")) },
        "GetIsistemBilgilendirilecek" to { call ->
            mapOf("Result" to true, "ResultText" to "", "BilgilendirilecekList" to page(call, staffNamed(call.string("adsoyad"))))
        },
        "InsertIzin" to ::insertIzin,
        "GetIsIstemOrganizasyon" to { _ -> mapOf("Result" to true, "ResultText" to "", "OrganizasyonList" to work("organizations")) },
        "GetIsIstemDepartman_NEW" to { call ->
            mapOf("Result" to true, "ResultText" to "", "IsIstemDepartmanList" to work("departments").filter { it.get("orgId").asString == call.string("OrgID") })
        },
        "GetIsIstemIsTipi_NEW" to { call ->
            val department = work("departments").firstOrNull { it.get("orgId").asString == call.string("OrgID") && it.get("DEPT_ID").asString == call.string("DeptID") }
            mapOf("Result" to true, "ResultText" to "", "IsTipiList" to work("workTypes").filter { department != null && it.get("deptId") == department.get("DEPT_ID") })
        },
        "GetFacilitiesBio" to { _ -> mapOf("Result" to true, "ResultText" to "", "Data" to work("facilities")) },
        "GetInforFloorBio" to { call -> mapOf("Result" to true, "ResultText" to "", "Data" to work("floors").filter { it.get("branch").asString == call.query["short_code"] }) },
        "GetInforRoomBio" to { call ->
            val rooms = work("rooms").filter { it.get("branch").asString == call.query["short_code"] && it.get("floor").asString == call.query["floor_code"] }
            mapOf("Result" to true, "ResultText" to "", "Data" to rooms)
        },
        "GetInforEnvanter" to { call -> mapOf("Result" to true, "ResultText" to "", "Data" to work("devices").filter { it.get("room").asString == call.query["code"] }) },
        "GetOnaylayacakList" to { call ->
            val people = staffNamed(call.string("AdSoyad")).map { mapOf("USERID" to it.get("USERID").asString, "ADSOYAD" to it.get("ADSOYAD").asString) }
            mapOf("Result" to true, "ResultText" to "", "OnaylayacakList" to people)
        },
        "InsertIsistemWithFiles_NEW" to ::insertWorkRequest,
        "InsertBioPro" to ::insertBioPro,
        "Common/InsertErrorLog" to { call ->
            list("errorLogs").add(call.body)
            println("Error log: ${call.string("ResponseStatus")} ${call.string("ErrorType")} ${call.string("Endpoint")} ${call.string("ResponsePayload")}")
            mapOf("HasResult" to true, "Message" to "Hata kaydedildi.", "MessageDetail" to null)
        }
    )

    /** The attachments of stored work requests, decoded, by request id. */
    val attachments = mutableMapOf<Int, ByteArray>()

    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int = 0): StubServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    /** A session token for the user, as UserLogin gives one. */
    @Synchronized
    fun tokenFor(userName: String): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = users().first { it.get("userName").asString == userName }
        return token
    }

    /** The next calls of the endpoint (one unless told) answer with this HTTP status instead. */
    @Synchronized
    fun fail(endpoint: String, code: Int, times: Int = 1) {
        failures.getOrPut(endpoint) { mutableListOf() }.addAll(List(times) { code })
    }

    /** The page numbers asked of a paged endpoint, in order. */
    @Synchronized
    fun pagesAsked(endpoint: String): List<Int> =
        requests.filter { it.first == endpoint }.map { it.second.get("PageNumber").asInt }

    /** Ends every session, so each later call with a token answers 401. */
    @Synchronized
    fun expireTokens() = tokens.clear()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val prefix = PREFIXES.firstOrNull { path.startsWith(it) }
        val name = prefix?.let { path.removePrefix(it) }.orEmpty()
        val endpoint = endpoints[name]
        val (code, answer) = try {
            if (endpoint == null) throw Status(404, "No such endpoint: $path")
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            synchronized(this) {
                requests.add(name to body)
                failures[name]?.removeFirstOrNull()?.let { throw Status(it, "Sunucu hatası") }
                // The company service answers only a signed-in user, but for the login itself.
                if (prefix == PREFIXES[0] && name != "UserLogin") user(Call(exchange, body, emptyMap()))
            }
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            200 to synchronized(this) { gson.toJson(endpoint(Call(exchange, body, query))) }
        } catch (status: Status) {
            status.code to gson.toJson(mapOf("Message" to status.message))
        } catch (e: Exception) {
            500 to gson.toJson(mapOf("Message" to e.toString()))
        }
        val bytes = answer.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun users(): List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }

    /** The signed-in user of the call's Token header; 401 without a valid one. */
    fun user(call: Call): JsonObject = tokens[call.header("Token")] ?: throw Status(401, "Oturum geçersiz.")

    fun list(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    /** The entries of a seed list that are active today (Active "1", StartDate past, EndDate not), newest first, with every field the app reads. */
    private fun active(name: String, fields: List<String>): List<JsonObject> {
        val today = LocalDate.now().toString()
        return list(name).map { it.asJsonObject }.filter { item ->
            val end = item.get("EndDate")?.asString
            item.get("Active").asString == "1" && item.get("StartDate").asString.take(10) <= today &&
                (end == null || end.take(10) >= today)
        }.sortedByDescending { it.get("CreateDate").asString }.map { item ->
            item.deepCopy().apply {
                fields.filter { !has(it) }.forEach { addProperty(it, "") }
                addProperty("CreateDateString", get("CreateDate").asString.take(10).split("-").reversed().joinToString("."))
            }
        }
    }

    /** One page of the list: PageNumber counts from 1, PAGE_SIZE rows each, empty after the last. */
    private fun page(call: Call, items: List<JsonObject>): List<JsonObject> {
        val page = call.body.get("PageNumber").asInt
        return items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
    }

    private fun userInfo(user: JsonObject) = mapOf(
        "ErrorCode" to "0", "Message" to "", "UserInfoList" to listOf(user.get("info"))
    )

    private fun checkVersion(call: Call): Any {
        val service = data.getAsJsonObject("service")
        if (call.header("ServiceKey") != service.get("key").asString || call.header("ServicePassword") != service.get("password").asString) {
            return mapOf("success" to false, "resultText" to "Servis kullanıcısı doğrulanamadı.", "result" to null)
        }
        val version = data.getAsJsonObject("version")
        val isUpdate = compareVersions(call.string("version"), version.get("latest").asString) < 0
        return mapOf(
            "success" to true,
            "resultText" to if (isUpdate) "Yeni sürüm mevcut." else "Uygulama güncel.",
            "result" to mapOf(
                "isUpdate" to isUpdate,
                "releaseDate" to version.get("releaseDate").asString,
                "releaseNote" to version.get("releaseNote").asString,
                "downloadLink" to version.get("downloadLink").asString
            )
        )
    }

    private fun login(call: Call): Any {
        val user = users().firstOrNull {
            it.get("userName").asString.equals(call.string("UserName"), ignoreCase = true) &&
                it.get("password").asString == call.string("Password")
        } ?: return mapOf("ErrorCode" to "1", "Message" to "Kullanıcı adı veya şifre hatalı.", "Token" to "")
        val token = tokenFor(user.get("userName").asString)
        return mapOf("ErrorCode" to "0", "Message" to "Giriş başarılı.", "Token" to token, "UserInfoList" to listOf(user.get("info")))
    }

    private fun insertMobileAppUser(call: Call): Any {
        val devices = list("mobileAppUsers")
        devices.removeAll { it.asJsonObject.get("DeviceId") == call.body.get("DeviceId") }
        devices.add(call.body)
        return mapOf("HasResult" to true, "Message" to "Cihaz kaydedildi.", "MessageDetail" to null)
    }

    private fun getKvkkUserConfirm(call: Call): Any {
        val user = user(call)
        return mapOf(
            "CONFIRM_COUNT" to user.get("kvkkConfirmCount").asInt,
            "IP_ADDRESS" to call.exchange.remoteAddress.address.hostAddress,
            "USER_ID" to user.getAsJsonObject("info").get("LDAPUSER_ID").asInt
        )
    }

    private fun insertKvkkUserConfirm(call: Call): Any {
        val user = user(call)
        user.addProperty("kvkkConfirmCount", user.get("kvkkConfirmCount").asInt + 1)
        return mapOf("Result" to "1", "ResultText" to "Onayınız kaydedildi.")
    }

    /** The requests waiting for the user's approval, newest first, paged. */
    private fun getBildirim(call: Call): Any {
        val userName = user(call).get("userName").asString
        val waiting = list("approvals").map { it.asJsonObject }
            .filter { it.get("approver").asString == userName && it.get("status").asInt == 0 }
            .sortedByDescending { it.get("TARIH").asString }
            .map { item -> item.deepCopy().apply { remove("approver"); remove("status") } }
        return mapOf("Result" to true, "ResultText" to "", "BildirimList" to page(call, waiting))
    }

    /** Durum 1 approves, 2 declines a request waiting for the user; it then leaves the waiting list. */
    private fun setIsIstemOnay(call: Call): Any {
        val userName = user(call).get("userName").asString
        val status = call.body.get("Durum").asInt
        val approval = list("approvals").map { it.asJsonObject }.firstOrNull {
            it.get("ISISTEMNO").asInt == call.body.get("IsIstemID")?.asInt && it.get("approver").asString == userName
        }
        return when {
            approval == null -> mapOf("Result" to false, "ResultText" to "Talep bulunamadı.")
            approval.get("status").asInt != 0 -> mapOf("Result" to false, "ResultText" to "Bu talep daha önce yanıtlanmış.")
            status !in 1..2 -> mapOf("Result" to false, "ResultText" to "Geçersiz işlem.")
            else -> {
                approval.addProperty("status", status)
                mapOf("Result" to true, "ResultText" to if (status == 1) "Talep onaylandı." else "Talep reddedildi.")
            }
        }
    }

    /** Stores the device's notification choices; DUYURU becomes the user's announcement value. */
    private fun insertTokenPN(call: Call): Any {
        val user = user(call)
        val settings = list("notificationSettings")
        settings.removeAll { it.asJsonObject.get("DEVICEID") == call.body.get("DEVICEID") }
        settings.add(call.body)
        user.getAsJsonObject("info").addProperty("DUYURU", call.body.get("DUYURU").asInt)
        return mapOf("Result" to true, "ResultText" to "Bildirim tercihiniz kaydedildi.")
    }

    /** Stores the message with its sender; an empty message is refused. */
    private fun insertSD(call: Call): Any {
        val user = user(call)
        if (call.string("Mesaj").isBlank()) return mapOf("Result" to "0", "ResultText" to "Mesaj boş olamaz.")
        list("contactMessages").add(call.body.deepCopy().apply { addProperty("userName", user.get("userName").asString) })
        return mapOf("Result" to "1", "ResultText" to "Mesajınız ${call.string("Birim")} birimine iletilmiştir.")
    }

    /** A menu for each day from today to six days ahead, taken in turn from the seed menus. */
    private fun weekMenu(): List<Map<String, String>> {
        val menus = list("menus").map { it.asJsonObject }
        return (0L..6L).map { LocalDate.now().plusDays(it) }.map { day ->
            val menu = menus[day.dayOfYear % menus.size]
            val photos = (1..4).joinToString(",") { "https://portal.example/menu/$day-$it.jpg" }
            mapOf(
                "FOOD_DATE" to "${day}T00:00:00", "MENU" to menu.get("MENU").asString,
                "CALORIE" to menu.get("CALORIE").asString, "PHOTO_S" to photos, "PHOTO_B" to photos
            )
        }
    }

    /** People whose name holds the search text (Turkish case rules), paged. */
    private fun getGuide(call: Call): Any {
        val turkish = Locale.forLanguageTag("tr")
        val key = call.string("SearchText").lowercase(turkish)
        val found = list("guide").map { it.asJsonObject }.filter { it.get("FULLNAME").asString.lowercase(turkish).contains(key) }
        return mapOf("Result" to true, "ResultText" to "", "GuideList" to page(call, found))
    }

    fun staff(): List<JsonObject> = list("staff").map { it.asJsonObject }

    private fun staffOf(user: JsonObject) = staff().first { it.get("USERID").asString == user.get("userId").asString }

    private fun staffNamed(text: String): List<JsonObject> {
        val turkish = Locale.forLanguageTag("tr")
        return staff().filter { it.get("ADSOYAD").asString.lowercase(turkish).contains(text.lowercase(turkish)) }
    }

    private fun people(call: Call, people: List<JsonObject>) =
        mapOf("Result" to true, "ResultText" to "", "IzinPersonList" to page(call, people))

    private fun date(text: String): LocalDate? =
        runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()

    /**
     * Working days (Monday to Friday) from start to end inclusive for day types; the hours between
     * the two times for hour types. A range it cannot count answers 400 with Result false.
     */
    private fun leaveCount(typeCode: String, startDate: String, endDate: String, startHour: String, endHour: String): String? {
        val type = list("leaveTypes").map { it.asJsonObject }.firstOrNull { it.get("DETAY_DEGER").asString == typeCode } ?: return null
        val start = date(startDate) ?: return null
        val end = date(endDate) ?: return null
        if (end < start) return null
        if (type.get("unit").asString == "hour") {
            val minutes = runCatching {
                java.time.Duration.between(LocalTime.parse(startHour), LocalTime.parse(endHour)).toMinutes() +
                    java.time.Duration.between(start.atStartOfDay(), end.atStartOfDay()).toMinutes()
            }.getOrNull() ?: return null
            if (minutes <= 0) return null
            return if (minutes % 60 == 0L) (minutes / 60).toString() else "%.1f".format(Locale.ROOT, minutes / 60.0)
        }
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }
            .count { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
        return if (days == 0) null else days.toString()
    }

    private fun countLeave(call: Call): Any {
        val count = leaveCount(call.string("IZINTIP"), call.string("BASKISATARIH"), call.string("BITKISATARIH"), call.string("BASKISASAAT"), call.string("BITKISASAAT"))
            ?: throw Status(400, "İzin süresi hesaplanamadı.")
        return mapOf("Result" to true, "ResultText" to "", "IzinGun" to count)
    }

    /** Checks the type, dates and approver, stores the request and puts it in the approver's list. */
    private fun insertIzin(call: Call): Any {
        val user = user(call)
        val body = call.body
        val type = list("leaveTypes").map { it.asJsonObject }.firstOrNull { it.get("DETAY_DEGER").asString == call.string("IZIN_TIPI") }
            ?: return mapOf("Result" to false, "ResultText" to "Geçersiz izin tipi.")
        val start = date(call.string("IZIN_BAS_TAR"))
        val end = date(call.string("IZIN_BIT_TAR"))
        if (start == null || end == null || end < start) return mapOf("Result" to false, "ResultText" to "İzin tarihleri geçersiz.")
        val approver = staff().firstOrNull { it.get("USERID").asString == call.string("ONAY_USERID") }
            ?: return mapOf("Result" to false, "ResultText" to "Onaylayacak kişi bulunamadı.")
        val id = newId()
        list("leaveRequests").add(body.deepCopy().apply { addProperty("id", id); addProperty("userName", user.get("userName").asString) })
        addApproval(approver.get("USERID").asString, id, user, 0, type.get("DETAY_TANIM").asString,
            "${call.string("IZIN_BAS_TAR")} - ${call.string("IZIN_BIT_TAR")} ${type.get("DETAY_TANIM").asString}", call.string("IZIN_GUN"))
        return mapOf("Result" to true, "ResultText" to "İzin talebiniz $id numarası ile kaydedildi.")
    }

    fun work(name: String): List<JsonObject> = data.getAsJsonObject("work").getAsJsonArray(name).map { it.asJsonObject }

    private fun newId(): Int = data.get("nextId").asInt.also { data.addProperty("nextId", it + 1) }

    /** A new entry in the approver's waiting list, when the approver uses the app. */
    private fun addApproval(approverId: String, id: Int, requester: JsonObject, typeId: Int, typeName: String, definition: String, days: String) {
        val approver = staff().firstOrNull { it.get("USERID").asString == approverId }?.get("userName") ?: return
        val info = requester.getAsJsonObject("info")
        list("approvals").add(JsonObject().apply {
            addProperty("ISISTEMNO", id)
            addProperty("approver", approver.asString)
            addProperty("status", 0)
            addProperty("ISTEYENKISI", "${info.get("AD").asString} ${info.get("SOYAD").asString}")
            addProperty("ISTIPI_TEXT", typeName)
            addProperty("ISTIPI", typeId)
            addProperty("ISTANIMI", definition)
            if (days.isNotEmpty()) {
                addProperty("IZIN_TIPI", typeName)
                addProperty("IZIN_GUN", days)
            }
            addProperty("TARIH", LocalDateTime.now().withNano(0).toString())
            addProperty("IST_SUBE_KODU", "")
        })
    }

    /** Checks the organisation, department, work type and definition, keeps the decoded attachment. */
    private fun insertWorkRequest(call: Call): Any {
        val user = user(call)
        val department = work("departments").firstOrNull { it.get("orgId").asString == call.string("OrgID") && it.get("DEPT_ID").asString == call.string("UserDepartment") }
        val type = work("workTypes").firstOrNull { department != null && it.get("deptId") == department.get("DEPT_ID") && it.get("ISTIPI_ID").asString == call.string("WorkType") }
        if (type == null) return mapOf("Result" to false, "ResultText" to "Organizasyon, departman ve iş tipi uyuşmuyor.", "isistemID" to "")
        if (call.string("WorkDefinition").trim().length < 5) return mapOf("Result" to false, "ResultText" to "İş tanımı çok kısa.", "isistemID" to "")
        val content = call.string("FileContent")
        val file = runCatching { Base64.getDecoder().decode(content) }.getOrNull()
            ?: return mapOf("Result" to false, "ResultText" to "Ek dosya okunamadı.", "isistemID" to "")
        val id = newId()
        if (content.isNotEmpty()) attachments[id] = file
        list("workRequests").add(call.body.deepCopy().apply {
            remove("FileContent")
            addProperty("id", id)
            addProperty("fileSize", file.size)
            addProperty("userName", user.get("userName").asString)
        })
        call.body.getAsJsonArray("Confirmed")?.forEach {
            addApproval(it.asString, id, user, type.get("ISTIPI_ID").asInt, type.get("ISTIPI_ADI").asString, call.string("WorkDefinition"), "")
        }
        return mapOf("Result" to true, "ResultText" to "İş isteminiz $id numarası ile oluşturuldu.", "isistemID" to id.toString())
    }

    /** Stores the biomedical task of a stored work request. */
    private fun insertBioPro(call: Call): Any {
        val id = call.body.get("isistemId")?.asInt
        if (list("workRequests").none { it.asJsonObject.get("id").asInt == id }) return mapOf("Result" to false, "ResultText" to "İş istemi bulunamadı.")
        list("bioTasks").add(call.body)
        return mapOf("Result" to true, "ResultText" to "BioPro görevi oluşturuldu.")
    }

    companion object {
        private val PREFIXES = listOf("/smartmobile/service/", "/MobileStoreApi/api/", "/api/")
        const val PAGE_SIZE = 5
        private val ANNOUNCEMENT_FIELDS = listOf(
            "Name", "Surname", "TypeDescription", "Title", "Smart", "VisualItem", "ContentItem", "VideoItem",
            "Attachment", "StartDate", "EndDate", "Active", "CreateDate", "Files", "Video", "Image", "Document",
            "Sender1", "Sender2"
        )
        private val NEWS_FIELDS = listOf(
            "FeedID", "InvitedBy", "GroupName", "Source", "FeedTypeId", "FeedType", "Name", "Surname", "Title",
            "Details", "Attachment", "StartDate", "Active", "CreateDate", "UserPic", "Files", "Video", "Image"
        )

        /** Compares dotted versions part by part as numbers: 1.1.10 is after 1.1.9. */
        fun compareVersions(a: String, b: String): Int {
            val left = a.split(".").map { it.toIntOrNull() ?: 0 }
            val right = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
                if (diff != 0) return diff
            }
            return 0
        }

        /** Runs the server on its own: `port` as the first argument, 8080 without one. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stub server on ${server.url}")
        }
    }
}
