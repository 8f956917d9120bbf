/*
 * Drives the articles and videos list, the inspiration feed, product and colour search and the
 * help centre through MainActivity under Robolectric. Each test calls start(), reaches a screen
 * from the navigation drawer and reads RecyclerView rows through the Ui helpers. It then taps
 * child views and checks either the fragment now on top or the data string of the next started
 * activity, which is where video and link taps land. Settings and consent are written before
 * start() so the app reads them at launch, and search calls idle() after each editor action so
 * queued work finishes before a tab is read.
 */
package com.norsazo.jobs

import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.AppTestRunner
import com.norsazo.TestApp.context
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.setting
import com.norsazo.TestApp.start
import com.norsazo.TestApp.top
import com.norsazo.adapters.ViewAllListAdapter
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.Ui.drawer
import com.norsazo.jobs.Ui.row
import com.norsazo.jobs.Ui.screen
import com.norsazo.jobs.Ui.tap
import com.norsazo.jobs.Ui.texts
import com.norsazo.model.ViewAllListItem
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import com.norsazo.views.fragments.newsarticle.ArticleDetailFragment
import com.norsazo.views.fragments.newsarticle.ArticlesListFragment
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Articles and videos, the inspiration feed, search and the help centre (H1-H3, H6, H12). */
@RunWith(AppTestRunner::class)
class ArticlesJobsTest {
    @Test
    fun articlesAndVideosListOpensAnArticleOrPlaysAVideo() {
        val app = start()
        app.drawer(R.id.navigation_item_video)
        assertTrue(app.top is ArticlesListFragment)
        // While the articles list shows, the start drawer must be locked closed so an edge swipe
        // cannot open it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, app.binding.drawerLayout.getDrawerLockMode(GravityCompat.START))
        // Row 0 is a group of two cards: child 0 opens the article and child 1 plays the video.
        // The four texts are the first card's title and summary, then the second card's.
        val rows = app.screen().findViewById<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals(listOf("Choosing a white", "Warm or cool: how light changes a white.", "Painting a wall", "Cut in, then roll."), texts(rows))
        (rows as ViewGroup).getChildAt(1).tap()
        // A video tap starts an outside activity whose data is the video URL rather than pushing a
        // fragment.
        assertEquals("https://video.example/wall.mp4", shadowOf(app).nextStartedActivity.dataString)
        rows.getChildAt(0).tap()
        assertTrue(app.top is ArticleDetailFragment)
    }

    @Test
    fun anArticleShowsItsTextWithAReadMoreLink() {
        val app = start()
        app.drawer(R.id.navigation_item_video)
        (app.screen().findViewById<RecyclerView>(R.id.recyclerView).row(0) as ViewGroup).getChildAt(0).tap()
        val article = app.top as ArticleDetailFragment
        assertEquals("Choosing a white", article.binding.articleTitle.text)
        val description = article.binding.articleDescription
        // The summary gets a space and a Read more suffix, so the visible text is the summary plus
        // " Read more".
        assertEquals("Warm or cool: how light changes a white. Read more", description.text.toString())
        // single() fails unless the description carries exactly one URLSpan.
        val link = (description.text as Spanned).getSpans(0, description.text.length, URLSpan::class.java).single()
        // The span's start must fall exactly where Read more begins, so the summary itself is not
        // part of the link.
        assertEquals("Read more", description.text.subSequence((description.text as Spanned).getSpanStart(link), description.text.length).toString())
        // Calling the span's onClick directly sends its URL out as the next started activity.
        link.onClick(description)
        assertEquals("https://news.example/whites", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun anArticleWithoutAThumbnailOpens() {
        val app = start()
        app.drawer(R.id.navigation_item_video)
        // The adapter's own item is edited in place, so the first article has a null thumbnail
        // when its card is tapped and the detail must still open.
        val list = app.screen().findViewById<RecyclerView>(R.id.recyclerView)
        ((list.adapter as ViewAllListAdapter<*>).item as ViewAllListItem).articlesVideosBySequenceSavedModels!![0].newsArticleThumbnail = null
        (list.row(0) as ViewGroup).getChildAt(0).tap()
        assertEquals("Choosing a white", (app.top as ArticleDetailFragment).binding.articleTitle.text)
    }

    @Test
    fun inspirationFeedOpensArticlesVideosAndTheNewsletter() {
        // The newsletter flag and a saved Allow All consent must be in place before start() so the
        // feed has a newsletter row at position 2.
        setting("newsletterEnabled", true)
        OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All")
        val app = start()
        app.drawer(R.id.navigation_item_inspiration)
        val feed = app.screen().findViewById<RecyclerView>(R.id.recyclerView)
        // Empty TextViews in the row are filtered out, leaving the section label and the title.
        assertEquals(listOf("Article", "Choosing a white"), texts(feed.row(0)).filter { it.isNotEmpty() })
        assertEquals(listOf("Videos", "Painting a wall"), texts(feed.row(1)).filter { it.isNotEmpty() })
        feed.row(1).findViewById<View>(R.id.inspiration_linear_layout).tap()
        assertEquals("https://video.example/wall.mp4", shadowOf(app).nextStartedActivity.dataString)
        feed.row(2).findViewById<View>(R.id.news_letter_item_email).tap()
        // The sheet is found by its tag in the activity's fragment manager, and its source reads
        // Home when it is opened from the feed.
        val sheet = app.supportFragmentManager.findFragmentByTag("NewsLetterBottomSheetFragment") as NewsLetterFragment
        assertEquals("Home", sheet.source)
        // The sheet is dismissed so the next tap reaches the feed underneath.
        sheet.dismiss()
        feed.row(0).findViewById<View>(R.id.inspiration_linear_layout).tap()
        assertEquals("Choosing a white", (app.top as ArticleDetailFragment).binding.articleTitle.text)
    }

    @Test
    fun searchShowsProductsAndColoursInTabsAndClears() {
        val app = start()
        app.drawer(R.id.navigation_item_product_color)
        val search = app.top as SearchFragment
        // Opening search from the drawer must raise the soft keyboard at once.
        assertTrue(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        val field = search.binding.searchText
        field.setText("zzz")
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would, and idle() then
        // flushes the posted work.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // Evaluated at each call, this reads the page fragment the pager currently shows, so it
        // follows tab changes.
        val tab = { texts(search.adapter!!.fragments[search.binding.viewPager.currentItem].requireView()) }
        assertEquals(listOf("All", "Products", "Colours"), texts(search.binding.tabLayout))
        assertEquals(listOf("No results", "Nothing matches your search."), tab())
        field.setText("emulsion")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(listOf("Matt Emulsion"), tab())
        // Tab 2 is Colours. Emulsion matches a product but no colour, so that tab shows its empty
        // message.
        search.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        assertEquals(listOf("No colours match your search.", "Try another colour name."), tab())
        // A touch-up two pixels from the field's right edge at half height must empty the text and
        // hide the results container.
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.width - 2f, field.height / 2f, 0)
        field.dispatchTouchEvent(up)
        assertEquals("", field.text.toString())
        assertFalse(search.binding.resultsContainer.isShown)
    }

    @Test
    fun helpCentreListsItsVideosAndPlaysOne() {
        // The help centre drawer entry depends on helpCenterEnabled being set before launch.
        setting("helpCenterEnabled", true)
        val app = start()
        app.drawer(R.id.navigation_item_video_guide)
        val topics = app.screen().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Finding a colour"), texts(topics))
        // Tapping a topic row plays its video as an outside activity.
        topics.row(0).tap()
        assertEquals("https://video.example/colorfinder.mp4", shadowOf(app).nextStartedActivity.dataString)
    }
}
