/*
 * Wraps an optional ValueCollector and forwards each request and its callback to a FlowAdapter2
 * helper's transformer under one of two codes. The static dispatcher returns a text's length, or
 * runs a byte array through a check, a copy and a transform.
 */
package app.core

@KeepMarker4
class PairWrapper(
    @JvmField val inner: ValueCollector<Any?>?,
    @JvmField val helper: FlowAdapter2?,
) : ValueCollector<Any?> {

    // Выполняет операцию по её числовому коду
    private fun handle(i: Int, os: Array<out Any?>): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            // Returns whatever the transformer returns; helper!! throws NullPointerException when
            // helper is null, while a null inner is passed on as it is.
            1 -> {
                val request = os[0]
                val callback = os[1] as Dispatchable124<*>?
                helper!!.transformer.dispatch(200037, inner, request, callback)
            }
            3691 -> {
                val request = os[0]
                val callback = os[1] as Dispatchable124<*>?
                helper!!.transformer.dispatch(96438, inner, request, callback)
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, os)

    companion object {
        // Выполняет статическую операцию по её числовому коду
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> (os[0] as CharSequence).length
                4 -> copyBytes(os[0] as ByteArray)
                else -> null
            }
        }

        private fun copyBytes(input: ByteArray): ByteArray? {
            // If the check reports the input as empty, the same array is returned without copying.
            if (TextViewObserver6.isEmptyBytes(118949, input) as Boolean) return input
            // The transform gets this copy, not the caller's array object.
            val safeCopy = input.copyOf()
            val result = BytesTransformer.transform(364518, safeCopy) as ByteArray?
            ParcelCreatorAdapter.parseToMap(46047, result)
            return result
        }
    }
}
