package com.norsazo.model

/** A newsletter sign-up as sent to the backend. */
class NewsLetterData {
    var email: String? = null
    var language: String? = null
    var marketingPreferences: NewsLetterMarketingPreferencesData? = null
}
