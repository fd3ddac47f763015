/*
 * A builder for ServiceRecord2 messages, starting from the instance that
 * ServiceRecord2.fire(368366) returns. Each setter case first runs an extra step if the message
 * was already built, then records presence in bitField0_ and writes one field, returning the
 * builder so calls chain. Ids that no setter handles go to AbstractBuilder. A static case also
 * computes the region of one rectangle minus another.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region

@Preserved
class ConfigBuilder2 private constructor() :
    AbstractBuilder<ServiceRecord2, ConfigBuilder2>(ServiceRecord2.fire(368366) as ServiceRecord2),
    Invoker32 {

    constructor(marker: AccessMarker?) : this()

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                // Area of the first rectangle outside the second
                16 -> {
                    val a = args[0] as Rect
                    val b = args[1] as Rect
                    // The result is a Region, not a number, and may be empty or non-rectangular;
                    // e.g. 0,0–10,10 minus 5,0–10,10 leaves 0,0–5,10.
                    val first = Region(a)
                    first.op(b, Region.Op.DIFFERENCE)
                    first
                }
                else -> null
            }
        }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.get())
        when (key) {
            1 -> {
                val value = args[0] as Double
                // After a build, an internal case runs before any change and isBuilt is cleared,
                // so only the first setter after a build pays for it; every setter repeats this
                // guard.
                if (isBuilt) {
                    invoke(264765)
                    isBuilt = false
                }
                val message = instance
                // Each setter merges its own constant into bitField0_ before storing the value: 16
                // for weight, 4 for timestamp, 2 for title and 1, by a plain or, for label.
                message.bitField0_ = BitOps.merge(message.bitField0_, 16)
                message.weight = value
            }
            2 -> {
                val value = args[0] as Long
                if (isBuilt) {
                    invoke(141981)
                    isBuilt = false
                }
                val message = instance
                message.bitField0_ = BitOps.merge(message.bitField0_, 4)
                message.timestamp = value
            }
            3 -> {
                val value = args[0] as Iterable<*>
                if (isBuilt) {
                    invoke(53730)
                    isBuilt = false
                }
                val message = instance
                // Unlike the scalar setters, no bit is set here: the message goes to
                // ServiceRecord2.fire first, then the items and message.children go to
                // CollectionAccess.
                ServiceRecord2.fire(111285, message)
                CollectionAccess.staticDispatch(111275, value, message.children)
            }
            9 -> {
                val value = args[0] as String
                if (isBuilt) {
                    invoke(92100)
                    isBuilt = false
                }
                val message = instance
                message.bitField0_ = message.bitField0_ or 0x00000001
                message.label = value
            }
            10 -> {
                val value = args[0] as String
                if (isBuilt) {
                    invoke(306972)
                    isBuilt = false
                }
                val message = instance
                message.bitField0_ = FlagOps.merge(message.bitField0_, 2)
                message.title = value
            }
            else -> return super.invoke(key, *args)
        }
        // Each handled setter returns the builder itself.
        return this
    }

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
