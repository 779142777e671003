/*
 * Explanation-field modes, chosen per PermissionTypes entry through explanationFieldType.
 */
package com.caltatia.smartport.data.enums

enum class ExplanationFieldType {
    INPUT,
    ACTIVITY,
    EMPTY
}
