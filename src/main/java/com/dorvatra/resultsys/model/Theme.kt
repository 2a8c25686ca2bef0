/*
 * Theme adds no members and inherits everything from CircleObject unchanged.
 */
package com.dorvatra.resultsys.model

class Theme : CircleObject()
