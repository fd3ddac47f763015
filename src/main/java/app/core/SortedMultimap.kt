/*
 * SortedMultimap is a multimap over a frozen map from keys to value sets, and it also holds a
 * value set chosen by whether a comparator is given. Its static dispatcher returns the last
 * element of an IntArray.
 */
package app.core

import java.util.Comparator

@Keep2
open class SortedMultimap<K, V>(
    map: FrozenMap<K, AbstractSetBase<V>>,
    size: Int,
    comparator: Comparator<in V>?
) : MultimapBase<K, V>(map, size), KeyValueDispatch<K, V> {
 
    /**
     * A non-null comparator gets a sorted set from the factory, and null gets the shared empty
     * set. The field is transient, so Java serialization skips it.
     */
    @Keep2
    @Transient
    private val valueComparator: AbstractSetBase<V> = when {
        comparator != null -> SortedSetFactory.dispatchStatic(38384, comparator) as SortedSetBase<V>
        else -> EmptySets.EMPTY2 as AbstractSetBase<V>
    }
    
    companion object{
        @JvmStatic
        fun dispatchStatic(code: Int, vararg vals: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
                7 -> {
                    val values = vals[0] as IntArray
                    // An empty array gives null instead of throwing, and [4, 9, 2] gives 2.
                    if(values.isEmpty()){
                        null
                    }else{
                        values[values.size - 1]
                    }
                }
                else -> null
            }
        }
    }

}
