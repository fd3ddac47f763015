/*
 * Wraps its single argument in a Labeled, after casting it from Marker6 to BaseSource, when the
 * reduced id selects that branch. Any other id returns null.
 */
package app.core

@Keep
object ElementWrapper : Dispatchable100 {

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
            2616 -> {
                // If the argument does not also implement BaseSource, the cast throws
                // ClassCastException.
                val ewi = args[0] as Marker6
                Labeled(ewi as BaseSource)
            }
            else -> null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
