package com.norsazo.views.fragments.stores.utils

import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.stores.Store
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** App-wide events: store finder, data status, new ideas and the cart's creation and item adds. */
class StoreEventBus private constructor() {
    /** Status events (e.g. 1 = stores loaded, 2 = data update check started). */
    @JvmField val statusSubject: Subject<Int> = PublishSubject.create()
    @JvmField val errorSubject: Subject<Throwable> = PublishSubject.create()
    /** Map/list view events ("SEARCH_CLICK_ON_MAPVIEW", "SELECTED_STORE_FROM_LIST", ...). */
    @JvmField val mapViewEvents: Subject<String> = PublishSubject.create()
    @JvmField val selectionSubject: Subject<Store> = PublishSubject.create()
    @JvmField val selectedFilters: Subject<List<String>> = PublishSubject.create()
    @JvmField val newIdeaSubject: Subject<MyIdeaName> = PublishSubject.create()
    @JvmField val cartCreationStarted: Subject<Boolean> = PublishSubject.create()
    @JvmField val cartCreated: Subject<Notification<String>> = PublishSubject.create()
    @JvmField val addItemsStartedSubject: Subject<Boolean> = PublishSubject.create()
    @JvmField val addItemsFinishedSubject: Subject<Boolean> = PublishSubject.create()
    @JvmField val itemsAdded: Subject<Notification<ShoppingCart>> = PublishSubject.create()

    /** The number of the next cart created. */
    val cartCreatedSubject: Single<String>
        get() = cartCreated.firstOrError().flatMap { value(it) }

    /** The cart after the next items are added. */
    val itemsAddedSubject: Single<ShoppingCart>
        get() = itemsAdded.firstOrError().flatMap { value(it) }

    private fun <T : Any> value(n: Notification<T>): Single<T> = n.value?.let { Single.just(it) } ?: Single.error(n.error)

    fun post(status: Int) = statusSubject.onNext(status)

    companion object {
        private val instance = StoreEventBus()

        @JvmStatic
        fun getInstance(): StoreEventBus = instance
    }
}
