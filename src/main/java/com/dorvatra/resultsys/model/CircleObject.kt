package com.dorvatra.resultsys.model

/**
 * An item shown in a circle: a colour (Theme) or an image (Avatar).
 */
open class CircleObject {
    var itemId: Int = 0
    var resource: String? = null
    var resourceId: Int = 0
    var isSelected: Boolean = false
}
