/*
 * Lets a collector read an upstream dispatcher through a CombinedFlow3 that pairs the caller's
 * collector with this object, which also carries a three-argument function. The selector is
 * reduced modulo a runtime key before a case is chosen. Case 1 starts the upstream collection and
 * returns Unit. Case 615 returns whatever the upstream returns. The companion resizes a float
 * array.
 */
package app.core

@KeepMarker4
class DelegatingFlow(@JvmField val upstream: Dispatcher146<*>, @JvmField val fn: ThreeArgFunction<*, *, *, *>) :
    Dispatcher146<Any?> {

    override fun dispatch(selector: Int, vararg args: Any?): Any? {

        fun collectWith(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    val coro = args[0] as ValueCollector<*>
                    val completion = args[1] as Dispatchable124<*>
                    ResumableTask2(this, completion)
                    // Case 1 discards the upstream result and always returns Unit.
                    upstream.dispatch(246183, CombinedFlow3(coro, this), completion)
                    return Unit
                }
                615 -> {
                    val coro = args[0] as ValueCollector<*>
                    val completion = args[1] as Dispatchable124<*>
                    return upstream.dispatch(92703, CombinedFlow3(coro, this), completion)
                }
                else -> null
            }
        }
        return collectWith(selector, *args)
    }

    companion object {
        @JvmStatic
        fun copyFloats(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {

                    val src = args[0] as FloatArray
                    val newSize = args[1] as Int
                    // copyOf truncates a longer array and pads a shorter one with 0f, so [1f, 2f]
                    // resized to 3 gives [1f, 2f, 0f]. A negative size throws.
                    return src.copyOf(newSize)
                }
                else -> null
            }
        }
    }
}
