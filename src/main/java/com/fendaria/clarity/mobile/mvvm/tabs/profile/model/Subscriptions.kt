/*
 * Holds five nullable subscription flags (one email report flag plus four notification flags),
 * built either from stored preferences or from a Parcel. Null means no value was stored and stays
 * distinct from false. Two derived properties turn the four notification flags into register or
 * unregister decisions. The email report flag takes no part in either. Parcel writing and reading
 * go through the same five fields in the same order.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.model

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.R
import com.google.gson.annotations.SerializedName
import app.core.KeepMarker4
import app.core.getBooleanOrNull

@KeepMarker4
data class Subscriptions(
    @SerializedName("") @KeepMarker4 var subscribedToEmailReport: Boolean?,
    @SerializedName("") @KeepMarker4 var subscribedToTimeInRangeNotification: Boolean?,
    @SerializedName("") @KeepMarker4 var subscribedToPatternsNotification: Boolean?,
    @SerializedName("") @KeepMarker4 var subscribedToInRangeGoalNotification: Boolean?,
    @SerializedName("") @KeepMarker4 var subscribedToBestDayNotification: Boolean?
) : Parcelable {

    // Reads the stored subscription flags from the preferences.
    constructor(@KeepMarker4 context: Context, @KeepMarker4 preferences: SharedPreferences) : this(
        preferences.getBooleanOrNull(context.getString(R.string.pref_weekly_report_key)),
        preferences.getBooleanOrNull(context.getString(R.string.pref_time_in_range_key)),
        preferences.getBooleanOrNull(context.getString(R.string.pref_patterns_key)),
        preferences.getBooleanOrNull(context.getString(R.string.pref_goal_time_in_range_key)),
        preferences.getBooleanOrNull(context.getString(R.string.pref_best_day_key))
    )

    /**
     * Reads the five values in the order writeToParcel writes them, and readValue gives back null
     * for a null that was written, so unset flags stay unset.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * True only when all four notification flags are explicitly false; for example three false and
     * one null gives false, because null fails the comparison.
     */
    val shouldDeleteNotificationRegistration: Boolean
        get() = subscribedToBestDayNotification == false
                && subscribedToPatternsNotification == false
                && subscribedToInRangeGoalNotification == false
                && subscribedToTimeInRangeNotification == false

    /**
     * True when any notification flag is explicitly true, so with all flags null both this and
     * shouldDeleteNotificationRegistration are false.
     */
    val shouldRegisterForNotifications: Boolean
        get() = subscribedToBestDayNotification == true
                || subscribedToPatternsNotification == true
                || subscribedToInRangeGoalNotification == true
                || subscribedToTimeInRangeNotification == true

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must keep the same field order as the Parcel constructor, or values land in the wrong fields
     * when restored.
     */
    override fun writeToParcel(@KeepMarker4 parcel: Parcel, i: Int) {
        parcel.writeValue(subscribedToEmailReport)
        parcel.writeValue(subscribedToTimeInRangeNotification)
        parcel.writeValue(subscribedToPatternsNotification)
        parcel.writeValue(subscribedToInRangeGoalNotification)
        parcel.writeValue(subscribedToBestDayNotification)
    }

    /**
     * Parcelable requires the creator to be reachable as a static field named CREATOR, which this
     * named companion object supplies.
     */
    @KeepMarker4
    companion object CREATOR : Parcelable.Creator<Subscriptions> {
        override fun createFromParcel(parcel: Parcel): Subscriptions {
            return Subscriptions(parcel)
        }

        override fun newArray(size: Int): Array<Subscriptions?> {
            return arrayOfNulls<Subscriptions>(size)
        }
    }
}
