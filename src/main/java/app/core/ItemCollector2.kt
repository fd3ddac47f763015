/*
 * Collects the items linked to a NamedFlag, either by delegating to the context's fallback
 * resolver or by looking up keys in the context's node index. In the second case it keeps only
 * items the context accepts and records each kept item in the registry's scope store. A static
 * helper combines an array of Combinable values through CollectionOps.
 */
package app.core

class ItemCollector2(
    val context: ResolverImpl
) : LambdaBase<Collection<Dispatchable126>>(1), Dispatchable16<NamedFlag, Collection<Dispatchable126>> {

  override fun dispatch(id: Int, vararg args: Any?): Any? {
    val key: Int = id % (KeyState.key() xor 0x4f9f5f50)
    val collection: Collection<*>
    when (key) {
      1 -> {
        val node = args[0] as NamedFlag
        // When a fallback exists, its resolver's result is returned as is, and neither the local
        // index nor the store is touched.
        val fallback = context.fallback
        if (fallback != null) {
          collection = fallback.resolver.dispatch(208496, node) as Collection<*>
        } else {
          val list = ArrayList<CollectedItem>()
          collection = list
          @Suppress("UNCHECKED_CAST")
          val keys = (context.nodes.dispatch(200472) as KeyIndex).dispatch(340839, node) as Collection<ItemKey>
          for (ident in keys) {
            val item = context.dispatch(42220, ident) as CollectedItem
            // Rejected items are skipped before storing, so the store and the returned list get
            // the same items, in the key collection's iteration order.
            if (!(context.dispatch(276275, item) as Boolean)) {
              continue
            }
            context.registry.scope.store.dispatch(292059, ident, item)
            list.add(item)
          }
        }
      }

      // Re-enters dispatch with a fixed id, so the branch taken again depends on that id's
      // remainder.
      1298 -> collection = dispatch(264754, args[0] as NamedFlag) as Collection<*>

      else -> return super.dispatch(key, *args)
    }
    return collection
  }

  companion object {
    fun combineAll(id: Int, vararg args: Any?): Any? {
      when (id % (KeyState.key() xor 0x4f9f5f50)) {
        3 -> {
          @Suppress("UNCHECKED_CAST")
          val list: List<Combinable> = (args[0] as Array<Combinable>).asList()
          // CollectionOps derives a Combinable from the list, and that value is then dispatched
          // with the same list wrapped in a CollectionSource.
          return (CollectionOps.invokeStatic(356845, list) as Combinable)
              .dispatch(57570, CollectionSource(list)) as Combinable
        }

        else -> return null
      }
    }
  }
}
