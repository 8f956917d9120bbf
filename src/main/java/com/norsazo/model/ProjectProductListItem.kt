package com.norsazo.model

/** The product list section of an idea's page; type is a ViewType id. */
class ProjectProductListItem(val type: Int) {

    enum class ViewType(val viewTypeId: Int) {
        PRODUCT_LIST(0)
    }
}
