package com.norsazo.model

/** An action row of the "more options" sheet; type is a ViewType id. */
class ViewMoreListItem(val type: Int) {

    enum class ViewType(val viewTypeId: Int) {
        VISUALIZE_NOW(0), SHARE(1), DOWNLOAD(2), DELETE(3);

        companion object {
            /** The type with this id. */
            @JvmStatic
            fun fromValue(viewTypeId: Int): ViewType = entries.first { it.viewTypeId == viewTypeId }
        }
    }
}
