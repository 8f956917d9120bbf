package com.norsazo.framework.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

open class SimpleEditText(context: Context, attributeSet: AttributeSet) : AppCompatEditText(context, attributeSet) {

    /**
     * Text and hint are read independently; either, both or neither may be set in the layout.
     */
    init {
        val styledAttrs =
            context.obtainStyledAttributes(attributeSet, R.styleable.SimpleTextView)
        // index 1 holds the text, index 0 the hint text id
        val txtValue = styledAttrs.getString(1)
        // Like the hint, setTextByTextId looks the text up by its id.
        txtValue?.let { setTextByTextId(it) }

        val hintValue = styledAttrs.getString(0)
        hintValue?.let { setHintByTextId(it) }
    }

    /**
     * this method help to set the hint looked up by the text id.
     * @param textId String, key to look up the hint.
     * @throws nothing
     */
    open fun setHintByTextId(textId:String?) {
        if (textId!=null) {
            hint = TextLookup.text(context, textId)
        }
    }

    /**
     * Called from init, so an override in a subclass runs before that subclass's own fields are
     * initialised.
     */
    open fun setTextByTextId(textId:String?){
        if (textId!=null) {
            setText(TextLookup.text(context, textId))
        }
    }
}
