/*
 * On remainder 948, dispatch always throws ResourceUseError, with a decoded text followed by the
 * listener's string form as its message. Invoking it through that code never returns a value. The
 * companion's static dispatch casts two string arguments and returns null.
 */
package app.core

class FailingDispatcher(val listener: AuthListener) : LambdaBase<Any?>(0), Invoker {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 948) {
            return super.dispatch(mod, *args)
        }
        // String concatenation converts the listener, so its toString output becomes part of the
        // error message.
        val detail: String = StringCodec.decode("", BitMix.mix(SessionKey.value(), 27590).toShort()) + this.listener + ""
        val sessionKey: Int = SessionKey.value()
        throw ResourceUseError(StringDecoder.decode("", ((sessionKey or 0x5ffc) and (sessionKey.inv() or 24572.inv())).toShort(), (SessionKey.value() xor 0x32f3).toShort()) + detail)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
            if (mod != 2) {
                return null
            }
            val first = args[0] as String?
            val second = args[1] as String?
            val transformed = TransformBlock.transform(249408, first) as String?
            return null
        }
    }
}
