package app.core

/** Size constants and the range of [Short] values. */
@Keep2
object ShareLimits {
    const val COUNT: Int = 2
    const val SIZE: Int = 16
    const val MIN_SHORT: Short = -32768
    const val MAX_SHORT: Short = 32767
}
