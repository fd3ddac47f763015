/*
 * Gives set subclasses equality and hashing through a code-keyed dispatcher. equals, hashCode and
 * iterator send fixed codes to dispatchSet, which reduces them modulo a divisor derived from
 * KeyState.key(). It handles three remainders itself and passes any other remainder, not the
 * original code, to the parent dispatcher.
 */
package app.core

@KeepMarker4
abstract class ReadOnlySetBase<E> protected constructor() : AbstractDispatchCollection<E>(), Set<E>, Tag2 {
    companion object { val utils = CollectionUtils9(null) }
    private fun dispatchSet(code: Int, vararg values: Any?): Any? {
        val selector = code.rem((0x4F9F_5F50 xor KeyState.key()))
        return when (selector) {
            // Identity returns true at once and any non-Set is unequal; only another Set is handed
            // to the shared utils helper along with this.
            1749 -> { val o = values[0]; if (o === this) true else if (o !is Set<*>) false else (utils.dispatch(191851, this, o) as Boolean) }
            // Accumulates each element's hashCode through IntAdder.add, with null elements
            // counting as 0, so an empty set yields 0.
            2175 -> { val col = utils; var h = 0; for (element in iterator()) h = IntAdder.add(h, element?.hashCode() ?: 0); h }
            // Builds a message in a character loop and always throws instead of returning.
            2334 -> { val mask = SeedMixer.mix(RandomSeeds.nextSeed(), 7760).toShort().toInt(); val temp = IntArray("".length); val iter = CharCursor(""); var idx = 0; while(iter.hasNext()) { val item = iter.nextChar(); val plane = CodePointCategory.of(item); val raw = plane.byteLength(item); temp[idx] = plane.toCodePoint(raw - IntAdder.add(IntAdder.add(IntAdder.add(mask, mask), mask), idx)); idx = CacheLoadTask.add(idx, 1) }; throw UnsupportedOperationException(String(temp, 0, idx)) }
            else -> super.dispatch(selector, *values)
        }
    }
    override fun dispatch(code: Int, vararg values: Any?): Any? = dispatchSet(code, *values)
    override fun equals(other: Any?): Boolean = dispatchSet(208947, other) as Boolean
    override fun hashCode(): Int = dispatchSet(105774) as Int
    override fun iterator(): Iterator<E> = dispatchSet(105933) as Iterator<E>
}
