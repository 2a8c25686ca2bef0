/*
 * Counts theory and practical subjects as two mutable integers.
 */
package com.dorvatra.resultsys.model

class SubjectCount {
    var theories: Int = 0
    var practicals: Int = 0
}
