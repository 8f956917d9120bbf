package app.ui.clicks

/** The product page's "select colour": [ViewClickDispatcher] kind 13 (choose a colour collection). */
typealias SelectColourClickListener = ViewClickDispatcher
