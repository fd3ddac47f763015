/*
 * Parcelable holder of key, value, extra and a tag that defaults to the key or empty;
 * writeToParcel and the Parcel constructor handle the four strings in the same order.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
data class KeyValueParcel(val key: String?, val value: String, val extra: String? = null) : Parcelable {

    var tag: String = key ?: ""

    constructor(p: Parcel) : this(p.readString(), p.readString() ?: "", p.readString()) {
        // The fourth string is read after the primary constructor, replacing the key-based
        // default.
        tag = p.readString() ?: ""
    }

    fun extraOrEmpty(): String = extra ?: ""

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key); dest.writeString(value); dest.writeString(extra); dest.writeString(tag)
    }
    companion object CREATOR : Parcelable.Creator<KeyValueParcel> {
        override fun createFromParcel(p: Parcel): KeyValueParcel = KeyValueParcel(p)
        override fun newArray(size: Int): Array<KeyValueParcel?> = arrayOfNulls(size)
    }
}
