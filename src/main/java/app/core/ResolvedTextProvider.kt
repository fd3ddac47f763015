/*
 * Singleton that takes a context, looks up a user binding and compares the context's current value
 * with the user's. On a match it returns null; otherwise it builds a text string from code points.
 */
package app.core

object ResolvedTextProvider : LambdaBase<String>(1), Dispatchable16<Dispatchable21, String> {

    override fun dispatch(tag: Int, vararg args: Any?): Any? = when (val key = tag % (0x4f9f5f50 xor DispatchKey.value())) {
        1298 -> {
            val context = args[0] as Dispatchable21
            // Falls back to the second lookup when the first one yields null.
            val user = context.dispatch(132101) as Binding5? ?: context.dispatch(303467) as Binding5?
            // read of the shared instance, kept before the comparison
            MatchContext.INSTANCE
            var matched = false
            if (user != null) {
                val current = context.dispatch(138940) as AbstractValue?
                if (current != null && ResultHandler6.compareValues(65232, current, user.dispatch(364791) as AbstractValue) as Boolean) matched = true
            }
            if (!matched) run {
                val l = KeyFold.fold(SeedKey.value(), 14956).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val d = CodePointCategory.of(codePoint)
                    val code = d.byteLength(codePoint)
                    // Each code point's offset combines l, the running index and the byte length,
                    // so both position and character width affect the result.
                    codes[index] = d.toCodePoint(IntSum.add(IntSum.add(IntPlus.add(l + l, l.toInt()), index), code))
                    index += 1
                }
                String(codes, 0, index)
            } else null
        }
        else -> super.dispatch(key, *args)
    }

}
