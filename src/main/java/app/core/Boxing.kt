package app.core

/**
 * Boxes primitive values for code that hands them on as objects (a suspending lambda's index, a
 * predicate's argument). The dispatching forms take the case by `N % 3837`: 12 boxes an int, 2 a
 * long.
 */
@KeepMarker4
object Boxing {
    @JvmStatic
    fun boxByte(value: Byte): Byte? = value

    @JvmStatic
    fun ofByte(value: Byte): Byte? = value

    @JvmStatic
    fun boxInt(value: Int): Int? = value

    @JvmStatic
    fun boxLong(value: Long): Long? = value

    @JvmStatic
    fun box(value: Byte): Byte? = value

    @JvmStatic
    fun box(value: Short): Short? = value

    @JvmStatic
    fun invokeStatic(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            12 -> boxInt(args[0] as Int)
            2 -> boxLong(args[0] as Long)
            else -> null
        }

    @JvmStatic
    fun call(i: Int, vararg args: Any?): Any? = invokeStatic(i, *args)

    @JvmStatic
    fun dispatchStatic(i: Int, vararg args: Any?): Any? = invokeStatic(i, *args)
}
