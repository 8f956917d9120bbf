package com.norsazo.model

/** A question of the questionnaire: its options, the ids of the checked ones (values) and whether it shows its error. */
class GoldenQuestionsCategoryData {
    var options: List<GoldenQuestionsOptionsData> = ArrayList()
    var values: MutableList<String> = ArrayList()
    var showErrorMessage: Boolean = false
}
