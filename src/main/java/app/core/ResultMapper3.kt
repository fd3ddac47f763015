/*
 * Maps an IndexedItem to an AbstractValue by dispatching into the item. A single shared INSTANCE
 * serves all callers.
 */
package app.core

@ClassMarker
class ResultMapper3 : LambdaBase<AbstractValue>(
  1
), Dispatchable16<IndexedItem, AbstractValue> {

  override fun dispatch(selector: Int, vararg args: Any?): Any? {
    // Unmatched keys go to the base dispatch already reduced, not as the original selector.
    return (selector % (0x4f9f5f50 xor KeyState.key())).let { key ->
      when (key) {
        1298 -> {
          val item: IndexedItem = args[0] as IndexedItem
          item.dispatch(157593) as AbstractValue
        }
        else -> super.dispatch(key, *args)
      }
    }
  }

  companion object {
    @JvmField
    val INSTANCE = ResultMapper3()
  }
}
