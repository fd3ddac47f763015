/*
 * Wraps one LabeledValue for Gson serialization, with value-based equality, destructuring through
 * component1, and a static copy that reuses the existing value by default.
 */
package app.core

import com.google.gson.annotations.SerializedName

@KeepMarker4
class ValueHolder12 @KeepMarker4 constructor(
    @KeepMarker4
    @SerializedName("C@1=")
    var value: LabeledValue
) {

    companion object {
        @JvmStatic
        fun copy(
            ve: ValueHolder12,
            value: LabeledValue = ve.value
        ): ValueHolder12 = ValueHolder12(value)
    }

    operator fun component1(): LabeledValue {
        return this.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Any other type, null included, gives false.
        return when (other) {
            is ValueHolder12 -> value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.value?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Gives only the value's own string form, with nothing added.
        return "" + this.value + ""
    }
}
