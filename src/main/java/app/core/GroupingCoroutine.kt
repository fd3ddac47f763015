/*
 * Holds the suspend state for a TransformingFlow operation and also gives static helpers. Static
 * case 8 picks the one named entry from a resource list. Case 10 drains a pollable queue into a
 * map of grouped lists and always closes the queue. On resumption, invokeSuspend stores the
 * result, sets the sign bit of flags and re-enters owner with this continuation. Other remainders
 * go to SuspendContinuation7.
 */
package app.core

class GroupingCoroutine(
  @JvmField val owner: TransformingFlow,
  completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
  @JvmField var result: Any? = null
  @JvmField var value: Any? = null
  @JvmField var key: Any? = null
  /**
   * dispatchPrivate combines this with Int.MIN_VALUE, the mask whose only set bit is the sign bit,
   * before it re-enters owner.
   */
  @JvmField var flags: Int = 0

  companion object {
    @JvmStatic public fun dispatchStatic(transform: Int, vararg results: Any?): Any? {
      when (transform % (0x4f9f5f50 xor DispatchKey.value())) {
        8 -> {
          val findResource = results[0] as NamedResources
          val name = results[1] as String
          // singleOrNull returns null both when no entry has the name and when more than one does.
          return (findResource.dispatch(207128) as List<IndexedNamed>)
            .singleOrNull { it.name == name }
        }
        10 -> {
          val queue = results[0] as PollableQueue<*>
          val destination = results[1] as MutableMap<Any?, Any?>
          val keySelector = results[2] as Dispatchable16<Any?, Any?>
          val valueTransform = results[3] as Dispatchable16<Any?, Any?>
          val continuation = results[4] as Dispatchable124<*>
          try {
            val iterator = queue.dispatch(258866) as Dispatchable31<*>
            while (iterator.dispatch(246429, continuation) as Boolean) {
              val element = iterator.next()
              val elementKey = keySelector.dispatch(24320, element)
              (destination.getOrPut(elementKey) { ArrayList<Any?>() } as MutableList<Any?>)
                .add(valueTransform.dispatch(312095, element))
            }
          } catch (throwable: Throwable) {
            // Rethrowing inside try/finally closes the queue with the failure as cause and still
            // lets the original throwable propagate.
            try {
              throw throwable
            } finally {
              Closer2.closeFinally(queue, throwable)
            }
          }
          // Normal completion closes the queue with no cause before the filled map is returned.
          Closer2.closeFinally(queue, null)
          return destination
        }
        else -> return null
      }
    }
  }

  private fun dispatchPrivate(transform: Int, vararg results: Any?): Any? {
    val index = transform % (0x4f9f5f50 xor DispatchKey.value())
    // Other remainders go to the superclass with the already reduced index, not the raw transform.
    return when (index) {
      3 -> {
        this.result = results[0]
        this.flags = BitOr.apply(flags, Int.MIN_VALUE)
        owner.dispatch(165606, null, this)
      }
      else -> super.dispatch(index, *results)
    }
  }

  override fun dispatch(transform: Int, vararg results: Any?): Any? = dispatchPrivate(transform, *results)

  override fun invokeSuspend(result: Any?): Any? = dispatchPrivate(168831, result)
}
