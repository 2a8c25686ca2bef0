/*
 * Holds eight Double values read from the keys first through eighth, plus an id and an update
 * time. Each field has a default, so a key missing from the JSON leaves it at zero or empty.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

class Highest {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("first")
    var highestFirst: Double = 0.0
    @SerializedName("second")
    var highestSecond: Double = 0.0
    @SerializedName("third")
    var highestThird: Double = 0.0
    @SerializedName("fourth")
    var highestFourth: Double = 0.0
    @SerializedName("fifth")
    var highestFifth: Double = 0.0
    @SerializedName("sixth")
    var highestSixth: Double = 0.0
    @SerializedName("seventh")
    var highestSeventh: Double = 0.0
    @SerializedName("eighth")
    var highestEighth: Double = 0.0
    @SerializedName("updated_at")
    var updatedAt: String = ""
}
