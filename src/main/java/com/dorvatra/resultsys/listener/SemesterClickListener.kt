package com.dorvatra.resultsys.listener

/**
 * This is the interface that has onBookClicked method which is used as call back to
 * load book according to the item in position
 */
interface SemesterClickListener {

    /**
     * Called after a book item is clicked
     *
     * @param position - Which book clicked
     */
    fun onBookClicked(position: Int)
}
