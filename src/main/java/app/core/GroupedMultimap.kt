/*
 * A multimap held as a FrozenMap from keys to grouped values, plus a stored total size. Both
 * fields are @Transient, so default Java serialization leaves them out. equals, hashCode and
 * toString all route through dispatch, which maps selectors to the MapBase versions. Selector 3793
 * returns the backing map, and the static helper turns an IntArray into a list through a linked
 * set.
 */
package app.core

import java.io.Serializable
import org.checkerframework.checker.nullness.compatqual.NullableDecl

@Keep
open class GroupedMultimap<K, V>
    @Keep constructor(
    @JvmField @Transient val map2: FrozenMap<K, out GroupedValues<V>>,
    @Transient private val size: Int
) : MapBase<K, V>(), Serializable {
    companion object {
        @JvmStatic
fun immutableListOf(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
    10 -> {
        val values = ctx[0] as IntArray
        GestureHelper.toList(329989, BundleRunnable.toLinkedSet(283940, values) as Set<*>) as List<*>
    }
    else -> null
}
    }

    override fun dispatch(n: Int, vararg ctx: Any?): Any? {
    val code = n % (0x4f9f5f50 xor KeyState.key())
    return when (code) {
    1 -> {
        val key = ctx[0]
        // A null key gives false at once, without calling the parent lookup.
        key != null && super.dispatch(107437, key) as Boolean
    }
    2 -> {
        val seed: Short = (RandomSource3.nextInt() xor 0xfffff3ed.toInt()).toShort()
        val offset: Short = ForwardingCollection.xor(RandomSource3.nextInt(), -8256).toShort()
        // The code buffer is sized by the source string's length, and each loop pass writes one
        // slot, so count never passes that length.
        val codes = IntArray(("" as String).length)
        var count = 0
        val cursor = CharCursor("")
        // Decodes the assertion message.
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val category: CodePointCategory = CodePointCategory.of(ch)
            val base = category.byteLength(ch)
            codes[count] = category.toCodePoint(CacheLoadTask.add(IntOps.plus(seed + count, base), offset))
            count++
        }
        // This branch never returns a value; it always ends by throwing the built AssertionError.
        throw AssertionError(String(codes, 0, count))
    }
    1749 -> super.equals(ctx[0])
    2175 -> super.hashCode()
    3460 -> super.toString()
    3793 -> map2
    else -> super.dispatch(code, *ctx)
}
    }

    /**
     * The public overrides only forward to dispatch and cast the result, so the behaviour lives in
     * the dispatch branches.
     */
    override fun equals(@NullableDecl any: Any?): Boolean = dispatch(197436, any) as Boolean
    override fun hashCode(): Int = dispatch(259254) as Int
    override fun toString(): String = dispatch(18808) as String
}
