/*
 * Shows the product tab of a colour detail screen: a swatch and buy-tester controls for the colour
 * passed in the arguments, plus a view-products button that is shown only when a product can be
 * linked to that colour. onCreate reads the colour and idea fields from the arguments, and
 * onCreateView inflates the binding. onViewCreated styles the tester controls, records the colour
 * as recently viewed once and wires both buttons. onActivityCreated runs after the view exists,
 * resolves the product and sets the button's visibility, falling back to another colour with the
 * same primary label when this colour has no product of its own.
 */
package com.norsazo.views.fragments.colours

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.CartBackListener
import com.norsazo.ar.views.fragments.ColourMapper
import com.norsazo.databinding.FragmentColorDetailPageProductTabBinding
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.RecentlyViewedItemColor
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.model.SearchResult
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.utils.RecentlyViewedUtils
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailViewModel

import java.util.stream.Collectors
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class ColorDetailProductTabFragment : Fragment() {
    lateinit var binding: FragmentColorDetailPageProductTabBinding
    /**
     * Read from the "color_model" argument in onCreate; later steps dereference it with !!, so
     * that argument must be present before onViewCreated and onActivityCreated run.
     */
    var color: Color? = null
    var ideaId: Int = 0
    var ideaSpace: String? = null
    var ideaName: String? = null
    /**
     * Emptied in onStop with clear(), which disposes what it holds but leaves the container usable
     * after the fragment starts again.
     */
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Guards the recently-viewed save in onViewCreated so it happens once per fragment instance,
     * even if the view is created again.
     */
    var hasTracked = false

    //Boolean value to check if the item was opened from the recently viewed screen
    var fromRecentlyViewed = false

    //Value indicates which hue bar was selected
    var selectedHueBarIndex = 0
    lateinit var viewModel: ColorDetailViewModel
    /**
     * Set by onActivityCreated to this colour's product or to a same-name colour's product; stays
     * null when neither is found.
     */
    var products: Products? = null


    /**
     * Touches binding, so it relies on onCreateView having run first, which the fragment lifecycle
     * ensures.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ColorDetailViewModel::class.java)
        val product = viewModel.getProductByColourUid(color!!.uid)
        if (product == null) {
            // Look for a product on another colour with the same name
            val duplicateCCSColors = ColorRepository.getInstance(viewModel.getApplicationContext())
                .getAllColorWithSameName(color!!.primaryLabel)
                .subscribeOn(Schedulers.io())
                .blockingGet().stream()
                .map(ColourMapper(2))
                .collect(Collectors.toList())
            // Takes the first same-name colour in list order that has a product; e.g. with A (this
            // colour), B (no product) and C (has one), the loop skips A, finds nothing for B and
            // stores C's product.
            var isProductAdded = false
            for (eachItem in duplicateCCSColors) {
                // Each mapped entry is cast to SearchResult with a Color tag; this local shadows
                // the field, hence this.color for the current colour.
                val color = (eachItem as SearchResult).tag as Color
                // Skips the current colour, matched by uid ignoring case, because its own lookup
                // already returned null.
                if (color.uid.equals(this.color!!.uid, ignoreCase = true)) continue
                val sameNameProduct = viewModel.getProductByColourUid(color.uid)
                if (sameNameProduct != null) {
                    this.products = sameNameProduct
                    isProductAdded = true
                    break
                }
            }
            // onViewCreated hid the button earlier, so it stays GONE unless a product was found
            // here.
            if (isProductAdded) binding.viewProductsButton.visibility = View.VISIBLE
            else binding.viewProductsButton.visibility = View.GONE
        } else {
            this.products = product
            binding.viewProductsButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Absent keys leave the defaults: 0 for the ints, null for the strings and colour,
            // false for the flag.
            ideaId = bundle.getInt("idea_id")
            ideaName = bundle.getString("idea_name")
            ideaSpace = bundle.getString("idea_space")
            color = bundle.getParcelable<Color>("color_model")
            fromRecentlyViewed = bundle.getBoolean("is_from_recently_viewed_item")
            selectedHueBarIndex = bundle.getInt("selected_hue_bar_index")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_color_detail_page_product_tab, container, false
        )
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until onActivityCreated, which runs after this method, decides from the product
        // lookup.
        binding.viewProductsButton.visibility = View.GONE
        binding.buyTesterButton.setBackgroundColor(resources.getColor(R.color.white))
        binding.buyTesterButton.compoundDrawableTintList = ColorStateList.valueOf(resources.getColor(R.color.akzo_dark_blue))
        binding.buyTesterButton.setTextColor(resources.getColor(R.color.akzo_dark_blue))
        binding.buyTesterTitle.text = kotlin.jvm.internal.TextLookup.text(context, "key_colour_buyTester")
        binding.buyTesterColourText.text = kotlin.jvm.internal.TextLookup.text(context, "key_colour_buyTesterColour")
        // When toHex gives null, the swatch keeps the background from the layout.
        val rgb = androidx.appcompat.ColourHelper.toHex(color!!.rgb)
        if (rgb != null) {
            binding.colourSwatch.setBackgroundColor(android.graphics.Color.parseColor(rgb))
        }
        // An unavailable colour only dims the tester button to half opacity; its click listener is
        // still attached below.
        if (!color!!.productAvailable)
            binding.buyTesterButton.alpha = 0.5f
        if (!hasTracked && context != null && color != null) {
            hasTracked = true
            // Built with 0 and the colour's uid, both labels and rgb; fromRecentlyViewed is passed
            // to the saver along with it.
            val model = RecentlyViewedItemModel(
                0,
                RecentlyViewedItemColor(
                    color!!.uid,
                    color!!.primaryLabel,
                    color!!.secondaryLabel,
                    color!!.rgb
                )
            )
            RecentlyViewedUtils.saveRecentlyViewedItem(
                context,
                fromRecentlyViewed,
                model
            )
            androidx.appcompat.b_2.J("Color", color!!.uid)
        }
        binding.buyTesterButton.setOnClickListener(ClickDispatcher2(this, 10))
        binding.viewProductsButton.setOnClickListener(CartBackListener(this, 12))
    }

}
