package androidx.room

import android.content.Intent
import android.net.Uri
import com.norsazo.adapters.HelpCenterAdapter
import com.norsazo.datamigrators.MultiCallback
import com.norsazo.entity.videos.Video
import com.norsazo.views.fragments.helpcenter.HelpCenterFragment
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * [kind] 2: the market data update's next step, for processor [b]: when an update is due, its data
 * files are downloaded (the processor's own step). 3: a help centre row of list [b] was tapped: its
 * video opens.
 */
class g(val kind: Int, val a: Any?, val b: Any?) : Function<Any?, Observable<Any?>>, HelpCenterAdapter.OnItemClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun apply(due: Any): Observable<Any?> = MultiCallback(b, 0).apply(due) as Observable<Any?>

    override fun onItemClick(position: Int) {
        val fragment = a as HelpCenterFragment
        val item = (b as List<*>)[position] as? Video ?: return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videoURL)))
    }
}
