/*
 * Holds a session's settings, its attribute map and its listener, and answers requests through one
 * invoke entry point. Invoke takes the remainder of callpointId modulo a value derived from
 * KeyState.key() and either returns one of the three fields or hands this object to
 * SessionFormatter or SessionViews. toString goes through invoke as well. The companion checks
 * lists: one that holds a null element raises IllegalArgumentException, any other list comes back
 * unchanged.
 */
package app.core

/**
 * Estado da sessão: configurações, atributos e o ouvinte associado.
 */
open class SessionState2(
    val settings: AbstractValue,
    val attributes: MutableMap<NamedFlag, ValueHolder9<*>>,
    val listener: Dispatcher158,
) :
    Dispatchable135 {
    /**
     * Extra args are ignored by every branch; a remainder that matches no branch yields null
     * instead of throwing.
     */
    override fun invoke(
        callpointId: Int,
        vararg args: Any?,
    ): Any? = when (callpointId % (0x4f9f5f50 xor KeyState.key())) {
        // The text comes from the shared formatter, which receives this session as its argument.
        3460 -> SessionFormatter.shared.invoke(199526, this, null) as String
        923 -> SessionViews.dispatch(280115, this) as SessionView
        276 -> this.settings
        1773 -> this.attributes
        1852 -> this.listener
        else -> null
    }

    /**
     * The result depends on invoke returning a String for this id; anything else makes the cast
     * throw ClassCastException.
     */
    override fun toString(): String = invoke(145429) as String

    companion object {

        /**
         * Only remainder 3 is handled; every other id falls through to null.
         */
        private fun dispatchError(callpointId: Int, vararg args: Any?): Any? {
            when (callpointId % (0x4f9f5f50 xor KeyState.key())) {
                // Rejeita listas que contenham elementos nulos.
                3 -> {
                    val collection = args[0] as List<*>
                    if (collection.any { it -> it == null }) {
                        val key = KeyMixer.mix(SaltState.salt(), 31171).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        // Builds the message prefix one code point at a time, each one shifted by
                        // the key plus its position index.
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharMapper.of(codePoint)
                            val code = mapper.toCode(codePoint)
                            val offset = SumOps.sum(PairOps.join(key, key), key) + index
                            codes[index] = mapper.fromCode(OffsetOps.apply(offset, code))
                            index++
                        }
                        val str = String(codes, 0, index)
                        // The message is the built prefix, then the list's own toString, then a
                        // period.
                        throw IllegalArgumentException(StringBuilder().append(str).append(collection).append('.').toString())
                    }
                    // The same list instance is returned, so a caller can check and use it in one
                    // expression.
                    return collection
                }
            }
            return null
        }

        /**
         * JvmStatic exposes the check as a static method to Java callers.
         */
        @kotlin.jvm.JvmStatic
        fun dispatchErrorStatic(callpointId: Int, vararg args: Any?): Any? =
            SessionState2.dispatchError(callpointId, *args)
    }
}
