/*
 * Extension functions on Long, Int and Double, each passing its receiver with a distinct fixed key
 * to dispatchTimeValue and ignoring the result. dispatchTimeValue reduces the key by a modulus
 * from KeyState.key() and, by the reduced value, casts the first value to Double, Int or Long. The
 * only visible effect of a call is a ClassCastException when the receiver's boxed type differs
 * from the branch reached.
 */
package app.core

import kotlin.time.ExperimentalTime

@KeepMarker4
@ExperimentalTime
fun Long.setLongP() {
    // The receiver is boxed into the vararg array, so a Long arrives as a boxed Long and fails any
    // Double or Int cast.
    dispatchTimeValue(65232, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntT() {
    dispatchTimeValue(326162, this)
}

@KeepMarker4
@ExperimentalTime
fun Long.setLongJ() {
    dispatchTimeValue(176508, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleN() {
    dispatchTimeValue(264763, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleC() {
    dispatchTimeValue(138145, this)
}

@KeepMarker4
@ExperimentalTime
fun Long.setLongY() {
    dispatchTimeValue(218718, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleX() {
    dispatchTimeValue(234058, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntM2() {
    dispatchTimeValue(172670, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleJ() {
    dispatchTimeValue(245572, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleY() {
    dispatchTimeValue(237913, this)
}

@KeepMarker4
@ExperimentalTime
fun Long.setLongH() {
    dispatchTimeValue(299307, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleS() {
    dispatchTimeValue(134302, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntD() {
    dispatchTimeValue(226403, this)
}

@KeepMarker4
@ExperimentalTime
fun Long.setLongR() {
    dispatchTimeValue(333834, this)
}

@KeepMarker4
@ExperimentalTime
fun Long.setLongZ() {
    dispatchTimeValue(149661, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntM() {
    dispatchTimeValue(184178, this)
}

@KeepMarker4
@ExperimentalTime
fun Double.setDoubleG() {
    dispatchTimeValue(11527, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntC() {
    dispatchTimeValue(195698, this)
}

@KeepMarker4
@ExperimentalTime
fun Long.setLongX() {
    dispatchTimeValue(291624, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntU() {
    dispatchTimeValue(107444, this)
}

@KeepMarker4
@ExperimentalTime
fun Int.setIntF() {
    dispatchTimeValue(333833, this)
}

// Only unboxes the argument; every branch yields null
fun dispatchTimeValue(key: Int, vararg values: Any?): Any? {
    // Reduced values 1 to 21 cycle through Double, Int and Long in steps of three, so 1 is Double,
    // 2 Int, 3 Long and 4 Double again; 22 does nothing, and any other value returns at once.
    when (key % (0x4f9f5f50 xor KeyState.key())) {
        1, 4, 7, 10, 13, 16, 19 -> {
            // The cast is unused and serves only as a type check, throwing for example when a
            // boxed Int reaches this branch.
            values[0] as Double
        }
        2, 5, 8, 11, 14, 17, 20 -> {
            values[0] as Int
        }
        3, 6, 9, 12, 15, 18, 21 -> {
            values[0] as Long
        }
        22 -> {
        }
        else -> {
            return null
        }
    }
    return null
}
