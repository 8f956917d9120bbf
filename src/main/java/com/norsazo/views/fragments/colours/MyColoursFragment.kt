/*
 * Lists every colour saved in any of the user's ideas in a five-column grid. refreshColours reads
 * the ideas once, then each idea's added colours once, gathers the distinct non-empty uids and
 * looks them all up in one query. show then sets a fresh adapter and switches the empty text on or
 * off.
 */
package com.norsazo.views.fragments.colours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.adapters.ColourRowAdapter
import com.norsazo.databinding.LayoutMyColorsBinding
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.persistance.repository.IdeaRepository
import com.norsazo.viewmodels.fragmentviewmodel.ColorIdQuery
import com.norsazo.views.activities.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/** The "my colours" tab: every colour saved in the user's ideas; a tapped colour opens its detail page. */
class MyColoursFragment : ColourTabFragment(), ColorSelectionListener {
    lateinit var binding: LayoutMyColorsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_colors, container, false)
        binding.coloursGrid.layoutManager = GridLayoutManager(context, 5)
        binding.emptyText.text = TextLookup.text(context, "colours_my_colours_empty")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshColours()
    }

    override fun refreshColours() {
        val colours = ColorRepository.getInstance(requireContext())
        val ideas = IdeaRepository()
        // take(1) keeps only the first emission of each source, so toList can finish once every
        // idea has been read. Null uids become empty and are dropped. Duplicates are removed, so
        // ideas holding a, b and b, c give the query "a,b,c".
        disposables.add(ideas.getIdeas().take(1).flatMapIterable { it }
            .concatMap { ideas.getAddedColorsForIdea(it.ideaId).take(1) }
            .flatMapIterable { it }.map { it.colorUid ?: "" }.filter { it.isNotEmpty() }.distinct().toList()
            .flatMapObservable { uids ->
                if (uids.isEmpty()) Observable.just(emptyList()) else colours.getColorsById(ColorIdQuery(uids.joinToString(",")))
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { show(emptyList()) }))
    }

    private fun show(colours: List<Color>) {
        // A new adapter replaces the previous list as a whole.
        binding.coloursGrid.adapter = ColourRowAdapter(requireContext(), colours, this, null)
        binding.emptyText.visibility = if (colours.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onColorSelected(color: Color) {
        (requireActivity() as MainActivity).addFragment(ColourGridFragment(color))
    }
}
