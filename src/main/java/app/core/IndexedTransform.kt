/*
 * Exposes a source ItemSequence together with an operation taking an Int and an element as a
 * sequence of results. iterator() passes a fixed selector to newIterator, which yields a
 * TransformingIterator for reduced selector 2334.
 */
package app.core

@Keep2
class IndexedTransform<T, R> @Keep2 constructor(
    @Keep2
    @JvmField
    val source: ItemSequence<T>,
    @Keep2
    @JvmField
    val transform: BinaryOp<Int, T, R>,
) : ItemSequence<R> {

    private fun newIterator(a: Int, vararg b: Any?): Any? {
        when (a % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> return TransformingIterator(this as IndexedTransform<Any?, Any?>)
        }

        return null
    }

    override fun dispatch(a: Int, vararg b: Any?): Any? {
        return newIterator(a, *b)
    }

    @Suppress("UNCHECKED_CAST")
    @Keep2
    override fun iterator(): Iterator<R> {
        return newIterator(98259) as Iterator<R>
    }
}
