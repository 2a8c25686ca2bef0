/*
 * Holds one list row's title, content, icon in three forms, view type and enabled flag.
 */
package com.dorvatra.resultsys.model

import android.graphics.drawable.Drawable

data class JsonItem(
    var id: Int,
    var title: String,
    var content: String,
    var thumbIcon: Drawable,
    var thumbResource: Int,
    var thumbIconString: String,
    var viewType: Int,
    var isEnabled: Boolean
)
