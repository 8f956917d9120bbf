package com.norsazo.views.fragments.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.jvm.internal.TextLookup
import retrofit2.HttpException

/** Keeps [set] up to date with the field's text (what the account view model holds). */
internal fun EditText.onText(set: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = set(s.toString())
})

/** The text for a failed account request: [refusedKey]'s when the service refused it, otherwise the generic error. */
internal fun accountError(context: Context?, error: Throwable, refusedKey: String): String =
    TextLookup.text(context, if (error is HttpException && error.code() in 400..499) refusedKey else "golden_questionnaire_error_msg2")
