/*
 * Drives the cart, idea and colour view models against StandInBackend, started before each test.
 * Results arrive through RxJava: await pumps the main looper for subject and view-model streams,
 * while the colour lookups block with awaitDone. Cart state is checked both in emitted values and
 * in the preferences the view model writes.
 */
package com.norsazo.viewmodels

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.StandInBackend
import com.norsazo.AppTestRunner
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourDetailsSource
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The view models' jobs against the stand-in backend. */
@RunWith(AppTestRunner::class)
class DataAccessTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        StandInBackend.start()
    }

    /** Runs main-thread deliveries until [observer] ends. */
    private fun <T> await(observer: TestObserver<T>): TestObserver<T> {
        // Up to 500 rounds with 10 ms sleeps bound the wait at roughly five seconds; an unfinished
        // observer is still returned, so a timeout fails at the assertion or at values()[0].
        repeat(500) {
            // Main-thread deliveries run only when the looper is idled, so without this the
            // observer would not see them.
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.isTerminated) return observer
            Thread.sleep(10)
        }
        return observer
    }

    @Test
    fun addingItemsCreatesTheCartAndPricesIt() {
        val cart = CartViewModel(app)
        // test() subscribes before also starts fetchCart, so a cart-created event emitted during
        // the fetch is not missed; itemsAddedSubject below is observed early the same way.
        val created = await(StoreEventBus.getInstance().cartCreatedSubject.test().also { cart.fetchCart().subscribe() })
        val number = created.values()[0]
        val prefs = SharedPreferenceManager(app, "norsazo_preferences", 0)
        // The emitted cart number must match the one fetchCart saved under cart_number.
        assertEquals(number, prefs.getString("cart_number", null))
        val added = StoreEventBus.getInstance().itemsAddedSubject.test()
        cart.addCartItems(number, prefs.getString("cart_token", null), listOf(CartViewModel.createCartItem(2, "A-101", "c1")))
        val result = await(added).values()[0]
        assertEquals("€49.98", result.displayTotal)
        assertEquals(1, prefs.getInt("total_line_items", 0))
        assertTrue(CartViewModel.getCartQuantity(app))
    }

    @Test
    fun aColourIsFoundInAnIdeaOnlyOnceAdded() {
        val ideas = ProjectViewModel2(app)
        val idea = await(ideas.saveProject(MyIdeaName().apply { ideaName = "Hall" }).test()).values()[0]
        val details = ColorDetailsViewModel(app)
        // Before the colour is added, the lookup completes with no value, which is how an absent
        // colour shows.
        details.findColorInIdea(idea.ideaId, "c4", null).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertNoValues().assertComplete()
        details.addColourToIdea(idea.ideaId, "c4", null).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        val found = details.findColorInIdea(idea.ideaId, "c4", null).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).values()
        assertEquals("Teal Bay", found[0].colourPrimaryLabel)
    }

    @Test
    fun markedColoursAreDeletedFromTheirIdea() {
        val ideas = ProjectViewModel2(app)
        val idea = await(ideas.saveProject(MyIdeaName().apply { ideaName = "Kitchen" }).test()).values()[0]
        val colour = ideas.ideaRepository.addColour(idea.ideaId, "c5", null).blockingFirst()
        // The colour must pass through ColourDetailsSource before deleteColours; afterwards
        // deleteColours emits the single value 0 and the idea has no colours left.
        ColourDetailsSource(ideas, colour.id.toInt()).call()
        assertEquals(listOf(0), await(ideas.deleteColours().test()).values())
        assertTrue(ideas.ideaRepository.getAddedColorsForIdea(idea.ideaId).blockingFirst().isEmpty())
    }
}
