package app.core

/**
 * A sink that keeps a buffer (okio's BufferedSink as this code reaches it): its callers write
 * bytes, text and numbers to it and emit them by code, through [dispatch] or under the name
 * [invoke].
 */
@KeepMarker4
interface ByteChannelSink : Sink2 {
    fun invoke(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
