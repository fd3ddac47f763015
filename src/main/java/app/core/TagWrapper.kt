package app.core

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Two-argument function that combines a text with a tag. */
@Keep2
class TagWrapper : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    /**
     * Builds a tagged form of [text]; [text] is returned as is when the '<' check fails.
     * @param text the input text.
     * @param tag the tag word.
     * @return a tagged string.
     */
    private fun wrapTag(text: String, tag: String): String {
        if (!(TextOps.call(284010, text, '<', false, 2, null) as Boolean)) {
            return text
        }
        return (TextOps.call(168925, text, '<', null, 2, null) as String) + "" + tag + "" +
            (TextOps.call(195783, text, '>', null, 2, null) as String)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val reduced = id % DISPATCH_MODULUS
        return when (reduced) {
            1 -> wrapTag(args[0] as String, args[1] as String)
            2259 -> dispatch(7675, args[0] as String, args[1] as String)
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return dispatch(155739, o, o1)
    }

    companion object {
        @JvmField
        val INSTANCE = TagWrapper()
    }
}
