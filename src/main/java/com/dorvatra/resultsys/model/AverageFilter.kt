package com.dorvatra.resultsys.model

/**
 * Holds type, filter and institution used for filtering averages
 */
data class AverageFilter(val type: Int?, val filter: String?, val institution: String?)
