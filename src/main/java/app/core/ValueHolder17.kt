/*
 * Collection-backed holder whose value getter goes through dispatch; one case returns the stored
 * value and every other code falls through to ArrayBackedCollection2.
 */
package app.core

class ValueHolder17(bqi: NamedFlag?, @KeepMarker4 @JvmField val storedValue: Any) : ArrayBackedCollection2<Any?, Any?>(bqi),
        Dispatchable3 {
    @KeepMarker4
    override val value: Any
        get() = dispatch(75002) as Any

    override fun dispatch(i: Int, vararg o: Any?) : Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (code) {
            2099 -> return storedValue
            else -> return super.dispatch(code, *o)
        }
    }

}
