package com.norsazo.model

/** The one item of a "view all" list, holding all its rows; type is a ViewType id. */
class ViewAllListItem(val type: Int) {
    var articlesVideosBySequenceSavedModels: List<IdeasArticlesBySequenceModel>? = null

    enum class ViewType(val viewTypeId: Int) {
        ARTICLES_VIEW_ALL(0)
    }
}
