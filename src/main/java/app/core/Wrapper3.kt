/*
 * Wraps three strings in a ResponseData holder, built at construction with a reference back to the
 * wrapper. A static helper answers whether an Iterable has at least one element.
 */
package app.core

import com.google.gson.annotations.SerializedName

@KeepMarker4
open class Wrapper3(firstValue: String, secondValue: String?, thirdValue: String?)  {
    /**
     * Gson uses the annotation's name for this field when serializing it.
     */
    @SerializedName(value =  "")
    @KeepMarker4
    private var holder: ResponseData = ResponseData(this, firstValue, secondValue, thirdValue)

    companion object {
        @JvmStatic
        fun isNotEmpty(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val iterable = os[0] as Iterable<*>

                    // A Collection answers from isEmpty without being walked. Any other Iterable
                    // creates one iterator and checks only for a first element, so an empty list
                    // gives false.
                    return if (iterable is Collection<*>) !iterable.isEmpty() else iterable.iterator().hasNext()
                }
                else -> return null
            }
        }
    }
}
