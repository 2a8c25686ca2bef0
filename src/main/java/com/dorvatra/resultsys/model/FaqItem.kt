/*
 * Holds one FAQ entry that Gson reads from JSON, and every mapped field is nullable.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

class FaqItem {
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("faq_title")
    var faqTitle: String? = ""
    @SerializedName("faq_content")
    var faqContent: String? = ""
    @SerializedName("faq_tag")
    var faqTag: String? = ""
    @SerializedName("updated_at")
    var faqUpdatedAt: String? = ""
    /**
     * Has no SerializedName and starts as false.
     */
    var isExpanded: Boolean = false
}
