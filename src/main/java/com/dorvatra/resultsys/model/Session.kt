/*
 * Wraps one session label string as a data class value.
 */
package com.dorvatra.resultsys.model

data class Session(
    var session: String
)
