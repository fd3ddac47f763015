/*
 * Groups three helpers behind one id-keyed dispatch. The first checks an item: AbstractValue items
 * are answered by KindDispatch, and any other item is rejected with an IllegalArgumentException
 * naming the item and its class. The second looks up the DebugMetadata annotation on a
 * continuation's class. The third forwards to callsInPlace with a call kind picked from a bit
 * mask. Ids that select no case return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

object ContractHelper {

    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor KeyState.current())) {
            1 -> {
                val api: DispatchableApi = args[0] as DispatchableApi
                val item: LayoutItem = args[1] as LayoutItem
                // Only AbstractValue items get a Boolean answer; any other item ends in an
                // exception.
                if (item is AbstractValue) {
                    result = KindDispatch.isNtpCapable(353007, item) as Boolean
                } else {
                    val builder = StringBuilder()
                    val first = (MaskState.current() xor 0x2dce).toShort()
                    val mask = MaskState.current()
                    // The message joins a decoded prefix, the item itself, further decoded text
                    // and the descriptor for the item's class.
                    val prefix = builder.append(
                        StringDecoder2.decode(
                            "",
                            first,
                            ((mask or 0x3f52) and (mask.inv() or 16210.inv())).toShort()
                        )
                    ).append(item)
                    val seed = (SeedState.current() xor 0xffffb69a.toInt()).toShort().toInt()
                    val offset = IntBlender.blend(SeedState.current(), -1260).toShort().toInt()
                    // rebuilds the message from its encoded code points
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val point = reader.nextPoint()
                        val codec = GlyphCodec.of(point)
                        val code = codec.toCode(point)
                        codes[count] = codec.fromCode(IntSum.apply(IntPlus.apply(IntAdd.apply(seed, count), code), offset))
                        count = IntAdd.apply(count, 1)
                    }
                    val message = prefix.append(String(codes, 0, count))
                        .append(ClassFactory.dispatchStatic(19191, item.javaClass) as ClassDescriptor?)
                        .toString()
                    throw IllegalArgumentException(message)
                }
            }
            2 -> {
                val continuation: BaseContinuationImpl = args[0] as BaseContinuationImpl
                // The result is cast as nullable, so a continuation class without the annotation
                // may yield null.
                result = AnnotationLookup.find(continuation.javaClass, DebugMetadata::class.java) as DebugMetadata?
            }
            3 -> {
                val scope: ContractScope = args[0] as ContractScope
                val lambda: Tagged3<*> = args[1] as Tagged3<*>
                val kind: CallKind? = args[2] as CallKind?
                val mask: Int = args[3] as Int
                // A non-null fifth argument is refused with UnsupportedOperationException before
                // callsInPlace runs.
                if (args[4] != null) {
                    val seed = SeedState.current()
                    throw UnsupportedOperationException(
                        TextCodecKt.decode(
                            "",
                            ((seed or 0xffffedae.toInt()) and (seed.inv() or (-4690).inv())).toShort(),
                            (SeedState.current() xor 0xffff8cf3.toInt()).toShort()
                        )
                    )
                }
                // mask + 2 - (mask or 2) is 0 when the bit with value 2 is clear and 2 when it is
                // set: mask 0 gives 0 and keeps kind, while mask 2 gives 2 and picks
                // CallKind.DEFAULT.
                result = scope.callsInPlace(lambda, if (mask + 2 - (mask or 0x02) != 0) CallKind.DEFAULT else kind)
            }
            else -> {
                // Unknown case ids yield null rather than throwing.
                return null
            }
        }
        return result
    }
}
