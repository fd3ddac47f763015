package app.core

/**
 * Answers true for its own operation codes and hands every other code to the base class.
 */
@KeepMarker4
@Suppress("unused")
open class ToggleList<E> : BaseContainer<E>() {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.get())
        val result: Boolean
        when (code) {
            5 -> result = true
            6 -> result = true
            19 -> result = true
            20 -> result = true
            else -> return super.dispatch(code, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
