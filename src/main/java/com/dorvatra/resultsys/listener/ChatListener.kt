package com.dorvatra.resultsys.listener

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.Chat

/**
 * This is the interface that has getChats method which is used as call back to retrieve
 * chat list
 */
interface ChatListener {

    /**
     * Called after resend message is clicked
     *
     * @param chat - Which object clicked
     * @return livedata of apiresponse
     */
    fun resendMessage(chat: Chat): LiveData<ApiResponse?>?

    /**
     * Add new message to live data list
     *
     * @param chat - message to add
     * @param isResend boolean determining if message should be resent
     */
    fun addNewMessage(chat: Chat, isResend: Boolean = false)

    /**
     * Get livedata of chat list
     *
     * @param reportId - id of report the chats belong to
     * @return livedata of chat list
     */
    fun getChats(reportId: Int): LiveData<PagedList<Chat>>?
}
