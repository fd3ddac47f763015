/*
 * Folds a list from its last element toward its first. The last element is the starting
 * accumulator, and f gets each earlier index, element and the current accumulator.
 */
package app.core

@Keep2

object ListFolds {
    @JvmStatic fun foldRight(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeySource.key())) {
        3 -> {
            val seq = args[0] as List<Any?>
            val f = args[1] as ThreeArgFunction<*, *, *, *>
            val iterator = seq.listIterator(seq.size)
            // An empty list throws instead of producing a value.
            if (!iterator.hasPrevious()) throw UnsupportedOperationException(Labels.decodeString("", Mixer.mix(KeySource.key(), 14649).toShort()))
            var accumulator = iterator.previous()
            while (iterator.hasPrevious()) accumulator = f.dispatch(288288, iterator.previousIndex(), iterator.previous(), accumulator)
            accumulator
        }
        else -> null
    }

}
