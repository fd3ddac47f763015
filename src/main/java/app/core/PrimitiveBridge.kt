/*
 * Adapts keyed calls into typed calls on the shared Random2.impl. Each handled branch forwards its
 * arguments under a fixed key and casts the result to the type that branch expects. Any other
 * branch falls back to Random2's own invoke, passing the computed branch value rather than the
 * original key. The constructor is private, and the companion's dispatch returns null for every
 * key.
 */
package app.core

import kotlin.Deprecated
import kotlin.DeprecationLevel

@Keep2
class PrimitiveBridge private constructor() : Random2() {

    override fun invoke(k: Int, vararg a: Any?): Any? = dispatchBoxed(k, *a)

    // Each key forwards to the shared Random2 implementation and unboxes its result.
    private fun dispatchBoxed(k: Int, vararg a: Any?): Any? = when (val s = k % (0x4f9f5f50 xor DispatchKey.current())) {
        // The casts do not convert values. A null or differently typed result where Int, Boolean,
        // Double, Float or Long is expected throws, while the ByteArray branches accept null.
        2 -> Random2.impl.invoke(280103, a[0] as Int) as Int
        3 -> Random2.impl.invoke(65232) as Boolean
        4 -> Random2.impl.invoke(138136, a[0] as Int) as ByteArray?
        5 -> Random2.impl.invoke(53723, a[0] as ByteArray) as ByteArray?
        6 -> Random2.impl.invoke(15354, a[0] as ByteArray, a[1] as Int, a[2] as Int) as ByteArray?
        7 -> Random2.impl.invoke(283945) as Double
        8 -> Random2.impl.invoke(30704, a[0] as Double) as Double
        9 -> Random2.impl.invoke(88260, a[0] as Double, a[1] as Double) as Double
        10 -> Random2.impl.invoke(145816) as Float
        11 -> Random2.impl.invoke(141980) as Int
        12 -> Random2.impl.invoke(111285, a[0] as Int) as Int
        13 -> Random2.impl.invoke(349180, a[0] as Int, a[1] as Int) as Int
        14 -> Random2.impl.invoke(157331) as Long
        15 -> Random2.impl.invoke(349182, a[0] as Long) as Long
        16 -> Random2.impl.invoke(111289, a[0] as Long, a[1] as Long) as Long
        else -> super.invoke(s, *a)
    }

    companion object {
        /**
         * The ERROR deprecation level makes any Kotlin call to placeholder fail to compile.
         */
        @Keep2
        @JvmStatic
        @Deprecated(level = DeprecationLevel.ERROR, message = "")
        fun placeholder() {
            dispatch(69084)
        }

        @JvmStatic
        fun dispatch(k: Int, vararg a: Any?): Any? = when (k % (0x4f9f5f50 xor DispatchKey.current())) {
            18 -> null
            else -> null
        }
    }
}
