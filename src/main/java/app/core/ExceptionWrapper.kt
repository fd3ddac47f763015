/*
 * Pairs an OwnerJob with a handler ItemHolder and answers dispatch codes through handleInternal.
 * Remainder 1298 re-dispatches the throwable under another code and returns UnitValue. Remainder
 * 22 passes the handler a throwable derived from the owner. Remainder 3460 builds text from a
 * decoded prefix plus the handler. Other remainders fall through to AbstractHolder3.
 */
package app.core

@Keep2
class ExceptionWrapper @Keep2 constructor(
    @Keep2 job: OwnerJob,
    @param:Keep2 @field:Keep2 @JvmField val handler: ItemHolder<*>
) : AbstractHolder3<OwnerJob>(job) {

    private fun handleInternal(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val index = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            22 -> {
                val cause = os[0] as Throwable?
                val handler = this.handler
                // The Boolean answer is discarded, so this case leaves result null.
                handler.dispatch(243929, handler.dispatch(122792, owner) as Throwable?) as Boolean
            }
            1298 -> {
                dispatch(364537, os[0] as Throwable?)
                result = UnitValue.INSTANCE
            }
            3460 -> {
                // The mask expression equals seed xor 14052, truncated to a Short before decoding.
                val seed = StringSeed.value()
                result = KeyedDecoder.decode("", ((14052.inv() and seed) or (seed.inv() and 0x36e4)).toShort()) +
                    this.handler + ""
            }
            else -> return super.dispatch(index, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInternal(i, *os)
    }

    @Keep2
    override fun toString(): String {
        // The result is cast to String, so code 57178 must reach a case that yields text; a null
        // result makes this cast throw.
        return handleInternal(57178) as String
    }
}
