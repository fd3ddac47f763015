/*
 * A holder that cannot be instantiated, with one static helper. For a single key residue it takes
 * a collection and an item and returns ListUtils.contains on them; any other key yields null.
 */
package app.core

@Preserved
class CollectionUtils4 private constructor() {
    companion object {
        @JvmStatic
        fun containsItem(dsl: Int, vararg dslValueList: Any?): Any? =
            when (dsl % (0x4f9f5f50 xor ModSeed.value())) {
                3 -> {
                    val list = dslValueList[0] as Collection<*>
                    val item = dslValueList[1]
                    ListUtils.contains(list, item)
                }

                else -> {
                    null
                }
            }
    }

}
