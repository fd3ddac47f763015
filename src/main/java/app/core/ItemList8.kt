/*
 * Wraps a Gson-mapped list of StoreLocation whose equality, hash and text form depend only on that
 * list. toString builds a prefix and a suffix with the per-char decoding loop and places the
 * list's text between them. The companion's transform takes the Holder from a LazyValue, rebuilds
 * any DescriptionHolder that needs a PropertyCollector list, and passes the outcome with the
 * original to HolderMapper. catching turns a block's throwable into a ResultFactory value instead
 * of propagating it.
 */
package app.core

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ItemList8(
    @SerializedName(value = "", alternate = []) @JvmField val items: ArrayList<StoreLocation>
) {
    /**
     * Identity short-circuits first; otherwise ArrayList equality compares elements pairwise in
     * order, so the same items in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ItemList8 && items == other.items)
    }

    /**
     * Consistent with equals: equal lists give equal hashes.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The low 16 bits become the seed's low bits xor 0xd6c7.
        val offset = (SeedProvider.seed() xor 0xffffd6c7.toInt()).toShort()
        val seed = SeedProvider.seed()
        // (-7162).inv() is 0x1bf9, so this keeps bits where seed and 0x1bf9 agree: the inverse of
        // seed xor 0x1bf9; a seed of 0 gives -7162.
        val shift = (((-7162).inv() and seed) or (seed.inv() and 0x1bf9.inv())).toShort()
        val prefix = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val category = CodePointCategory.of(c)
            // The code point is the IntMath2.add of (offset + index) and the category length, plus
            // shift.
            prefix[index] = category.toCodePoint(IntMath2.add(offset + index, category.byteLength(c)) + shift)
            index++
        }
        // The items go in through ArrayList.toString, which brackets them and uses each
        // StoreLocation's own toString.
        val withItems = builder.append(String(prefix, 0, index)).append(items)
        val suffixOffset = ShortMath.mix(KeySource.seed(), 12923).toShort()
        val suffixSeed = KeySource.seed()
        // xor identity with 0x607f (24703).
        val suffixShift = ((suffixSeed or 0x607f) and (suffixSeed.inv() or 24703.inv())).toShort()
        // One slot per source char; the loop fills at most that many.
        val suffix = IntArray("\n".length)
        val suffixCursor = CharCursor("\n")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val c = suffixCursor.nextChar()
            val category = CodePointCategory.of(c)
            suffix[suffixIndex] = category.toCodePoint(category.byteLength(c) - (suffixOffset + suffixIndex) + suffixShift)
            suffixIndex = IntArith.add(suffixIndex, 1)
        }
        return withItems.append(String(suffix, 0, suffixIndex)).toString()
    }

    companion object {
        @JvmStatic
        fun transform(value: LazyValue<*>): Holder {
            val point = value.dispatch(314640) as Holder
            // The Wrapper test comes first, so a point that is both Wrapper and DescriptionHolder
            // takes the wrapper branch.
            val result: LazyValue<*> = when {
                point is Wrapper -> {
                    val wrapper = point
                    val first = (wrapper.dispatch(211046) as DescriptionHolder).let { holder ->
                        val b = (holder.dispatch(19187) as ComponentAccessor).dispatch(306890) as List<*>
                        // The holder is kept unchanged when the first accessor's list is empty or
                        // the second accessor yields null; only otherwise is a copy made.
                        if (b.isEmpty() || (holder.dispatch(145808) as ComponentAccessor).dispatch(28312) == null) holder else {
                            DescriptionCopier.dispatch(42208, holder, ((holder.dispatch(157319) as ComponentAccessor).dispatch(45974) as List<*>).let { source ->
                                ArrayList<PropertyCollector>(Lists.sizeOrDefault(source, 10)).apply {
                                    for (item in source) {
                                        // Each element must be a Badge, or the cast throws
                                        // ClassCastException.
                                        add(PropertyCollector(item as Badge))
                                    }
                                }
                            }, null, 2, null) as DescriptionHolder
                        }
                    }
                    // Second part of the wrapper, processed under the same keep-or-copy rule with
                    // its own dispatch codes.
                    val second = (wrapper.dispatch(341505) as DescriptionHolder).let { holder ->
                        val b = (holder.dispatch(291614) as ComponentAccessor).dispatch(153410) as List<*>
                        if (b.isEmpty() || (holder.dispatch(318473) as ComponentAccessor).dispatch(243184) == null) holder else {
                            DescriptionCopier.dispatch(42208, holder, ((holder.dispatch(2) as ComponentAccessor).dispatch(349097) as List<*>).let { source ->
                                ArrayList<PropertyCollector>(Lists.sizeOrDefault(source, 10)).apply {
                                    for (item in source) {
                                        add(PropertyCollector(item as Badge))
                                    }
                                }
                            }, null, 2, null) as DescriptionHolder
                        }
                    }
                    // Both parts, whether copied or not, are merged into one result.
                    ConditionUtil.combine(first, second)
                }
                // A lone DescriptionHolder gets the same rule as each wrapper part.
                point is DescriptionHolder -> {
                    val holder = point
                    val b = (holder.dispatch(141971) as ComponentAccessor).dispatch(375956) as List<*>
                    if (b.isEmpty() || (holder.dispatch(72905) as ComponentAccessor).dispatch(170281) == null) holder else {
                        DescriptionCopier.dispatch(42208, holder, ((holder.dispatch(376028) as ComponentAccessor).dispatch(303053) as List<*>).let { source ->
                            ArrayList<PropertyCollector>(Lists.sizeOrDefault(source, 10)).apply {
                                for (item in source) {
                                    add(PropertyCollector(item as Badge))
                                }
                            }
                        }, null, 2, null) as DescriptionHolder
                    }
                }
                else -> throw ParcelException()
            }
            // Both the rebuilt value and the original point go to HolderMapper.
            return HolderMapper.dispatch(245570, result, point) as Holder
        }

        @JvmStatic
        fun catching(receiver: Any?, block: Completion<*, *>): Any? {
            return try {
                // Any Throwable, Errors included, is caught and returned as a ResultFactory value.
                block.dispatch(331280, receiver)
            } catch (e: Throwable) {
                ResultFactory.dispatch(49886, e)
            }
        }
    }
}
