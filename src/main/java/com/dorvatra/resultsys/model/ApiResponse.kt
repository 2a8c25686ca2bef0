/*
 * Carries one API reply that Gson fills from JSON, each annotated property reading the key named
 * in its @SerializedName. Strings start empty, numbers at zero, flags false and objects and lists
 * null, and these defaults remain when the reply omits a key.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

/**
 * This is the class that represent fields of object returned by api call
 */
class ApiResponse {
    @SerializedName("status")
    var status: String = ""
    @SerializedName("reports")
    var reports: List<Report>? = null
    @SerializedName("highest")
    var highest: Highest? = null
    @SerializedName("faqs")
    var faqs: List<FaqItem>? = null
    /**
     * Without an annotation, Gson matches this by the property name itself, so the JSON key must
     * be improvements.
     */
    var improvements: Int = 0

    //variable for android updates
    @SerializedName("update_found")
    var updateFound: Boolean = false
    @SerializedName("app_version")
    var appVersion: String = ""
    @SerializedName("update_time")
    var updateTime: String = ""
    @SerializedName("download_url")
    var downloadUrl: String = ""

    /**
     * Also unannotated, so Gson reads the keys mStudent and progress exactly as named.
     */
    var mStudent: Student? = null
    var progress: String = ""

    @SerializedName("total")
    var total: Int = 0

    @SerializedName("institutions")
    var institutions: List<Institution>? = null

    @SerializedName("chat")
    var chat: Chat? = null
    @SerializedName("chats")
    var chats: List<Chat>? = null

    @SerializedName("report")
    var report: Report? = null

    @SerializedName("sessions")
    var sessions: List<String>? = null

    @SerializedName("fail_reason")
    var failReason: String = ""

    @SerializedName("books")
    var books: List<Book>? = null

    @SerializedName("subjects")
    var subjects: List<Subject>? = null

    @SerializedName("students")
    var students: List<Student>? = null

    @SerializedName("notifications")
    var notifications: List<NotificationModel>? = null

    @SerializedName("time_stamp")
    var timeStamp: String = ""

}
