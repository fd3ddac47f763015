package app.core

/**
 * Item collection view whose emptiness query always answers false. Every other selector is passed
 * to `ItemCollectionView`.
 */
class ItemCollectionNotEmpty(
    source: app.core.ItemSource,
    provider: app.core.ValueProvider<out List<app.core.ItemEntry>>
) : app.core.ItemCollectionView(source, provider) {
    override fun invoke(i: Int, vararg os: Any?): Any? {
        return handleEmptyCheck(i, *os)
    }

    private fun handleEmptyCheck(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4F9F5F50 xor app.core.KeyState.key())

        return when (i1) {
            2292 -> false
            else -> super.invoke(i1, *os)
        }
    }

    override fun isEmpty(): Boolean = handleEmptyCheck(117402) as Boolean

}
