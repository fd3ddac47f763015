/*
 * Wraps a three-argument callback with a pending entry on a shared holder. When called with two
 * strings and a number, it forwards them to the callback only if the holder's pending entry exists
 * and its check returns false. In every case it then clears that entry, so a later call forwards
 * nothing until a new entry is set.
 */
package app.core

@Preserve
class CancelableRequest(
    @JvmField val holder: RequestHolder,
    @JvmField val callback: ThreeArgFunction<*, *, *, *>
) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            513 -> {
                val firstText = os[0] as String
                val secondText = os[1] as String
                val number = (os[2] as Number).toInt()
                val pending = holder.pending
                // A null pending entry, or one whose check returns true, suppresses the callback.
                if (pending != null && !(pending.dispatch(350233) as Boolean)) {
                    callback.dispatch(288288, firstText, secondText, number)
                }
                // Cleared whether or not the callback ran, so one pending entry lets at most one
                // call through.
                holder.pending = null
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> return HashSet<Any?>()
                else -> return null
            }
        }
    }
}
