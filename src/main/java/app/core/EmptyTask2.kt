/*
 * Singleton Runnable: run passes a code to apply, and every branch of apply returns null, so
 * running it has no effect.
 */
package app.core

@KeepMarker4
internal object EmptyTask2 : java.lang.Runnable {
    @KeepMarker4
    private fun apply(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 3173 -> {return null}; else -> {return null} }; }

    @KeepMarker4
    fun dispatch(method: Int, vararg args: Any?): Any? = apply(method, *args)

    @KeepMarker4
    override fun run() {
        apply(333155)
    }
}
