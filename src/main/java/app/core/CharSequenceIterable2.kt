/*
 * Wraps a CharSequence as an Iterable<Char>. Both iterator() and dispatch go through
 * createIterator, which asks IteratorFactory for an iterator over text for one key residue and
 * returns null for any other key.
 */
package app.core

@Preserved
class CharSequenceIterable2(@JvmField val text: CharSequence) : Iterable<Char>, Tag2 {
    private fun createIterator(dsl: Int, vararg dslValueList: Any?): Any? =
        when (dsl % (0x4f9f5f50 xor ModSeed.value())) {
            2334 -> IteratorFactory.dispatchStatic(172667, text) as CharSequenceIterator3
            else -> null
        }

    fun dispatch(dsl: Int, vararg dslValueList: Any?): Any? = createIterator(dsl, *dslValueList)

    @Suppress("UNCHECKED_CAST")
    @Preserved
    override operator fun iterator(): Iterator<Char> = createIterator(167325) as Iterator<Char>

}
