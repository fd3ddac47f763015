/*
 * Holds an identifier, a date string, three button settings, two page-dot colours, two token
 * sentinels and a list of Step values. Gson fills it from JSON through the SerializedName keys,
 * and Android moves it between components as a Parcel. The CREATOR companion hands each parcel to
 * the secondary constructor, which must read the ten values in the order writeToParcel writes
 * them.
 */
package com.fendaria.clarity.whatsnewlibrary.Configuration

import android.os.Parcel
import android.os.Parcelable
import app.core.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class WhatsNewConfig(

	@SerializedName(value = "", alternate = [])
	@Keep
	var whatsNewId: String? = null,
	@SerializedName(value = "", alternate = [])
	@Keep
	var whatsNewDate: String? = null,
	@SerializedName(value = "", alternate = [])
	@Keep
	var previousButton: ButtonConfig? = null,
	@SerializedName(value = "", alternate = [])
	@Keep
	var nextButton: ButtonConfig? = null,
	@SerializedName(value = "", alternate = [])
	@Keep
	var skipButton: ButtonConfig? = null,
	@SerializedName(value = "", alternate = [])
	@Keep
	var currentPageDotColor: String? = null,
	@SerializedName(value = "", alternate = [])
	@Keep
	var pageDotColor: String? = null,
	@Keep
	tokenStartSentinel: String? = DefaultStartSentinel,
	@Keep
	tokenEndSentinel: String? = DefaultEndSentinel,
	@SerializedName(value = "AA1;=", alternate = [])
	@Keep
	var steps: List<Step> = emptyList()
) : Serializable, Parcelable {

	/**
	 * The constructor parameter only seeds this property, and the getter rather than the stored
	 * field decides what callers and writeToParcel see.
	 */
	@SerializedName(value = "", alternate = [])
	@Keep
	var tokenStartSentinel: String? = tokenStartSentinel
		// Falls back to the default sentinel when unset or blank
		get() = if (field.isNullOrBlank()) DefaultStartSentinel else field

	@SerializedName(value = "", alternate = [])
	@Keep
	var tokenEndSentinel: String? = tokenEndSentinel
		// Falls back to the default sentinel when unset or blank
		get() = if (field.isNullOrBlank()) DefaultEndSentinel else field

	/**
	 * A parcel with no step list yields an empty list, so steps stays non-null.
	 */
	constructor(@Keep parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readParcelable(ButtonConfig::class.java.classLoader),
		parcel.readParcelable(ButtonConfig::class.java.classLoader),
		parcel.readParcelable(ButtonConfig::class.java.classLoader),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.createTypedArrayList(Step.CREATOR) ?: emptyList()
	)

	public override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.whatsNewId)
		parcel.writeString(this.whatsNewDate)
		parcel.writeParcelable(this.previousButton, flags)
		parcel.writeParcelable(this.nextButton, flags)
		parcel.writeParcelable(this.skipButton, flags)
		parcel.writeString(this.currentPageDotColor)
		parcel.writeString(this.pageDotColor)
		// Writes the getter's result, so a null or blank sentinel is sent as the default and is
		// read back as that default.
		parcel.writeString(this.tokenStartSentinel)
		parcel.writeString(this.tokenEndSentinel)
		parcel.writeTypedList(this.steps)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WhatsNewConfig> {
		@Keep
		const val DefaultStartSentinel: String = ""
		@Keep
		const val DefaultEndSentinel: String = ""

		override fun createFromParcel(parcel: Parcel): WhatsNewConfig {
			return WhatsNewConfig(parcel)
		}

		/**
		 * Parcelable.Creator uses this to build arrays whose slots all start null.
		 */
		override fun newArray(size: Int): Array<WhatsNewConfig?> {
			return arrayOfNulls(size)
		}
	}
}
