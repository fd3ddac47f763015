package app.core

/**
 * Builds a value from a type (code 1): the type, the three options, two optional parts, the mask
 * of the arguments left to their defaults and the default marker. No file holds a mapping of the
 * type beyond this, so the value keeps the type and options as given.
 */
@KeepMarker4
object ValueBuilder {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        1 -> BuiltValue(
            args[0] as AbstractValue,
            args[1] as PrimaryOption,
            args[2] as SecondaryOption,
            args[3] as TertiaryOption,
        )
        else -> null
    }
}
