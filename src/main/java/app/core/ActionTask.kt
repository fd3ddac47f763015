/*
 * Runs a handler's follow-up step as a Runnable, and also offers a static array check. run sends
 * one fixed key to dispatch, which picks a branch by the key's remainder. The one handled branch
 * reads the handler's intent action, assembles a text around it and then calls back into the
 * handler. The static dispatcher reports whether a holder wraps the given array.
 */
package app.core

class ActionTask(@JvmField val intent: IntentHandler2) : Runnable {

    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The divisor depends on KeySource.value(), so which key reaches each branch is only fixed
        // at run time.
        when (key % (0x4f9f5f50 xor KeySource.value())) {
            3173 -> {
                val handler = intent
                val action = handler.intent.action
                // The builder's capacity is derived from the length of the action's text.
                val capacity = AddOps.add(action.toString().length, 61)
                val builder = StringBuilder(capacity)
                val prefixKey = (SecondaryKeySource.value() xor 0x39a7).toShort()
                val seed = SecondaryKeySource.value()
                // The built message is not used.
                builder.append(
                    TwoKeyCipher.decode(
                        "",
                        prefixKey, ((seed or 0x78ff) and (seed.inv() or 30975.inv())).toShort()
                    )
                ).append(action)
                    .append(
                        KeyPairCipher.decode(
                            "", (TertiaryKeySource.value() xor 0x3c4e).toShort(),
                            MixOps.mix(TertiaryKeySource.value(), 11067).toShort()
                        )
                    ).toString()
                StringCipher.decode("", BitOps.merge(TertiaryKeySource.value(), 7426).toShort())
                // This call back into the handler is the branch's real effect, and it happens
                // after the text work.
                handler.dispatch(249406)
                return null
            }
            else -> return null
        }
    }

    override fun run() {
        dispatch(145142)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeySource.value())) {
                2 -> {
                    val values = args[0] as LongArray?
                    val other = args[1]
                    // Arrays compared with == use identity, so this is true only when the holder
                    // stores this same array instance.
                    return other is LongArrayHolder && values == other.values
                }
                else -> return null
            }
        }
    }
}
