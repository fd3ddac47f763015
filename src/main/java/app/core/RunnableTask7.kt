/*
 * Pairs a Runnable with a time value passed to TimedTask2. run and toString forward fixed
 * selectors to dispatch, which either runs the wrapped Runnable or joins the superclass text with
 * the Runnable's text.
 */
package app.core

@Keep2
class RunnableTask7(
    time: Long,
    @Keep2 @JvmField val runnable: Runnable,
) : TimedTask2(time) {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            3173 -> {
                val task = runnable
                // After running, this branch leaves the when and returns null.
                task.run()
            }
            3460 -> {

                    val task = runnable

                    return super.toString() + task.toString()

                }
            else -> {
                return null
            }
        }
        return null
    }

    override fun run() {
        dispatch(206534)
    }

    @Keep2
    override fun toString(): String {
        return dispatch(367975) as String
    }
}
