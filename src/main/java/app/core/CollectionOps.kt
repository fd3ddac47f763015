/*
 * Provides static collection helpers chosen by an integer code. One checks whether a predicate
 * holds for every map entry. The other folds an iterated source into one value with an indexed
 * accumulator and closes the source afterwards. Both read untyped vararg arguments by position and
 * cast them, so callers must pass arguments in the exact order each branch expects.
 */
package app.core

@Keep2
object CollectionOps {

    const val SMALL_BUFFER = 512
    const val MEDIUM_BUFFER = 4096
    const val LARGE_BUFFER = 8192



    @JvmStatic
    fun dispatchCollectionOp(_code: Int, vararg _args: Any?): Any? {
        // The branch comes from the remainder of the code modulo a divisor mixed with KeyState's
        // value, so many raw codes can reach the same op.
        val op = _code % (0x4f9f5f50 xor KeyState.value())
        return when (op) {

            1 -> {
                val src = _args[0] as Map<*,*>; val cls = _args[1] as Dispatchable16<*, *>
                var completed = true
                // Stops at the first entry whose predicate returns false; an empty map yields
                // true.
                for (entry in src.entries) { if (!(cls.dispatch(166289, entry) as Boolean)) { completed = false; break } }
                completed
            }

            2 -> {
                val iter = _args[0] as IndexedCollection; val consumer = _args[1] as ThreeArgFunction<*, *, *, *>; val mapper = _args[2] as Dispatchable124<*>
                var t: Throwable? = null; var res: Any? = null; var empty = false
                try {
                    val iterator = iter.dispatch(278051) as ValueSource
                    if (iterator.dispatch(154341, mapper) as Boolean) {
                        res = iterator.next()
                        var idx = 1
                        // idx starts at 1 and counts the position of the element being folded in;
                        // for [a, b, c] the consumer sees (1, a, b), then (2, result, c).
                        while (iterator.dispatch(215733, mapper) as Boolean) { res = consumer.dispatch(230733, idx++, res, iterator.next()) }
                    } else empty = true
                } catch (e: Throwable) { t = e }
                // An empty source has nothing to reduce
                if (t == null && empty) t = UnsupportedOperationException(StringDecoder2.decode("",
                    KeyMix.mix(KeyProvider.value(), -2751).toShort(), KeyBlend.blend(KeyProvider.value(), -15258).toShort()))
                // The source is closed on both paths; on failure the error goes to Closer2 before
                // it is rethrown.
                if (t != null) { Closer2.close(iter, t); throw t }
                else Closer2.close(iter, t)
                res
            }

            else -> null
        }
    }
}
