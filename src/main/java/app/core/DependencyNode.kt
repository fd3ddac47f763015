/*
 * Wraps a ComponentDescriptor with two mutable sets of other nodes, one for the nodes it depends
 * on and one for the nodes that depend on it, and answers whether the first set is empty. A static
 * helper sorts a LongArray as boxed values.
 */
package app.core

open class DependencyNode(
    descriptor: ComponentDescriptor<*>,
) {
  val descriptor: ComponentDescriptor<*> = descriptor

  /**
   * Both sets start empty and are filled by outside code; as HashSets they hold a node at most
   * once, by identity unless a subclass overrides equals.
   */
  val dependents: MutableSet<DependencyNode> = HashSet<DependencyNode>()

  val dependencies: MutableSet<DependencyNode> = HashSet<DependencyNode>()

  open fun dispatch(id: Int, vararg args: Any?): Any? {
    var key: Int = id % (KeyState.key() xor 0x4f9f5f50)
    when (key) {
      1 -> {
        // True when this node has no dependencies, whatever its dependents are.
        return dependencies.isEmpty()
      }

      else -> return null
    }
  }

  companion object {
    // Returns the elements of a LongArray boxed and sorted, as a list backed by the sorted array
    fun toLongObjects(id: Int, vararg args: Any?): Any? {
      var key: Int = id % (KeyState.key() xor 0x4f9f5f50)
      when (key) {
        3 -> {
          val longs: LongArray = args[0] as LongArray
          val boxed: Array<Long> = longs.toTypedArray() ?: throw CastFailureException("")
          // Sorting the boxed copy leaves the caller's LongArray untouched; e.g. [3, 1, 2] yields
          // [1, 2, 3].
          boxed.sort()
          return boxed.asList()
        }

        else -> return null
      }
    }
  }
}
