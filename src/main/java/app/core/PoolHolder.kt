/*
 * Holds a shared, reassignable empty array and a private upper bound on array size.
 */
package app.core

@KeepMarker4
object PoolHolder {
    private const val MAX_ARRAY_SIZE: Int = Int.MAX_VALUE - 2
    @JvmField
    var EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

}
