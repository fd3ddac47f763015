/*
 * Binding derives a resolver, a descriptor and a readiness flag from its MessageType owner while
 * it is built, and keeps an optional parent Binding. Its dispatch answers one selector with the
 * resolver's ResolvedEntry and defers the rest to AbstractSpec.
 */
package app.core

@KeepName
class Binding(
    @KeepName @JvmField val owner: MessageType,
    resolver: StringResolver,
    binder: PageList,
    context: Dispatcher158?,
    @KeepName @JvmField val parent: Binding?,
) : AbstractSpec(resolver, binder, context, null) {

    @KeepName
    @JvmField
    val resolver: ClassId = CancelableTask3.buildEntry(61394, resolver, owner.entryKey) as ClassId

    @KeepName
    @JvmField
    val descriptor: Marker58 = (FieldKeys.DESCRIPTOR_KEY.dispatch(88252, owner.attributes) as Marker58?) ?: Marker58.DEFAULT

    @JvmField
    val isReady: Boolean = FieldKeys.HEADER_KEY.dispatch(245571, owner.attributes) as Boolean

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (val key = i % (0x4f9f5f50 xor KeyState.key())) {
            0x0000000000000001 -> resolver.dispatch(0x00059EE1) as ResolvedEntry
            else -> super.dispatch(key, *os)
        }

    companion object {
        @JvmStatic
        fun computeFlags(): Int {
            val bytes: ByteArray = ClassRegistry3.emptyBytes()
            val high = ByteMath.toUnsignedInt(bytes[0x00000092]) shl 0x00000008
            val low = ByteMath.toUnsignedInt(bytes[0x00000094])
            // high has a zero low byte and low is below 256, so the and-term is 0 and the sum is
            // just high or low: bytes 0x01 and 0x05 give 0x0100 + 0x05 = 0x105.
            return (high and low) + (high or low)
        }
    }
}
