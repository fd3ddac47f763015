/*
 * Wraps a Seq8 source as an observable chain and queue, and releases itself from the source once
 * an error is handled.
 */
package app.core

class ObservableWrapper<E>(@JvmField val source: Seq8<E>) : ObservableChain<E>(), Queue<E> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor RuntimeKey.current())
        val result: Any?
        when (key) {
            7 -> result = super.dispatch(291619, args[0])
            15 -> {
                // The error goes through this object's own dispatch, and only a true result
                // releases the wrapper from source.
                val handled = dispatch(47864, args[0] as Throwable) as Boolean
                if (handled) {
                    Seq8.release(source, this)
                }
                result = handled
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
