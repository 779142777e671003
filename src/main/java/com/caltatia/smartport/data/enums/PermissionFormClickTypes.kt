/*
 * Click kinds for permission form fields; each PermissionFormElements entry holds one, and several
 * entries share a value, so a kind names no single field.
 */
package com.caltatia.smartport.data.enums

enum class PermissionFormClickTypes {
    PERMISSION_REQUEST,
    TIME_REQUEST,
    CALENDAR_START,
    CALENDAR_END,
    TIME_START,
    TIME_END,
    PERMISSION_REAL_TIME_HOUR,
    PERMISSION_REAL_TIME_DAY,
    PERMISSION_REAL_INPUT,
    APPROVAL,
    DEPUTISE,
    INFO,
    EXPLANATION_INPUT,
    EXPLANATION_CLICKABLE,
    MARRIAGE_CALENDAR,
    RELATIONS,
    ACTIVITY_TYPE

}
