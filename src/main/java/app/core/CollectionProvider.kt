/*
 * Returns the values for a key by asking the source's host for a list, passing true each time.
 */
package app.core

@KeepMarker4
class CollectionProvider(private val source: ListResolver2) :
    Dispatchable16<ExtendedDispatchable, Collection<AbstractValue>> {
  override fun fetch(key: ExtendedDispatchable): Collection<AbstractValue> = source.host.toList(key, true)

  companion object {
    @JvmStatic
    fun newHashMap(): HashMap<String, AbstractValue> = HashMap()
  }
}
