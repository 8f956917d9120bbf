/*
 * Declares the backend's REST calls for Retrofit, which ApiClient.api turns into an implementation
 * for the current base URL. Catalogue, store and cart calls answer a Single with one result, and
 * every idea call answers an Observable. Repositories such as ColorRepository and CartRepository
 * wrap these calls. Carts are addressed by a number in the path plus a token query parameter. The
 * exceptions are getOrders, assignCustomer, which sends no token, and createPaymentSession, which
 * carries the token in its JSON body. Gson maps the bodies to entity classes; JsonObject and
 * JsonArray appear where a body is built or read by hand.
 */
package com.norsazo.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.entity.myidea.MyIdeaProduct
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.sku.Article
import com.norsazo.entity.stores.Store
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.entity.videos.Video
import com.norsazo.entity.walltype.WallType
import com.norsazo.model.IdeasArticlesBySequenceModel
import com.norsazo.model.ToolsSequence
import com.norsazo.model.shoppingcart.address.AddressRequest
import com.norsazo.model.shoppingcart.cart.PaymentResponse
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The backend's catalogue, carts and ideas (paths relative to [BackendSettings.baseUrl]). */
interface BackendApi {
    /** A market data file, as it comes (its body is written to storage). */
    @Streaming
    @GET
    fun download(@Url path: String): Single<Response<ResponseBody>>

    /**
     * Each map entry becomes one query parameter, so ColorRepository selects colours by name, ids,
     * ideaId, collectionIds or collectionId. An empty map sends no parameters at all.
     */
    @GET("colors")
    fun getColors(@QueryMap filters: Map<String, String>): Single<List<Color>>

    /**
     * Retrofit rejects a null path value, so a null uid ends the Single in an error instead of
     * sending a request.
     */
    @GET("colors/{uid}")
    fun getColor(@Path("uid") uid: String?): Single<Color>

    /**
     * Answers a bare number; ColorRepository.getColourPillarNumber treats 0 or below as no pillar.
     */
    @GET("colors/{uid}/pillar")
    fun getColourPillarNumber(@Path("uid") uid: String?): Single<Int>

    @GET("colors/wall/{index}")
    fun getColourWall(@Path("index") index: Int): Single<List<Color>>

    @GET("collections")
    fun getCollections(): Single<List<Collection>>

    /** The collection's fields, with its "image". */
    @GET("collections/{id}")
    fun getCollection(@Path("id") id: String?): Single<JsonObject>

    /**
     * Filters go as query parameters, one per map entry, as in getColors.
     */
    @GET("products")
    fun getProducts(@QueryMap filters: Map<String, String>): Single<List<Products>>

    /**
     * As with every path parameter here, a null productId fails the call before any request is
     * made.
     */
    @GET("products/{id}")
    fun getProduct(@Path("id") productId: String?): Single<Products>

    @GET("products/{id}/families")
    fun getProductFamilies(@Path("id") productId: String?): Single<List<ProductsToColorFamily>>

    /**
     * Retrofit leaves a null query value out of the URL, which is how ArticleRepository asks for
     * all of a product's articles.
     */
    @GET("products/{id}/articles")
    fun getArticles(@Path("id") productId: String?, @Query("colorUid") colorUid: String?): Single<List<Article>>

    @GET("productFilters")
    fun getProductFilters(): Single<List<String>>

    @GET("productFilters/{key}")
    fun getProductFilterValues(@Path("key") key: String): Single<List<String>>

    @GET("testers")
    fun getTesters(): Single<List<Products>>

    /**
     * Any of lat, lng or filters may be null; each null one is simply left out of the query.
     */
    @GET("stores")
    fun getStores(@Query("lat") lat: Double?, @Query("lng") lng: Double?, @Query("filters") filters: String?): Single<List<Store>>

    @GET("storeFilters")
    fun getStoreFilters(): Single<List<StoreSubFilter>>

    @GET("news")
    fun getNews(): Single<List<IdeasArticlesBySequenceModel>>

    @GET("videos/howto/{key}")
    fun getHowToVideo(@Path("key") key: String): Single<Video>

    @GET("wallTypes")
    fun getWallTypes(): Single<List<WallType>>

    @GET("tools")
    fun getTools(): Single<List<ToolsSequence>>

    @POST("carts")
    fun createCart(): Single<ShoppingCart>

    /**
     * A null token is dropped from the query rather than sent empty.
     */
    @GET("carts/{number}")
    fun getCart(@Path("number") number: String?, @Query("token") token: String?): Single<ShoppingCart>

    /** Body: {"items": [{"quantity", "articleNumber", "colorUid"}]}. */
    @POST("carts/{number}/items")
    fun addCartItems(@Path("number") number: String?, @Query("token") token: String?, @Body items: JsonObject): Single<ShoppingCart>

    /**
     * Gson writes the coupon map as a JSON object, one property per entry.
     */
    @POST("carts/{number}/coupons")
    fun applyCoupon(@Path("number") number: String?, @Query("token") token: String?, @Body coupon: Map<String, String>): Single<ShoppingCart>

    /** Body: {"quantity"}. */
    @PUT("carts/{number}/items/{id}")
    fun updateCartItem(@Path("number") number: String?, @Path("id") itemId: Int, @Query("token") token: String?, @Body quantity: JsonObject): Single<ShoppingCart>

    /**
     * The item id is an Int in the path, and the answer is a whole ShoppingCart like the other
     * cart changes.
     */
    @DELETE("carts/{number}/items/{id}")
    fun deleteCartItem(@Path("number") number: String?, @Path("id") itemId: Int, @Query("token") token: String?): Single<ShoppingCart>

    @DELETE("carts/{number}/coupons")
    fun removeCoupon(@Path("number") number: String?, @Query("token") token: String?): Single<ShoppingCart>

    /** The completed orders (paid carts). */
    @GET("orders")
    fun getOrders(): Single<List<ShoppingCart>>

    /**
     * This is the one cart change without a token parameter; CartRepository sends {"userId"} as
     * the body.
     */
    @PUT("carts/{number}/customer")
    fun assignCustomer(@Path("number") number: String?, @Body customer: JsonObject): Single<ShoppingCart>

    /**
     * The path is under orders, yet it takes the same number-plus-token pair as the cart calls.
     */
    @PUT("orders/{number}/address")
    fun setOrderAddress(@Path("number") number: String?, @Query("token") token: String?, @Body address: AddressRequest): Single<ShoppingCart>

    /** Body: {"channel", "token", "locale"}. */
    @POST("carts/{number}/payments")
    fun createPaymentSession(@Path("number") number: String?, @Body session: JsonObject): Single<PaymentResponse>

    /**
     * The Retrofit RxJava 2 adapter makes these Observables emit the single response and then
     * complete.
     */
    @GET("ideas")
    fun getIdeas(): Observable<List<MyIdeaName>>

    @POST("ideas")
    fun createIdea(@Body idea: MyIdeaName): Observable<MyIdeaName>

    /**
     * The id here is a String, whereas the other idea calls take an Int.
     */
    @GET("ideas/{id}")
    fun getIdea(@Path("id") id: String?): Observable<MyIdeaCustomClass>

    /**
     * The whole MyIdeaName is sent as the body, and the updated idea comes back.
     */
    @PUT("ideas/{id}")
    fun updateIdea(@Path("id") id: Int, @Body idea: MyIdeaName): Observable<MyIdeaName>

    @GET("ideas/{id}/colours")
    fun getIdeaColours(@Path("id") id: Int): Observable<List<MyIdeaColourDetails>>

    /** Body: {"colorUid", "collectionId"}. */
    @POST("ideas/{id}/colours")
    fun addIdeaColour(@Path("id") id: Int, @Body colour: JsonObject): Observable<MyIdeaColourDetails>

    @GET("ideas/{id}/products")
    fun getIdeaProducts(@Path("id") id: Int): Observable<List<MyIdeaProductDetails>>

    /**
     * The body and the answer share the MyIdeaProductDetails type.
     */
    @POST("ideas/{id}/products")
    fun addIdeaProduct(@Path("id") id: Int, @Body product: MyIdeaProductDetails): Observable<MyIdeaProductDetails>

    @GET("ideas/{id}/notes")
    fun getIdeaNotes(@Path("id") id: Int): Observable<List<MyIdeaNote>>

    @POST("ideas/{id}/notes")
    fun addIdeaNote(@Path("id") id: Int, @Body note: MyIdeaNote): Observable<MyIdeaNote>

    /**
     * A note is updated by its item id under ideaItems, not under its idea; a null itemId fails as
     * a null path value.
     */
    @PUT("ideaItems/notes/{itemId}")
    fun updateIdeaNote(@Path("itemId") itemId: Int?, @Body note: MyIdeaNote): Observable<MyIdeaNote>

    /** Removes an idea with its items; answers the remaining ideas. */
    @DELETE("ideas/{id}")
    fun deleteIdea(@Path("id") id: Int): Observable<JsonArray>

    /** An item of any idea (list: colours, products, notes, photos, visualizations), with its idea's spaceId. */
    @GET("ideaItems/{list}/{itemId}")
    fun getIdeaItem(@Path("list") list: String, @Path("itemId") itemId: Int): Observable<MyIdeaProduct>

    /** Removes an item of any idea; answers that idea's remaining items of the list. */
    @DELETE("ideaItems/{list}/{itemId}")
    fun deleteIdeaItem(@Path("list") list: String, @Path("itemId") itemId: Int): Observable<JsonArray>
}
