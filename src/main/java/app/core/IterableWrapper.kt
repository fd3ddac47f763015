/*
 * Wraps an Iterable so each invoke returns a new iterator over it; the companion flat-maps a short
 * array through a callback and appends a long to a builder.
 */
package app.core

@KeepClassWithMembers
class IterableWrapper(@JvmField val iterable: Iterable<*>) : NullCheckFunctionRetry(0), Invoker13<Any?> {
    companion object {
        @JvmStatic
        fun flatMap(values: ShortArray, transform: UnaryCallback): List<Any?> {
            val result = ArrayList<Any?>()
            for (value in values) {
                // Each short is boxed before the transform; a result that isn't an Iterable throws
                // ClassCastException here.
                CollectionOps.addAll(result, transform.invoke(ValueBoxing.boxShort(value)) as Iterable<*>)
            }
            return result
        }

        @JvmStatic
        fun appendLine(builder: StringBuilder, value: Long): StringBuilder {
            builder.append(value)
            return BuilderOps.process(builder)
        }
    }

    override fun invoke(): Iterator<*> {
        return iterable.iterator()
    }
}
