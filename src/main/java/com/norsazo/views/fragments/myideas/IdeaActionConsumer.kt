/*
 * Routes a Boolean result to MyIdeaDetailFragment by classId. With 0 it shows a delete-success
 * toast and reloads the idea on success, with 1 it reloads only on success, and any other id
 * reloads whatever the value.
 */
package com.norsazo.views.fragments.myideas

import com.norsazo.utils.StringUtils
import io.reactivex.functions.Consumer

class IdeaActionConsumer(val fragment: MyIdeaDetailFragment, val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // Every branch casts value to Boolean first, so a non-Boolean emission throws
        // ClassCastException even where the flag is ignored.
        when (classId) {
            0 -> {
                val fragment: MyIdeaDetailFragment = this.fragment
                val success: Boolean = value as Boolean
                val TAG = MyIdeaDetailFragment.TAG
                if (success) {
                    StringUtils.showToast(fragment.requireContext(), kotlin.jvm.internal.TextLookup.text(fragment.context, "homepage_delete_success"), 0)
                    fragment.loadIdeaData()
                }
            }
            1 -> {
                val fragment: MyIdeaDetailFragment = this.fragment
                val success: Boolean = value as Boolean
                val TAG: String = MyIdeaDetailFragment.TAG
                if (success) {
                    fragment.loadIdeaData()
                }
            }
            else -> {
                val fragment: MyIdeaDetailFragment = this.fragment
                val success: Boolean = value as Boolean
                val TAG: String = MyIdeaDetailFragment.TAG
                fragment.loadIdeaData()
            }
        }
    }

}
