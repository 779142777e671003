/*
 * Creates, shifts, parses and formats Calendar and Date values in the app locale from LangUtils.
 * Day.month.year text is parsed by stringToDate and server timestamps by formatServerDateToString.
 * Each call builds its own SimpleDateFormat.
 */
package com.caltatia.smartport.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtils {
    companion object {
        val FORMAT_DOTS_DD_MM_YYYY = "dd.MM.yyyy"
        const val FORMAT_DOTS_DD_MM_YYYY_HH_mm = "dd.MM.yyyy HH:mm"
        const val FORMAT_DOTS_DD_MM_YYYY_HH_mm_ss = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_SERVER_yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"

        fun getToday(): Calendar {
            return Calendar.getInstance()
        }

        fun addDay(amount: Int): Calendar {
            val endDate = Calendar.getInstance()
            // Adding to DAY_OF_WEEK moves the date by whole days across week and month boundaries,
            // so addDay(3) on a Monday gives Thursday; negative amounts go back.
            endDate.add(Calendar.DAY_OF_WEEK, amount)

            return endDate
        }

        fun stringToDate(dateValue: String): Date? {
            val formatter = SimpleDateFormat(FORMAT_DOTS_DD_MM_YYYY, LangUtils.appLocale)
            // Throws ParseException when the text does not match dd.MM.yyyy; the callers below
            // force the result non-null with !!.
            return formatter.parse(dateValue)
        }

        fun addCalendarDay(date: String): Calendar {
            val cal = Calendar.getInstance()
            // The parsed date carries a midnight time, so the result is midnight of the following
            // day, rolling into the next month or year when needed.
            cal.time = stringToDate(date)!!
            cal.add(Calendar.DATE, 1)
            return cal
        }

        fun createCalendar(year: Int, month: Int, date: Int): Calendar {
            val calendar = Calendar.getInstance()
            // month is zero-based as in Calendar, so 0 is January; hour, minute and second keep
            // their current values.
            calendar.set(year, month, date)
            return calendar
        }

        fun getLastSelectedDate(lastSelected: String): Calendar {
            if (lastSelected.isNotEmpty()) {
                val cal = Calendar.getInstance()
                cal.time = stringToDate(lastSelected)!!
                return cal
            } else {
                return Calendar.getInstance()
            }
        }

        fun calendarToFormattedString(
            pattern: String = FORMAT_DOTS_DD_MM_YYYY, calendar: Calendar
        ): String {
            return SimpleDateFormat(pattern, LangUtils.appLocale).format(calendar.time)
        }

        fun formatServerDateToString(
            dateValue: String?, outputFormat: String = FORMAT_DOTS_DD_MM_YYYY
        ): String? {
            if (dateValue == null) {
                // A null input gives an empty string, not null.
                return ""
            }

            val date = SimpleDateFormat(
                FORMAT_SERVER_yyyy_MM_dd_T_HH_mm_ss, LangUtils.appLocale
            ).parse(dateValue)
            return date?.let { SimpleDateFormat(outputFormat, LangUtils.appLocale).format(it) }
        }
    }
}
