package com.norsazo.jobs

import android.net.Uri
import android.provider.MediaStore.Images
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.top
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.network.BackendSettings
import com.norsazo.persistance.repository.IdeaRepository
import com.norsazo.utils.AccountHelper
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the idea tests share: ideas on the stand-in backend, and the screens and sheets the app shows. */
object IdeaSteps {
    val ideas = IdeaRepository()
    val photo: File = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(10)) }

    /** Starts the app with no ideas on the backend. */
    fun start(): MainActivity = TestApp.start().also {
        ideas.getIdeas().blockingFirst().forEach { ideas.deleteIdea(it.ideaId).blockingFirst() }
    }

    fun signIn() {
        AccountHelper.getInstance(TestApp.context).signIn("u0", "Pat", "token")
        TestApp.setting("loginEnabled", true)
    }

    fun post(path: String, json: String): String = OkHttpClient().newCall(Request.Builder().url(System.getProperty(BackendSettings.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /** An idea with a colour, a product, a note, a photo and a visualisation (the photo is newer). */
    fun seed(name: String = "Kitchen"): MyIdeaName {
        val idea = ideas.saveIdea(MyIdeaName().apply { ideaName = name; ideaDesc = "walls" }).blockingFirst()
        ideas.addColour(idea.ideaId, "c1", "col1").blockingFirst()
        ideas.addProduct(idea.ideaId, MyIdeaProductDetails().apply { productId = "101"; colorUid = "c1"; colourPrimaryLabel = "Chalk White"; packShotFilepath = "p.png" }).blockingFirst()
        ideas.addNote(idea.ideaId, "Paint", "two coats").blockingFirst()
        post("ideas/${idea.ideaId}/photos", """{"photoPath":"${photo.path}","timeStamp":7}""")
        post("ideas/${idea.ideaId}/visualizations", """{"myIdeaVisualizationImageDetails":{"imagePath":"${photo.path}","timeStamp":6},
            "myIdeaVisualizationData":{"id":3},"myIdeaName":{"ideaName":"$name"},"myIdeaVisualizationColorDetailsList":[{"colorUid":"c1"}]}""")
        return idea
    }

    /** Opens My projects from the drawer. */
    fun openIdeas(a: MainActivity): Fragment {
        a.findViewById<View>(R.id.navigation_item_projects).performClick()
        idle()
        return a.top!!
    }

    /** The row of the project list that shows this name. */
    fun ideaRow(a: MainActivity, name: String): View {
        val list = openIdeas(a).requireView().findViewById<RecyclerView>(R.id.ideasList)
        return (0 until list.adapter!!.itemCount).map { row(list, it) }.first { it.text(R.id.ideaName) == name }
    }

    fun openIdea(a: MainActivity, name: String = "Kitchen"): MyIdeaDetailFragment {
        ideaRow(a, name).performClick()
        idle()
        return a.top as MyIdeaDetailFragment
    }

    /** Row [i] of a list, laid out as on a phone screen. */
    fun row(list: RecyclerView, i: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The sheet or screen of that class that the app shows, wherever it was added. */
    fun <T : Fragment> shown(a: MainActivity, type: Class<T>): T {
        fun walk(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it) && it.isAdded) it else walk(it.childFragmentManager) }
        return type.cast(walk(a.supportFragmentManager))!!
    }

    /** The message of the dialog on top, if one is showing. */
    fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Lets pictures be written to the device's media store (Robolectric's content resolver keeps them). */
    fun mediaStore(a: MainActivity) = (1..3).forEach {
        shadowOf(a.contentResolver).registerOutputStream(Uri.parse("${Images.Media.EXTERNAL_CONTENT_URI}/$it"), ByteArrayOutputStream())
    }
}
