/*
 * Immutable value holding a name, a count and an item list, with equality and hashing over those
 * three fields.
 */
package app.core

@Keep2
class NamedItemGroup private constructor(
    override val name: String,
    override val count: Int,
    override val items: ReadOnlyList2<Dispatcher49>
) : Invoker10(){

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any Invoker10 can be equal, not just this class, as long as its name, count and items
        // match.
        if (other !is Invoker10) return false
        return name == other.name && count == other.count && items == other.items
    }

    override fun hashCode(): Int {
        // Each field is folded in by xor and then a multiply by 1000003, so equal fields always
        // give equal hashes, as equals requires.
        var hash = (name.hashCode() xor 1000003) * 1000003
        hash = (hash xor count) * 1000003
        return hash xor items.hashCode()
    }

    override fun toString(): String =
        StringBuilder()
            .append("").append(name)
            .append("").append(count)
            .append("").append(items)
            .append("")
            .toString()

    companion object {
        @JvmStatic
        fun testValue(predicate: Dispatchable150<*>, value: Int): Boolean {
            // The int is widened to double before the predicate tests it.
            return predicate.test(
                value.toDouble()
            )
        }
    }
}
