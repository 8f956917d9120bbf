package com.norsazo.model

/**
 * The follow-up questionnaire, read from its stored JSON and sent back answered: formName picks
 * the form, and emailId (newsletter) or userId (registration) says whose answers they are.
 */
class GoldenQuestionsData {
    var formName: String? = null
    var emailId: String? = null
    var userId: String? = null
    var formData: List<GoldenQuestionsCategoryData> = ArrayList()
}
