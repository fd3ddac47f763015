/*
 * Defines a singleton key whose name is built during class initialisation by per-character
 * arithmetic. Its dispatch reports whether an event's list holds exactly one item and passes every
 * other id to the superclass.
 */
package app.core

@KeepMarker4
object SingleItemCheck : NamedKey2(
    run {
        val shift = KeyMix.mix(SeedProvider.value(), -27583).toShort()
        val key = KeyBlend.blend(SeedProvider.value(), -20578).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val category = CodePointCategory.of(ch)
            val code = category.byteLength(ch)
            val offset = shift + length
            // (code and offset) + (code or offset) equals code + offset, so each character is
            // shifted by the base shift plus its position before the key is applied.
            codes[length] = category.toCodePoint(CacheLoadTask.add((code and offset) + (code or offset), key.toInt()))
            length++
        }
        String(codes, 0, length)
    },
    null
) {

    private fun hasSingleItem(id: Int, vararg args: Any?): Any? =
        when (val key = id % (0x4f9f5f50 xor KeyState.key())) {
            2888 -> {
                val event = args[0] as EventDispatcher<*, *>
                (event.dispatch(111531) as List<*>).size == 1
            }
            else -> super.dispatch(key, *args)
        }

    override fun dispatch(id: Int, vararg args: Any?): Any? =
        hasSingleItem(id, *args)
}
