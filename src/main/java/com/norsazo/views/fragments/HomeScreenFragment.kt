/*
 * Puts a ColorFamilyFragment into the landing container and shows the first idea's photos in a
 * horizontal row below it. refreshSubject is one shared PublishSubject; each emission, plus a
 * first one from startWith, runs loadPhotos, which reads the ideas off the main thread, takes the
 * first one's details and hands them to a MyIdeasConsumer on the main thread. The photo section is
 * then shown or hidden by whether photos is empty. Every subscription is cleared with the view, so
 * emissions while the view is gone do nothing.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsazo.DispatchingCallback
import com.norsazo.databinding.FragmentHomeBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.HomeFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.persistance.repository.IdeaRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The Home tab's first screen, where the app starts: the colour-family landing (families and
 * inspiration) above the photos of the user's latest idea, loaded again on [refreshSubject].
 */
class HomeScreenFragment : BaseFragment(), HomeFragment {
    companion object {
        /** Says that the ideas' photos changed. */
        @JvmField
        val refreshSubject: Subject<Boolean> = PublishSubject.create()
    }

    lateinit var binding: FragmentHomeBinding
    /**
     * Checked after each load to choose the photo section's visibility.
     */
    var photos: MutableList<MyPhotosListIdeaDetailItemModel> = ArrayList()
    val photoAdapter = PhotoAdapter()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only adds the landing fragment when the container is empty, so a landing fragment
        // restored with the view is kept rather than replaced by a fresh one.
        if (childFragmentManager.findFragmentById(R.id.landingContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.landingContainer, ColorFamilyFragment()).commit()
        }
        binding.photoList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.photoList.adapter = photoAdapter
        // startWith(true) gives one load at once; a PublishSubject replays nothing, so without it
        // the row would wait for the next emission from elsewhere.
        disposables.add(refreshSubject.startWith(true).subscribe { loadPhotos() })
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** The latest idea's photos and visualisations; the section shows only when there are some. */
    private fun loadPhotos() {
        val show = MyIdeasConsumer(this, false)
        // An empty idea list is filtered out, so with no ideas nothing reaches the subscriber and
        // the section keeps the visibility it had; otherwise only the first idea in the returned
        // list is used.
        disposables.add(IdeaRepository().getIdeas().filter { it.isNotEmpty() }
            .flatMap { IdeaRepository().getIdeaDetailsById(it[0].ideaId.toString()) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                show.accept(it)
                // Runs after the consumer, so the section shows only if photos holds something
                // after this load.
                binding.photoSection.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
            }, DispatchingCallback(1)))
    }

    /** The photos' images in a row. */
    class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * setData replaces this list without notifying, so callers must notify the adapter
         * themselves.
         */
        private var items: List<MyPhotosListIdeaDetailItemModel> = emptyList()

        fun setData(items: List<MyPhotosListIdeaDetailItemModel>) {
            this.items = items
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // Cells are squares as tall as the list at creation, e.g. a 120px-high row gives 120
            // by 120 images.
            image.layoutParams = ViewGroup.LayoutParams(parent.height, parent.height)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = items[position]
            // The photo path is used when present; the image path is the fallback when it is null.
            Glide.with(holder.itemView).load(photo.photoPath ?: photo.imagePath).into(holder.itemView as ImageView)
        }
    }
}
