package app.ui.common

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import com.norsazo.framework.base.AlertDialogHelper

/** OK in the camera permission explanation: closes it and asks for the camera again (request 200). Kind 9. */
class CameraSettingsListener(val kind: Int, val fragment: Fragment, val dialog: AlertDialogHelper) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 200)
    }
}
