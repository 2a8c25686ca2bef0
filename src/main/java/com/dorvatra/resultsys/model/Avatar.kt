package com.dorvatra.resultsys.model

/**
 * Represents single avatar
 */
class Avatar : CircleObject() {
    //fields are on circle object
}
