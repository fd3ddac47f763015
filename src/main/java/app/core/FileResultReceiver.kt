/*
 * Receives a result on the main looper, takes a ParcelFileDescriptor out of the result bundle and
 * passes it, with the stored client and uri, to a BitmapLoader. The loader runs on the client's
 * executor. onReceiveResult and handleCall both go through dispatchCall, whose branch is chosen by
 * the remainder of the selector modulo a key-derived divisor.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.ResultReceiver
import com.google.android.gms.common.annotation.KeepName

@KeepMarker4
@KeepName
class FileResultReceiver(
    @JvmField val client: ImageLoader,
    @JvmField val uri: Uri
) : ResultReceiver(DispatchHandler2(Looper.getMainLooper())) {
    @KeepMarker4
    @JvmField
    val listeners = ArrayList<ImageRequest>()

    private fun dispatchCall(arg1: Int, vararg args: Any?): Any? {
        return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // args[1] is the result bundle. args[0], the result code, is not read by this
                // branch.
                val bundle = args[1] as Bundle
                val key = BitXor.of(KeySource.key(), 24770).toShort().toInt()
                // The bundle key is rebuilt one code point at a time, each combined with a value
                // derived from the key and with its own position.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.forChar(point)
                    val code = codec.toCode(point)
                    codes[length] = codec.fromCode(IntAdd.of(IntSum.of(key, key) + length, code))
                    length = IntPlus.of(length, 1)
                }
                val fd = bundle.getParcelable<ParcelFileDescriptor>(String(codes, 0, length))
                // Loading happens on the client's executor rather than on the thread that received
                // the result.
                client.executor.execute(BitmapLoader(client, uri, fd))
                null
            }
            else -> null
        }
    }

    fun handleCall(arg1: Int, vararg args: Any?): Any? {
        return dispatchCall(arg1, *args)
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        dispatchCall(268593, resultCode, resultData)
    }

    companion object {

        @JvmStatic
        fun arraysEqual(arg1: Int, vararg args: Any?): Any? {
            return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> (args[0] as ByteArray?) == (args[1] as ByteArray?)
                else -> null
            }
        }
    }
}
