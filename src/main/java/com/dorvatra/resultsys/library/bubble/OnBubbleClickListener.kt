package com.dorvatra.resultsys.library.bubble

/**
 * Told by BubbleTabBar when one of its items is tapped.
 */
interface OnBubbleClickListener {

    /**
     * Called when an item of the bar is tapped
     *
     * @param id - menu item id of the tapped item
     */
    fun onBubbleClick(id: Int)
}
