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
                .map { mapOf("title" to it["title"], "subtitle" to city(it["city_slug"])["name"], "type" to "complex",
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
        route("GET", "users/self") { request, _ -> request.user?.let { ok(userOf(it)) } ?: error(401, "AuthenticationError", "Sign in first") }
        route("PATCH", "users/self") { request, _ ->
            request.user?.let { user -> listOf("full_name", "IBAN", "email", "account_holder").forEach { user[it] = request.body[it] }; ok(userOf(user)) }
                ?: error(401, "AuthenticationError", "Sign in first")
        }
        route("GET", "users/self/transactions") { request, _ ->
            val user = request.user ?: return@route error(401, "AuthenticationError", "Sign in first")
            page(request, list("transactions").filter { it["user_id"] == user["id"] && it["is_gift"] == (request.query["is_gift"] == "true") })
        }
        route("POST", "users/self/credit-charge") { request, _ ->
            request.user ?: return@route error(401, "AuthenticationError", "Sign in first")
            val amount = (request.body["amount"] as Number?)?.toLong() ?: 0
            // The link points back at this server, which has no route for charge/, so opening it
            // gets the 404 reply. No charge is made and the user's balance never changes, unlike a
            // real payment page.
            if (amount <= 0) error(400, "ValidationError", "مبلغ معتبر نیست.") else ok(mapOf("link" to "${url}charge/${java.util.UUID.randomUUID()}?amount=$amount"))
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
            page(request, request.sorted(placedRooms().filter { request.keeps(it) }).map { roomNight(it, nights) })
        }
        route("GET", "v1/batch/apartment") { request, _ ->
            val nights = request.nights()
            page(request, request.sorted(list("apartments").filter { request.keeps(it) }).map { apartmentCard(it, nights) })
        }
        route("GET", "v1/apartment/([^/]+)") { request, match ->
            apartment(match.groupValues[1])?.let { ok(apartmentDetail(it, request)) } ?: error(404, "NotFound", "No such apartment")
        }
        route("GET", "v1/availability/apartment/([^/]+)") { request, match ->
            apartment(match.groupValues[1])?.let { ok(apartmentStay(it, request.query["checkin"]!!, request.query["checkout"]!!)) }
                ?: error(404, "NotFound", "No such apartment")
        }
        route("POST", "booking/v1/register-order") { request, _ ->
            val user = request.user ?: return@route error(401, "AuthenticationError", "Sign in first")
            val apartment = list("apartments").firstOrNull { (it["code"] as Number).toInt().toString() == request.body["code"] }
                ?: return@route error(404, "NotFound", "No such apartment")
            val (checkIn, checkOut) = request.body["checkin"] as String to request.body["checkout"] as String
            if (apartmentStay(apartment, checkIn, checkOut)["status"] != 200) return@route error(400, "ValidationError", "این اقامتگاه در این تاریخ‌ها خالی نیست.")
            list("orders") += mutableMapOf<String, Any?>("id" to "O${list("orders").size + 1001}", "user_id" to user["id"], "apartment_id" to apartment["id"],
                "checkin" to checkIn, "checkout" to checkOut, "guests" to request.body["guests"], "discount_code" to null, "use_credit" to false, "status" to "waiting",
                "state" to 100)
            ok(mapOf("state" to 100))
        }
        route("GET", "batch/room-nights/banners") { request, _ -> ok(list("search_banners").filter { it["city_slug"] == request.query["city"] }) }
        route("GET", "batch/room-nights/filters") { request, _ ->
            val prices = (placedRooms() + list("apartments")).filter { it["city_slug"] == request.query["city"] }.map { (it["price"] as Number).toLong() }
            @Suppress("UNCHECKED_CAST")
            ok(data["filters"] as Map<String, Any?> + ("price" to mapOf("display_text" to "قیمت", "min_price" to (prices.minOrNull() ?: 0), "max_price" to (prices.maxOrNull() ?: 0))))
        }
        route("GET", "complexes/([^/]+)") { _, match -> ok(complexDetail(list("complexes").first { it["slug"] == match.groupValues[1] })) }
        route("GET", "batch/room-nights") { request, _ ->
            val slugs = request.queryLists["complexes_slugs"].orEmpty()
            page(request, request.sorted(placedRooms().filter { (slugs.isEmpty() || it["complex_slug"] in slugs) && request.keeps(it) })
                .map { roomNight(it, request.nights()) })
        }
        route("GET", "rooms/([^/]+)") { _, match -> room(match.groupValues[1])?.let { ok(roomDetail(it)) } ?: error(404, "NotFound", "No such room") }
        route("GET", "rooms/([^/]+)/availability") { request, match -> ok(availability(room(match.groupValues[1])!!, request.query["checkin"]!!, request.query["checkout"]!!)) }
        route("GET", "rooms/([^/]+)/similar_rooms") { request, match ->
            val room = room(match.groupValues[1])!!
            ok(list("rooms").filter { it["code"] != room["code"] && it["capacity"] == room["capacity"] }.map { roomNight(it, request.nights()) })
        }
        route("POST", "orders") { request, _ ->
            val user = request.user ?: return@route error(401, "AuthenticationError", "Sign in first")
            val room = room(request.body["code"] as String) ?: return@route error(404, "NotFound", "No such room")
            val order = mutableMapOf<String, Any?>("id" to "O${list("orders").size + 1001}", "user_id" to user["id"], "room_code" to room["code"],
                "checkin" to request.body["checkin"], "checkout" to request.body["checkout"], "guests" to request.body["guests"],
                "discount_code" to null, "use_credit" to false, "status" to "waiting")
            list("orders") += order
            ok(mapOf("order_id" to order["id"], "pre_order" to (complexOf(room)["pre_book"] == true)))
        }
        route("GET", "batch/orders/([^/]+)/order-items") { request, match -> request.withOrder(match) { ok(orderItems(it)) } }
        route("GET", "orders/([^/]+)/club-points") { request, match -> request.withOrder(match) { ok(mapOf("points" to orderTotal(it) / 10000)) } }
        route("POST", "orders/([^/]+)/order-items/discount") { request, match ->
            request.withOrder(match) { order ->
                if (list("discount_codes").none { it["code"] == request.body["discount_code"] }) error(400, "ValidationError", "کد تخفیف معتبر نیست.")
                else ok(null).also { order["discount_code"] = request.body["discount_code"] }
            }
        }
        route("DELETE", "orders/([^/]+)/order-items/discount") { request, match -> request.withOrder(match) { it["discount_code"] = null; ok(null) } }
        route("POST", "orders/([^/]+)/order-items/use_credit") { request, match -> request.withOrder(match) { it["use_credit"] = true; ok(null) } }
        route("DELETE", "orders/([^/]+)/order-items/use_credit") { request, match -> request.withOrder(match) { it["use_credit"] = false; ok(null) } }
        route("PUT", "orders/([^/]+)/order-items/room_night") { request, match ->
            request.withOrder(match) { order ->
                if (!(availability(room(order["room_code"] as String)!!, request.body["checkin"] as String, request.body["checkout"] as String)["is_available"] as Boolean))
                    error(400, "ValidationError", "اتاق در این تاریخ‌ها پر است.")
                else ok(null).also { listOf("checkin", "checkout", "guests").forEach { order[it] = request.body[it] } }
            }
        }
        route("GET", "booking/v1/orders-list/([^/]+)") { request, match ->
            val user = request.user ?: return@route error(401, "AuthenticationError", "Sign in first")
            val states = mapOf("waiting" to 100..101, "inprogress" to 102..102, "passed" to 103..106)[match.groupValues[1]]
                ?: return@route error(404, "NotFound", "No such group")
            page(request, list("orders").filter { it["user_id"] == user["id"] && ((it["state"] as Number?)?.toInt() ?: 100) in states }.map { orderOf(it) })
        }
        route("GET", "batch/orders/([^/]+)") { request, match -> request.withOrder(match) { ok(orderDetail(it)) } }
        route("PUT", "booking/v1/dismiss-order") { request, _ ->
            list("orders").firstOrNull { it["id"] == request.body["order_id"] && it["user_id"] == request.user?.get("id") && ((it["state"] as Number?)?.toInt() ?: 100) <= 101 }
                ?.let { it["state"] = 105; it["status"] = "cancelled"; ok(mapOf("status" to 202)) } ?: error(404, "NotFound", "No such order")
        }
        route("GET", "booking/v1/checkout/order/([^/]+)") { request, match -> request.withOrder(match) { ok(checkout(it)) } }
        route("POST", "booking/v1/checkout/discount/([^/]+)") { request, match ->
            request.withOrder(match) { order ->
                if (list("discount_codes").none { it["code"] == request.body["discount_code"] }) error(400, "ValidationError", "کد تخفیف معتبر نیست.")
                else { order["discount_code"] = request.body["discount_code"]; ok(codeDiscount(order)) }
            }
        }
        route("DELETE", "booking/v1/checkout/discount/([^/]+)") { request, match ->
            request.withOrder(match) { order -> ok(codeDiscount(order)).also { order["discount_code"] = null } }
        }
        route("PUT", "booking/v1/checkout/credit/([^/]+)") { request, match -> request.withOrder(match) { it["use_credit"] = true; ok(mapOf("status" to 200, "user_balance" to request.user!!["balance"])) } }
        route("DELETE", "booking/v1/checkout/credit/([^/]+)") { request, match -> request.withOrder(match) { it["use_credit"] = false; ok(mapOf("status" to 200, "user_balance" to request.user!!["balance"])) } }
        route("POST", "payments") { request, _ ->
            val order = list("orders").firstOrNull { it["id"] == request.body["order_id"] && it["user_id"] == request.user?.get("id") }
                ?: return@route error(404, "NotFound", "No such order")
            // As with the charge link, pay/ is not routed on this server, so the link gets a 404.
            // Nothing here ever marks the order paid: its status stays waiting.
            ok(mapOf("link" to "${url}pay/${order["id"]}", "order_id" to order["id"]))
        }
        server.createContext("/") { exchange -> serve(exchange) }
    }

    /** The one-time codes sent, by their token: the phone and the code. */
    private val codes = mutableMapOf<String, Pair<String, String>>()

    /** The code last sent to a phone, as its owner would read it in the SMS. */
    fun codeFor(phone: String) = codes.values.last { it.first == phone }.second

    private fun newToken() = java.util.UUID.randomUUID().toString()

    /**
     * The code is a random number from 10000 to 99999, kept only in codes. No message leaves this
     * server, whereas the real sms_verification flow delivers the code to the phone. A test reads
     * it with codeFor instead.
     */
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

    private fun city(slug: Any?) = list("cities").first { it["slug"] == slug }.let { mapOf("name" to it["name"], "slug" to it["slug"], "province_name" to it["province_name"]) }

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

    /** The rooms, each with its complex's city and type. */
    private fun placedRooms() = list("rooms").map { room ->
        complexOf(room).let { room + ("city_slug" to it["city_slug"]) + ("complex_type" to it["complex_type"]) }
    }

    private fun room(code: String) = list("rooms").firstOrNull { it["code"] == code }

    private fun complexOf(room: Map<String, Any?>) = list("complexes").first { it["slug"] == room["complex_slug"] }

    /**
     * Every complex gets the same fixed coordinates and check-in and check-out times, and location
     * true, whatever its data holds. A real complex's detail would carry its own values.
     */
    private fun complexDetail(complex: Map<String, Any?>) = mapOf("id" to complex["slug"], "name" to complex["title"], "slug" to complex["slug"],
        "display_name" to complex["title"], "short_address" to complex["address"], "location" to true, "full_address" to complex["address"],
        "city" to city(complex["city_slug"]), "description" to complex["description"], "latitude" to "35.7", "longitude" to "51.4",
        "amenities" to (complex["amenities"] as List<*>? ?: emptyList<Any>()).map { mapOf("title" to it, "slug" to it) },
        "complex_type" to complex["complex_type"], "checkin_time" to "14:00", "checkout_time" to "12:00", "pre_book" to (complex["pre_book"] == true),
        "policy" to (complex["policy"] ?: ""), "album" to listOf("\${api}images/${complex["slug"]}.png"), "places" to emptyList<Any>())

    private fun roomDetail(room: Map<String, Any?>) = mapOf("id" to room["code"], "complex_id" to room["complex_slug"], "title" to room["title"],
        "code" to room["code"], "capacity" to room["capacity"], "average_rate" to room["rate"].toString(), "complex" to complexDetail(complexOf(room)),
        "amenities" to (room["facilities"] as List<*>).map { mapOf("title" to it, "slug" to it) },
        "beds" to (room["beds"] as List<*>).map { mapOf("type" to it, "title" to it, "count" to 1) }, "album" to listOf("\${api}images/${room["code"]}.png"))

    /** The nights of a stay from checkin to checkout, each as its date. */
    private fun nightsOf(checkIn: String, checkOut: String) = generateSequence(java.time.LocalDate.parse(checkIn)) { it.plusDays(1) }
        .takeWhile { it < java.time.LocalDate.parse(checkOut) }.map { it.toString() }.toList()

    /** A room's availability and price for the nights from checkin to checkout: unavailable when one of them is in its "booked" list. */
    private fun availability(room: Map<String, Any?>, checkIn: String, checkOut: String): Map<String, Any?> {
        val nights = nightsOf(checkIn, checkOut)
        val price = (room["price"] as Number).toInt()
        return mapOf("is_available" to nights.none { it in (room["booked"] as List<*>? ?: emptyList<Any>()) },
            "prices" to mapOf("total" to price * nights.size, "per_night" to price, "promotion" to null, "raw_price" to price * nights.size),
            "daily_promotions" to emptyList<Any>())
    }

    private fun apartment(id: String) = list("apartments").firstOrNull { it["id"] == id }

    /** An apartment's card: its price and discounted price are the stay's, for all its nights, as the card says. */
    private fun apartmentCard(apartment: Map<String, Any?>, nights: Int) = mapOf("id" to apartment["id"], "title" to apartment["title"],
        "price" to (apartment["price"] as Number).toLong() * nights, "discount_price" to (apartment["discount_price"] as Number?)?.let { it.toLong() * nights },
        "discount" to apartment["discount"],
        "album" to listOf("\${api}images/${apartment["id"]}.png"), "type" to "apartment", "city" to city(apartment["city_slug"]),
        "complex" to mapOf("slug" to apartment["complex_slug"], "complex_type" to apartment["complex_type"]),
        "average_rate" to apartment["rate"], "special_offers" to apartment["special_offers"], "unique_feature" to null,
        "unique_feature_level" to null, "nights" to nights, "capacity" to apartment["capacity"])

    /** An apartment's stay from checkin to checkout: prices for all its nights, and status 200 unless one of them is in its "booked" list. */
    private fun apartmentStay(apartment: Map<String, Any?>, checkIn: String, checkOut: String): Map<String, Any?> {
        val nights = nightsOf(checkIn, checkOut)
        val discountPrice = (apartment["discount_price"] as Number?)?.let { it.toLong() * nights.size }
        return mapOf("price" to (apartment["price"] as Number).toLong() * nights.size, "discount_price" to discountPrice, "discount" to apartment["discount"],
            "code" to apartment["code"], "id" to apartment["id"], "capacity" to apartment["capacity"], "nights" to nights.size,
            "status" to if (nights.none { it in apartment["booked"] as List<*> }) 200 else 409)
    }

    private fun apartmentDetail(apartment: Map<String, Any?>, request: Request) = apartmentStay(apartment, request.query["checkin"]!!, request.query["checkout"]!!) +
        mapOf("title" to apartment["title"], "album" to listOf("\${api}images/${apartment["id"]}.png", "\${api}images/${apartment["id"]}-2.png"),
            "city" to city(apartment["city_slug"]),
            "amenities" to (apartment["facilities"] as List<*>).map { mapOf("title" to it, "slug" to it) },
            "location" to mapOf("latitude" to apartment["latitude"], "longitude" to apartment["longitude"], "short_address" to apartment["address"]),
            "description" to apartment["description"], "policy" to data["apartment_policy"], "snapp_rules" to data["cancellation_rules"],
            "complex_rules" to (apartment["rules"] as List<*>).map { (it as List<*>).let { rule -> mapOf("title" to rule[0], "is_permissible" to rule[1]) } },
            "owner" to null, "average_rate" to apartment["rate"].toString(), "rate_audience" to apartment["sold"].toString(), "pre_order" to false,
            "similarities" to list("apartments").filter { it["city_slug"] == apartment["city_slug"] && it["id"] != apartment["id"] }.map { apartmentCard(it, request.nights()) })

    /** An apartment order's price for its stay, after the apartment's own discount. */
    private fun stayPrice(order: Map<String, Any?>) = apartmentStay(apartment(order["apartment_id"] as String)!!, order["checkin"] as String, order["checkout"] as String)
        .let { (it["discount_price"] ?: it["price"]) as Long }

    /** The discount of the order's code, at most its price, and what is left to pay after it. */
    private fun codeDiscount(order: Map<String, Any?>): Map<String, Any?> {
        val price = stayPrice(order)
        val discount = list("discount_codes").firstOrNull { it["code"] == order["discount_code"] }?.let { minOf(price, (it["amount"] as Number).toLong()) } ?: 0L
        return mapOf("discounted_price" to discount, "total_price" to price - discount)
    }

    private fun checkout(order: Map<String, Any?>): Map<String, Any?> {
        val apartment = apartment(order["apartment_id"] as String)!!
        val stay = apartmentStay(apartment, order["checkin"] as String, order["checkout"] as String)
        val price = stayPrice(order)
        return mapOf("price" to price, "discounted_amount" to order["discount_code"]?.let { codeDiscount(order)["discounted_price"] }, "id" to order["id"],
            "guests" to order["guests"], "nights" to stay["nights"],
            "city" to city(apartment["city_slug"]), "checkin" to order["checkin"], "checkout" to order["checkout"], "club_point" to price / 10000,
            "user_balance" to users().first { it["id"] == order["user_id"] }["balance"], "title" to apartment["title"])
    }

    /**
     * is_active is always true and referral_code is built from the id here, whatever the user's
     * data says.
     */
    private fun userOf(user: Map<String, Any?>) = mapOf("id" to (user["id"] as Number).toInt().toString(), "full_name" to user["full_name"], "phone" to user["phone"],
        "email" to user["email"], "balance" to (user["balance"] ?: 0), "gift_balance" to (user["gift_balance"] ?: 0), "paid_balance" to (user["paid_balance"] ?: 0),
        "IBAN" to user["IBAN"], "account_holder" to user["account_holder"], "is_active" to true, "referral_code" to "REF${(user["id"] as Number).toInt()}")

    /** An order's reference code: the number in its id. */
    private fun referenceCode(order: Map<String, Any?>) = (order["id"] as String).drop(1).toInt()

    /** An order as the orders list shows it: its apartment or room, dates, guests and price. */
    private fun orderOf(order: Map<String, Any?>): Map<String, Any?> {
        val apartment = (order["apartment_id"] as String?)?.let { apartment(it) }
        val room = (order["room_code"] as String?)?.let { room(it) }
        val place = apartment ?: placedRooms().first { it["code"] == room!!["code"] }
        val stay = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(order["checkin"] as String), java.time.LocalDate.parse(order["checkout"] as String))
        return mapOf("order_id" to order["id"], "state" to ((order["state"] as Number?)?.toInt() ?: 100), "picture" to "\${api}images/${apartment?.get("id") ?: room!!["code"]}.png",
            "title" to place["title"], "city" to city(place["city_slug"]), "checkin" to order["checkin"], "checkout" to order["checkout"],
            "voucher_url" to "voucher/${order["id"]}", "rate_link" to "survey/${order["id"]}", "reference_code" to referenceCode(order),
            "guests" to ((order["guests"] as Number?)?.toInt() ?: 1), "price" to (place["price"] as Number).toLong() * stay, "nights" to stay,
            "complex" to mapOf("room_id" to (apartment?.get("id") ?: room!!["code"]), "room_code" to null, "complex_type" to place["complex_type"],
                "slug" to place["complex_slug"]), "is_cancellable" to true, "club_point" to 0)
    }

    /** An order's detail: its complex when the stand-in has one, its room or apartment, and the price of each night. */
    private fun orderDetail(order: Map<String, Any?>): Map<String, Any?> {
        val place = (order["apartment_id"] as String?)?.let { apartment(it) } ?: room(order["room_code"] as String)!!
        val nights = nightsOf(order["checkin"] as String, order["checkout"] as String)
            .map { mapOf("night" to it, "price" to place["price"], "raw_price" to place["price"], "is_deleted" to false) }
        val total = nights.size * (place["price"] as Number).toInt()
        return mapOf("id" to order["id"], "reference_code" to referenceCode(order), "checkin" to order["checkin"], "checkout" to order["checkout"],
            "complex" to list("complexes").firstOrNull { it["slug"] == place["complex_slug"] }?.let { complexDetail(it) },
            "room" to mapOf("code" to place["code"].toString().filter(Char::isDigit).toInt(), "title" to place["title"]), "night_count" to nights.size,
            "prices" to mapOf("total" to total, "discount" to 0, "nights" to nights, "total_raw_price" to total, "promotion" to 0))
    }

    /** The reply for the signed-in user's order named in the path, or not found. */
    private fun Request.withOrder(match: MatchResult, reply: (MutableMap<String, Any?>) -> Reply) =
        list("orders").firstOrNull { it["id"] == match.groupValues[1] && it["user_id"] == user?.get("id") }?.let(reply)
            ?: error(404, "NotFound", "No such order")

    /** An order's lines: its room nights, then the discount and the balance used, each lowering what is left to pay. */
    private fun orderItems(order: Map<String, Any?>): List<Map<String, Any?>> {
        val room = room(order["room_code"] as String)!!
        val stay = availability(room, order["checkin"] as String, order["checkout"] as String)
        @Suppress("UNCHECKED_CAST")
        val total = ((stay["prices"] as Map<String, Any?>)["total"] as Number).toLong()
        val items = mutableListOf<Map<String, Any?>>(mapOf("price" to total, "doc_type" to "room_night", "id" to "${order["id"]}-1",
            "room_id" to room["code"], "night_count" to total / (room["price"] as Number).toLong()))
        list("discount_codes").firstOrNull { it["code"] == order["discount_code"] }?.let {
            items += mapOf("price" to -minOf(total, (it["amount"] as Number).toLong()), "doc_type" to "discount", "id" to "${order["id"]}-2")
        }
        if (order["use_credit"] == true) {
            val balance = (users().first { it["id"] == order["user_id"] }["balance"] as Number? ?: 0).toLong()
            items += mapOf("price" to -minOf(balance, items.sumOf { (it["price"] as Number).toLong() }), "doc_type" to "use_credit", "id" to "${order["id"]}-3")
        }
        return items
    }

    private fun orderTotal(order: Map<String, Any?>) = orderItems(order).sumOf { (it["price"] as Number).toLong() }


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
        // Image URLs in replies are made to point at this server. No route serves images, so
        // fetching one gets the 404 reply rather than a picture.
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
