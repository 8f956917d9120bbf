package com.norsazo.views.activities

import app.runnables.BundleFactory
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.myidea.MyIdeaColourDetails
import io.reactivex.functions.Consumer

/**
 * A colour saved to the idea [ideaName] on the server (kind 2: one of the scanner's colours) is
 * logged as saved; the scanner counts it once its save has ended.
 */
class SaveIdeaCallback(val kind: Int, val target: Any, val ideaName: String?) : Consumer<Any?> {
    override fun accept(saved: Any?) {
        AnalyticsTracker.getInstance().logEvent(BundleFactory.create("item_id", (saved as? MyIdeaColourDetails)?.colorUid, "content_type", "colour_save"), "saved_color")
    }
}
