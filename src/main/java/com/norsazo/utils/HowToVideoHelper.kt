package com.norsazo.utils

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.viewmodels.fragmentviewmodel.HowToVideoViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlin.jvm.internal.TextLookup

/** The screens' how-to videos. */
object HowToVideoHelper {

    /**
     * Fetches the how-to video of [key] and offers to play it (outside the app); once offered, the
     * colour finder's video counts as played ("howToVideoPlayedColor") when [markPlayed].
     */
    fun showHowToVideo(viewModel: HowToVideoViewModel?, fragmentManager: FragmentManager, key: String, activity: FragmentActivity?,
                       preferences: SharedPreferenceManager, markPlayed: Boolean, extra: Any?): Disposable {
        viewModel ?: return Disposables.disposed()
        return viewModel.fetchHowToVideo(key).subscribe({ video ->
            if (activity == null || activity.isFinishing || fragmentManager.isStateSaved) return@subscribe
            AlertDialog.Builder(activity).setTitle(video.title)
                .setPositiveButton(TextLookup.text(activity, "help_howtovideo")) { _, _ -> StringUtils.openUrl(activity, video.videoURL) }
                .setNegativeButton(TextLookup.text(activity, "web_cancelbutton"), null).show()
            if (markPlayed) preferences.setBoolean("howToVideoPlayedColor", true)
        }, { it.printStackTrace() })
    }
}
