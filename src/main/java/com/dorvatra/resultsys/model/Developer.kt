/*
 * Describes one developer and holds the thumbnail both as a Drawable and as a string.
 */
package com.dorvatra.resultsys.model

import android.graphics.drawable.Drawable

data class Developer(
    var id: Int,
    var name: String,
    var email: String,
    var institute: String,
    var designation: String,
    var thumbIcon: Drawable,
    var thumbIconString: String
)
