/*
 * Groups a result's obtained, highest, A-plus and F figures, all as strings.
 */
package com.dorvatra.resultsys.model

data class ResultSummary(
    var obtained: String,
    var highest: String,
    var aPlusCount: String,
    var fCount: String
)
