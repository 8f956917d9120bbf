package com.norsazo.framework.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/**
 * this class help to set text to text views by the text id given in its attributes
 * @param attributeSet AttributeSet, attrs which we have defined in view
 * @param context Context, view context
 * @return instance of [SimpleTextView]
 * @throws nothing
 */

open class SimpleTextView(context: Context, attributeSet: AttributeSet) :
        AppCompatTextView(context, attributeSet) {

    /**
     * Only attribute index 1 is used here; the hint id at index 0 is read only by SimpleEditText.
     */
    init {
        val styledAttrs =
                context.obtainStyledAttributes(attributeSet, R.styleable.SimpleTextView)
        // index 1 holds the text id
        val txtValue = styledAttrs.getString(1)
        // setTextByTextId is open and is called during construction, so an override runs before
        // subclass fields are initialised.
        txtValue?.let { setTextByTextId(it) }
    }

    /**
     * this method help to set the text looked up by the text id.
     * @param textId String, key to look up the text.
     * @throws nothing
     */
    open fun setTextByTextId(textId:String?){
        if (textId!=null) {
            text = TextLookup.text(context, textId)
        }
    }

}
