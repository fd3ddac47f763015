/*
 * A Runnable whose run dispatches a single code to invoke, which reads the source task's request
 * and returns null. The static dispatcher pairs a LongArray with an Iterable.
 */
package app.core

@KeepMarker4
open class ZipTask(@JvmField val source: FontLoaderTask) : Runnable {
    open operator fun invoke(v: Int, vararg args: Any?): Any? = when (v % (0x4f9f5f50 xor DispatchKey.current())) {
        3173 -> {
            val request = source.request
            null
        }
        else -> null
    }

    override fun run() {
        this.invoke(0x335c3)
    }

    companion object {
        @JvmStatic fun dispatchStatic(v: Int, vararg args: Any?): Any? = when (v % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> {
                val longs = args[0] as LongArray
                val other = args[1] as Iterable<*>
                // zip stops at the shorter input. For example, three longs and two items give two
                // pairs, each built by ValueHolder7.createPair.
                longs.zip(other) { a, b -> ValueHolder7.createPair(0x517fd, a, b) as Pair<*, *> }
            }
            else -> null
        }
    }
}
