/*
 * Routes integer selectors to static helpers. Each method reduces the selector modulo a divisor
 * derived from KeyState.key() and acts on only one remainder, returning null for every other one.
 * dispatch forwards to getTimestamp, which casts TrendSeries's result to Long.
 */
package app.core

internal class ClockUtil {
    companion object {
        private fun getTimestamp(i: Int, vararg objArray: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                1 -> {
                    val currentTimeMillis = TrendSeries.dispatchStatic(306995) as Long
                    return currentTimeMillis
                }

                else -> return null
            }
        }

        fun newInstance(i: Int, vararg objArray: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                4 -> {
                    // Remainder 4 builds a fresh TimedRecord2 and casts its dispatch result to
                    // Dispatch.
                    val record = (TimedRecord2().dispatch(26861, -1L)) as Dispatch
                    return record
                }

                else -> return null
            }
        }

        fun dispatch(i: Int, vararg objArray: Any?): Any? {
            return getTimestamp(i, *objArray)
        }
    }
};
