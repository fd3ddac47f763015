/*
 * Holds a dialog id and a description. Equality, hash code and concatenation all run through
 * dispatch. equals and hashCode send tags whose branches read both string fields back through
 * further dispatch calls before comparing or hashing them.
 */
package app.core

class NamedPair4(
    @JvmField val dialogId: String,

    @JvmField val description: String
) : AbstractDefaultBase(null) {

    override fun dispatch(tag: Int, vararg args: Any?): Any? = when (val key = tag % (0x4f9f5f50 xor DispatchKey.value())) {
        2175 -> {
            val first = dispatch(276267) as String?
            val hash = (first?.hashCode() ?: 0) * 31
            val second = dispatch(19187) as String?
            IntSum.add(hash, second?.hashCode() ?: 0)
        }
        1749 -> {
            val other = args[0]
            when {
                // Identity is checked first, and any argument that is not a NamedPair4 is unequal.
                this === other -> true
                other is NamedPair4 -> dispatch(368355) as String? == other.dispatch(176505) as String? &&
                        dispatch(49883) as String? == other.dispatch(188015) as String?
                else -> false
            }
        }
        1 -> (dispatch(207201) as String?) + (dispatch(76742) as String?)
        // A remainder of 3 yields dialogId, and 2 yields description.
        2, 3 -> when (key) { 3 -> dialogId; else -> description }
        else -> super.dispatch(key, *args)
    }

    override fun equals(other: Any?): Boolean = dispatch(251154, other) as Boolean

    override fun hashCode(): Int = dispatch(359016) as Int

    companion object {
        @JvmStatic
        fun hasMatch(tag: Int, vararg args: Any?): Any? = when (tag % (0x4f9f5f50 xor DispatchKey.value())) {
            5 -> BitMask.mask(args[0] as Int, 65535)
            // True only when the source returns a marker for the consumer and then a non-null
            // ConfigSource for that marker.
            8 -> { val src = args[0] as Source2; val consumer = args[1] as Call2; val marker = src.dispatch(250165, consumer) as ExtendedMarker?; marker?.let { src.dispatch(247914, it) as ConfigSource? } != null }
            else -> null
        }
    }
}
