package app.core

import java.io.IOException
import java.net.URL

/**
 * Passes volume changes of the session's current volume handle on to the session,
 * and reads the whole content of a URL.
 */
@Keep2
class UrlFetcher2(@JvmField val client: SessionState3) : BaseDispatcher() {
    private fun forwardEvent(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            1 -> {
                val volumeHandle = os[0] as VolumeHandle
                // Only the handle the session currently uses is reported
                if (client.volumeHandle === volumeHandle) {
                    val volumeInfo = ParcelableIntTuple(
                        client.volumeType,
                        client.audioStream,
                        volumeHandle.controlType,
                        volumeHandle.maxVolume,
                        volumeHandle.currentVolume)
                    client.dispatch(345337, volumeInfo)
                }
                return null
            }

            else -> {}
        }
        return null
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fetchBytes(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                3 -> return (os[0] as URL).openStream().use {
                    BufferSpec.readAll(19191, it) as ByteArray
                }

                else -> {}
            }
            return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = forwardEvent(i, *os)
}
