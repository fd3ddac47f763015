/*
 * Routes dispatch calls through a type gate. An operation whose argument's class is in
 * allowedTypes is forwarded to the delegate, and any other class is rejected with an
 * IllegalArgumentException. The companion adds a standalone first-match search over an Iterable.
 * Every entry point reduces its numeric id modulo a seed-derived value before it picks a branch,
 * and any id that does not land on a listed case yields null.
 */
package app.core

open class ClassFilterDispatcher(
    @JvmField val allowedTypes: Set<Class<*>>,
    @JvmField val delegate: MethodDispatcher
) : MethodDispatcher {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return execute(i, *os)
    }

    private fun execute(opId: Int, vararg os: Any?): Any? = when (opId % (0x4f9f5f50 xor Constants3.dispatchSeed())) {

        2896 -> {
            val target = os[0] as TypedValue3<*>
            // Membership uses Set.contains on the exact Class object, so a subclass of an allowed
            // type is rejected unless that subclass is listed itself.
            if (allowedTypes.contains(target.clazz)) {
                // Accepted values are handed on with the target as the only argument, and this
                // call returns null rather than the delegate's result.
                delegate.dispatch(309856, target)
                null
            } else {
                // decode the message format
                val key = KeyMixer.mix(Constants3.dispatchSeed(), 26739).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextCode()
                    val codec = CharMapper.of(code)
                    codes[count] = codec.fromValue(codec.toValue(code) - (key + count))
                    count = IntMath.sum(count, 1)
                }
                throw IllegalArgumentException(
                    String.format(String(codes, 0, count), target)
                )
            }
        }

        else -> null
    }

    companion object {
        /**
         * Returns the zero-based position of the first element the predicate accepts, or -1 when
         * none does or the Iterable is empty; for example, elements a, b, c with a predicate true
         * only for b return 1.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun indexOfFirst(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.dispatchSeed())) {
            2 -> {
                val elements = os[0] as Iterable<Any?>
                val predicate = os[1] as Mapper<Any?, Any?>
                val iterator = elements.iterator()
                var index = 0
                var result = -1
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // index only turns negative after Int overflow, meaning more than
                    // Int.MAX_VALUE elements were rejected, so this guard stops a wrapped position
                    // from being reported.
                    if (index < 0) {
                        if (!FlagSet2.isAtLeast(1, 3, 0)) {
                            // decode the overflow message
                            val key = ShortMath2.blend(Constants3.dispatchSeed(), 29008).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextCode()
                                val codec = CharMapper.of(code)
                                codes[count] = codec.fromValue(codec.toValue(code) - (key + key + count))
                                count += 1
                            }
                            throw ArithmeticException(String(codes, 0, count))
                        }
                        IndexOverflow.raise()
                    }
                    // The predicate's result is cast to Boolean, so a mapper that returns anything
                    // else throws ClassCastException.
                    val accepted = predicate.dispatch(20483, item) as Boolean
                    if (accepted) {
                        result = index
                        // break keeps the first match, so later elements are never tested.
                        break
                    }
                    index++
                }
                result
            }
            else -> null
        }
    }
}
