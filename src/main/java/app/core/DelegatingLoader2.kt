/*
 * Wraps a TextCodec that is built lazily from loader, scope and factory, and routes reads and
 * writes to it unless the disposed or detached flag short-circuits them. Every call enters invoke,
 * which hands off to handle. handle reduces the code modulo a CodeMask-derived value and branches
 * on the remainder, passing unknown remainders to the TextCodec base. The companion adds a
 * standalone backward search over a float array.
 */
package app.core

open class DelegatingLoader2(
    @JvmField val scope: ExclusionStrategy,
    @JvmField val disposed: Boolean,
    @JvmField val detached: Boolean,
    @JvmField val loader: Property2,
    @JvmField val factory: TypeToken2<Any?>
) : TextCodec<Any?>() {

    @JvmField
    var delegate: TextCodec<*>? = null

    /**
     * Goes through handle with a fixed code and casts the lazily made delegate to non-null. A null
     * from loader is not stored, so a later access asks loader again.
     */
    private val resolvedDelegate: TextCodec<*>
        get() = handle(222555) as TextCodec<*>

    private fun handle(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor CodeMask.value())
        when (reduced) {
            6 -> {
                val reader = args[0] as Reader2?
                return if (disposed) {
                    reader!!.call(57573)
                    null
                } else {
                    resolvedDelegate.invoke(264759, reader)
                }
            }
            8 -> {
                val converter = args[0] as Converter?
                val value = args[1]
                // When detached, only the converter is called and value is dropped; both paths of
                // this branch return null.
                if (detached) {
                    converter!!.call(245576) as Converter?
                } else {
                    resolvedDelegate.invoke(341501, converter, value)
                }
                return null
            }
            // creates the delegate on first use and keeps it
            9 -> return delegate ?: (loader.call(115121, scope, factory) as TextCodec<*>?).also { delegate = it }
            else -> return super.invoke(reduced, *args)
        }
    }

    override fun invoke(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        fun lastFloatMatching(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor CodeMask.value())) {
                2 -> {
                    val values = args[0] as FloatArray
                    val testFn = args[1] as Dispatchable16<Any?, Any?>
                    // Example: for [1.0, 2.5, 3.0] with a test accepting values above 2, 3.0 is
                    // checked first and returned. An empty array reaches index -1 at once and
                    // yields null.
                    var index = values.size
                    var value: Float
                    // walks the array backwards until an element passes the test
                    do {
                        index--
                        if (index < 0) {
                            return null
                        }
                        value = values[index]
                    } while (!(testFn.dispatch(135593, value) as Boolean))
                    return value
                }
                else -> return null
            }
        }
    }
}
