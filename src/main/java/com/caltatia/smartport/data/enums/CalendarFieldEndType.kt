/*
 * End-field modes; each PermissionTypes entry picks one as calendarFieldEndType.
 */
package com.caltatia.smartport.data.enums

enum class CalendarFieldEndType {
    DATE,
    DATE_HOUR,
    HOUR,
    TOMORROW,
    HOUR_INPUT,
    EMPTY,
    INACTIVE
}
