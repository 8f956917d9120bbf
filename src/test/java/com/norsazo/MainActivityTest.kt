package com.norsazo

import androidx.appcompat.widget.Toolbar
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndShowsItsFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Paints", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
