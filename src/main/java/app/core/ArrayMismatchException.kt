/*
 * Defines a RuntimeException whose null message is replaced by a decoded default, and a companion
 * deepEquals that compares two object arrays element by element. deepEquals reduces the method id
 * modulo a value derived from KeyState.key(), and only remainder 3 runs the comparison; other
 * remainders return null. Nested object arrays recurse through deepEquals itself. Primitive arrays
 * and the ByteBox, ShortBox, ImmutableIntCollection and LongBox wrappers are compared by content.
 * Any other pair falls back to equals.
 */
package app.core

open class ArrayMismatchException : RuntimeException {
    constructor() : this(null)

    /**
     * A null message, including the one passed by the no-arg constructor, is swapped for a string
     * from StringDecoder6 keyed by KeyState.key() xor 31542.
     */
    constructor(message: String?) : super(message ?: StringDecoder6.decodeString("", ShortMath2.xor(KeyState.key(), 31542).toShort()))

    companion object {
        fun deepEquals(methodId: Int, vararg args: Any?): Any? {
            // The remainder of the id picks the branch, so callers must pass an id that reduces to
            // 3 to get a Boolean back.
            return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array1 = args[0] as Array<Any?>
                    val array2 = args[1] as Array<Any?>
                    // The same instance, or two arrays of different length, settle the answer
                    // before any element is read.
                    if (array1 === array2) {
                        true
                    } else if (array1.size != array2.size) {
                        false
                    } else {
                        array1.size.let {
                            var i = 0
                            while (i < it) {
                                val obj1 = array1[i]
                                val obj2 = array2[i]
                                // Identical references, including two nulls, skip all checks;
                                // exactly one null makes the arrays unequal.
                                if (obj1 !== obj2) {
                                    // The return false here leaves deepEquals itself, because let
                                    // is inline, so the first mismatch ends the scan.
                                    if (obj1 == null || obj2 == null) {
                                        return false
                                    } else if (obj1 is Array<*> && obj2 is Array<*>) {
                                        // Recursion reuses id 138135, which must reduce to the
                                        // same branch; for example, [1, [2, 3]] against a separate
                                        // [1, [2, 3]] recurses once on the inner arrays.
                                        if (!(deepEquals(138135, obj1, obj2) as Boolean))
                                            return false
                                    } else {
                                        // Each type check needs both sides to match. An IntArray
                                        // paired with a LongArray, or an Array paired with a
                                        // primitive array, reaches the equals fallback instead.
                                        if (obj1 is ByteArray && obj2 is ByteArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is ShortArray && obj2 is ShortArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is IntArray && obj2 is IntArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is LongArray && obj2 is LongArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is FloatArray && obj2 is FloatArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is DoubleArray && obj2 is DoubleArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is CharArray && obj2 is CharArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is BooleanArray && obj2 is BooleanArray) {
                                            if (!obj1.contentEquals(obj2)) return false
                                        } else if (obj1 is ByteBox && obj2 is ByteBox) {
                                            if (!obj1.values.contentEquals(obj2.values)) return false
                                        } else if (obj1 is ShortBox && obj2 is ShortBox) {
                                            if (!obj1.values.contentEquals(obj2.values)) return false
                                        } else if (obj1 is ImmutableIntCollection && obj2 is ImmutableIntCollection) {
                                            if (!obj1.values.contentEquals(obj2.values)) return false
                                        } else if (obj1 is LongBox && obj2 is LongBox) {
                                            if (!obj1.values.contentEquals(obj2.values)) return false
                                        } else {
                                            // Boxed numbers or strings that are equal but distinct
                                            // objects are settled here through BoolOps.xor applied
                                            // to equals.
                                            if (BoolOps.xor(obj1 == obj2, true)) return false
                                        }
                                    }
                                }
                                i++
                            }
                            true
                        }
                    }
                }

                else -> null
            }
        }
    }
}
