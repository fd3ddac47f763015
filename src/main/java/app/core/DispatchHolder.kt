package app.core

@KeepMarker4
object DispatchHolder {
    fun execute(id: Int, vararg args: Any?): Any? {
        // The case selector depends on a key read at runtime.
        when (id % (0x4F9F5F50 xor DispatchKey.value())) {
            1 -> return SpanSmoother()
            else -> return null
        }
    }
}
