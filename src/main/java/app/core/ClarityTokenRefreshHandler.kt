/*
 * Routes numbered calls for an Authenticate receiver: handle reduces each code modulo a
 * key-derived value, answers a few codes itself, notably handing a BaseHolder6 to the receiver's
 * token refresh result handler, and passes every other code to Account2's dispatch.
 */
package app.core

import com.fendaria.clarity.mobile.activities.Authenticate

class ClarityTokenRefreshHandler(authenticate: Authenticate) : Account2(1, authenticate),
    Dispatchable16<BaseHolder6, UnitValue> {
    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            4 -> ClassFactory.dispatchStatic(19191, Authenticate::class.java) as DeclarationOwner
            6 -> SignatureDecoder.decode(
                "",
                KeyBlend.blend(KeyCode.value(), 25998).toShort(),
            )
            1298 -> {
                // The holder must be the first argument; a missing or differently typed argument
                // fails here, before the receiver is called.
                val holder = os[0] as BaseHolder6
                (receiver as Authenticate).handleClarityTokenRefreshResult(holder)
                UnitValue.INSTANCE
            }
            2023 -> {
                val key = KeySource.value()
                NameDecoder.decode("", (key xor 0x6381).toShort())
            }
            else -> super<Account2>.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun getName(): String = handle(
            13534,
        ) as String
}
