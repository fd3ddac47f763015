/*
 * Handles a Throwable by passing it to WhatsNewLayoutParams.handleResult, together with the
 * Dispatchable134 that its own dispatch returns for selector 8766, and then reports true. Other
 * selectors go to CoroutineBase with the reduced value.
 */
package app.core

@Keep2
open class ThrowableHandler4(@Keep2 x: Dispatchable134, z: Boolean) :
    CoroutineBase<UnitValue>(x, z) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i2 = i % (0x4F9F5F50 xor KeyState.key())
        when (i2) {
            0xc -> return run {
                val th = os[0] as Throwable
                WhatsNewLayoutParams.handleResult(
                    280108,
                    dispatch(8766) as Dispatchable134,
                    th
                )
                true
            }

            else -> return super.dispatch(i2, *os)
        }
    }
}
