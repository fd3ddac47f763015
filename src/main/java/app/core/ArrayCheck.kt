/*
 * Routes a numeric code to one of a few factory or array operations, after reducing the code
 * modulo a value derived from KeyState.key(). The instance method resolve handles two factory
 * cases and the companion's isEmpty handles one array case. Any remainder without a case returns
 * null.
 */
package app.core

@KeepMarker4
class ArrayCheck private constructor() {
    // The operation is picked by reducing the index modulo a runtime key.
    private fun resolve(index: Int, vararg params: Any?): Any? {
        // Kotlin % keeps the dividend's sign, so a negative index gives a zero or negative
        // remainder and falls through to null; a controlWord of zero makes % throw
        // ArithmeticException.
        val controlWord = 0x4f9f5f50 xor KeyState.key()
        when (index % controlWord) {
            1 -> {
                val fup = params[0] as BaseFactory
                val param = params[1] as Codec3
                val param2 = params[2] as Dispatcher20
                // Uses the ExtendedFactory path when fup is one and its invoke returns non-null;
                // otherwise it falls back to dispatch, which receives only param, not param2.
                return (fup as? ExtendedFactory)?.invoke(65232, param, param2) as FactoryProduct?
                    ?: fup.dispatch(377815, param) as FactoryProduct
            }
            2 -> {
                val fup = params[0] as BaseFactory
                val param = params[1] as Dispatcher20
                return (fup as? ExtendedFactory)?.invoke(184180, param) as FactoryProduct?
                    ?: fup.dispatch(240130) as FactoryProduct
            }
        }
        return null
    }

    fun invoke(index: Int, vararg params: Any?): Any? {
        return resolve(index, *params)
    }

    companion object
    {
        @JvmStatic
        fun isEmpty(p:Int, vararg y: Any?) : Any? {
            val controlWord = 0x4f9f5f50 xor KeyState.key()
            when (p % controlWord)
            {
                // Case 5 needs an IntArray in y[0] and returns a Boolean.
                5 -> return (y[0] as IntArray).isEmpty()
            }
            return null
        }
    }
}
