/*
 * An Element is one node of the tree: a key plus an optional list of child Elements. Gson fills
 * both fields through their serialized names.
 */
package com.fendaria.clarity.mobile

import app.core.ComponentPart
import app.core.Keep2
import app.core.decodeString
import com.google.gson.annotations.SerializedName

@Keep2
data class Element(
    @SerializedName(value = "92E", alternate = [])
    override val key: String,
    @SerializedName(value = "3918/7<:", alternate = [])
    override val elements: List<Element>?
) : ComponentPart {
    override fun toString(): String {
        return "".decodeString() + key + "".decodeString() + elements + "".decodeString()
    }
}
