/*
 * Routes integer codes to two actions. An instance call forwards one case to the held dispatcher,
 * and the static call multiplies two BigInteger arguments. Any code that matches no case returns
 * null.
 */
package app.core

import java.math.BigInteger

class BigNumberMultiplier constructor(apiClient: ApiClientImpl, @JvmField val delegate: LooperDispatcher
    ) : Dispatcher4 {
    override fun invoke(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a key-derived value, and the remainder picks the branch.
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1473 -> {
                val event = args[0] as ActionEvent?
                delegate.dispatch(280108, BitMatrix2(8))
                return null
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmStatic fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Both arguments must be BigInteger instances, or the casts throw
                    // ClassCastException.
                    val value = args[0] as BigInteger
                    val factor = args[1] as BigInteger?
                    return value.multiply(factor)
                }
                else -> {
                    return null
                }
            }
        }
    }
}
