package app.core

@DexObfuscated
object ByteGrouper {
    /**
     * Groups elements of the original array by the key returned by the given [all]
     * function applied to each element and returns a map where each group key is associated with a list of the
     * values produced by [all2] for the corresponding elements, in the order they appear in the array.
     * The returned map preserves the entry iteration order of the keys produced from the original array.
     */
    @JvmStatic
    fun groupBytes(arr: ByteArray, all: Dispatchable16<Byte, Any?>, all2: Dispatchable16<Byte, Any?>): MutableMap<Any?, MutableList<Any?>> {
        val ret = mutableMapOf<Any?, MutableList<Any?>>()
        arr.forEach { elem ->
            val key = all(elem)
            val bag = ret.getOrPut(key) { arrayListOf() }
            bag += all2(elem)
        }
        return ret
    }
}
