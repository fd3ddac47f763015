/*
 * Maps integer keys within a Bounds2 range to AnimState slots, held in an array with one entry per
 * value from minY to maxY. Every operation goes through dispatch, whose cases read a slot, find
 * the nearest occupied slot, offset a key by minY, store a slot and render all slots as text.
 * Several cases call dispatch again to get an index. A static takeLast helper returns the last n
 * values of a LongArray.
 */
package app.core

open class SlotTable2(source: Bounds2) {
    /**
     * The table's own copy of the source bounds, made in init.
     */
    @JvmField
    val bounds: Bounds2
    /**
     * One entry per key from minY to maxY inclusive, where null marks an empty slot.
     */
    @JvmField
    val slots: Array<AnimState?>

    fun dispatch(`do`: Int, vararg po: Any?): Any? {
        return lookupSlot(`do`, *po)
    }

    private fun lookupSlot(`do`: Int, vararg po: Any?): Any? {
        when (`do` % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val mc = po[0] as Int
                // Reads the slot at the index returned by a nested dispatch. An index outside the
                // array throws.
                return slots[dispatch(46047, mc) as Int]
            }
            2 -> {
                val mc = po[0] as Int
                // Primary slot first, then fallback to neighbors to find occupied slot
                var slot = dispatch(69067, mc) as AnimState?
                if (slot != null) return slot
                // Check neighboring slots for fallback
                for (offset in 1 until CAPACITY) {
                    // Check slot before
                    val beforeIndex = (dispatch(23025, mc) as Int) - offset
                    // Offsets run from 1 to CAPACITY-1, so at most four slots are tried on each
                    // side, the earlier one first. If both nested dispatches return base index 2,
                    // the order is 1, 3, 0, 4, 5, 6, limited by the array size.
                    if (beforeIndex >= 0) {
                        slot = slots[beforeIndex]
                        if (slot != null) return slot
                    }
                    // Check slot after
                    val afterIndex = dispatch(80580, mc) as Int + offset
                    // Indices past the end are skipped rather than wrapped, and null is returned
                    // once all offsets fail.
                    if (afterIndex < slots.size) {
                        slot = slots[afterIndex]
                        if (slot != null) return slot
                    }
                }
                return null
            }
            3 -> {

                // Turns a key into an array position: with minY 10, key 12 gives 2.
                return (po[0] as Int) - bounds.minY
            }
            4 -> {
                val mc = po[0] as Int
                val slot = po[1] as AnimState?
                slots[dispatch(42210, mc) as Int] = slot
            }
            3460 -> {
                val formatted = java.util.Formatter()
                var pixelsChecked = 0
                slots.forEach { slot ->
                    if (slot == null) {
                        // Empty and occupied slots share one running counter, so each entry's
                        // index is its position in the array.
                        val index = pixelsChecked++
                        val s = ShortMath2.xor(SeedProvider.nextInt(), -976).toShort().toInt()
                        val s1 = (SeedProvider.nextInt() xor -24805).toShort().toInt()
                        // Decode the format for an empty slot
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var pos = 0
                        while (cursor.hasMore()) {
                            val c = cursor.nextCode()
                            val codec = CharCodec.of(c)
                            codes[pos] = codec.fromValue(codec.toValue(c) - (s + pos) - s1)
                            pos++
                        }
                        // Empty slots are formatted with only their index.
                        formatted.format(String(codes, 0, pos), index)
                    } else {
                        val index = pixelsChecked
                        pixelsChecked = Adder2.add(pixelsChecked, 1)
                        val s = (SeedProvider.nextInt() xor 0xffffc905.toInt()).toShort().toInt()
                        val s1 = KeyMixer.mix(SeedProvider.nextInt(), -32348).toShort().toInt()
                        // Decode the format for an occupied slot
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var pos = 0
                        while (cursor.hasMore()) {
                            val c = cursor.nextCode()
                            val codec = CharCodec.of(c)
                            codes[pos] = codec.fromValue(s + pos + codec.toValue(c) + s1)
                            pos = Adder3.add(pos, 1)
                        }
                        // Occupied slots add their x and visible values after the index.
                        formatted.format(String(codes, 0, pos), index, slot.x, slot.visible)
                    }
                }
                val result = formatted.toString()
                // A Formatter built with no arguments writes into a StringBuilder, so the text is
                // taken before closing.
                formatted.close()
                return result
            }
        }
        return null
    }

    override fun toString(): String {
        // The result is cast to String, so the code must reduce to 3460. Any other case returns
        // null and the cast fails.
        return lookupSlot(325768) as String
    }

    companion object {
        /**
         * Bounds the neighbour search in case 2 to offsets 1 through 4.
         */
        private const val CAPACITY = 5

        @JvmStatic
        fun takeLast(`do`: Int, vararg po: Any?): Any? {
            when (`do` % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val arr = po[0] as LongArray
                    val n = po[1] as Int

                    when {
                        // A negative count is rejected with a message that puts n between a
                        // decoded prefix and suffix.
                        n < 0 -> {
                            val s = (SeedProvider3.nextInt() xor 3056).toShort().toInt()
                            // Decode the message prefix
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var pos = 0
                            while (cursor.hasMore()) {
                                val c = cursor.nextCode()
                                val codec = CharCodec.of(c)
                                codes[pos] = codec.fromValue(codec.toValue(c) - (s + pos))
                                pos = Adder.add(pos, 1)
                            }
                            val prefix = String(codes, 0, pos)
                            val s1 = ViewStyle.mix(KeyState.key(), 9684).toShort().toInt()
                            // Decode the message suffix
                            val codes1 = IntArray("".length)
                            val cursor1 = CodeCursor("")
                            var pos1 = 0
                            while (cursor1.hasMore()) {
                                val c = cursor1.nextCode()
                                val codec = CharCodec.of(c)
                                codes1[pos1] = codec.fromValue(Adder.add(s1 + pos1, codec.toValue(c)))
                                pos1++
                            }
                            val message = StringBuilder().append(prefix).append(n).append(String(codes1, 0, pos1)).toString()
                            throw IllegalArgumentException(message)
                        }
                        // Shortcuts: 0 gives a shared empty list, n at least the array size copies
                        // the whole array, and 1 gives a single-element list.
                        n == 0 -> return EmptyListHolder.instance
                        n >= arr.size -> return ArrayOps3.toList(arr)
                        n == 1 -> return ListUtils.singletonOf(arr[arr.size - 1])
                    }

                    val list = ArrayList<Long>(n)
                    // Copies the tail in order: with 5 elements and n = 3 it takes indices 2, 3
                    // and 4.
                    for (i in arr.size - n until arr.size) {
                        list.add(arr[i])
                    }
                    return list
                }
            }
            return null
        }
    }

    init {
        bounds = Bounds2(source)
        // Sizing by maxY - minY + 1 includes both ends, so minY 10 and maxY 14 give 5 slots, all
        // starting as null.
        slots = arrayOfNulls(source.maxY - source.minY + 1)
    }
}
