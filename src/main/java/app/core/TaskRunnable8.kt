/*
 * Wraps an HttpClient as a Runnable. run passes a fixed code to perform, whose 3173 branch calls
 * handle on the client. A static helper returns Math.nextUp of a Double.
 */
package app.core

@KeepStubs
class TaskRunnable8 @KeepStubs constructor(@JvmField val task: HttpClient) : Runnable {

    companion object {
        @JvmStatic
        fun nextUp(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> java.lang.Math.nextUp(os[0] as Double)
            else -> null
        }
    }

    fun perform(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        3173 -> {
            this.task.handle(168840)
            null
        }
        else -> null
    }

    override fun run() {
        perform(294785)
    }
}
