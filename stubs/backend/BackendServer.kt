// Stand-in for the app's own backend (config, session, red-pack chat and wallet, coins, news, weather): a small loopback HTTP server that keeps its own state.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class BackendServer private constructor(private val http: HttpServer) {

    class User(val id: String, val device: String) {
        val token = UUID.randomUUID().toString()
        var openId = ""
        var nickName = ""
        var head = ""
        var redTicket = 0
        var isNew = true
        val withdraws = mutableListOf<Map<String, Any>>()
    }

    class Wallet {
        var coins = 0
        val claims = mutableMapOf<String, Int>()
        val history = mutableListOf<Map<String, Any>>()
        var videoDaily = 0
    }

    private val gson = Gson()
    private val nextId = AtomicInteger(1000)
    private val users = mutableMapOf<String, User>()
    private val wallets = mutableMapOf<String, Wallet>()
    private val chats = mutableMapOf<String, MutableList<Map<String, Any>>>()
    private val configFetches = mutableMapOf<String, Int>()
    private val activations = mutableMapOf<String, Long>()

    /** The review period the config gives the app, in seconds (the feed config's "f"); one day unless set. */
    @Volatile
    var reviewSeconds = 86_400L

    /**
     * The news source that the config names (its msgCfg's sdkType, with the news SDK's app id); none unless set, so the
     * app keeps its default source.
     */
    @Volatile
    var newsSource: String? = null

    /** While set, every request is answered with HTTP 503 and no body, as by a server that is down. */
    @Volatile
    var down = false

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** Coins balance the server keeps for a device (imei). */
    @Synchronized
    fun coinsOf(device: String): Int = wallets[device]?.coins ?: 0

    /** Red tickets the server keeps for a user. */
    @Synchronized
    fun redTicketsOf(userId: String): Int = users[userId]?.redTicket ?: 0

    /** The id of the user that the server keeps for a device, if one signed in from it. */
    @Synchronized
    fun userIdOf(device: String): String? = users.values.firstOrNull { it.device == device }?.id

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        if (down) return ex.sendResponseHeaders(503, -1).also { ex.close() }
        val path = ex.requestURI.path.trimStart('/')
        val query = parseQuery(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply: Any = try {
            synchronized(this) { route(path, query, body, ex.remoteAddress.address.hostAddress) }
        } catch (e: Exception) {
            mapOf("code" to 400, "message" to (e.message ?: e.javaClass.simpleName))
        }
        val bytes = (if (reply is String) reply else gson.toJson(reply)).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(if (reply == NOT_FOUND) 404 else 200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, q: Map<String, String>, body: String, client: String): Any = when (path) {
        "appCfg/v31" -> appConfig(decode(q.getValue("value")))
        "atActive/V1" -> activate(decode(q.getValue("value")))
        "redPackUser/v5/guest_login" -> guestLogin(decode(q.getValue("value")))
        "redPackUser/v5/wx_login" -> wxLogin(decode(q.getValue("value")))
        "redPackUser/v5/get_user" -> ok(userOf(decode(q.getValue("value"))).profile())
        "redPackUser/v5/bind_wx" -> bindWx(decode(q.getValue("value")))
        "redPackUser/v5/wallet" -> ok(userOf(decode(q.getValue("value"))).wallet())
        "redPackUser/v5/withdraw" -> redWithdraw(decode(q.getValue("value")))
        "redPackUser/v5/quick_award_common" -> quickAward(decode(q.getValue("value")))
        "redPackMsg/v1/get_session" -> ok(chats.keys.ifEmpty { listOf(newChat()) }.map { chatInfo(it) })
        "redPackMsg/v1/send_msg" -> sendMsg(decode(q.getValue("value")))
        "coins/Appcfg/v4" -> signed(body, "") { _, _ -> ok(eventConfig()) }
        "coins/Query/v4" -> signed(body, "") { w, _ -> ok(rewardConfig(w)) }
        "coins/Coinscfg/v4" -> signed(body, "") { _, _ -> coinsTable() }
        "coins/History/v4" -> signed(body, "") { w, _ -> history(w) }
        "coins/getVideoW/v4" -> signed(body, "timestamp,package,openid") { w, _ ->
            w.videoDaily++; mapOf("code" to 200, "res" to 1, "message" to "", "videoDaily" to "${w.videoDaily}")
        }
        "coins/getCon/v4" -> signed(body, "timestamp,ecpm") { _, j -> ok(j.str("ecpm")) }
        "coins/Withdraw/v4" -> signed(body, "type,coins,isDouble,timestamp") { w, j -> claim(w, j) }
        "coins/Deduct/v4" -> signed(body, "coins,package,openid", SIGN_KEY_WITHDRAW) { w, j -> deduct(w, j) }
        "coins/welfare/v4" -> welfare(decode(q.getValue("value")))
        "coins/dailyReward/v4" -> dailyReward(decode(q.getValue("value")))
        "msgApi/v4" -> if (q["vgtype"] == "getTab") tabs(q) else news(q, q["ctype"] ?: "")
        "qihooApi/v4" -> news(q, "qihoo")
        "getOwnIp" -> ownIp(client)
        "getFifteenDaysWeather" -> forecast(q.getValue("longitude").toDouble(), q.getValue("latitude").toDouble())
        else -> when {
            path.startsWith("ttConfig") || q.containsKey("key") && path.contains("tt", true) -> ttConfig(q)
            else -> NOT_FOUND
        }
    }

    // ---- remote config and session ----

    private fun appConfig(req: JsonObject): Map<String, Any> {
        val device = req.str("imei").ifEmpty { req.str("appid") }
        val n = (configFetches[device] ?: 0) + 1
        configFetches[device] = n
        val config = mapOf(
            "params" to mapOf(
                "appid" to req.str("appid"),
                "channel" to req.str("channel").ifEmpty { req.str("cha") },
                "fetches" to "$n",
                "serverTime" to "${System.currentTimeMillis()}"
            ),
            // the home tabs that the config turns on, by the type that each tab asks for: video (3) and news (4)
            "tabsConfig" to listOf("3", "4").mapIndexed { i, t -> "tab${i + 1}" to mapOf("type" to t) }.toMap(),
            "feedConfig" to mapOf("f" to "$reviewSeconds")
        ) + (newsSource?.let { mapOf("msgCfg" to mapOf("sdkType" to it, "appid" to "news-app")) } ?: emptyMap())
        return mapOf(
            "code" to 200, "message" to "", "status" to "$n",
            ENCRYPTED_MARK to "1", ENCRYPTED_DATA to encrypt(gson.toJson(config))
        )
    }

    private fun activate(req: JsonObject): Map<String, Any> {
        val device = req.str("imei").ifEmpty { req.str("appid") }
        val known = activations.containsKey(device)
        val first = activations.getOrPut(device) { System.currentTimeMillis() }
        // ConfigApi's client reads each answer's data where EncryptedConfigInterceptor merges the decrypted payload
        val event = mapOf("atTime" to first, "actType" to if (known) "2" else "1")
        return mapOf("code" to 200, "message" to "", ENCRYPTED_MARK to "1", ENCRYPTED_DATA to encrypt(gson.toJson(event)))
    }

    // ---- red-pack users, wallet and chat ----

    private fun User.profile() = mapOf(
        "userid" to id, "apiToken" to token, "openid" to openId, "nickName" to nickName, "head" to head,
        "redTicket" to redTicket, "isNew" to if (isNew) "1" else "0"
    )

    private fun User.wallet() = mapOf(
        "redTicket" to redTicket, "exchange" to redTicket / 10000.0,
        "amountList" to AMOUNTS.map { a -> amountItem(a) }, "withdrawHistory" to withdraws
    )

    private fun User.amountItem(a: Int) = mapOf(
        "amount" to "$a", "type" to 1, "isComplete" to (redTicket >= a * 10000),
        "total_num" to 1, "day_num" to (1 - withdraws.count { it["amount"] == "$a" }).coerceAtLeast(0),
        "desc" to "${a * 10000}"
    )

    private fun guestLogin(req: JsonObject): Map<String, Any> {
        val device = req.str("id").ifEmpty { req.str("androidid") }
        require(device.isNotEmpty()) { "no device" }
        val user = users.values.firstOrNull { it.device == device }
            ?: User("${nextId.incrementAndGet()}", device).also { users[it.id] = it }
        return ok(user.profile()).also { user.isNew = false }
    }

    private fun wxLogin(req: JsonObject): Map<String, Any> {
        val openId = req.str("openid")
        require(openId.isNotEmpty()) { "no openid" }
        val user = users.values.firstOrNull { it.openId == openId }
            ?: User("${nextId.incrementAndGet()}", req.str("id")).also { users[it.id] = it; it.openId = openId }
        user.nickName = req.str("nickName")
        user.head = req.str("head")
        return ok(user.profile()).also { user.isNew = false }
    }

    private fun userOf(req: JsonObject): User {
        val user = users[req.str("userid")]
        require(user != null && user.token == req.str("apiToken")) { "not logged in" }
        return user
    }

    private fun bindWx(req: JsonObject): Map<String, Any> {
        val user = userOf(req)
        user.openId = req.str("openid")
        user.nickName = req.str("nickName")
        user.head = req.str("head")
        return ok(user.profile())
    }

    private fun quickAward(req: JsonObject): Map<String, Any> {
        val user = userOf(req)
        val ecpm = req.str("ecpm").toDoubleOrNull() ?: 0.0
        val award = (100 + ecpm * 10).toInt()
        user.redTicket += award
        return ok(mapOf(
            "awardType" to req.str("scene"), "award" to "$award", "redTicket" to user.redTicket,
            "redDesc" to "${user.redTicket}", "exchange" to "${user.redTicket / 10000.0}"
        ))
    }

    private fun redWithdraw(req: JsonObject): Map<String, Any> {
        val user = userOf(req)
        val amount = req.str("amount").toIntOrNull() ?: 0
        val cost = amount * 10000
        val done = amount in AMOUNTS && user.redTicket >= cost && user.openId.isNotEmpty()
        if (done) {
            user.redTicket -= cost
            user.withdraws.add(mapOf("date" to today(), "amount" to "$amount", "desc" to "${req.str("type")}"))
        }
        return ok(mapOf(
            "withdrawSucc" to done, "withdrawMessage" to if (done) "" else "refused",
            "redTicket" to user.redTicket, "amountList" to AMOUNTS.map { user.amountItem(it) },
            "withdrawHistory" to user.withdraws
        ))
    }

    private fun newChat(): String = "g${nextId.incrementAndGet()}".also { chats[it] = mutableListOf() }

    private fun chatInfo(id: String) = mapOf(
        "gid" to id.drop(1).toInt(), "pid" to "", "sessionId" to id, "sessionName" to id,
        "sessionIcon" to "", "minMsgTime" to 2, "maxMsgTime" to 3
    )

    private fun sendMsg(req: JsonObject): Map<String, Any> {
        val session = req.str("session").ifEmpty { chats.keys.firstOrNull() ?: newChat() }
        val queue = chats.getOrPut(session) { mutableListOf() }
        val count = req.str("queueNum").toIntOrNull()?.coerceIn(1, 20) ?: 1
        val fresh = (1..count).map {
            mapOf(
                "mid" to nextId.incrementAndGet(), "head" to "", "message" to "${queue.size + it}",
                "name" to "u${queue.size + it}", "type" to "${if ((queue.size + it) % 5 == 0) 2 else 1}",
                "sessionId" to session, "isRead" to 0, "msgTime" to System.currentTimeMillis()
            )
        }
        queue.addAll(fresh)
        return ok(listOf(mapOf("sessionId" to session, "sessionName" to session, "sessionIcon" to "",
            "minMsgTime" to 2, "maxMsgTime" to 3, "queue" to fresh)))
    }

    // ---- coins (MD5-signed, base64url JSON bodies) ----

    private fun signed(body: String, fields: String, key: Int = SIGN_KEY, answer: (Wallet, JsonObject) -> Any): Any {
        val json = decode(body.trim())
        val raw = StringBuilder()
        listOf("appid", "prjid", "cha", "lsn", "imei").forEach { raw.append(json.str(it)) }
        fields.split(',').filter { it.isNotEmpty() }.forEach { raw.append(json.str(it)) }
        raw.append(hidden.placeholder(SIGN_OWNER, key))
        if (md5(raw.toString()) != json.str("sign")) return mapOf("code" to 401, "res" to 0, "message" to "bad sign")
        return answer(wallets.getOrPut(json.str("imei")) { Wallet() }, json)
    }

    private fun claim(w: Wallet, j: JsonObject): Map<String, Any> {
        val type = j.str("type")
        val coins = (j.str("coins").toIntOrNull() ?: 0) * if (j.str("isDouble") == "1") 2 else 1
        val day = "${today()}:$type"
        val times = w.claims[day] ?: 0
        if (coins <= 0 || times >= (LIMITS[type] ?: DAILY_LIMIT)) {
            return mapOf("code" to 500, "res" to 0, "num" to times, "amount" to w.coins, "message" to "limit")
        }
        w.claims[day] = times + 1
        w.coins += coins
        w.history.add(mapOf("date" to today(), "amount" to "$coins", "desc" to type, "orderId" to "c${nextId.incrementAndGet()}"))
        return mapOf("code" to 200, "res" to 1, "num" to times + 1, "amount" to w.coins, "amountDay" to "${w.claims.filterKeys { it.startsWith(today()) }.values.sum()}")
    }

    private fun deduct(w: Wallet, j: JsonObject): Map<String, Any> {
        val coins = j.str("coins").toIntOrNull() ?: 0
        val done = coins > 0 && w.coins >= coins && j.str("openid").isNotEmpty()
        if (done) {
            w.coins -= coins
            w.history.add(mapOf("date" to today(), "amount" to "-$coins", "desc" to "withdraw", "orderId" to "w${nextId.incrementAndGet()}"))
        }
        return history(w) + mapOf("code" to if (done) 200 else 500, "res" to if (done) 1 else 0)
    }

    private fun history(w: Wallet) = mapOf(
        "code" to 200, "res" to 1, "amount" to w.coins, "daily" to w.history.count { it["date"] == today() },
        "amountDay" to "${w.claims.filterKeys { it.startsWith(today()) }.values.sum()}", "withdrawHistory" to w.history
    )

    private fun rewardConfig(w: Wallet): Map<String, Any> {
        val counts = w.claims.filterKeys { it.startsWith(today()) }.mapKeys { it.key.substringAfter(':') }
        return REWARD_TYPES.associateWith { counts[it] ?: 0 } + mapOf(
            "amount" to "${w.coins}", "amountDay" to "${counts.values.sum()}", "videoDaily" to "${w.videoDaily}", "loginDate" to today(),
            "isNew" to if (w.history.isEmpty()) "1" else "0"
        )
    }

    private fun eventConfig(): Map<String, Any> =
        REWARD_TYPES.associateWith { t -> (10 * (REWARD_TYPES.indexOf(t) + 1)).let { c -> gson.toJson(mapOf("${t}_min" to c, "${t}_max" to c, "${t}_limit" to (LIMITS[t] ?: DAILY_LIMIT))) } } +
            // the welfare: its countdown in seconds, its red envelope in yuan and the gold of its award
            mapOf("welfare" to gson.toJson(mapOf("times" to "600", "money" to "${WELFARE_COINS / 10000}", "coins" to "$WELFARE_COINS")))

    private fun coinsTable() = mapOf(
        "code" to 200, "res" to 1, "message" to "",
        "data" to AMOUNTS.map { mapOf("money" to "$it", "coins" to "${it * 10000}", "times" to "1") }
    )

    /**
     * A step of the red envelope's welfare (the mine page's): each step asked for is counted as had today; its award
     * (step3) gives the welfare rule's gold once, and is refused after that.
     */
    private fun welfare(req: JsonObject): Map<String, Any> {
        val w = wallets.getOrPut(req.str("imei")) { Wallet() }
        val step = req.str("type")
        if (step == "step3") {
            if (w.claims.containsKey(WELFARE_AWARD)) return mapOf("code" to 500, "message" to "the award was had")
            w.claims[WELFARE_AWARD] = 1
            w.coins += WELFARE_COINS
            w.history.add(mapOf("date" to today(), "amount" to "$WELFARE_COINS", "desc" to "welfare", "orderId" to "c${nextId.incrementAndGet()}"))
        }
        if (step.isNotEmpty()) w.claims.merge("${today()}:$step", 1, Int::plus)
        val steps = listOf("step1", "step2", "step3").associateWith { s -> if ((w.claims["${today()}:$s"] ?: 0) > 0) 1 else 0 }
        return ok(steps + mapOf("amount" to "${w.coins}"))
    }

    private fun dailyReward(req: JsonObject): Map<String, Any> {
        val w = wallets.getOrPut(req.str("imei")) { Wallet() }
        val day = "${today()}:daily"
        val first = (w.claims[day] ?: 0) == 0
        if (first) { w.claims[day] = 1; w.coins += DAILY_REWARD }
        return history(w) + mapOf("code" to if (first) 200 else 500, "res" to if (first) 1 else 0)
    }

    // ---- news, tt config ----

    private fun tabs(q: Map<String, String>): Map<String, Any> =
        ok(listOf("hot", "local", "tech", "sport").mapIndexed { i, c ->
            mapOf("name" to c, "c" to c, "status" to 1, "id" to i, "title" to c, "type" to c)
        })

    private fun news(q: Map<String, String>, category: String): Map<String, Any> {
        val seen = configFetches.merge("news:$category:${q["lsn"]}", 1, Int::plus)!!
        val items = (1..10).map { i ->
            val n = (seen - 1) * 10 + i
            // the title names the category, or the feed where none is asked for (the news tab's feed asks for "")
            val title = "${category.ifEmpty { "News" }} $n"
            // "i" holds the item's image addresses (the app splits it into its pictures): this server has none
            mapOf("i" to "", "id" to "$category-$n", "title" to title, "c" to title,
                "t" to System.currentTimeMillis() / 1000 - n * 60, "u" to "${url}news/$category/$n",
                "url" to "${url}news/$category/$n", "display" to 1, "f" to "", "cmt_num" to n)
        }
        return mapOf("code" to 200, "errno" to 0, "status" to 0, "message" to "", "data" to mapOf("res" to items, "version" to "$seen"))
    }

    private fun ttConfig(q: Map<String, String>): Map<String, Any> =
        ok(mapOf("key" to (q["key"] ?: ""), "time" to System.currentTimeMillis()))

    // ---- weather and location (app.weather.api.BackendService, WeatherService) ----

    /**
     * The city of the requesting address. There is no address-to-place database here, so the place is derived from the
     * address itself, the same for the same address: a six-digit area code, its province and city codes, and a position
     * inside China's latitude/longitude range. The answer stays valid for [IP_VALID_MS].
     */
    private fun ownIp(client: String): Map<String, Any> {
        val h = md5(client).take(8).toLong(16)
        val province = 11 + (h % 55).toInt()
        val city = 1 + (h / 55 % 20).toInt()
        val code = "%02d%02d%02d".format(province, city, 1 + (h / 1100 % 30).toInt())
        return mapOf(
            "code" to code, "province" to "%02d0000".format(province), "cityCode" to "%02d%02d00".format(province, city),
            "location" to mapOf("longitude" to 75.0 + (h % 6000) / 100.0, "latitude" to 20.0 + (h / 6000 % 2500) / 100.0),
            "invalidTime" to IP_VALID_MS
        )
    }

    /**
     * Fifteen days from today (the date at +08:00, the offset its dates carry) at a position. No weather source can be
     * had here, so the series are computed from the position and the date, the same for the same request on the same
     * day: temperatures fall with latitude and follow the day of the year, sky and wind follow from them.
     */
    private fun forecast(lon: Double, lat: Double): Map<String, Any> {
        val zone = TimeZone.getTimeZone("GMT+08:00")
        val format = SimpleDateFormat("yyyy-MM-dd'T'00:00+08:00").apply { timeZone = zone }
        val days = (0 until 15).map { Date(System.currentTimeMillis() + it * 86_400_000L) }
        val season = days.map { Math.cos((SimpleDateFormat("D").apply { timeZone = zone }.format(it).toInt() - 200) * 2 * Math.PI / 365) }
        val max = season.mapIndexed { i, c -> Math.round(30 - (lat - 20) * 0.6 - 12 * (1 - c) / 2 + (lon + i) % 3) }
        val sky = max.mapIndexed { i, t -> if ((t + i + lon.toInt()) % 4 == 0L) "RAIN" else if (t > 20) "CLEAR_DAY" else "CLOUDY" }
        fun series(value: (Int) -> Any) = days.indices.map { mapOf("date" to format.format(days[it]), "value" to value(it)) }
        val response = mapOf(
            "status" to "ok",
            "temperature" to days.indices.map { mapOf("date" to format.format(days[it]), "max" to max[it], "min" to max[it] - 9, "avg" to max[it] - 4) },
            "humidity" to days.indices.map { mapOf("date" to format.format(days[it]), "avg" to if (sky[it] == "RAIN") 0.9 else 0.5) },
            "skycon" to series { sky[it] }, "skycon_08h_20h" to series { sky[it] }, "skycon_20h_32h" to series { sky[(it + 1) % 15] },
            "wind" to days.indices.map { mapOf("date" to format.format(days[it]), "avg" to mapOf("speed" to 5 + (lon.toInt() + it) % 10, "direction" to (lat * 10 + it * 24) % 360)) }
        )
        return mapOf("status" to "ok", "data" to mapOf("response" to response))
    }

    // ---- helpers ----

    private fun ok(data: Any) = mapOf("code" to 200, "message" to "", "data" to data)

    private fun decode(value: String): JsonObject {
        val text = try {
            String(Base64.getUrlDecoder().decode(value.trimEnd('=')), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            value
        }
        return JsonParser.parseString(text).asJsonObject
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    companion object {
        private val NOT_FOUND = mapOf("code" to 404, "message" to "no such endpoint")
        private val AMOUNTS = listOf(1, 5, 10, 20)
        private val REWARD_TYPES = listOf(
            "luckyStar", "video", "chat", "step1", "step2", "step3", "loginDaily", "openPack", "bubble", "answer",
            "news", "extraBag", "turntable", "turntableExtra", "evtaTra", "goldenEgg", "bonus", "watch", "wallpaper", "ggl", "daily"
        )
        private const val DAILY_LIMIT = 10
        // the lottery's day is 30 spins (TurntableConfig's default), which its page's three tasks (5, 10, 15 spins) count out
        private val LIMITS = mapOf("turntable" to 30)
        private const val DAILY_REWARD = 100
        private const val WELFARE_COINS = 50_000
        private const val WELFARE_AWARD = "welfare"
        private const val IP_VALID_MS = 30 * 60 * 1000L

        // app.sign.request.ApiClient salts its MD5 with the decode-and-append helper's hidden text (keys 30 and 49):
        // the server uses the same placeholders.
        private const val SIGN_OWNER = "oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o"
        private const val SIGN_KEY = 30
        private const val SIGN_KEY_WITHDRAW = 49

        // EncryptedConfigInterceptor finds the encrypted config under two hidden field names: their placeholders.
        private val ENCRYPTED_MARK = hidden.placeholder("app.codec.TextDecoder", 41)
        private val ENCRYPTED_DATA = hidden.placeholder("app.codec.TextDecoder", 175)

        /** AES key of StringDecryptor: its hidden bytes stand zero-filled, so only the chain's first key (54) is left. */
        private val AES_KEY = ByteArray(16).also { it[0] = 54 }

        fun encrypt(text: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY, "AES"), IvParameterSpec(AES_KEY))
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
        }

        fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        /** Starts a server on a loopback port (a free one unless given) and points the app's server setting (app.server) at it. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = BackendServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            System.setProperty("app.server", server.url)
            return server
        }
    }
}
