/*
 * Serves a request body from a fixed ByteString2 and MediaType. One branch widens an Int taken
 * from the source to Long, one returns the media type, and one passes the source to the given
 * sink; other ids go to the superclass.
 */
package app.core

@KeepMarker4
class ServiceBinding5(
    val source: ByteString2,
    val target: MediaType
) : ClarityRequestBody() {

    private fun dispatchBinding(id: Int, vararg args: Any?): Any? {
        // member codes are reduced by the runtime key before dispatch
        when (val branch = id % (0x4f9f5f50 xor RuntimeKey.current())) {
            1 -> return (source.invoke(49892) as Int).toLong()
            2 -> return target
            3 -> {
                val sink = args[0] as ByteChannelSink
                sink.invoke(67742, source) as ByteChannelSink?
                return null
            }
            else -> return super.invoke(branch, *args)
        }
    }

    override operator fun invoke(id: Int, vararg args: Any?): Any? = dispatchBinding(id, *args)
}
