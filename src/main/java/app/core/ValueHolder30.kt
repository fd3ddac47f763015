/*
 * Holds one mutable value of type T behind a single keyed invoke, which selects a branch by the
 * key's remainder against a divisor derived from KeyState.key(). Reads return the field directly.
 * Writes ask a check branch first, store only on true, then call a follow-up branch with the old
 * and new values.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@Keep2
abstract class ValueHolder30<T> @Keep2 constructor(@Keep2 @JvmField var value: T) : Handler3<Any?, T> {
    override fun invoke(key: Int, vararg args: Any?): Any? {
        // Any key that matches no branch, and branch 0x1 once its check passes, returns null.
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            0x1 -> {
                val l = args[0] as Invoker47<*>?
                val old = args[1]
                val new = args[2]
                Intrinsics.checkParameterIsNotNull(l, StringDecoder.decode("", (KeyState.key() xor 0x7bb0).toShort()))
            }
            // accepts every change
            0x2 -> {
                val l = args[0] as Invoker47<*>?
                val old = args[1]
                val new = args[2]
                Intrinsics.checkParameterIsNotNull(l, TextUnmasker.decode("", KeyMixer.mix(ExtraKeyState.key(), 14475).toShort()))
                return true
            }
            // returns the held value
            0x28b -> {
                val any = args[0]
                Intrinsics.checkParameterIsNotNull(args[1] as Invoker47<*>?,
                    TextUnscrambler.decode("", KeyMixer.mix(AltKeyState.key(), 29403).toShort()))
                return value
            }
            // setValue
            0x312 -> {
                val any = args[0]
                val l = args[1] as Invoker47<*>?
                val theValue = args[2] as T
                val seed = AltKeyState.key()
                Intrinsics.checkParameterIsNotNull(l,
                    PairKeyDecoder.decode("", ((seed or 0x8f) and (seed.inv() or 143.inv())).toShort(),
                        KeyMixer.mix(AltKeyState.key(), 15265).toShort()))

                val old = value
                // The old value is captured before the check, so both the check and the follow-up
                // receive the pre-change value.
                if (invoke(207200, l, old, theValue) as Boolean) {
                    this.value = theValue

                    invoke(310798, l, old, theValue)
                }
                return null
            }
        }
        return null
    }
}
