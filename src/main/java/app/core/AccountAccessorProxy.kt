/*
 * Wraps a binder as an IAccountAccessor client and sends every call through one numeric
 * dispatcher, which reduces the incoming code modulo a value derived from DispatchKey.current().
 * Case 278 runs transaction 2 with a fresh request parcel and reads back a typed Account. Other
 * codes go to the base proxy. The companion builds the descriptor handed to RemoteProxy at
 * construction and offers two static helpers keyed the same way.
 */
package app.core

import android.accounts.Account
import android.os.IBinder
import android.os.Parcel

import com.google.android.gms.common.internal.IAccountAccessor

@Preserved
public class AccountAccessorProxy(
    binder: IBinder,
) : RemoteProxy(binder, descriptor()), IAccountAccessor {
    private fun callJNI(i: Int, vararg params: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor DispatchKey.current())
        // The reduced code, not the original, is what reaches super.dispatch in the else branch.
        return when (reduced) {
            278 -> {
                val parcel: Parcel = transactAndRead(2, obtainRequest())
                val account: Account? = ParcelHelper.createTyped(parcel, Account.CREATOR)
                // The reply parcel is recycled only after the Account has been read out of it.
                parcel.recycle()
                account
            }

            else -> super.dispatch(reduced, *params)
        }
    }

    override fun dispatch(i: Int, vararg params: Any?): Any? {
        return callJNI(i, *params)
    }

    public companion object {
        // Decodes the text handed to the base proxy.
        private fun descriptor(): String {
            val seed = SeedMixer.mix(DispatchKey.current(), 14057).toShort().toInt()
            val key = DispatchKey.current()
            // This equals key xor 11518, because (a or b) and (not a or not b) is xor; toShort
            // keeps the low 16 bits with their sign.
            val mask = ((key or 0x2cfe) and (key.inv() or 11518.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // (seed and index) + (seed or index) equals seed + index, so each code point is
                // offset by seed plus its position and then lowered by mask.
                codes[index] = codec.encode(
                    CharMath.offset((seed and index) + (seed or index), codec.decode(codePoint)) - mask,
                )
                index++
            }
            return String(codes, 0, index)
        }

        @JvmStatic
        public fun invoke(i: Int, vararg params: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                6 -> {
                    // Case 6 wraps a non-null string in TextValue and yields null for a null
                    // argument.
                    val text = params[0] as String?
                    result = if (text == null) null else TextValue(text)
                }

                9 -> {
                    val source = params[0] as Dispatcher146<*>?
                    val transform = params[1] as FlowTransform
                    // Case 9 hands the source and transform to FlowOps under a fixed code and
                    // casts the reply to FlowResult.
                    result = FlowOps.invoke(237896, source, transform) as FlowResult?
                }

                else -> return null
            }
            return result
        }
    }
}
