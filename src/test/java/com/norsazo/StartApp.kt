package com.norsazo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.StandInBackend
import com.norsazo.views.activities.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host: launches MainActivity under Robolectric, prints the texts that the
 * screen and its open dialogs show and saves a screenshot to target/screen.png. Run with `mvn -q test -Dtest=StartApp`.
 * The app talks to the stand-in backend (stubs/backend), started first.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("Backend: " + StandInBackend.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        printTexts(root)
        // Dialogs (the consent banner among them) show in windows of their own.
        for (dialog in activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()) {
            println("Dialog ${dialog.javaClass.simpleName}:")
            dialog.view?.let { printTexts(it) }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
