/*
 * A TimePeriodCard whose name is decoded once in init and then returned as cardId through keyed
 * dispatch. The getter sends a fixed key to dispatch2, and a matching remainder returns name.
 */
package app.core

import android.content.Context

@Keep2
class ContextStore2(@Keep2 context: Context) : TimePeriodCard(context) {

    companion object {
        @Keep2
        @JvmField
        val TAG: String = StringDecoder.decode("", (CipherSalt.current() xor 0x23d).toShort())
    }

    @Keep2
    @JvmField
    val name: String

    private fun dispatch2(key: Int, vararg args: Any?): Any? {
        val reduced = key % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            1903 -> return name
            else -> return super.dispatch(reduced, *args)
        }
    }

    /**
     * Gets the card ID.
     */
    @Keep2
    override val cardId: String
        get() {
        return dispatch2(key = 159220) as String
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatch2(key, *args)

    init {
        // init runs after the TimePeriodCard constructor, so name is still unset during superclass
        // construction.
        name = StringDecoder6.decodeString("", (CipherSalt.current() xor 0x60f3).toShort())
    }
}
