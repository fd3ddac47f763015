package app.core

import android.os.IBinder

/**
 * Binder proxy for RemoteService whose second base-class argument is built by TextDecoder2. On
 * remainder 5, its static helper has Bounds3 copy entries from an ItemSequence into a mutable map,
 * and it always returns null.
 */
class RemoteProxy4(binder: IBinder) : BinderProxyBase(binder, TextDecoder2.decode("", (ForwardingCollection.xor(RandomSource3.nextInt(), -21827)).toShort())), RemoteService {
    companion object {
        @JvmStatic
        fun applyMapping(flags: Int, vararg args: Any?): Any? {
            if (flags % (0x4f9f5f50 xor KeyState.key()) != 5) {
                return null
            }
            val map = args[0] as MutableMap<Any?, Any?>
            val items = args[1] as ItemSequence<*>
            Bounds3.copyEntries(26866, map, items)
            return null
        }
    }
}
