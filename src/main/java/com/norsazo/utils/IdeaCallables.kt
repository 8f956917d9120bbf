package com.norsazo.utils

import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProduct
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.norsazo.views.fragments.colourscannerplus.onIdeaColourDone
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

/** Deletes an item from its idea (kind 2: a product); answers the count of the idea's remaining items of that kind. */
class IdeaItemCallable(val itemId: Int, val kind: Int, val viewModel: ProjectViewModel2?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        2 -> viewModel!!.ideaRepository.deleteItem("products", itemId)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** Kind 2 looks up an idea's product and marks it for [ProjectViewModel2.deleteProducts]; answers the product. */
class ProductDetailsSource(val productId: Int, val kind: Int, val viewModel: ProjectViewModel2?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        2 -> viewModel!!.myIdeaRepository.getMyProductByID(productId, null).blockingFirst().also {
            viewModel.productsToDelete.add(productId)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** Kind 5: a signed-in user's idea colour was found; its asset is removed from the space, then locally. */
class ColourResultConsumer(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (kind == 5) {
            val sheet = target as MoreOptionsBottomSheet
            val colour = value as MyIdeaProduct
            androidx.appcompat.b_2.B("delete_project_asset_triggered_from", "idea_detail")
            sheet.deleteProjectAsset(colour.spaceId, colour.assetId, true)
        }
    }
}

/** Kind 2: a scanner colour was saved to a local idea; counts it and reports once all are done. */
class IdeaSaveHandler(val kind: Int, val fragment: Any, val idea: MyIdeaName?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (kind == 2) {
            val scanner = fragment as ColourScannerPlusFragment
            scanner.savedCount++
            onIdeaColourDone(scanner, idea)
        }
    }
}
