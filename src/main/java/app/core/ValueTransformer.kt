/*
 * Stateless singleton, so one shared instance serves wherever a Dispatchable16 from ItemList7 to
 * ItemSequence is expected.
 */
package app.core

/** Converts an [ItemList7] through [ItemLists.toItemList]. */
object ValueTransformer : LambdaBase<ItemSequence<Dispatchable135>>(1),
    Dispatchable16<ItemList7, ItemSequence<Dispatchable135>> {

    override fun transform(transformValue: ItemList7): ItemSequence<Dispatchable135> {
        return ItemLists.toItemList(transformValue)
    }
}
