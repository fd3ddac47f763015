/*
 * Exposes the groups of the match held in matchResult as a read-only collection of nullable
 * RegexGroup items. The collection overrides and the public dispatch entry all call dispatchOp,
 * which reduces the opcode modulo a value mixed from PrimaryKey and picks a branch from the
 * remainder. The branches cover a group by index, a group by name, the size, membership and
 * iteration. The companion's takeLastFloats is a separate helper that selects the trailing n
 * entries of a float array.
 */
package app.core

@KeepMarker4
class RegexGroupList @KeepMarker4 constructor(@JvmField val matchResult: RegexMatchState) : GroupCollectionBase<RegexGroup?>(), Dispatchable72 {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOp(opcode, *args)

    override fun contains(element: RegexGroup?): Boolean = dispatchOp(51462, element) as Boolean

    override fun isEmpty(): Boolean = dispatchOp(182631) as Boolean

    override fun iterator(): Iterator<RegexGroup?> = dispatchOp(182673) as Iterator<RegexGroup?>

    private fun dispatchOp(opcode: Int, vararg args: Any?): Any? {
        // The divisor comes from PrimaryKey, so the branch an opcode reaches is only known once
        // that key is read.
        val key = opcode % (0x4f9f5f50 xor PrimaryKey.get())
        return when (key) {
            2292 -> false
            2576 -> {
                // An index branch: group text and its start/end span are read for the same index.
                // The item is built only when the span's dispatch(376031) value is non-negative;
                // otherwise the slot is null.
                val groupIndex = args[0] as Int
                val group = matchResult.result.group(groupIndex)
                val range = ItemHolder2.invokeStatic(115117, matchResult.result.start(groupIndex), matchResult.result.end(groupIndex)) as IntRange3
                if (range.dispatch(376031) as Int >= 0) RegexGroup(group, range) else null
            }
            // Iteration maps every index of this list through IndexedItemProvider(this) and
            // iterates the resulting sequence.
            2334 -> CastHelper.mapWith(ListOps.asSequence(ListOps.indexRange(this)), IndexedItemProvider(this)).iterator()
            // Only null or RegexGroup arguments reach the base contains; any other type answers
            // false instead of failing the cast.
            1581 -> if (args[0] == null || args[0] is RegexGroup) super.contains(args[0] as RegexGroup?) else false
            // Name lookup goes through NamedGroupResolver with the raw match result and the name
            // string.
            1701 -> NamedGroupResolver.INSTANCE.dispatch(184179, matchResult.result, args[0] as String) as RegexGroup?
            1 -> AddOps.add(matchResult.result.groupCount(), 1)
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun takeLastFloats(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor PrimaryKey.get())) {
            3 -> {
                val floats = args[0] as FloatArray
                val n = args[1] as Int
                // A negative n fails here with an IllegalArgumentException whose message includes
                // n.
                require(n >= 0) {
                    PairKeyDecoder.decode("", (TertiaryKey.get() xor 0xffff82db.toInt()).toShort(), BlendOps.blend(TertiaryKey.get(), -19733).toShort()) + n +
                        ShortKeyDecoder.decode("", (PrimaryKey.get() xor 0x2b15).toShort())
                }
                // Number of leading entries to pass over so that n remain. For size 5 and n 2 it
                // is 3; for n 7 it is -2 and is clamped to 0, so the whole array is kept.
                val skip = floats.size - n
                CollectionUtilsCompat.invokeStatic(130460, floats, if (skip < 0) 0 else skip) as List<*>
            }
            else -> null
        }
    }
}
