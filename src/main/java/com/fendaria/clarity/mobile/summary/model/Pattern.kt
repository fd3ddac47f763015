/*
 * Holds one pattern record that Gson deserializes from JSON and Android passes between components
 * as a Parcelable, and turns its key and time interval into display text. Text comes either from
 * getString, which resolves a resource name at runtime and yields null on failure, or from fixed
 * R.string ids chosen by a when on patternKey. The interval string is parsed through
 * app.core.DateUtils into a start and an end, which are formatted into summary and title lines.
 * The parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.fendaria.clarity.mobile.summary.model

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.core.PatternCreator
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.api.models.Occurrence
import com.google.gson.annotations.SerializedName

/**
 * patternKey drives every text lookup below, while occurrences, patternTimeInterval and
 * percentTimeInRange are nullable so they can be missing from the JSON.
 */
data class Pattern(
    @SerializedName("")
    val patternKey: String,

    @SerializedName("")
    val patternSeverity: Int,

    @SerializedName("")
    val occurrences: List<Occurrence>?,

    @SerializedName("")
    val patternTimeInterval: String?,

    @SerializedName("")
    val percentTimeInRange: Int?
) : Parcelable {

    private fun getTitle(key: String, c: Context): String? {
        return getString("" + key + "", c)
    }

    private fun getDescription(key: String, c: Context): String? {
        return getString("" + key + "", c)
    }

    fun getLocalizedTitle(context: Context): String? {
        return getTitle(patternKey, context)
    }

    /**
     * A start or end that parseRange leaves null is passed to the summary format as null, so the
     * format decides how a missing bound shows.
     */
    fun getLocalizedSummary(context: Context): String {
        val description = getDescription(patternKey, context)
        val timeRange = app.core.DateUtils.parseRange(patternTimeInterval, "")
        val patternStart = timeRange.start?.let { app.core.DateUtils.formatTime(it) }
        val patternEnd = timeRange.end?.let { app.core.DateUtils.formatTime(it) }

        return context.resources.getString(R.string.patterns_details_summaryFormat, description, patternStart, patternEnd)
    }

    /**
     * Builds up to three considerations for a known key, and listOfNotNull drops each lookup that
     * failed, so the list can be shorter than three or empty. An unmatched key gives an empty
     * list.
     */
    fun getLocalizedConsiderations(context: Context): List<String> {
        // Resource keys shared by several patterns
        val daytimeConsiderationKey = ""
        val commonConsiderationKey = ""
        return when (patternKey) {
            PATTERN_DAYTIME_HIGHS -> {
                listOfNotNull(
                    getString(commonConsiderationKey, context),
                    getString("", context),
                    getString(daytimeConsiderationKey, context)
                )
            }
            PATTERN_NIGHTTIME_HIGHS -> {
                listOfNotNull(
                    getString(commonConsiderationKey, context),
                    getString("", context),
                    getString("", context)
                )
            }
            PATTERN_DAYTIME_LOWS -> {
                listOfNotNull(
                    getString(commonConsiderationKey, context),
                    getString("", context),
                    getString(daytimeConsiderationKey, context)
                )
            }
            PATTERN_NIGHTTIME_LOWS -> {
                listOfNotNull(
                    getString(commonConsiderationKey, context),
                    getString("", context),
                    getString("", context)
                )
            }
            else -> emptyList()
        }
    }

    /**
     * getIdentifier returns 0 when no resource matches, and getString(0) throws
     * Resources.NotFoundException, which the catch turns into null. Callers therefore see a
     * missing resource as null instead of an exception.
     */
    private fun getString(key: String, c: Context): String? {
        return try {
            c.getResources().getString(c.getResources().getIdentifier(key, "", c.getPackageName())!!)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds a two-line label, with the title first and the formatted interval on the second line.
     * It throws whenever patternTitle throws.
     */
    fun localizedNameAndTimes(resources: Resources): String {
        val timeRange = app.core.DateUtils.parseRange(patternTimeInterval, "")
        val patternStart = timeRange.start?.let { app.core.DateUtils.formatTime(it) }
        val patternEnd = timeRange.end?.let { app.core.DateUtils.formatTime(it) }

        val timeRangeText = resources.getString(R.string.generic_timeRangeFormat, patternStart, patternEnd)
        return patternTitle(resources) + "\n" + timeRangeText
    }

    /**
     * Unlike getLocalizedTitle, an unmatched key does not give null here. It raises
     * Resources.NotFoundException with the key in its message, and isValid reports beforehand
     * whether the key is in patternKeys.
     */
    fun patternTitle(resources: Resources): String {
        when (patternKey) {
            PATTERN_DAYTIME_HIGHS -> {
                return resources.getString(R.string.patterns_daytimeHighs_title)
            }
            PATTERN_NIGHTTIME_HIGHS -> {
                return resources.getString(R.string.patterns_nighttimeHighs_title)
            }
            PATTERN_DAYTIME_LOWS -> {
                return resources.getString(R.string.patterns_daytimeLows_title)
            }
            PATTERN_NIGHTTIME_LOWS -> {
                return resources.getString(R.string.patterns_nighttimeLows_title)
            }
            else -> {
                throw Resources.NotFoundException("" + patternKey)
            }
        }
    }

    /**
     * Reads values in the order writeToParcel writes them. A null key string becomes an empty key,
     * and readValue returns either boxed values or null for the nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createTypedArrayList<Occurrence>(Occurrence.CREATOR),
        parcel.readValue(String::class.java.getClassLoader()) as String?,
        parcel.readValue(Int::class.java.getClassLoader()) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(patternKey)
            writeInt(patternSeverity)
            // A null list is written as a marker that createTypedArrayList reads back as null, so
            // an absent occurrences list stays null after a round trip.
            writeTypedList(occurrences)
            writeValue(patternTimeInterval)
            writeValue(percentTimeInRange)
        }
    }

    override fun describeContents() = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pattern> = PatternCreator()

        const val PATTERN_NIGHTTIME_HIGHS = ""
        const val PATTERN_DAYTIME_HIGHS = ""
        const val PATTERN_NIGHTTIME_LOWS = ""
        const val PATTERN_DAYTIME_LOWS = ""

        /**
         * The membership test in isValid reads this list.
         */
        @JvmField
        val patternKeys = listOf(
            PATTERN_NIGHTTIME_HIGHS, PATTERN_DAYTIME_HIGHS, PATTERN_DAYTIME_LOWS, PATTERN_NIGHTTIME_LOWS
        )
    }

    /**
     * @return true for patterns we have configured localized strings for on client.
     */
    val isValid: Boolean
        get() = patternKeys.contains(patternKey)
}
