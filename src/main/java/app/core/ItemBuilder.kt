/*
 * Collects keys for one Category from a Bridge, then stores them in the bridge's registry together
 * with a node's item. Each dispatch code either appends one kind of key to items or finalizes.
 * dispatch never removes entries, so a later finalize includes every key added before it. The
 * static readVarint decodes a base-128 integer, low group first, into a RangeValue and returns the
 * offset after it.
 */
package app.core

import java.util.ArrayList

class ItemBuilder(source: Bridge, context: Category) :
    Dispatcher86 {
    @JvmField
    val items: ArrayList<KeyCount<*>>
    @JvmField
    val source: Bridge
    @JvmField
    val context: Category

    init {
        items = ArrayList<KeyCount<*>>()
        this.source = source
        this.context = context
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? {
        when (method % (0x4f9f5f50 xor Constants3.key())) {
            1027 -> {
                items.add(SpecKey(args[0] as KeySpec))
            }
            1333 -> {
                items.add(CompositeKey3(args[0] as Input3, args[1] as Category))
            }
            2447 -> {
                items.add(Bridge.keyFor(source, context, args[0]))
            }
            // Finalizes by looking up the node for context in the source's scope. When no node is
            // found, nothing is written to the registry.
            3566 -> {
                val sEventTypeItem: BaseNode? =
                    NodeLookup.find(
                        161156, context, this
                            .source.scope
                    ) as Node3?
                if (sEventTypeItem != null) {
                    val registry = source.registry
                    val key = context
                    val factory = ListFactory.shared
                    val list = ListUtils.snapshot(138135, items) as List<*>
                    val item = sEventTypeItem.dispatch(307236) as Item4
                    // Replaces the registry entry for context with a list wrapper built from the
                    // items snapshot and the node's item.
                    registry.put(key, factory.dispatch(310798, list, item) as ListWrapper)
                }
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun readVarint(thiz: Int, vararg arrays: Any?): Any? {
            when (thiz % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    return ReplacementMap(arrays[0] as String?)
                }
                3 -> {
                    val bytes = arrays[0] as ByteArray
                    val position = arrays[1] as Int
                    val vi = arrays[2] as RangeValue
                    var offset = position + 1
                    val lead = bytes[position].toLong()
                    // A lead byte with its high bit clear, 0 to 127 as a signed byte, is the whole
                    // value, and only one byte is consumed.
                    if (lead >= 0L) {
                        vi.stamp = lead
                    } else {
                        // Worked case with bytes 0xAC 0x02: the lead byte is -84, masked to 44;
                        // the next byte adds 2 shl 7 = 256, giving 300. Because 2 is not negative
                        // the loop is skipped, and the offset becomes position + 2.
                        var tmp = BitAnd.of(lead, 127L)
                        var next = offset + 1
                        var b = bytes[offset]
                        tmp = tmp or ((b.toInt() and 0x7f).toLong() shl 7)
                        var shift7 = 7
                        // Each byte with the high bit set is followed by another 7-bit group.
                        while (b < 0) {
                            val after = AddOps.add(next, 1)
                            b = bytes[next]
                            shift7 = SumOps.add(shift7, 7)
                            // Each further byte's low 7 bits land 7 places higher than the
                            // previous group, at shifts 14, 21 and so on.
                            tmp = BitOr.of(tmp, (b.toInt() and 0x7f).toLong() shl shift7)
                            next = after
                        }
                        vi.stamp = tmp
                        offset = next
                    }
                    // Returns the index just past the last byte read. If a continuation byte runs
                    // past the array, ArrayIndexOutOfBoundsException is thrown.
                    return offset
                }

                else -> return null
            }
        }
    }
}
