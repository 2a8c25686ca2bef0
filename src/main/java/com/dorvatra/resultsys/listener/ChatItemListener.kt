package com.dorvatra.resultsys.listener

import com.dorvatra.resultsys.model.Chat

/**
 * This is the interface that has resendMessageItem method which is used as call back to resend message
 */
interface ChatItemListener {

    /**
     * Called when a chat item is clicked to resend
     *
     * @param chat - Which object clicked
     * @param position - position of chat
     */
    fun resendMessageItem(chat: Chat, position: Int)
}
