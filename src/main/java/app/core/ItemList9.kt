/*
 * Read-only wrapper over WireMessage items whose get returns null when out of range. The
 * constructor is private, so EMPTY is the only instance created here.
 */
package app.core

@ConfigSystemMarker
class ItemList9 @ConfigSystemMarker private constructor(
    @JvmField @field:ConfigSystemMarker val items: List<WireMessage>
) {

    operator fun get(index: Int): WireMessage? = items.getOrNull(index)

    companion object {
        @JvmField
        @ConfigSystemMarker
        val EMPTY: ItemList9 = ItemList9(emptyList())
    }
}
