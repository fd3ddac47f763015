/*
 * Fetches the item at an index from the list that a message's fields hold for a field descriptor's
 * options, then returns the descriptor's dispatch result for that item. A separate instance
 * dispatch maps one mode to an UnknownFieldSet lookup.
 */
package app.core

@Keep2
class ListItemResolver : Dispatcher147<UnknownFieldSet> {

    /**
     * Only the 844 branch does work, passing args[0] as an Int to UnknownFieldSet.lookup; every
     * other mode yields null.
     */
    private fun wrap(mode: Int, vararg args: Any?): Any? {
        return when (mode % (0x4f9f5f50 xor KeyState.key())) {
            844 -> UnknownFieldSet.lookup(34536, args[0] as Int) as UnknownFieldSet
            else -> null
        }
    }

    override fun dispatch(mode: Int, vararg args: Any?): Any? = wrap(mode, *args)

    companion object {
        @JvmStatic
        fun getItem(mode: Int, vararg args: Any?): Any? {
            return when (mode % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val host = args[0] as ExtendableMessage
                    val field = args[1] as FieldDescriptor3<*, *>
                    val index = args[2] as Int
                    ExtendableMessage.checkMessage(host, field)
                    if (index < (host.fields.dispatch(172669, field.options) as Int)) {
                        ExtendableMessage.checkMessage(host, field)
                        val fields = host.fields
                        val options = field.options
                        // Options whose check returns false are rejected with
                        // IllegalArgumentException before any list is fetched.
                        if (!(options.dispatch(328301) as Boolean)) {
                            // Decodes the exception message.
                            val offset = ShortMixer.mix(KeySeed.value(), 27041).toShort().toInt()
                            val shift = BitMixer.mix(KeySeed.value(), 4376).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var i = 0
                            while (cursor.hasNext()) {
                                val currChar = cursor.nextChar()
                                val cat = CodePointCategory.of(currChar)
                                codes[i] = cat.toCodePoint(IntAdder.add(cat.byteLength(currChar) - SumOps.add(offset, i), shift))
                                i += 1
                            }
                            throw IllegalArgumentException(String(codes, 0, i))
                        }
                        // A null list is reported as IndexOutOfBoundsException even though the
                        // count check already passed.
                        val items = fields.dispatch(19188, options)
                            ?: throw IndexOutOfBoundsException()
                        // The raw element is not returned; the result of the field's dispatch on
                        // it is.
                        field.dispatch(237898, (items as List<*>)[index])
                    } else null
                }
                else -> null
            }
        }
    }
}
