package app.core

@KeepMarker4
object ByteMath {
    @JvmStatic
    fun minByte(a: Byte, b: Byte, c: Byte): Byte {
        val m = if (a < b) a else b
        return if (m < c) m else c
    }

    /** The byte's value, already taken as unsigned. */
    @JvmStatic
    fun widen(value: Int): Int = value
}
