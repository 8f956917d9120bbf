package androidx.room

import android.content.Intent
import android.net.Uri
import com.norsazo.adapters.HelpCenterAdapter
import com.norsazo.datamigrators.MarketDataProcessor
import com.norsazo.entity.videos.Video
import com.norsazo.views.fragments.helpcenter.HelpCenterFragment
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * App logic kept under the name its callers use. [kind] 2: the market data update's next step, for
 * processor [b]: when an update is due, its new time stamp is recorded (the data itself is read
 * from the backend when used); emits whether it was due. 3: a help centre row of list [b] was
 * tapped: its video opens.
 */
class g(val kind: Int, val a: Any?, val b: Any?) : Function<Any?, Observable<Boolean>>, HelpCenterAdapter.OnItemClickListener {
    override fun apply(due: Any): Observable<Boolean> {
        if (due == true) MarketDataProcessor.finishDownload(b as MarketDataProcessor)
        return Observable.just(due == true)
    }

    override fun onItemClick(position: Int) {
        val fragment = a as HelpCenterFragment
        val item = (b as List<*>)[position] as? Video ?: return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videoURL)))
    }
}
