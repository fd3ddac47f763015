/*
 * Acts as a zero-argument factory whose invoke fetches a PairHolder from ClassLoaderCache for the
 * class reported by the provider's owner(). The companion zipToList pairs each position with the
 * value at that index.
 */
package app.core

import java.util.ArrayList

@KeepName
internal class ClassResolver(@JvmField val source: ScreenModule.ClassProvider<*>) : LambdaBase<PairHolder>(arity = 0), ValueFactory {
    override fun invoke(): PairHolder = ClassLoaderCache.forClass(source.owner())

    companion object {
        @JvmStatic
        infix fun ShortArray.zipToList(values: Array<*>): List<ValuePair> {
            val size = minOf(this.size, values.size)
            val list = ArrayList<ValuePair>(size)
            var index = 0
            while (index < size) {
                list.add(toPair(unsignedOf(index), values[index]))
                index++
            }
            return list
        }
    }
}
