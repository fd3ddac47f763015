/*
 * Resolves a binder to a service interface and holds the state of a suspended call. asInterface
 * looks up a local interface by a descriptor built from a shifted code-point string, and otherwise
 * wraps the binder in a RemoteServiceProxy. On the continuation side, a received result is stored
 * in value, the state is flagged, and the object dispatches itself to owner.
 */
package app.core

import android.os.IBinder
import android.os.IInterface

@Keep2
class ServiceBinderResolver(
    @JvmField val owner: CompositeHandler2,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion) {

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> asInterface(args[0] as IBinder?)
                else -> null
            }
        }

        private fun asInterface(binder: IBinder?): Invoker11? {
            // A null binder gives null, not a proxy.
            if (binder == null) return null

            val seed = DecodeSeed.value()
            val shift = ((seed or 0x74c2) and (seed.inv() or 29890.inv())).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is lowered by the seed-derived shift plus its index, then
                // re-encoded with the same codec.
                decoded[length] = codec.encode(codec.decode(codePoint) - PlusOps.add(shift.toInt(), length))
                length = SumOps.add(length, 1)
            }
            val localInterface: IInterface? = binder.queryLocalInterface(String(decoded, 0, length))
            // A local object that is not an Invoker11 is also replaced by the remote proxy.
            return localInterface as? Invoker11 ?: RemoteServiceProxy(binder)
        }
    }

    @JvmField
    var value: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var tag: Any? = null

    @JvmField
    var state = 0

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (op) {
            3 -> {
                value = args[0]
                // Sets the sign bit of state while keeping the lower bits.
                state = state or Int.MIN_VALUE
                owner.dispatch(65844, null, this)
            }
            else -> super.dispatch(op, *args)
        }
    }

    @Keep2
    override fun invokeSuspend(result: Any?): Any? {
        return handle(211038, result)
    }
}
