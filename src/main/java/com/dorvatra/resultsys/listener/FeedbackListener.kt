package com.dorvatra.resultsys.listener

/**
 * This is the interface that has method to post feedback
 */
interface FeedbackListener {

    /**
     * Used for posting feedback
     *
     * @param email - email of the sender
     * @param content - feedback content
     */
    fun postFeedback(email: String, content: String)
}
