package com.norsazo.framework.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/**
 * this class help to set text to the button by the text id given in its attributes
 * @param attributeSet AttributeSet, attrs which we have defined in view
 * @param context Context, view context
 * @return instance of [SimpleButton]
 * @throws nothing
 */

open class SimpleButton(context: Context, attributeSet: AttributeSet) : AppCompatButton(context, attributeSet) {
    /**
     * Reads the shared SimpleTextView styleable, so buttons take the same attributes as text
     * views.
     */
    init {
        val styledAttrs =
            context.obtainStyledAttributes(attributeSet, R.styleable.SimpleTextView)
        // index 1 holds the text id
        val txtValue = styledAttrs.getString(1)
        // getString returns null when the attribute is absent; the button then keeps any text set
        // by the layout itself.
        txtValue?.let { setTextByTextId(it) }
    }

    /**
     * this method help to set the text looked up by the text id.
     * @param textId String, key to look up the text.
     * @throws nothing
     */
    open fun setTextByTextId(textId: String?) {
        // A null id is ignored and the current text stays as it is.
        textId?.let {
            text = TextLookup.text(context, it)
        }
    }
}
