// Stand-in for the app's own REST backend, which can't be had here: a small HTTP server on 127.0.0.1
// (a free port) serving the endpoints the app calls, over in-memory data loaded from data.json beside
// this file. Runs and tests start it and point the app at it through the calnolor.api.url property.
package com.calnolor.stub

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class Backend(port: Int = 0, dataFile: File = File("stubs/backend/data.json")) {

    class Request(val method: String, val path: String, val query: Map<String, String>, val body: Map<String, Any?>, val headers: Map<String, String>,
                  val queryLists: Map<String, List<String>> = emptyMap())

    class Reply(val code: Int, val json: Any?)

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<MutableMap<String, Any?>>(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
    )
    private val anyAdapter = moshi.adapter(Any::class.java)

    /** Each request served, as "METHOD /path". */
    val requests = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** The whole data set; tests may change it between requests. */
    @Suppress("UNCHECKED_CAST")
    val data: MutableMap<String, Any?> = mapAdapter.fromJson(dataFile.readText())!!

    private val routes = mutableListOf<Triple<String, Regex, (Request, MatchResult) -> Reply>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        route("GET", "android/configs") { _, _ -> ok(data["config"]) }
        route("POST", "tokens/validate") { request, _ ->
            val token = request.body["token"] as? String
            ok(mapOf("active" to users().any { (it["tokens"] as List<*>).contains(token) }))
        }
        route("GET", "cities") { _, _ -> ok(cities()) }
        route("GET", "banners") { _, _ -> ok(data["banners"]) }
        route("GET", "showcases") { _, _ -> ok(data["showcases"]) }
        route("GET", "users/self/club-points") { request, _ ->
            request.user?.let { ok(mapOf("points" to it["club_points"], "jwt" to "club-${it["id"]}", "is_available" to true)) }
                ?: error(401, "AuthenticationError", "Sign in first")
        }
        route("GET", "search") { request, _ ->
            val query = request.query["query"].orEmpty()
            val dorm = request.query["dorm"] == "true"
            val complexes = list("complexes").filter { (it["title"] as String).contains(query) }
                .filter { !dorm || (it["complex_type"] as String).endsWith("dormitory") }
                .map { mapOf("title" to it["title"], "subtitle" to cityName(it["city_slug"]), "type" to "complex",
                    "city_slug" to it["city_slug"], "complex_slug" to it["slug"], "complex_type" to it["complex_type"]) }
            val cities = cities().filter { (it["name"] as String).contains(query) && (!dorm || it["has_dorm"] == true) }
                .map { mapOf("title" to it["name"], "subtitle" to it["province_name"], "type" to "city", "city_slug" to it["slug"]) }
            ok(cities + complexes)
        }
        route("POST", "users/self/verification-flow") { request, _ ->
            val phone = request.body["phone"] as String
            val user = users().firstOrNull { it["phone"] == phone }
            if (user?.get("password") != null) ok(mapOf("verification_flow" to "password_verification", "ott" to newToken()))
            else ok(mapOf("verification_flow" to "sms_verification", "ott" to sendCode(phone)))
        }
        route("POST", "users/self/reset-password") { request, _ -> ok(mapOf("ott" to sendCode(request.body["phone"] as String))) }
        route("POST", "oauth/token") { request, _ ->
            val phone = request.body["username"] as String
            val password = request.body["password"] as String?
            val code = codes[request.body["ott"]]
            var user = users().firstOrNull { it["phone"] == phone }
            when {
                code != null && code.first == phone && code.second == password -> {
                    codes.remove(request.body["ott"])
                    if (user == null) user = mutableMapOf<String, Any?>("id" to users().size + 1, "phone" to phone,
                        "password" to null, "full_name" to null, "email" to null, "club_points" to 0, "tokens" to mutableListOf<String>())
                            .also { users() += it }
                }
                user != null && user["password"] != null && user["password"] == password -> Unit
                else -> return@route error(400, "ValidationError", "رمز یا کد واردشده درست نیست.")
            }
            val token = newToken()
            @Suppress("UNCHECKED_CAST")
            (user!!["tokens"] as MutableList<String>) += token
            ok(mapOf("user_status" to "active", "access_token" to token, "expires_in" to 86400))
        }
        route("GET", "users/self") { request, _ ->
            request.user?.let { ok(mapOf("id" to it["id"].toString(), "full_name" to it["full_name"], "phone" to it["phone"],
                "email" to it["email"], "balance" to 0, "is_active" to true, "referral_code" to "REF${it["id"]}")) }
                ?: error(401, "AuthenticationError", "Sign in first")
        }
        route("PATCH", "users/self/essentials") { request, _ ->
            request.user?.let { user ->
                user["full_name"] = request.body["full_name"]
                user["password"] = request.body["password"]
                ok(null)
            } ?: error(401, "AuthenticationError", "Sign in first")
        }
        route("GET", "v2/batch/room-nights") { request, _ ->
            val nights = request.nights()
            page(request, request.sorted(list("rooms").map { room ->
                val complex = list("complexes").first { it["slug"] == room["complex_slug"] }
                room + ("city_slug" to complex["city_slug"]) + ("complex_type" to complex["complex_type"])
            }.filter { request.keeps(it) }).map { roomNight(it, nights) })
        }
        route("GET", "v1/batch/apartment") { request, _ ->
            val nights = request.nights()
            page(request, request.sorted(list("apartments").filter { request.keeps(it) }).map { apartment ->
                mapOf("id" to apartment["id"], "title" to apartment["title"], "price" to apartment["price"],
                    "discount_price" to apartment["discount_price"], "discount" to apartment["discount"],
                    "album" to listOf("\${api}images/${apartment["id"]}.png"), "type" to "apartment", "city" to city(apartment["city_slug"]),
                    "complex" to mapOf("slug" to apartment["complex_slug"], "complex_type" to apartment["complex_type"]),
                    "average_rate" to apartment["rate"], "special_offers" to emptyList<Any>(), "unique_feature" to null,
                    "unique_feature_level" to null, "nights" to nights, "capacity" to apartment["capacity"])
            })
        }
        route("GET", "batch/room-nights/banners") { request, _ -> ok(list("search_banners").filter { it["city_slug"] == request.query["city"] }) }
        route("GET", "batch/room-nights/filters") { request, _ ->
            val prices = (list("rooms").map { room -> room + ("city_slug" to list("complexes").first { it["slug"] == room["complex_slug"] }["city_slug"]) } +
                list("apartments")).filter { it["city_slug"] == request.query["city"] }.map { (it["price"] as Number).toLong() }
            @Suppress("UNCHECKED_CAST")
            ok(data["filters"] as Map<String, Any?> + ("price" to mapOf("display_text" to "قیمت", "min_price" to (prices.minOrNull() ?: 0), "max_price" to (prices.maxOrNull() ?: 0))))
        }
        server.createContext("/") { exchange -> serve(exchange) }
    }

    /** The one-time codes sent, by their token: the phone and the code. */
    private val codes = mutableMapOf<String, Pair<String, String>>()

    /** The code last sent to a phone, as its owner would read it in the SMS. */
    fun codeFor(phone: String) = codes.values.last { it.first == phone }.second

    private fun newToken() = java.util.UUID.randomUUID().toString()

    private fun sendCode(phone: String) = newToken().also { codes[it] = phone to (10000 + java.security.SecureRandom().nextInt(90000)).toString() }

    fun route(method: String, pattern: String, handler: (Request, MatchResult) -> Reply) {
        routes += Triple(method, Regex("/?$pattern/?"), handler)
    }

    fun start(): Backend = apply { server.start() }

    fun stop() = server.stop(0)

    @Suppress("UNCHECKED_CAST")
    fun list(name: String) = data[name] as MutableList<MutableMap<String, Any?>>

    fun users() = list("users")

    /** The cities, each with the number of its complexes. */
    private fun cities() = list("cities").map { city ->
        city + ("complex_count" to list("complexes").count { it["city_slug"] == city["slug"] })
    }

    private fun city(slug: Any?) = list("cities").first { it["slug"] == slug }.let { mapOf("name" to it["name"], "slug" to it["slug"]) }

    /** Nights between the request's checkin and checkout (yyyy-MM-dd), at least one. */
    private fun Request.nights() = maxOf(1L, java.time.temporal.ChronoUnit.DAYS.between(
        java.time.LocalDate.parse(query["checkin"]), java.time.LocalDate.parse(query["checkout"]))).toInt()

    /** Whether a room or apartment passes the request's city, guests, price range and filter keys (each listed key must be held). */
    private fun Request.keeps(item: Map<String, Any?>): Boolean {
        val price = (item["price"] as Number).toLong()
        val types = queryLists["complex_types"].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
        return item["city_slug"] == query["city"] && (item["capacity"] as Number).toInt() >= (query["guests"]?.toInt() ?: 1) &&
            query["min_price"]?.let { price >= it.toLong() } != false && query["max_price"]?.let { price <= it.toLong() } != false &&
            (types.isEmpty() || item["complex_type"] in types) &&
            listOf("badges", "tags", "beds", "facilities").all { (item[it] as List<*>).containsAll(queryLists[it].orEmpty()) }
    }

    private fun Request.sorted(items: List<Map<String, Any?>>) = when (query["sort_by"]) {
        "price_asc" -> items.sortedBy { (it["price"] as Number).toLong() }
        "price_desc" -> items.sortedByDescending { (it["price"] as Number).toLong() }
        "top_rated" -> items.sortedByDescending { (it["rate"] as Number).toDouble() }
        else -> items.sortedByDescending { (it["sold"] as Number).toInt() }
    }

    /** The request's page (ten items a page) with its pagination. */
    private fun page(request: Request, items: List<Any?>): Reply {
        val page = request.query["page"]?.toInt() ?: 1
        val chunk = items.drop((page - 1) * 10).take(10)
        return ok(chunk, mapOf("current_page" to page, "pages_count" to maxOf(1, (items.size + 9) / 10),
            "total_items" to items.size, "items_count" to chunk.size))
    }

    private fun roomNight(room: Map<String, Any?>, nights: Int): Map<String, Any?> {
        val complex = list("complexes").first { it["slug"] == room["complex_slug"] }
        val price = (room["price"] as Number).toInt()
        return mapOf("id" to room["code"], "type" to "room", "code" to room["code"], "slug" to room["code"],
            "city_slug" to complex["city_slug"], "city" to city(complex["city_slug"]), "complex_type" to complex["complex_type"],
            "title" to room["title"], "subtitle" to complex["title"], "album" to listOf("\${api}images/${room["code"]}.png"),
            "price" to price, "prices" to mapOf("total" to price * nights, "per_night" to price, "promotion" to null, "raw_price" to price * nights),
            "unique_feature" to null, "unique_feature_level" to null, "is_available" to true,
            "complex" to mapOf("city" to city(complex["city_slug"]), "complex_type" to complex["complex_type"],
                "display_name" to complex["title"], "slug" to complex["slug"], "short_address" to complex["address"]),
            "capacity" to room["capacity"], "special_offers" to emptyList<Any>(), "images_alt" to room["title"],
            "token" to null, "average_rate" to room["rate"])
    }

    private fun cityName(slug: Any?) = list("cities").first { it["slug"] == slug }["name"]

    /** The signed-in user of a request: the one holding its bearer token. */
    private val Request.user
        get() = headers["Authorization"]?.removePrefix("Bearer ")?.let { token ->
            users().firstOrNull { (it["tokens"] as List<*>).contains(token) }
        }

    /** name=value pairs joined by '&', as in a query string or a form body. */
    private fun parseForm(text: String) = text.split('&').filter { it.contains('=') }
        .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = parseForm(uri.rawQuery.orEmpty())
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = when {
            text.isBlank() -> mutableMapOf()
            exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded") ->
                parseForm(text).toMutableMap<String, Any?>()
            else -> mapAdapter.fromJson(text)!!
        }
        requests += "${exchange.requestMethod} ${uri.path}"
        val request = Request(exchange.requestMethod, uri.path, query, body,
            exchange.requestHeaders.mapValues { it.value.first() },
            uri.rawQuery.orEmpty().split('&').filter { it.contains('=') }.groupBy({ it.substringBefore('=') },
                { java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }))
        val reply = try {
            routes.firstNotNullOfOrNull { (method, regex, handler) ->
                regex.matchEntire(request.path)?.takeIf { method == request.method }?.let { handler(request, it) }
            } ?: error(404, "NotFound", "No such endpoint: ${request.method} ${request.path}")
        } catch (e: Exception) {
            System.err.println("Backend: ${request.method} ${request.path} failed: $e")
            error(500, "ServerError", e.toString())
        }
        val bytes = anyAdapter.toJson(reply.json).replace("\${api}", url).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        fun ok(data: Any?, pagination: Map<String, Any?>? = null) =
            Reply(200, mapOf("code" to 200, "data" to data, "pagination" to pagination))

        fun error(code: Int, type: String, message: String) =
            Reply(code, mapOf("errors" to listOf(mapOf("error_type" to type, "message" to message))))
    }
}
