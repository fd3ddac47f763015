/*
 * Acts as a function from IndexedItem to String: dispatch sends the reduced selector 1298 to
 * invoke and passes every other selector to the ListStringBase dispatch.
 */
package app.core

object KeyExtractor : ListStringBase<String>(1), Dispatchable16<IndexedItem, String> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeySeed.value())
        return when (i1) {
            1298 -> invoke(os[0] as IndexedItem)
            else -> super<ListStringBase>.dispatch(i1, *os)
        }
    }

    fun invoke(p: IndexedItem): String {
        return ContentChangeObserver.decode("", (KeySeed.value() xor 0x466b).toShort())
    }

}
