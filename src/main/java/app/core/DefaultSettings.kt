/*
 * A singleton handler that computes a label when it is first used and answers three codes:
 * formatting an event, returning the label, and checking an event's second entry against a
 * registry. The selector uses the remainder of the code divided by a runtime value from
 * KeyState.key(). Any other remainder returns null.
 */
package app.core

/**
 * Event handler whose [label] is decoded once when the object is first used.
 */
object DefaultSettings : Handler11 {

    @KeepMarker4
    @JvmField
    var label: String = ""

    init {
        val salt = SaltState.salt()
        label = SingleKeyDecoder.decode("", ((salt or 0x5c49) and (salt.inv() or 23625.inv())).toShort())
        val seed = SeedState.seed()
        // The first key is the complement of seed xor 0xafa, because (-2811).inv() equals 0xafa.
        // Both keys are cut to Short.
        label = DoubleKeyDecoder.decode(
            "",
            (((-2811).inv() and seed) or (seed.inv() and 0xafa.inv())).toShort(),
            (SeedState.seed() xor 0xffffb5b5.toInt()).toShort()
        )
    }

    // Code 240 formats an event, 256 returns the label, 2888 matches an event's second entry.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            240 -> {
                val event = os[0] as Event2
                // Formatting is passed to EventFormat along with this handler, and a non-String
                // result throws ClassCastException.
                o = EventFormat.dispatchStatic(226389, this, event) as String
            }
            256 -> o = label
            2888 -> {
                val event: EventBase = os[0] as Event2
                // The event's list needs at least two items. Fewer throws
                // IndexOutOfBoundsException, and a second item that is not an EventEntry throws
                // ClassCastException.
                val entry: EntryBase = (event.dispatch(27117) as List<*>)[1] as EventEntry
                val table: EntryTable = Registry.entries
                val descriptor = table.dispatch(184177, Descriptors.of(entry)) as Descriptor?
                val shouldRecord: Boolean
                // With no registry descriptor for the entry, the answer is false and no comparison
                // is made.
                if (descriptor != null) {
                    val entryDescriptor = entry.dispatch(276540) as Descriptor
                    // The registry descriptor is compared with a transformed copy of the entry's
                    // own descriptor, not with the descriptor itself.
                    shouldRecord = DescriptorMatch.dispatchStatic(
                        65232,
                        descriptor,
                        DescriptorOps.dispatchStatic(7677, entryDescriptor) as Descriptor
                    ) as Boolean
                } else {
                    shouldRecord = false
                }
                o = shouldRecord
            }
            else -> return null
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
