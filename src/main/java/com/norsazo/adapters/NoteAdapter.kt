/*
 * Lists an idea's products as rows with a pack shot and a name. A row tap and a tap on the row's
 * options icon each go to the listener with that row's product. NoteListener gives the idea page
 * both events through defaults: a row tap goes to openProductDetails and the options icon goes to
 * showDeleteIdeaDialog.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsazo.databinding.LayoutItemProjectProductViewBinding
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.IdeaItem
import com.norsazo.model.ProjectProductListItem

/** Product rows of an idea: a tap opens the product, the options icon offers its actions. */
class NoteAdapter(
    val products: List<MyIdeaProductDetails>,
    val listener: Listener,
    val listItem: ProjectProductListItem
) : RecyclerView.Adapter<NoteAdapter.ProductViewHolder>() {

    interface Listener {
        fun onProductClicked(product: MyIdeaProductDetails)
        fun showProductOptions(product: MyIdeaProductDetails)
    }

    /** The idea page's listener: notes and products; a product's options offer its removal. */
    interface NoteListener : Listener, MyIdeaNotesAdapter.NoteListener, MyIdeaColourAdapter.ItemDeleteClickListener {
        fun saveNote(item: IdeaItem?)
        fun openProductDetails(product: MyIdeaProductDetails)
        override fun onProductClicked(product: MyIdeaProductDetails) = openProductDetails(product)
        override fun showProductOptions(product: MyIdeaProductDetails) = showDeleteIdeaDialog(product)
    }

    class ProductViewHolder(val binding: LayoutItemProjectProductViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = products.size

    /**
     * Every row reports listItem.type as its view type. onCreateViewHolder ignores that value and
     * inflates the same layout whatever it is.
     */
    override fun getItemViewType(position: Int) = listItem.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_item_project_product_view, parent, false)
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.productName.text = product.productName
        // Glide is tied to the row's context. Loading into packShot replaces any request a
        // recycled row still had running.
        Glide.with(holder.itemView.context).load(product.packShotFilepath).into(holder.binding.packShot)
        // Both listeners are set on every bind, so a recycled row reports its current product and
        // not the one it showed before.
        holder.itemView.setOnClickListener { listener.onProductClicked(product) }
        holder.binding.productOptions.setOnClickListener { listener.showProductOptions(product) }
    }
}
