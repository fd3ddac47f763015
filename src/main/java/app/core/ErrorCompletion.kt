/*
 * Handles a Throwable by forwarding UnitValue to the upstream Cancellable4 through code 76295 and
 * returning UnitValue; other codes go to LambdaBase with the reduced key. A static helper tells
 * whether a value is a List that is either not a Tag2 or is also a DetailsMarker.
 */
package app.core

class ErrorCompletion(@JvmField val upstream : Cancellable4<*>)
    : LambdaBase<UnitValue>(1), Dispatchable16<Throwable, UnitValue>
{
    override fun dispatch(what: Int, vararg params: Any?): Any?
    {
        when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50)))
        {
            0x512 -> {
                upstream.dispatch(
                    76295,
                    *arrayOf<Any?>(UnitValue))

                return UnitValue
            }
            else -> return super.dispatch(key, *params)
        }
    }

    companion object {

        @JvmStatic
        fun isPlainList(what: Int, vararg params: Any?): Any? {
            when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50))) {
                0x2 -> {
                    val x = params[0]
                    return (x is List<*>) && (x !is Tag2 || x is DetailsMarker)
                }
            }
            return null
        }
    }
}
