/*
 * Abstract base whose open hooks default to no-ops: both flags return false, prepare and resolve
 * return their argument, describe uses ClassNames.of.
 */
package app.core

@KeepMarker4
abstract class Codec3 {

    open fun isEnabled(): Boolean = false

    open fun isRequired(): Boolean = false

    open fun describe(): String = ClassNames.of(this)

    open fun prepare(input: CodecInput): CodecInput = input

    open fun isShared(): Boolean = false

    open fun resolve(value: CodecValue, context: CodecContext): CodecValue = value

    companion object {
        @JvmField
        @KeepMarker4
        val Default: Codec3 = DefaultCodec()
    }
}
