/*
 * Acts as a zero-argument factory whose invoke builds a ComponentHandle for the class returned by
 * the provider host's owner(). The companion zipWith applies transform pairwise and stops at the
 * shorter array.
 */
package app.core

@KeepName
internal class ComponentResolver(@JvmField val source: ComponentProvider) : LambdaBase<ComponentHandle>(arity = 0), ValueFactory {
    override fun invoke(): ComponentHandle = ComponentHandle.forClass(source.host.owner())

    companion object {
        @JvmStatic
        fun <R> CharArray.zipWith(
            other: CharArray,
            transform: (Char, Char) -> R,
        ): List<R> {
            val size = minOf(this.size, other.size)
            val list = ArrayList<R>(size)
            for (i in 0 until size) {
                list.add(transform(this[i], other[i]))
            }
            return list
        }
    }
}
