/*
 * Tracks the outcome of an operation tied to an owner chain using three volatile fields: a done
 * flag, the first failure, and a state slot that gathers later failures. Dispatch codes record a
 * failure, report whether one exists, compare state with a marker from StateMarkers, return the
 * owner, or build a bracketed text description. toString delegates to dispatch. The companion adds
 * static helpers that fold item sizes into a Long and read the first character of a sequence.
 */
package app.core

import java.util.ArrayList

class ObservableResult(
    @JvmField val owner: DescribableChain,
    done: Boolean,
    failure: Throwable?
) : Dispatcher57 {
    @JvmField
    @Volatile
    var done: Boolean = done

    @JvmField
    @Volatile
    var failure: Throwable? = failure

    /**
     * State is null, a single Throwable, an ArrayList of throwables, or another value that case 3
     * compares with a marker.
     */
    @JvmField
    @Volatile
    var state: Any? = null

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            // Records a failure; the first one goes to [failure], later ones are kept in [state].
            1 -> {
                val throwable: Throwable = args[0] as Throwable
                val existing = failure
                val current = state
                when {
                    // The first failure recorded is always kept in failure and is never replaced.
                    existing == null -> failure = throwable
                    // Recording the same instance as the first failure again does nothing, because
                    // this check compares identity.
                    throwable === existing -> {}
                    current == null -> state = throwable
                    // For example, with failure A and state B, recording C turns state into the
                    // list [B, C]; recording B again changes nothing.
                    current is Throwable ->
                        if (throwable !== current) {
                            val deque = ArrayList<Any?>(4)
                            deque.add(current)
                            deque.add(throwable)
                            state = deque
                        }
                    // Once state is a list, each further throwable is appended with no duplicate
                    // check, so recording C twice gives [B, C, C].
                    current is ArrayList<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = current as ArrayList<Any?>
                        list.add(throwable)
                    }
                    else -> throw IllegalStateException(
                        TextCipher.decode("", KeyBlender.blend(KeyState.key(), 14855).toShort()) + current
                    )
                }
                null
            }

            // True as soon as any failure has been recorded.
            2 -> failure != null

            3 -> state === StateMarkers.dispatchStatic(372196) as MarkerSymbol

            // Builds a description that joins decoded labels with done, failure and state, plus a
            // dispatched DescribableChain, and closes it with ']'.
            3460 -> {
                val builder = StringBuilder()
                    .append(LabelCipher.decode("", KeyBlender.blend(RandomSeeds.seed(), 6743).toShort()))
                    .append(dispatch(249407) as Boolean)
                // Label text is rebuilt from its encoded code points at run time.
                val seed = RandomSeeds.seed()
                val key = ((14595.inv() and seed) or (seed.inv() and 0x3903)).toShort().toInt()
                // The code array is sized to the source text's length, so the loop below writes at
                // most that many entries.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - ((key and key) + (key or key) + index))
                    index = IntMath.add(index, 1)
                }
                // index counts the code points written, so only that prefix of codes becomes the
                // label.
                val builder1 = builder.append(String(codes, 0, index)).append(done)
                    .append(FieldCipher.decode("", KeyBlender.blend(RandomSeeds.seed(), 8374).toShort()))
                    .append(failure)
                val seed1 = KeyState.key()
                val key1 = ((seed1 or 0x27bc) and (seed1.inv() or 10172.inv())).toShort().toInt()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var index1 = 0
                while (reader1.hasNext()) {
                    val codePoint = reader1.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    codes1[index1] = shifter.fromOffset(IntSums.sum(IntMath.add(key1, index1), shifter.toOffset(codePoint)))
                    index1 += 1
                }
                builder1.append(String(codes1, 0, index1)).append(state)
                    .append(
                        PairCipher.decode(
                            "",
                            KeyBlender.blend(RuntimeSeeds.seed(), -11089).toShort(),
                            KeyBlender.blend(RuntimeSeeds.seed(), -5992).toShort()
                        )
                    )
                    .append(dispatch(7465) as DescribableChain).append(']').toString()
            }

            // Returns the owner passed at construction.
            3628 -> owner

            // The inverse of case 2: true while no failure has been recorded.
            764 -> failure == null

            else -> null
        }

    /**
     * A null or non-String result from dispatch makes this cast throw.
     */
    override fun toString(): String = dispatch(191473) as String

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                // Folds each item's Long value into a running total that starts at 0, using
                // LongOps.combine. An empty array yields 0.
                5 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = args[0] as Array<SizedItem>
                    var total = 0L
                    for (item in items) {
                        total = LongOps.combine(total, item.dispatch(141970) as Long)
                    }
                    total
                }

                6 -> {
                    val sequence: CharSequence = args[0] as CharSequence
                    // An empty sequence returns null instead of throwing on index 0.
                    if (sequence.length == 0) null else sequence[0]
                }

                else -> null
            }
    }
}
