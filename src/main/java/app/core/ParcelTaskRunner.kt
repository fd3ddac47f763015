/*
 * Runs a stored task for a context, and rebuilds lists of parcelables from intent extras. Every
 * call goes through an opcode dispatcher that takes the opcode modulo a divisor built from
 * DispatchKey and switches on the remainder. Both run and dispatch feed the instance dispatcher.
 * Its one handled case passes context and the shared TaskState instance to the callback. The
 * static dispatcher rebuilds a SafeParcelable list from an intent extra that holds byte arrays.
 */
package app.core

import android.content.Intent
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import java.util.ArrayList

@Preserved
class ParcelTaskRunner(
    @JvmField
    val context: ProviderHolder,
    @JvmField
    val callback: PrintLayoutTask,
) : Runnable {

    /**
     * Runnable.run takes no arguments, so it enters the dispatcher with a fixed opcode and drops
     * the result.
     */
    override fun run() {
        handle(233393)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handle(opcode, *args)
    }

    private fun handle(opcode: Int, vararg args: Any?): Any? {
        // Any other remainder returns null and has no side effects.
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                callback.dispatch(250900, context, TaskState.instance)
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun handleStatic(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Rebuilds a list of parcelables stored as serialized byte arrays in an intent extra
                    val intent = args[0] as Intent
                    val key = args[1] as String
                    val creator = args[2] as Parcelable.Creator<*>
                    // A missing extra gives null, not an empty list. An extra that is not an
                    // ArrayList fails the cast and throws.
                    val serializableExtra = intent.getSerializableExtra(key) as ArrayList<*>?
                    val list: ArrayList<SafeParcelable>?
                    if (serializableExtra == null) {
                        list = null
                    } else {
                        list = ArrayList(serializableExtra.size)
                        val size = serializableExtra.size
                        var index = 0
                        while (index < size) {
                            val item = serializableExtra[index]
                            index = IntSum.of(index, 1)
                            // Each element must be a ByteArray, or the cast throws. ParcelCodec
                            // rebuilds the element with the supplied creator, and the result must
                            // be a SafeParcelable.
                            list.add(ParcelCodec.dispatchStatic(280102, item as ByteArray, creator) as SafeParcelable)
                        }
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
