/*
 * A singleton property handle whose get, getName and dispatch all route through handle. One key
 * maps an OpenableSource to the OpenableSource values among its child entries. Other keys build
 * strings from code points, and one of these strings names a class that ClassFactory resolves
 * against EventHelper into an OwnerHandle. Unmatched keys go to BaseQueryResult.
 */
package app.core

@Preserved
class NestedSourcesProperty : BaseQueryResult() {
    @Suppress("UNCHECKED_CAST")
    private fun visibleReceivers(source: OpenableSource) =
        (source.dispatch(83013) as List<Dispatchable20>)
            .map { it.dispatch(226204) as ApiMarker? }
            .filterIsInstance<OpenableSource>()

    private fun handle(dsl: Int, vararg dslValueList: Any?): Any? {
        val key = dsl % (0x4f9f5f50 xor ModSeed.value())
        return when (key) {
            1873 -> visibleReceivers(dslValueList[0] as OpenableSource)

            2023 -> {
                val seed = CipherKey.value()
                val mask = (((-2806).inv() and seed) or (seed.inv() and 0xaf5.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var pos = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val category = CodePointCategory.of(code)
                    // The offset does not depend on the position, but pos is added to it, so the
                    // same input code point maps differently at each position.
                    val offset = Adder.add(mask, mask) + mask
                    codes[pos] = category.toCodePoint(category.byteLength(code) - (offset + pos))
                    pos = Adder.add(pos, 1)
                }
                String(codes, 0, pos)
            }

            6 -> {
                val seed = RandomSeeds.value()
                StringDecoder7.decode("", ((seed or 0x58c1) and (seed.inv() or 22721.inv())).toShort())
            }

            4 -> {
                val seed = RandomSeeds.value()
                val mask = ((seed or 0x5961) and (seed.inv() or 22881.inv())).toShort().toInt()
                val shift = Masker.mask(RandomSeeds.value(), 27356).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var pos = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val category = CodePointCategory.of(code)
                    // Here the position is added to the byte length rather than subtracted, and
                    // shift is taken off afterwards.
                    codes[pos] = category.toCodePoint(IntMath.add(mask + pos, category.byteLength(code)) - shift)
                    pos++
                }
                val className = String(codes, 0, pos)
                // The text built above is used as a class name and resolved against EventHelper's
                // class.
                ClassFactory.dispatchStatic(353013, EventHelper::class.java, className) as OwnerHandle
            }

            else -> super.dispatch(key, *dslValueList)
        }
    }

    override fun dispatch(dsl: Int, vararg dslValueList: Any?): Any? = handle(dsl, *dslValueList)

    @Preserved
    override fun get(receiver: Any?): Any? = handle(289648, receiver)

    override fun getName(): String = handle(167014) as String

    companion object {
        @JvmField
        val INSTANCE: PropertyHandle = NestedSourcesProperty()
    }

}
