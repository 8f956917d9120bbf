/*
 * Builds the combinations tab for one colour. onCreate reads the colour and idea fields from the
 * arguments, onCreateView inflates the layout and gets the view model, and onViewCreated then
 * calls refreshColours, which needs both. refreshColours fetches each non-empty combination list
 * in turn and adds one five-column group view per list. Subscriptions go into the inherited
 * disposables, which are cleared in onStop. A tapped colour passes the idea fields on to the next
 * detail page.
 */
package com.norsazo.views.fragments.colours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.databinding.FragmentColorDetailPageCombinationTabBinding
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColorIdQuery
import com.norsazo.views.ColourGroupView
import com.norsazo.views.activities.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The combinations tab of a colour's detail page (args color_model, idea_id, idea_name,
 * idea_space): the tonal, neutral and designer colours that go with it, each group a grid. A
 * tapped colour opens its own detail page.
 */
open class ColourDetailsFragment : ColourTabFragment(), ColorSelectionListener {
    lateinit var binding: FragmentColorDetailPageCombinationTabBinding
    lateinit var viewModel: ColorDetailsViewModel
    /**
     * Stays null when the arguments have no color_model, and refreshColours then shows nothing.
     */
    var color: Color? = null
    var colourId = ""
    var ideaId = 0
    var ideaName: String? = null
    var ideaSpace: String? = null
    var ideaBottomSheet: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            color = it.getParcelable("color_model")
            // Bundle.getInt gives 0 when idea_id is missing.
            ideaId = it.getInt("idea_id")
            ideaName = it.getString("idea_name")
            ideaSpace = it.getString("idea_space")
        }
        colourId = color?.uid ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_combination_tab, container, false)
        // Scoped to this fragment. refreshColours reaches the colour repository through it, so it
        // must be set before onViewCreated runs.
        viewModel = ViewModelProvider(this)[ColorDetailsViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshColours()
    }

    override fun refreshColours() {
        val colour = color ?: return
        // Clearing first stops a second refresh from showing the groups twice.
        binding.combinationsContainer.removeAllViews()
        // Pairs each text key with its uid list and keeps only the non-empty lists. A colour with
        // tonal and designer but no neutral combinations gives two groups.
        val groups = listOf("colours_tonal" to colour.schemesTonalCombinations,
            "colours_neutral" to colour.schemesNeutralCombinations,
            "colours_designer" to colour.schemesDesignerCombinations).filter { !it.second.isNullOrEmpty() }
        // concatMap queries one group at a time and keeps the tonal, neutral, designer order, so
        // the groups are added in that order. A uid list of [a, b] is sent as the query "a,b".
        disposables.add(Observable.fromIterable(groups)
            .concatMap { (key, uids) -> viewModel.colorRepository.getColorsById(ColorIdQuery(uids.joinToString(","))).map { key to it } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (key, colours) ->
                val group = ColourGroupView(context)
                group.setColumnSpanCount(5)
                // The key is turned into display text for the group's title.
                group.bind(this, TextLookup.text(context, key), colours)
                binding.combinationsContainer.addView(group)
            }, { it.printStackTrace() }))
    }

    /**
     * Opens a new detail page for the tapped colour and passes on the idea id, name and space this
     * page was opened with.
     */
    override fun onColorSelected(color: Color) {
        (requireActivity() as MainActivity).addFragment(ColourGridFragment(color, ideaId, ideaName, ideaSpace))
    }
}
