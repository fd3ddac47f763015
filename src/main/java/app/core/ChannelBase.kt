/*
 * Provides the shared base for a channel-backed flow that keeps a dispatch context and an integer
 * capacity, with every operation routed through a numeric dispatch. Both dispatch and the
 * companion's invokeStatic reduce the incoming code modulo a value derived from Constants3.key()
 * and branch on the remainder, returning null when no branch matches. Branches launch broadcasts
 * and producers, fuse a requested context and capacity into this or another instance, create an
 * iterator, collect into a ValueCollector and build a bracketed text description.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@Keep2
@InternalCoroutinesApi
abstract class ChannelBase<T>(
    @Keep2 @JvmField val context: Dispatchable134,
    @Keep2 @JvmField val capacity: Int
) : Dispatcher146<T> {

    /**
     * Arguments are positional and cast without checks, so a wrong type or too few arguments fails
     * with ClassCastException or ArrayIndexOutOfBoundsException.
     */
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> ""
            2 -> {
                // Launches a broadcast in the given scope with this instance's context, a capacity
                // obtained by re-entering handle and a block obtained from dispatch.
                val scope = args[0] as TaskScope
                var start = args[1] as StartMode
                var context = this.context
                var capacity = handle(230231) as Int
                val block = dispatch(310802) as SuspendBlock
                if ((1 and 8) != 0) {
                    context = Constants.empty
                }
                if (Masks.andBits(8, 2) != 0) {
                    capacity = 1
                }
                if (Masks.andBits(8, 4) != 0) {
                    start = StartMode.defaultMode
                }
                if (Masks.andBits(8, 8) != 0) {
                }
                Broadcasts.invokeStatic(3843, scope, context, capacity, start, null, block) as BroadcastHandle
            }
            5 -> ChannelIterator2(this@ChannelBase, null)
            6 -> {
                // Starts a producer and returns its receive handle, using the same context and
                // capacity lookup as the broadcast branch but a different block code.
                val scope = args[0] as TaskScope
                val context = this.context
                val capacity = handle(230231) as Int
                val block = dispatch(322313) as SuspendBlock
                Producers.invokeStatic(118949, scope, context, capacity, block) as ReceiveHandle
            }
            7 -> {
                val newContext = args[0] as Dispatchable134
                var newCapacity = args[1] as Int
                var result: Any? = this@ChannelBase
                // The requested context is merged with the current one through newContext.dispatch
                // before the two capacities are combined.
                val context = newContext.dispatch(223047, this@ChannelBase.context) as Dispatchable134
                val capacity = this@ChannelBase.capacity
                // Capacity merge: -3 on either side yields the other value, then -2 on either side
                // yields the other value, then -1 on either side yields -1, and otherwise the two
                // are added; current 3 with requested 5 gives 8, current -3 with requested 5 gives
                // 5.
                if (capacity != -3) {
                    if (newCapacity != -3) {
                        if (capacity != -2) {
                            if (newCapacity != -2) {
                                if (capacity == -1 || newCapacity == -1) {
                                    newCapacity = -1
                                } else {
                                    // With debug checks on, both capacities must be non-negative
                                    // here, or an AssertionError is thrown.
                                    val checksEnabled = DebugFlags.invokeStatic(107439) as Boolean
                                    if (checksEnabled && (if (this@ChannelBase.capacity >= 0) 1 else 0) == 0) {
                                        throw AssertionError()
                                    }
                                    if (DebugFlags.enabled && (if (newCapacity < 0) 0 else 1) == 0) {
                                        throw AssertionError()
                                    }
                                    newCapacity = Numbers.add(newCapacity, this@ChannelBase.capacity)
                                    // A negative sum is treated as overflow and clamped, so
                                    // current 10 with requested Int.MAX_VALUE gives Int.MAX_VALUE
                                    // if Numbers.add wraps.
                                    if (newCapacity < 0) {
                                        newCapacity = Int.MAX_VALUE
                                    }
                                }
                            } else {
                                newCapacity = capacity
                            }
                        }
                    } else {
                        newCapacity = capacity
                    }
                }
                // Returns this same instance when both the merged context and the capacity are
                // unchanged, so fusing with identical values creates nothing new.
                if (!(context == this@ChannelBase.context && newCapacity == this@ChannelBase.capacity)) {
                    result = dispatch(141973, context, newCapacity) as ChannelBase<*>
                }
                result
            }
            11 -> {
                val capacity = this@ChannelBase.capacity
                // Only -3 is rewritten, to -2; every other capacity, including -1, is returned as
                // is.
                if (capacity == -3) -2 else capacity
            }
            615 -> {
                val target = args[0] as ValueCollector<*>
                val completion = args[1] as Dispatchable124<*>
                // Collection hands ScopeRunner a CollectBlock bound to this instance and the
                // target, plus the caller's continuation.
                ScopeRunner.invokeStatic(42210, CollectBlock(this@ChannelBase, target, null), completion)
            }
            3460 -> {
                // Assembles the type name, '[', text from dispatch, separator text, the context,
                // more separator text, the capacity and ']'.
                val builder = StringBuilder().append(TypeNames.dispatchStatic2(241733, this@ChannelBase) as String).append('[')
                    .append(dispatch(99763) as String)
                val seed = RuntimeSeed.value()
                val key = ((seed or 0x1700) and (seed.inv() or 5888.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.codeOf(c)
                    var sum = key
                    var carry = key
                    // Carry-propagation loop that adds key to itself, so sum ends as twice the key
                    // and each character's offset is that sum plus its index.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = glyph.fromCode(Adder.add((sum and count) + (sum or count), code))
                    count = Increments.add(count, 1)
                }
                val contextPart = builder.append(String(codes, 0, count)).append(this@ChannelBase.context)
                val seed1 = ProcessSeed.value()
                val key1 = ((seed1 or 0xffffed2c.toInt()) and (seed1.inv() or (-4820).inv())).toShort().toInt()
                val codes1 = IntArray("".length)
                val cursor1 = CharCursor("")
                var count1 = 0
                while (cursor1.hasNext()) {
                    val c = cursor1.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.codeOf(c)
                    val doubled = Adder.add(key1, key1)
                    codes1[count1] = glyph.fromCode(code - ((doubled and count1) + (doubled or count1)))
                    var carry = 1
                    while (carry != 0) {
                        val partial = count1 xor carry
                        carry = (count1 and carry) shl 1
                        count1 = partial
                    }
                }
                contextPart.append(String(codes1, 0, count1)).append(this@ChannelBase.capacity).append(']').toString()
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    @Keep2
    override fun toString(): String =
        handle(256702) as String

    companion object {

        @JvmStatic
        fun invokeStatic(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                // Entry for default arguments: a non-null args[4] throws
                // UnsupportedOperationException; a non-zero Bits.andBits(mask, 1) replaces the
                // context with Constants.empty and a non-zero BitOps.andBits(mask, 2) replaces the
                // capacity with -3 before forwarding to base.dispatch.
                12 -> {
                    val base = args[0] as ChannelBase<*>
                    val context = args[1] as Dispatchable134
                    val capacity = args[2] as Int
                    val mask = args[3] as Int

                    if (args[4] != null) {
                        throw UnsupportedOperationException(
                            PairDecoder.decode(
                                "",
                                Combiner.combine(Constants3.key(), 32246).toShort(),
                                Blender.blend(Constants3.key(), 12818).toShort()
                            )
                        )
                    }

                    base.dispatch(
                        103606,
                        if (Bits.andBits(mask, 1) != 0) Constants.empty else context,
                        if (BitOps.andBits(mask, 2) != 0) -3 else capacity
                    ) as ChannelBase<*>
                }
                else -> null
            }
    }
}
