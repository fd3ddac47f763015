/*
 * Holds a user's target ranges, goals, subscriptions and time-zone id, which Gson maps to JSON
 * through the @SerializedName names and Android passes between components as a Parcelable. The
 * secondary constructor builds the three parts from SharedPreferences and leaves the time zone at
 * the device default. The Parcel constructor and writeToParcel must handle the fields in the same
 * order. isChanged is in neither the parcel nor the JSON, so a copy rebuilt from either starts
 * with false.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.model

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

@KeepMarker4
data class MobileSettings constructor(
	@KeepMarker4
	@SerializedName("") val targetRanges: TargetRanges?,
	@KeepMarker4
	@SerializedName("5<-7=") val goals: Goals?,
	@KeepMarker4
	@SerializedName("") var subscriptions: Subscriptions?,
	@KeepMarker4
	@SerializedName("B690\$86,") val timeZone: String? = TimeZone.getDefault().id,
	@Transient var isChanged: Boolean = false): Parcelable {

	/**
	 * Builds the settings from the values stored in the preferences, using the device's time zone.
	 */
	@KeepMarker4 constructor(
		context: Context,
		sharedPreferences: SharedPreferences
	) : this(
		targetRanges = TargetRanges(context.resources, sharedPreferences),
		goals = Goals(context, sharedPreferences),
		subscriptions = Subscriptions(context, sharedPreferences))

	/**
	 * Reads the fields in the order writeToParcel writes them. A null time zone that was written
	 * stays null, because an explicit argument overrides the default.
	 */
	private constructor(parcel: Parcel) : this(
		targetRanges = parcel.readParcelable(
			TargetRanges::class.java.classLoader),
		goals = parcel.readParcelable(Goals::class.java.classLoader),
		subscriptions = parcel.readParcelable(
			Subscriptions::class.java.classLoader),
		timeZone = parcel.readString())

	/**
	 * The order must match the Parcel constructor: target ranges, goals, subscriptions, then time
	 * zone.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(targetRanges, flags)
		parcel.writeParcelable(goals, flags)
		parcel.writeParcelable(subscriptions, flags)
		parcel.writeString(timeZone)
	}

	override fun describeContents(): Int = 0

	/**
	 * Naming the companion CREATOR gives the class the static field that Android uses to rebuild
	 * it from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<MobileSettings> {
		override fun createFromParcel(parcel: Parcel): MobileSettings =
			MobileSettings(parcel)

		override fun newArray(size: Int): Array<MobileSettings?> = arrayOfNulls(size)
	}
}
