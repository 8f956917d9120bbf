/*
 * Checks that ProductFilterData keeps one selected value per filter key: a later value for the
 * same key replaces the earlier one, and other keys stay as they are.
 */
package com.norsazo.model

import com.norsazo.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProductFilterDataTest {
    @Test
    fun aValueSelectsReplacesAndClearsItsKey() {
        val data = ProductFilterData()
        data.changeSelectedStatus("sheen", "Matt")
        data.changeSelectedStatus("location", "interior")
        data.changeSelectedStatus("sheen", "Gloss")
        assertEquals(mapOf("sheen" to "Gloss", "location" to "interior"), data.getSelectedFilterParams())
        // Selecting the key's current value again clears that key.
        data.changeSelectedStatus("sheen", "Gloss")
        assertEquals(mapOf("location" to "interior"), data.getSelectedFilterParams())
    }
}
