// Stands in for the app's REST backend, which cannot be had: an HTTP server on 127.0.0.1 in this
// JVM (okhttp's MockWebServer) whose dispatcher computes every answer from data.json beside this
// file (catalogue) and from what requests have stored in memory (carts, orders, ideas, spaces,
// newsletter sign-ups, questionnaires). The paths are listed at the top of data.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.norsazo.network.BackendSettings
import java.net.InetAddress
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Answers each request in dispatch, which drops the first path segment, returns 500 when the next
 * segment is in failing, then routes account paths to account and the rest by method to get, post,
 * put or delete. Those return null for a 404, an Int of 400 or more for that error status (a
 * smaller Int, such as a colour's pillar number, goes out as a JSON number), or JSON for the body.
 * Carts, ideas, items, user ids and tokens take their numbers from the one counter nextId, which
 * reset sets back to 1. start must run before the app's first request.
 */
object StandInBackend : Dispatcher() {
    private val data: JsonObject = javaClass.classLoader!!.getResourceAsStream("backend/data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private var server: MockWebServer? = null
    private var nextId = 1
    private val carts = LinkedHashMap<String, JsonObject>()
    private val ideas = LinkedHashMap<Int, JsonObject>()
    private val lists = listOf("colours", "products", "notes", "photos", "visualizations")
    val signUps = ArrayList<JsonObject>()
    /** Accounts by e-mail (seeded from data.json's "users"), and the signed-in tokens' user ids. */
    private val users = LinkedHashMap<String, JsonObject>().also { seedUsers(it) }
    private val tokens = HashMap<String, String>()
    val questionnaires = ArrayList<JsonObject>()

    private fun seedUsers(m: MutableMap<String, JsonObject>) =
        data.getAsJsonArray("users").forEach { m[str(it.asJsonObject, "email")!!.lowercase()] = it.asJsonObject.deepCopy() }

    /** Forgets what requests have stored (carts, ideas, accounts, sign-ups, ...) and the failing paths: each test starts afresh. */
    @Synchronized
    fun reset() {
        nextId = 1
        listOf(carts, ideas, tokens).forEach { it.clear() }
        listOf(signUps, questionnaires).forEach { it.clear() }
        failing.clear()
        users.clear()
        seedUsers(users)
    }

    /** Starts the server once and points the app's base URL setting at it; returns that URL. */
    @JvmStatic @Synchronized
    fun start(): String {
        val s = server ?: MockWebServer().also {
            it.dispatcher = this
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        val url = "http://127.0.0.1:${s.port}/rest/"
        System.setProperty(BackendSettings.PROPERTY, url)
        return url
    }

    /** Paths (their first segments, e.g. "carts") that answer a server error: only a test sets them. */
    val failing = HashSet<String>()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val p = url.pathSegments.drop(1).filter { it.isNotEmpty() }
        if (p.firstOrNull() in failing) return MockResponse().setResponseCode(500).setBody("{\"error\":500}")
        val body = request.body.readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it) }
        val auth = request.getHeader("Authorization")
        val answer: Any? = if (p.firstOrNull() == "account") account(request.method ?: "", p.drop(1), body, auth) else when (request.method) {
            "GET" -> get(p, url)
            "POST" -> post(p, url, body, auth)
            "PUT" -> put(p, url, body)
            "DELETE" -> delete(p, url)
            else -> null
        }
        return when (answer) {
            null -> MockResponse().setResponseCode(404).setBody("{\"error\":\"not found\"}")
            is Int -> if (answer >= 400) MockResponse().setResponseCode(answer).setBody("{\"error\":$answer}") else json(JsonPrimitive(answer))
            is JsonElement -> json(answer)
            else -> json(Gson().toJsonTree(answer))
        }
    }

    private fun json(e: JsonElement) = MockResponse().setHeader("Content-Type", "application/json").setBody(e.toString())

    private fun arr(key: String): List<JsonObject> = data.getAsJsonArray(key).map { it.asJsonObject }

    private fun str(o: JsonObject, key: String): String? = o.get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun array(items: Iterable<JsonElement>) = JsonArray().also { a -> items.forEach { a.add(it) } }

    private fun get(p: List<String>, url: HttpUrl): Any? = when {
        p == listOf("colors") -> array(colours(url))
        p.size == 3 && p[0] == "colors" && p[1] == "wall" -> array(arr("colors").drop(9 * p[2].toInt()).take(9))
        p.size == 2 && p[0] == "colors" -> arr("colors").firstOrNull { str(it, "uid") == p[1] }
        p.size == 3 && p[0] == "colors" && p[2] == "pillar" -> arr("colors").indexOfFirst { str(it, "uid") == p[1] }.let { if (it < 0) -1 else it / 3 + 1 }
        p == listOf("collections") -> data.get("collections")
        p.size == 2 && p[0] == "collections" -> arr("collections").firstOrNull { str(it, "collectionId") == p[1] }
        p == listOf("products") -> array(products(url))
        p.size == 2 && p[0] == "products" -> product(p[1])
        p.size == 3 && p[0] == "products" && p[2] == "articles" -> product(p[1])?.let { prod ->
            val uid = url.queryParameter("colorUid")
            val colours = prod.getAsJsonArray("colours").map { it.asString }
            if (uid == null || colours.isEmpty() || uid in colours) prod.get("articles") else JsonArray()
        }
        p.size == 3 && p[0] == "products" && p[2] == "families" -> product(p[1])?.get("families")
        p == listOf("families") -> array(arr("products").flatMap { it.getAsJsonArray("families") }.distinct())
        p == listOf("productFilters") -> data.get("productFilters")
        p.size == 2 && p[0] == "productFilters" -> array(arr("products").mapNotNull { it.get(p[1]) }.distinct())
        p == listOf("testers") -> data.getAsJsonArray("testers").mapNotNull { product(it.asString) }
        p == listOf("stores") -> array(stores(url))
        p == listOf("storeFilters") -> data.get("storeFilters")
        p == listOf("news") -> data.get("news")
        p.size == 3 && p[0] == "videos" && p[1] == "howto" -> data.getAsJsonObject("videos").get(p[2])
        p == listOf("wallTypes") -> data.get("wallTypes")
        p == listOf("tools") -> data.get("tools")
        p.size == 2 && p[0] == "carts" -> cart(p[1], url.queryParameter("token"))
        p == listOf("orders") -> array(carts.values.filter { str(it, "state") == "complete" })
        p == listOf("ideas") -> array(ideas.values.map { idea(it) })
        p.size == 2 && p[0] == "ideas" -> ideas[p[1].toInt()]?.let { i ->
            JsonObject().apply { add("myIdeaName", idea(i)); add("myIdeaPhotosList", i.get("photos")); add("myIdeaVisualizationDetailsList", i.get("visualizations")) }
        }
        p.size == 3 && p[0] == "ideas" -> ideas[p[1].toInt()]?.get(p[2])
        p.size == 3 && p[0] == "ideaItems" -> findItem(p[1], p[2])?.let { (i, item) ->
            item.deepCopy().apply { addProperty("spaceId", str(i, "spaceId")) }
        }
        else -> null
    }

    private fun post(p: List<String>, url: HttpUrl, body: JsonElement, auth: String?): Any? {
        val o = if (body.isJsonObject) body.asJsonObject else JsonObject()
        return when {
            p == listOf("carts") -> {
                val n = nextId++
                JsonObject().apply {
                    addProperty("cartNumber", "R$n"); addProperty("token", "token-$n"); addProperty("state", "cart")
                    addProperty("currency", "EUR"); add("lineItems", JsonArray()); addProperty("displayTotal", "€0.00")
                }.also { carts["R$n"] = it }
            }
            p.size == 3 && p[0] == "carts" && p[2] == "items" -> cart(p[1], url.queryParameter("token"))?.let { c ->
                if (c !is JsonObject) return c
                for (e in o.getAsJsonArray("items") ?: JsonArray()) {
                    val item = e.asJsonObject
                    val number = str(item, "articleNumber")
                    val prod = arr("products").firstOrNull { pr -> pr.getAsJsonArray("articles").any { str(it.asJsonObject, "articleNumber") == number } }
                        ?: return 422
                    val article = prod.getAsJsonArray("articles").map { it.asJsonObject }.first { str(it, "articleNumber") == number }
                    val qty = item.get("quantity").asInt
                    val price = article.get("price").asDouble
                    val colour = arr("colors").firstOrNull { str(it, "uid") == str(item, "colorUid") }
                    c.getAsJsonArray("lineItems").add(JsonObject().apply {
                        addProperty("id", nextId++); addProperty("quantity", qty)
                        add("productVariant", JsonObject().apply {
                            addProperty("productId", str(prod, "productId")!!.toInt()); addProperty("colorId", str(item, "colorUid"))
                            addProperty("name", str(prod, "name")); addProperty("size", str(article, "friendlyPackSize"))
                            add("color", colour?.get("primaryLabel")); add("colorHex", colour?.get("rgb"))
                        })
                        addProperty("price", price); addProperty("displayPrice", euro(price)); addProperty("displayTotal", euro(price * qty))
                        addProperty("display_amount", euro(price * qty))
                    })
                }
                total(c)
            }
            p.size == 3 && p[0] == "carts" && p[2] == "coupons" -> cart(p[1], url.queryParameter("token"))?.let { c ->
                if (c !is JsonObject) return c
                val percent = data.getAsJsonObject("coupons").get(str(o, "coupon_code") ?: "") ?: return 422
                c.addProperty("discountPercent", percent.asInt)
                total(c)
            }
            p.size == 3 && p[0] == "carts" && p[2] == "payments" -> cart(p[1], str(o, "token"))?.let { c ->
                if (c !is JsonObject) return c
                if (c.getAsJsonArray("lineItems").size() == 0) return 422
                JsonObject().apply { addProperty("merchantReference", p[1]) }
            }
            // The payment service's notification: only an authorised payment completes the order.
            p == listOf("payments", "notifications") -> carts[str(o, "merchantReference") ?: ""]?.also { c ->
                if (str(o, "resultCode") != "Authorised") return@also
                c.addProperty("state", "complete")
                c.addProperty("completedAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()))
            }
            p == listOf("ideas") -> newIdea(o)
            p.size == 3 && p[0] == "ideas" && p[2] in lists -> ideas[p[1].toInt()]?.let { addItem(it, p[2], o) }
            p == listOf("spaces") -> o.getAsJsonArray("spaces")?.map { s ->
                val fields = s.asJsonObject
                val idea = newIdea(JsonObject().apply {
                    add("ideaName", fields.get("name")); add("ideaDesc", fields.get("description")); add("type", fields.get("type"))
                })
                val id = idea.get("ideaId").asInt
                listOf(idea, ideas.getValue(id)).forEach { it.addProperty("spaceId", "sp$id") }
                space(idea)
            }?.let { spaces(it) }
            p.size == 3 && p[0] == "spaces" && p[2] == "assets" -> ideas.values.firstOrNull { str(it, "spaceId") == p[1] }?.let { i ->
                addItem(i, "colours", JsonObject().apply { add("colorUid", o.get("colorId")) })
                spaces(listOf(space(i)))
            }
            p == listOf("newsletter") -> {
                val email = str(o, "email") ?: return 400
                if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return 400
                signUps.add(o.deepCopy().apply { addProperty("app", url.queryParameter("app")); addProperty("source", url.queryParameter("source")) })
                JsonObject().apply { addProperty("status", "subscribed"); addProperty("email", email) }
            }
            p == listOf("questionnaires", "newsletter") || p == listOf("questionnaires", "registration") -> {
                val owner = tokens[auth?.removePrefix("Bearer ") ?: ""]?.let { users[it] }
                if (p[1] == "registration" && (owner == null || owner.get("userId") != o.get("userId"))) return 401
                if (str(o, "formName") == null) return 400
                questionnaires.add(o)
                JsonObject().apply { addProperty("status", "received"); addProperty("formName", str(o, "formName")) }
            }
            else -> null
        }
    }

    private fun put(p: List<String>, url: HttpUrl, body: JsonElement): Any? {
        val o = if (body.isJsonObject) body.asJsonObject else JsonObject()
        return when {
            p.size == 3 && p[0] == "carts" && p[2] == "customer" -> carts[p[1]]?.apply { add("userId", o.get("userId")) }
            p.size == 4 && p[0] == "carts" && p[2] == "items" -> cart(p[1], url.queryParameter("token"))?.let { c ->
                if (c !is JsonObject) return c
                val item = c.getAsJsonArray("lineItems").map { it.asJsonObject }.firstOrNull { it.get("id").asString == p[3] } ?: return null
                val qty = o.get("quantity").asInt
                item.addProperty("quantity", qty); item.addProperty("displayTotal", euro(item.get("price").asDouble * qty))
                item.addProperty("display_amount", euro(item.get("price").asDouble * qty))
                total(c)
            }
            p.size == 3 && p[0] == "orders" && p[2] == "address" -> carts[p[1]]?.apply { add("address", o.get("address")); addProperty("state", "delivery") }
            p.size == 2 && p[0] == "ideas" -> ideas[p[1].toInt()]?.let { i ->
                listOf("ideaName", "ideaDesc").forEach { k -> o.get(k)?.let { i.add(k, it) } }
                idea(i)
            }
            p.size == 3 && p[0] == "ideaItems" -> findItem(p[1], p[2])?.let { (_, item) -> o.entrySet().forEach { (k, v) -> item.add(k, v) }; item }
            p == listOf("spaces") -> ideas.values.firstOrNull { str(it, "spaceId") == url.queryParameter("spaceId") }?.let { i ->
                o.getAsJsonArray("spaces")?.firstOrNull()?.asJsonObject?.let { s ->
                    s.get("name")?.let { i.add("ideaName", it) }; s.get("description")?.let { i.add("ideaDesc", it) }
                }
                spaces(listOf(space(i)))
            }
            else -> null
        }
    }

    private fun delete(p: List<String>, url: HttpUrl): Any? = when {
        p.size == 4 && p[0] == "carts" && p[2] == "items" -> cart(p[1], url.queryParameter("token"))?.let { c ->
            if (c !is JsonObject) c else c.getAsJsonArray("lineItems").let { items ->
                items.firstOrNull { it.asJsonObject.get("id").asString == p[3] }?.let { items.remove(it); total(c) }
            }
        }
        p.size == 3 && p[0] == "carts" && p[2] == "coupons" -> cart(p[1], url.queryParameter("token"))?.let { c ->
            if (c !is JsonObject) c else { c.remove("discountPercent"); total(c) }
        }
        p.size == 2 && p[0] == "ideas" -> ideas.remove(p[1].toInt())?.let { array(ideas.values.map { idea(it) }) }
        p.size == 4 && p[0] == "ideas" -> ideas[p[1].toInt()]?.let { i -> removeItem(i, p[2], p[3]) }
        p.size == 3 && p[0] == "ideaItems" -> findItem(p[1], p[2])?.let { (i, _) -> removeItem(i, p[1], p[2]) }
        // The asset leaves the space; the app then removes the idea's item itself (DELETE ideaItems/...).
        p.size == 4 && p[0] == "spaces" && p[2] == "assets" -> ideas.values.firstOrNull { str(it, "spaceId") == p[1] }?.let { i ->
            lists.firstOrNull { l -> i.getAsJsonArray(l).any { str(it.asJsonObject, "assetId") == p[3] } }?.let { spaces(listOf(space(i))) }
        }
        else -> null
    }

    /**
     * Accounts: POST signup {email, password, firstName, lastName} (with a token for the new account);
     * POST login {email, password} (401 for a wrong password); POST password {email} (a reset mail, 404 for an unknown e-mail);
     * with "Authorization: Bearer <token>": GET/PUT profile, DELETE (the account).
     */
    private fun account(method: String, p: List<String>, body: JsonElement, auth: String?): Any? {
        val o = if (body.isJsonObject) body.asJsonObject else JsonObject()
        val email = str(o, "email")?.trim()?.lowercase()
        if (method == "POST") return when (p.firstOrNull()) {
            "signup" -> {
                if (email == null || str(o, "password").isNullOrEmpty()) return 400
                if (email in users) return 409
                val user = o.deepCopy().apply { addProperty("email", email); addProperty("userId", "u${nextId++}") }
                users[email] = user
                val token = "token-${nextId++}"
                tokens[token] = email
                JsonObject().apply { add("userId", user.get("userId")); addProperty("email", email); addProperty("token", token) }
            }
            "login" -> {
                val user = users[email ?: ""] ?: return 401
                if (str(user, "password") != str(o, "password")) return 401
                val token = "token-${nextId++}"
                tokens[token] = email!!
                JsonObject().apply {
                    add("userId", user.get("userId")); addProperty("token", token)
                    addProperty("userName", listOfNotNull(str(user, "firstName"), str(user, "lastName")).joinToString(" "))
                }
            }
            "password" -> if (email in users) JsonObject().apply { addProperty("status", "sent") } else 404
            else -> null
        }
        val userEmail = tokens[auth?.removePrefix("Bearer ") ?: ""] ?: return 401
        val user = users.getValue(userEmail)
        return when {
            method == "DELETE" && p.isEmpty() -> {
                users.remove(userEmail); tokens.values.removeAll { it == userEmail }
                JsonObject().apply { addProperty("status", "deleted") }
            }
            p == listOf("profile") && method == "PUT" -> {
                o.getAsJsonObject("details")?.let { d ->
                    listOf("firstName", "lastName").forEach { k -> d.get(k)?.takeIf { !it.isJsonNull }?.let { user.add(k, it) } }
                    d.getAsJsonObject("address")?.get("mobile")?.let { user.add("mobile", it) }
                }
                profile(user)
            }
            p == listOf("profile") && method == "GET" -> profile(user)
            else -> null
        }
    }

    private fun profile(user: JsonObject) = JsonObject().apply {
        add("details", JsonObject().apply {
            listOf("firstName", "lastName", "email").forEach { k -> add(k, user.get(k) ?: JsonNull.INSTANCE) }
            add("address", JsonObject().apply { addProperty("mobile", str(user, "mobile") ?: "") })
        })
    }

    private fun colours(url: HttpUrl): List<JsonObject> {
        var all = arr("colors")
        url.queryParameter("collectionId")?.let { id -> all = all.filter { str(it, "collectionId") == id } }
        url.queryParameter("collectionIds")?.split(",")?.let { ids -> all = all.filter { str(it, "collectionId") in ids } }
        url.queryParameter("ids")?.split(",")?.let { ids -> all = all.filter { str(it, "uid") in ids || str(it, "colorId") in ids } }
        url.queryParameter("name")?.let { n -> all = all.filter { str(it, "primaryLabel").equals(n, true) } }
        url.queryParameter("ideaId")?.let { id ->
            val uids = ideas[id.toInt()]?.getAsJsonArray("colours")?.map { str(it.asJsonObject, "colorUid") } ?: emptyList()
            all = all.filter { str(it, "uid") in uids }
        }
        return all
    }

    private fun product(id: String) = arr("products").firstOrNull { str(it, "productId") == id }

    private fun products(url: HttpUrl): List<JsonObject> {
        var all = arr("products")
        url.queryParameter("colorUid")?.let { uid -> all = all.filter { pr -> pr.getAsJsonArray("colours").any { it.asString == uid } } }
        for (key in data.getAsJsonArray("productFilters").map { it.asString }) {
            url.queryParameter(key)?.let { v -> all = all.filter { str(it, key).equals(v, true) } }
        }
        return all
    }

    private fun stores(url: HttpUrl): List<JsonObject> {
        var all = arr("stores")
        url.queryParameter("filters")?.split(",")?.filter { it.isNotEmpty() }?.let { codes ->
            all = all.filter { s -> s.getAsJsonArray("filters").map { it.asString }.containsAll(codes) }
        }
        val lat = url.queryParameter("lat")?.toDoubleOrNull()
        val lng = url.queryParameter("lng")?.toDoubleOrNull()
        if (lat == null || lng == null) return all
        return all.map { s ->
            val dLat = Math.toRadians(s.get("latitude").asDouble - lat)
            val dLng = Math.toRadians(s.get("longitude").asDouble - lng)
            val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.get("latitude").asDouble)) * Math.sin(dLng / 2).let { it * it }
            s.deepCopy().apply { addProperty("distance", 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))) }
        }.sortedBy { it.get("distance").asDouble }
    }

    /** The cart with that number, or 401 when a token is given that is not the cart's. */
    private fun cart(number: String, token: String?): Any? {
        val c = carts[number] ?: return null
        return if (token != null && token != str(c, "token")) 401 else c
    }

    private fun total(c: JsonObject): JsonObject {
        val sum = c.getAsJsonArray("lineItems").sumOf { val i = it.asJsonObject; i.get("price").asDouble * i.get("quantity").asInt }
        val discount = sum * (c.get("discountPercent")?.asInt ?: 0) / 100.0
        c.addProperty("itemTotal", euro(sum)); c.addProperty("discountTotal", euro(discount)); c.addProperty("displayTotal", euro(sum - discount))
        return c
    }

    private fun euro(v: Double) = "€" + String.format(Locale.US, "%.2f", v)

    private fun newIdea(o: JsonObject): JsonObject {
        val i = o.deepCopy()
        val id = nextId++
        i.addProperty("ideaId", id)
        if ((i.get("timeStamp")?.asLong ?: 0L) == 0L) i.addProperty("timeStamp", System.currentTimeMillis())
        lists.forEach { i.add(it, JsonArray()) }
        ideas[id] = i
        return idea(i)
    }

    /** The idea's MyIdeaName fields, without its item lists. */
    private fun idea(i: JsonObject) = i.deepCopy().apply { lists.forEach { remove(it) } }

    private fun space(i: JsonObject) = JsonObject().apply {
        addProperty("space_id", str(i, "spaceId")); add("name", i.get("ideaName") ?: JsonNull.INSTANCE)
        add("description", i.get("ideaDesc") ?: JsonNull.INSTANCE); add("type", i.get("type") ?: JsonNull.INSTANCE)
    }

    private fun spaces(list: List<JsonObject>) = JsonObject().apply { add("spacesList", array(list)) }

    private fun itemId(list: String, item: JsonObject): String = when (list) {
        "notes" -> item.get("myNoteId").asString
        "photos" -> item.get("myPhotoId").asString
        "visualizations" -> item.getAsJsonObject("myIdeaVisualizationImageDetails").get("id").asString
        else -> item.get("id").asString
    }

    private fun addItem(i: JsonObject, list: String, o: JsonObject): JsonObject {
        val item = o.deepCopy()
        val id = nextId++
        when (list) {
            "notes" -> item.addProperty("myNoteId", id)
            "photos" -> { item.addProperty("myPhotoId", id); item.addProperty("myIdeaNameId", i.get("ideaId").asInt) }
            "visualizations" -> (item.getAsJsonObject("myIdeaVisualizationImageDetails")
                ?: JsonObject().also { item.add("myIdeaVisualizationImageDetails", it) }).addProperty("id", id)
            else -> { item.addProperty("id", id.toString()); if (str(i, "spaceId") != null) item.addProperty("assetId", "as$id") }
        }
        if (list == "colours") arr("colors").firstOrNull { str(it, "uid") == str(item, "colorUid") }?.let { c ->
            item.add("colourPrimaryLabel", c.get("primaryLabel")); item.add("colourRgb", c.get("rgb"))
            if (str(item, "collectionId") == null) item.add("collectionId", c.get("collectionId"))
        }
        if (list == "products") product(str(item, "productId") ?: "")?.let { pr -> item.add("productName", pr.get("name")) }
        i.getAsJsonArray(list).add(item)
        return item
    }

    private fun findItem(list: String, itemId: String): Pair<JsonObject, JsonObject>? {
        if (list !in lists) return null
        for (i in ideas.values) i.getAsJsonArray(list).map { it.asJsonObject }.firstOrNull { itemId(list, it) == itemId }?.let { return i to it }
        return null
    }

    /** Removes an item and answers the idea's remaining items of that list. */
    private fun removeItem(i: JsonObject, list: String, itemId: String): JsonArray? {
        val items = i.getAsJsonArray(list) ?: return null
        val item = items.map { it.asJsonObject }.firstOrNull { itemId(list, it) == itemId } ?: return null
        items.remove(item)
        return items
    }
}
