package com.norsazo.model

/** An option of a questionnaire question. */
class GoldenQuestionsOptionsData {
    var id: String = ""
    var isChecked: Boolean = false
}
