package app.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import com.fendaria.clarity.mobile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats dates and date ranges, and reads drawables from typed arrays.
 */
@HiltKeepMarker
class ResourceFormatter {

    /**
     * Returns the best date and time pattern for the locale and the given skeleton.
     */
    fun formatDateTime(locale: Locale, template: String): String =
        DateFormat.getBestDateTimePattern(locale, template)

    /**
     * Formats a date with the best pattern for the default locale, or returns an empty string
     * when there is no date.
     */
    fun formatDate(date: Date?, template: String): String =
        date?.let {
            val locale = Locale.getDefault()
            val pattern = formatDateTime(locale, template)
            SimpleDateFormat(
                pattern,
                locale
            ).apply {
                applyLocalizedPattern(
                    pattern
                )
            }.format(it)
        } ?: ""

    fun formatDateRange(context: Context, dateRange: DateRange4, template: String): String? {
        val startDate = dateRange.startDate
        val endDate = dateRange.endDate
        if (startDate == null || endDate == null) {
            return null
        }
        val start = formatDate(startDate, template)
        val end = formatDate(endDate, template)
        return String.format(context.resources.getString(R.string.generic_dateRangeFormat), start, end)
    }

    companion object {
        /**
         * Gets a drawable from a typed array resource.
         */
        @JvmStatic
        fun getDrawable(array: TypedArray, index: Int): Drawable {
            NotificationDimens2.checkHasValue(11513, array, index)
            return array.getDrawable(index)!!
        }
    }
}
