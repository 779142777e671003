/*
 * Start-field modes; each PermissionTypes entry picks one as calendarFieldStartType.
 */
package com.caltatia.smartport.data.enums

enum class CalendarFieldStartType {
    DATE,
    DATE_HOUR,
    HOUR,
    TOMORROW,
    NO_END,
    EMPTY
}
