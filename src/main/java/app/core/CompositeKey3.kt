/*
 * Wraps an OwnerId and a MemberName, which are stored as fields and also passed to
 * ValueHolder7.createPair to build the superclass value. Both dispatch and toString go into
 * handle, which chooses a branch from i modulo (0x4f9f5f50 xor KeyState.key()). Codes that handle
 * does not know go to the superclass dispatch with the reduced code. Branch 1 resolves a
 * description or a parsed type for the pair, and branch 3460 joins the two names as text. The
 * companion helper uses the same reduction to pick one of two static list and builder routines.
 */
package app.core

@KeepMarker4
class CompositeKey3(
    @JvmField val left: OwnerId,
    @JvmField val right: MemberName
) : ValueHolder<PairValue<out OwnerId, out MemberName>>(
    ValueHolder7.createPair(333821, left, right) as PairValue<out OwnerId, out MemberName>
) {
    private fun handle(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        val result: Any?
        when (code) {
            1 -> {
                val scope = args[0] as ModuleScope
                // Branch 1 uses a definition found for left in the given scope only if
                // DefinitionChecks accepts it and it returns a non-null description; in every
                // other case it builds a type name instead.
                var definition = ScopeLookup.find(149648, scope, left) as Definition?
                if (definition != null) {
                    if (!(DefinitionChecks.check(249430, definition) as Boolean)) {
                        definition = null
                    }
                    if (definition != null) {
                        val description = definition.dispatch(197066) as Description?
                        if (description != null) {
                            return description
                        }
                    }
                }
                // Each code point of the literal is shifted back by IntSum.apply(2 * salt,
                // position) through its GlyphMapper, so the salt depends on KeyStamp.value() at
                // call time.
                val salt = (KeyStamp.value() xor 0x6c8b).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    decoded[count] = mapper.fromOffset(mapper.toOffset(codePoint) - IntSum.apply(salt + salt, count))
                    // Adds 1 to count by xor for the sum and and-shift for the carry until no
                    // carry is left; for count 3 the steps give 2 with carry 2, then 0 with carry
                    // 4, then 4 with carry 0.
                    var carry = 1
                    while (carry != 0) {
                        val sum = count xor carry
                        carry = (count and carry) shl 1
                        count = sum
                    }
                }
                // The parsed text is the decoded prefix, then left, a dot and right.
                result = TypeFactory.parse(
                    StringBuilder().append(String(decoded, 0, count)).append(left).append('.').append(right).toString()
                )
            }

            // Joins the MemberName that left returns for code 23029 directly to right with no
            // separator; a null from left turns into the text "null".
            3460 -> result = (left.dispatch(23029) as MemberName?).toString() + "" + right

            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.handle(i, *args)
    }

    override fun toString(): String {
        // toString casts the result for the fixed code 156940 to String, so that code must reach a
        // branch that returns a String.
        return this.handle(156940) as String
    }

    companion object {
        @JvmStatic
        fun appendAndCheck(i: Int, vararg args: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val builder = args[0] as StringBuilder
                    builder.append(args[1])
                    // Case 5 appends args[1] to the caller's builder and returns whatever
                    // BuilderUtils.finish gives for it.
                    result = BuilderUtils.finish(builder)
                }

                6 -> {
                    val values = args[0] as ShortArray
                    result = args[1] as Collection<*>
                    val mapper = args[2] as UnaryCallback
                    val length = values.size
                    var pos = 0
                    while (pos < length) {
                        // Case 6 boxes each short, maps it to an Iterable and hands that to
                        // ListUtils with the target collection; the Boolean from ListUtils is
                        // discarded, and the collection passed in is the result.
                        ListUtils.dispatch(57559, result, mapper.dispatch(369650, ShortBoxer.box(values[pos])) as Iterable<*>) as Boolean
                        pos++
                    }
                }

                else -> return null
            }
            return result
        }
    }
}
