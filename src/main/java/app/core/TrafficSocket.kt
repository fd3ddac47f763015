/*
 * Wraps a tunnel and channels on a ResourceHolder base and closes by handing fixed arguments to
 * the tunnel's dispatcher. Both dispatch and close go through closeInternal, and unmatched codes
 * return null. The companion tags datagram sockets for TrafficStats, choosing the call by Android
 * release.
 */
package app.core

import android.net.TrafficStats
import android.os.Build
import android.os.ParcelFileDescriptor

import java.io.IOException
import java.net.DatagramSocket
import java.net.SocketException

@KeepMarker4
class TrafficSocket constructor(
    val tunnel: StreamAllocator, val sink: BinaryChannel, val pool: ByteChannelSink, enabled: Boolean, output: BinaryChannel, input: ByteChannelSink
) : ResourceHolder(enabled, output, input) {
    private fun closeInternal(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1549 -> {
            val e = tunnel.dispatch(268591, -1L, true, true, null) as IOException?
            null
        }

        else -> null
    }

    companion object {
        @JvmStatic
        @Throws(SocketException::class)
        fun tagSocket(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val socket = os[0] as DatagramSocket
                // From API 24 on, TrafficStats can tag a DatagramSocket directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    TrafficStats.tagDatagramSocket(socket);
                } else {
                    // Older releases tag the socket through its file descriptor
                    val parcelFileDescriptor = ParcelFileDescriptor.fromDatagramSocket(socket)
                    // The !! throws NullPointerException if no descriptor could be obtained for
                    // the socket.
                    TrafficStats.tagSocket(SocketAdapter(socket, parcelFileDescriptor!!.fileDescriptor))
                    // Detaching gives up the ParcelFileDescriptor's ownership, so the descriptor
                    // stays with the socket instead of being closed through the wrapper.
                    parcelFileDescriptor!!.detachFd()
                }
                null
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = closeInternal(i, *os)
    override fun close() {
        closeInternal(220258)
    }
}
