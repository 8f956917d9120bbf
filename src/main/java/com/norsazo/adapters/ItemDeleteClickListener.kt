/*
 * Opens the system's settings page for this app from a permission dialog's button, closing the
 * dialog first. Any kind other than 1 makes the tap do nothing.
 */
package com.norsazo.adapters

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norsazo.framework.base.AlertDialogHelper

/** Kind 1: the "settings" button of a permission dialog opens the app's settings page. */
class ItemDeleteClickListener(
    val kind: Int,
    val fragment: Fragment,
    val dialog: AlertDialogHelper,
    val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            dialog.dismiss()
            // Uri.fromParts yields "package:<packageName>", which the app details screen needs in
            // order to pick the app.
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
