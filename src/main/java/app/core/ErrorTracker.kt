/*
 * Collects throwables into the item list of the errors request. The matching dispatch branch
 * appends the throwable and returns null; every other selector is handed to the Wrapper
 * superclass's dispatch.
 */
package app.core

import app.core.KeyState.key

@Keep2
class ErrorTracker(
    xe: Argument,
    @JvmField val errors: Request2
) : Wrapper(xe), Invoker14 {
    companion object {
        @JvmStatic
        fun pow(salt: Int, vararg args: Any?): Any? {
            return when (salt % (0x4f9f5f50 xor key())) {
                // Raises the first float to the power of the second, computed in double precision
                // and narrowed back to Float.
                2 -> Math.pow(
                    (args[0] as Float).toDouble(),
                    (args[1] as Float).toDouble()
                ).toFloat()
                else -> null
            }
        }
    }

    private fun recordError(
        salt: Int,
        vararg args: Any?
    ): Any? {
        // The reduced selector, not the raw salt, is what gets passed on to super.dispatch.
        val selector = salt % (0x4f9f5f50 xor key())
        return when (selector) {
            2_940 -> {
                val context = args[0] as TaskContext
                val throwable = args[1] as Throwable
                errors.items.add(throwable)
                null
            }

            else -> super.dispatch(selector, *args)
        }
    }

    override fun dispatch(salt: Int, vararg args: Any?): Any? = recordError(salt, *args)
}
