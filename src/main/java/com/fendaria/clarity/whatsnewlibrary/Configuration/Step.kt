/*
 * Holds one step's content (image, image label, title, description), three optional navigation
 * button settings and a list of StepConfigOption entries, filled from JSON by Gson through the
 * field annotations. The class is both Serializable and Parcelable. A Parcel carries no field
 * names, so the Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order.
 */
package com.fendaria.clarity.whatsnewlibrary.Configuration

import android.os.Parcel
import android.os.Parcelable
import app.core.KeepMarker4
import app.core.StepCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Step - model object for the Step json.
 *          - Contains basic step content (title, description, image)
 *          - Also contains settings for the step buttons, and step configuration options
 */
@KeepMarker4
class Step @KeepMarker4 constructor(
    @KeepMarker4
    @field:SerializedName("AA1;)2,", alternate = [])
    var stepId: String? = null,

    // Navigation Buttons' values
    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var previousButton: ButtonConfig? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var nextButton: ButtonConfig? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var skipButton: ButtonConfig? = null,

    // Step content to be displayed in this step card
    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var stepImage: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var stepImageLabel: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var stepTitle: String? = null,

    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var stepDescription: String? = null,

    // Step configs to show in this step card
    @KeepMarker4
    @field:SerializedName("", alternate = [])
    var stepConfigOptions: List<StepConfigOption> = listOf()
) : Serializable, Parcelable {

    /**
     * Starts from the all-default primary constructor, then overwrites each field in sequence from
     * the parcel; a null string or button that was written reads back as null.
     */
    constructor(@KeepMarker4 parcel: Parcel) : this() {
        stepId = parcel.readString()
        previousButton = parcel.readParcelable(ButtonConfig::class.java.classLoader)
        nextButton = parcel.readParcelable(ButtonConfig::class.java.classLoader)
        skipButton = parcel.readParcelable(ButtonConfig::class.java.classLoader)
        stepImage = parcel.readString()
        stepImageLabel = parcel.readString()
        stepTitle = parcel.readString()
        stepDescription = parcel.readString()
        // createTypedArrayList may return null, so the field falls back to an empty list to keep
        // its non-null type.
        stepConfigOptions = parcel.createTypedArrayList(StepConfigOption.CREATOR) ?: listOf()
    }

    /**
     * Writes id, the previous, next and skip buttons, the four strings, then the option list,
     * matching the Parcel constructor's read order. Changing or adding a field on only one side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stepId)
        parcel.writeParcelable(previousButton, flags)
        parcel.writeParcelable(nextButton, flags)
        parcel.writeParcelable(skipButton, flags)
        parcel.writeString(stepImage)
        parcel.writeString(stepImageLabel)
        parcel.writeString(stepTitle)
        parcel.writeString(stepDescription)
        parcel.writeTypedList(stepConfigOptions)
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = StepCreator()
    }
}
