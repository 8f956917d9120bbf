/*
 * Runs one of three deferred actions, chosen by kind, as an RxJava Action whose target and
 * argument are cast to the types that branch expects. Kind 0 confirms a colour save on a
 * ColourTabFragment, kind 1 reports an unavailable order line on an OrderDetailFragment, and any
 * other kind works with Firebase in-app messaging objects. A kind paired with the wrong target or
 * argument type throws ClassCastException from run.
 */
package com.norsazo.views.fragments.colours

import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import app.runnables.CallbackRunnable
import app.runnables.BundleFactory
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.MessageDialog
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.utils.onetrust.DialogDismissListener
import com.norsazo.views.fragments.myorders.OrderDetailFragment
import com.norsazo.views.fragments.myorders.OrderDismissListener
import com.google.firebase.inappmessaging.internal.g0
import io.reactivex.functions.Action
import kotlin.jvm.internal.TextLookup

class ColourTaskRunnable(val kind : Int, val target: Any?, val argument: Any?) : Action
{

	override fun run()
	{

		when(kind){
			0->{

				val colourTabFragment : ColourTabFragment = (target as ColourTabFragment)
				val myIdeaName : MyIdeaName = (argument as MyIdeaName)

				// If the fragment is detached and has no context, nothing is shown and the colours
				// are not refreshed.
				if(colourTabFragment.context!= null){
					// The message is the localized save text followed by the idea name in single
					// quotes, for example the text plus " 'Kitchen'".
					val toast = MessageDialog(colourTabFragment.context,TextLookup.text(colourTabFragment.context, "workspace_projects_colour_Save")+" '"+myIdeaName.ideaName+"'")
					toast.show()
					colourTabFragment.refreshColours()
				}

			}

			1->{

				val orderDetailFragment : OrderDetailFragment = target as OrderDetailFragment
				val lineItem: LineItem = argument as LineItem

				// Logs the line item's product id under "product_not_available"; the !! throws
				// when the line item has no product variant.
				val bundle = BundleFactory.create("product_not_available", lineItem.productVariant!!.productId.toString())
				AnalyticsTracker.getInstance().logEvent(bundle, "product_not_available")
				val dialog = Dialog(orderDetailFragment.requireContext())
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
				// Not cancelable, so back presses and outside taps do not close it; only the close
				// and OK listeners set below act on it.
				dialog.setCancelable(false)
				dialog.setContentView(R.layout.layout_no_product_found_alert_dialog)
				// Applied after setContentView, so the window spans the full width and its height
				// fits the content.
				dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				val closeBtn = dialog.findViewById<ImageView>(R.id.iv_close)
				val okTv = dialog.findViewById<TextView>(R.id.tv_ok)
				closeBtn.setOnClickListener(DialogDismissListener(dialog,1))
				okTv.setOnClickListener(OrderDismissListener(dialog, 0))
				dialog.show()

			}
			else->{

				val displayCallbacks = target as com.google.firebase.inappmessaging.internal.r
				val messageDismissType = argument as com.google.firebase.inappmessaging.n.a_2
				val triggeringEvent: g0 = displayCallbacks.f
				val triggeredAction: com.google.firebase.inappmessaging.model.h_2 = displayCallbacks.h
				if (!triggeredAction.b.c) {
					triggeringEvent.c.id.f(
						triggeringEvent.g,
						com.adyen.checkout.googlepay.g(triggeringEvent, triggeredAction, messageDismissType)
					)
					triggeringEvent.c(triggeredAction, "fiam_dismiss", false)
				}
				val clientMetrics: com.google.firebase.inappmessaging.internal.l = triggeringEvent.f
				// Each callback value is wrapped in a CallbackRunnable of kind 3 with the same
				// action and passed to execute, so these callbacks run there rather than inside
				// run.
				for (callback in clientMetrics.c.values) {
					val executor = clientMetrics.a
					executor.execute(CallbackRunnable(3, callback, triggeredAction))
				}

			}
		}

	}
}
