/*
 * A dialog button tap closes an alert helper and opens this app's details page in the system
 * settings.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norsazo.framework.base.AlertDialogHelper

/** [kind] 7: the camera-refused dialog's "settings" closes the dialog and opens the app's settings. */
class ViewClickRouter(val kind: Int, val target: Any, val activity: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // There is only an else branch, so every kind runs it.
        when (kind) {
            else -> {
                (target as AlertDialogHelper).dismiss()
                val act = activity as FragmentActivity
                // The package URI, package:<app package>, points the settings screen at this app.
                act.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", act.packageName, null)))
            }
        }
    }
}
