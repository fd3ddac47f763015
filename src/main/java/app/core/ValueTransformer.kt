package app.core

/** Converts an [ItemList7] through [ItemLists.toItemList]. */
object ValueTransformer : LambdaBase<ItemList6<Dispatchable135>>(1),
    Dispatchable16<ItemList7, ItemList6<Dispatchable135>> {

    override fun transform(transformValue: ItemList7): ItemList6<Dispatchable135> {
        return ItemLists.toItemList(transformValue)
    }
}
