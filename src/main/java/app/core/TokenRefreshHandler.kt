/*
 * Binds to an Authenticate instance and forwards a TokenRefreshResult to that receiver's
 * refresh-result handler, returning UnitValue.INSTANCE. Other reduced op codes return a reflected
 * owner descriptor or decoded strings. getName obtains its name through the same dispatcher.
 */
package app.core

import com.fendaria.clarity.mobile.activities.Authenticate

@KeepMarker4
class TokenRefreshHandler(target: Authenticate) :
    BoundReference(1, target), FunctionDispatcher<TokenRefreshResult, UnitValue> {

    override fun getName(): String =
        dispatchInternal(36556) as String

    private fun dispatchInternal(op: Int, vararg args: Any?): Any? {
        val index = op % (KeyState.key() xor 0x4F9F5F50)
        return when (index) {
            4 -> ClassReflector.lookup(19191, Authenticate::class.java) as OwnerDescriptor
            6 -> {
                val first = KeyState.key()
                val second = KeyState.key()
                TextCodecKt.decodeString("", (first xor 3558).toShort(), (second xor 7677).toShort())
            }
            1298 -> {
                // The receiver is taken from ReferenceBase and cast to Authenticate, so any other
                // receiver type fails the cast.
                val q = args[0] as TokenRefreshResult
                ((this as ReferenceBase).receiver as Authenticate).handleClarityTokenRefreshResult(q)
                UnitValue.INSTANCE
            }
            2023 -> {
                val first = MixHelper.mix(KeyState.key(), 32549).toShort()
                val second = KeyState.key()
                ClearFieldTask.decodeString("", first, (second xor 10927).toShort())
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchInternal(op, *args)
}
