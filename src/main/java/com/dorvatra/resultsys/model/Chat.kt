/*
 * Holds one chat message tied to a report, as Gson reads it, with the timestamp kept as a Long.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

class Chat {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("chat_body")
    var chatBody: String? = ""

    @SerializedName("chat_timestamp")
    var chatTimestamp: Long = 0

    @SerializedName("report_id")
    var reportId: Int = 0

    @SerializedName("reply_type")
    var replyType: Int = 0

    /**
     * Has no SerializedName, so Gson matches it by the name isSent. It defaults to true.
     */
    var isSent: Boolean = true
}
