/*
 * Keeps the state of a suspended computation between resumptions: the value passed in, a label and
 * local slots. Resuming stores the value, sets the label's sign bit and re-enters
 * MemberCodeResolver.resolve with this object. The companion finds the one element of an int array
 * that matches a predicate, failing when none or several match.
 */
package app.core

import java.util.NoSuchElementException

class SuspendingFinder(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var local0: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var intLocal: Int = 0
    @JvmField
    var local1: Any? = null
    @JvmField
    var local2: Any? = null
    @JvmField
    var local3: Any? = null
    @JvmField
    var local4: Any? = null
    @JvmField
    var local5: Any? = null
    @JvmField
    var local6: Any? = null

    private fun dispatchResume(i: Int, vararg args: Any?): Any? = when (val reduced = i % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            result = args[0]
            // Or-ing keeps the low bits, so label 2 becomes 0x80000002 and the step number
            // survives next to the flag.
            label = label or Int.MIN_VALUE
            // Null is passed for both leading arguments and this object as the continuation; the
            // resolver's return value is the resume result.
            MemberCodeResolver.resolve(null, null, this)
        }
        else -> super.dispatch(reduced, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchResume(i, *args)

    override fun invokeSuspend(value: Any?): Any? = dispatchResume(30699, value)

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            8 -> {
                val values = args[0] as IntArray
                val predicate = args[1] as Dispatchable16<*, *>
                var single: IntBox? = null
                var found = false
                // Every element is tested, even after a first match, so that a second match is
                // detected.
                for (value in values) {
                    if (predicate.dispatch(223844, IntBox.box(value)) as Boolean) {
                        // A second match ends the search with IllegalArgumentException; values 1,
                        // 2, 3 with "greater than 1" fail at 3.
                        if (found) {
                            // More than one element matched
                            val key = (SeedState.seed() xor 0x56b3).toShort()
                            val shift = (SeedState.seed() xor 0x1a70).toShort()
                            // The message is built at run time from a literal, one code point at a
                            // time, combining key, position and shift.
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                val mixed = key + length + decoded
                                codes[length] = codec.encode(mixed + shift)
                                length = SumOps.sum(length, 1)
                            }
                            throw IllegalArgumentException(String(codes, 0, length))
                        }
                        single = IntBox.box(value)
                        found = true
                    }
                }
                // No match throws NoSuchElementException, which every empty array reaches.
                if (!found) {
                    throw NoSuchElementException(StringDecoder.decode("", (KeyState.key() xor 0x3895).toShort()))
                }
                // A null stored box ends in a cast failure instead of being unboxed.
                if (single == null) {
                    throw CastFailureException(
                        PairDecoder.decode(
                            "",
                            MixOps.mix(PhaseState.phase(), 3384).toShort(),
                            (PhaseState.phase() xor 0x6286).toShort()
                        )
                    )
                }
                // Unboxes the match through its dispatcher; values 4, 7, 9 with "equals 7" give 7.
                single.dispatch(211036) as Int
            }
            else -> null
        }
    }
}
