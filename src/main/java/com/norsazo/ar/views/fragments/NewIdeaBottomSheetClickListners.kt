package com.norsazo.ar.views.fragments

/** Takes over NewProjectFragment's closing and submission when given. */
interface NewIdeaBottomSheetClickListners {
    fun onCloseDialog()

    fun onSubmitButtonClicked()
}
