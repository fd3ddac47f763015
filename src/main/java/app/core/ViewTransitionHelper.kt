/*
 * Provides failure and view-traversal helpers on an Option subclass. The instance dispatcher sends
 * codes to handleFailure, which throws IllegalStateException for one remainder and forwards every
 * other remainder to the parent. The companion's handleTransition either throws
 * IllegalArgumentException with a formatted message or walks a ViewGroup's children. Both pick
 * their branch by the code's remainder modulo a divisor derived from KeyState.key().
 */
package app.core

import android.view.ViewGroup

@KeepMarker4
class ViewTransitionHelper(name: String, enabled: Boolean) : Option(name, enabled) {
    private fun handleFailure(code: Int, vararg values: Any?): Any? {
        val selector = code.rem((0x4F9F_5F50 xor KeyState.key()))
        return when (selector) {
            // The three arguments are cast to nullable types, so null is accepted, and the branch
            // always ends in the throw.
            4 -> {
                val li = values[0] as Dispatchable83?
                val fti = values[1] as DispatchableCallback?
                val bui = values[2] as ExtendedDispatcher2?
                val decoded = StringDecoder7.decodeString("", KeyMixer.mix(RandomSeeds.nextSeed(), 12541).toShort())
                throw IllegalStateException(decoded)
            }
            else -> super.dispatch(selector, *values)
        }
    }

    override fun dispatch(code: Int, vararg values: Any?): Any? = handleFailure(code, *values)
    companion object {
        fun handleTransition(code: Int, vararg values: Any?): Any? = when (code.rem((0x4F9F_5F50 xor KeyState.key()))) {
            7 -> {
                val intValue = values[0] as Int
                val formatArgs = arrayOfNulls<Any>(3)
                // One of two loops builds the first format argument, chosen by whether intValue
                // equals 1.
                formatArgs[0] = run {
                    if (intValue != 1) {
                        val mask = RandomSource3.nextInt().xor(0xFFFF_AAD7.toInt()).toShort().toInt()
                        val temp = IntArray("".length)
                        var index = 0
                        val iter = CharCursor("")
                        while(iter.hasNext()) {
                            val item = iter.nextChar()
                            val plane = CodePointCategory.of(item)
                            val raw = plane.byteLength(item)
                            // (mask and mask) + (mask or mask) equals mask + mask, so the offset
                            // subtracted grows with index from twice the mask.
                            temp[index] = plane.toCodePoint(raw - CacheLoadTask.add((mask and mask) + (mask or mask), index))
                            index = IntAdder.add(index, 1)
                        }
                        String(temp, 0, index)
                    } else {
                        val mask = KeyMixer.mix(RandomSource.nextInt(), 20997).toShort().toInt()
                        val temp = IntArray("".length)
                        var index = 0
                        val iter = CharCursor("")
                        while(iter.hasNext()) {
                            val item = iter.nextChar()
                            val plane = CodePointCategory.of(item)
                            val raw = plane.byteLength(item)
                            temp[index] = plane.toCodePoint(raw - CacheLoadTask.add(mask, index))
                            // (index or 1) + (index and 1) equals index + 1 for both parities: 4
                            // gives 5 + 0 and 5 gives 5 + 1.
                            index = index.or(1) + index.and(1)
                        }
                        String(temp, 0, index)
                    }
                }
                // The second format argument adds the mask and the index to each raw value instead
                // of subtracting them.
                val mask = RandomSource.nextInt().xor(0x50_44).toShort().toInt()
                val temp = IntArray("".length)
                var index = 0
                val iter = CharCursor("")
                while(iter.hasNext()) {
                    val item = iter.nextChar()
                    val plane = CodePointCategory.of(item)
                    val raw = plane.byteLength(item)
                    temp[index] = plane.toCodePoint(IntAdder.add(IntAdder.add(mask, index), raw))
                    index = index.or(1) + index.and(1)
                }
                formatArgs[1] = String(temp, 0, index)
                val seed1 = RandomSource.nextInt()
                // (seed or K) and (inv seed or inv K) equals seed xor K, so mask1 is seed1 xor
                // 0x4472 cut to 16 bits; seed1 = 0 gives 0x4472, which is 17522.
                val mask1 = seed1.or(0x44_72).and(seed1.inv().or((0x44_72).inv())).toShort().toInt()
                val seed2 = RandomSource.nextInt()
                val mask2 = seed2.or(0x05_7C).and(seed2.inv().or((0x05_7C).inv())).toShort().toInt()
                val temp1 = IntArray("".length)
                var index1 = 0
                val iter1 = CharCursor("")
                while(iter1.hasNext()) {
                    val item = iter1.nextChar()
                    val plane = CodePointCategory.of(item)
                    val raw = plane.byteLength(item)
                    // Both masks are subtracted from the raw value, together with the running
                    // index.
                    temp1[index1] = plane.toCodePoint(raw - IntSum.of(mask1, index1) - mask2)
                    index1 = IntAdder.add(index1, 1)
                }
                formatArgs[2] = String(temp1, 0, index1)
                // The masks for the format pattern come from KeyState.key() rather than from a
                // random source.
                val mask3 = SeedMixer.mix(KeyState.key(), 14702).toShort().toInt()
                val mask4 = ValueMixer.mix(KeyState.key(), 9589).toShort().toInt()
                val temp2 = IntArray("".length)
                var index2 = 0
                val iter2 = CharCursor("")
                while(iter2.hasNext()) {
                    val item = iter2.nextChar()
                    val plane = CodePointCategory.of(item)
                    val raw = plane.byteLength(item)
                    var temp = raw + (mask3 + index2)
                    var cnt = mask4
                    // Adds mask4 through repeated carry propagation
                    while(cnt != 0) {
                        val value = temp.xor(cnt)
                        // The carry shifts left each round, so the loop ends within 32 rounds even
                        // when mask4 is negative.
                        val cnt1 = (temp and cnt).shl(1)
                        temp = value
                        cnt = cnt1
                    }
                    temp2[index2] = plane.toCodePoint(temp)
                    index2 = index2.or(1) + index2.and(1)
                }
                // String.format fills the pattern with the three arguments built above; this
                // branch never returns normally.
                throw IllegalArgumentException(String.format(String(temp2, 0, index2), *formatArgs))
            }
            9 -> {
                val group = values[0] as ViewGroup
                val bk = values[1] as Dispatchable16<*, *>
                // The count is read once before the loop; a group with no children gives the empty
                // range 0..-1, so nothing is dispatched.
                val childCount = group.childCount
                // Hands every child view to the dispatcher
                for (idx in 0..childCount.minus(1)) {
                    val child = group.getChildAt(idx)
                    bk.dispatch(43505, child)
                }
                // Returns null whether or not any child was dispatched.
                null
            }
            else -> null
        }
    }
}
