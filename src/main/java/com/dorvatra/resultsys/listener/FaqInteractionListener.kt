package com.dorvatra.resultsys.listener

/**
 * This is the interface that has onTagClicked method which is used as call back to
 * take action based on item click
 */
interface FaqInteractionListener {

    /**
     * Called when a faq tag item is clicked
     *
     * @param tag - tag name
     */
    fun onTagClicked(tag: String?)
}
