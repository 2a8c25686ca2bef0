/*
 * Gson maps a server notification's snake_case JSON keys to these properties, and the defaults
 * stay when a key is missing.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a notification.
 * Primary data from server.
 */
class NotificationModel {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("notification_title")
    var notificationTitle: String = ""

    @SerializedName("notification_content")
    var notificationContent: String = ""

    /**
     * The timestamp stays an unparsed string.
     */
    @SerializedName("notification_timestamp")
    var notificationTimestamp: String = ""

}
