/*
 * Binds a collection of items from a Session as a descriptor. The constructor passes values taken
 * from the session and the items up to AbstractDescriptor. Dispatch codes are reduced modulo a
 * seed-derived divisor and then routed. Case 3 builds the bound values, case 3695 returns the
 * filtered holder, and any other code goes to the superclass. The companion offers two helpers: a
 * coroutine that sums a selector over a queue, and a routine that flat-maps map entries into a
 * collection.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ListBinder(
  @JvmField val source: Session,
  items: Invocable8,
  layoutRes: Int,
  bui: ExtendedDispatcher2
) : AbstractDescriptor(
  source.dispatch(372194) as Dispatchable98,
  bui,
  items.dispatch(365428) as NamedFlag,
  Kind7.DEFAULT,
  false,
  layoutRes,
  Dispatcher158.DEFAULT,
  source.config.binder
) {

  @JvmField
  val items: Invocable8 = items

  /**
   * The holder is built from this.items during initialization, so it depends on items being
   * assigned first by the declaration above it.
   */
  @JvmField
  val itemsHolder = FilteredIterable3(source, this.items)

  override fun dispatch(i: Int, vararg os: Any?): Any? {
    return dispatchLocal(i % (0x4f9f5f50 xor DispatchSeed.value()), *os)
  }

  private fun dispatchLocal(i: Int, vararg os: Any?): Any? {
    return when (i) {
      1 -> {
        // Case 1 only checks the argument's type, throwing ClassCastException on a mismatch, and
        // returns null.
        os[0] as AbstractValue
        null
      }
      3 -> {
        val collection = items.dispatch(81488) as Collection<*>
        if (collection.isEmpty()) {
          // Nothing to bind: fall back to a single entry resolved from the session defaults.
          val firstDescription = (((source.dispatch(168832) as ExtendedDispatchable2).dispatch(193555) as BooleanBoxer).dispatch(295455)) as Description
          val secondDescription = (((source.dispatch(191854) as ExtendedDispatchable2).dispatch(197392) as BooleanBoxer).dispatch(69089)) as Description
          listOf(DefaultResolution.resolve(firstDescription, secondDescription))
        } else collection.map {
          // Each item is converted through the session handler with a fresh ItemContext, and the
          // results keep the collection's iteration order.
          source.handler.dispatch(
            356843,
            it,
            ItemContexts.create(38376, ItemScope.DEFAULT, false, this, 1, null) as ItemContext
          ) as AbstractValue
        }
      }
      3695 -> {
        itemsHolder
      }
      else -> super.dispatch(i, *os)
    }
  }

  companion object {

    @JvmStatic
    fun runBinding(
      i: Int,
      vararg os: Any?
    ): Any? {
      return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        9 -> {
          val queue = os[0] as PollableQueue<*>
          val selector = os[1] as Dispatchable16<*, *>
          @Suppress("UNCHECKED_CAST")
          val continuation = os[2] as Continuation<Int>
          val block: suspend () -> Int = { sumBy(queue, selector) }
          // startCoroutineUninterceptedOrReturn runs the block on the caller's thread until it
          // first suspends. It returns either the Int result or the suspension marker, and a
          // suspended result later arrives through the continuation.
          block.startCoroutineUninterceptedOrReturn(continuation)
        }

        10 -> {
          flatMapEntriesTo(os[0], os[1], os[2])
        }

        else -> null
      }
    }

    // Sums the selector over every queued element; the queue is consumed and cancelled afterwards.
    private suspend fun sumBy(queue: PollableQueue<*>, selector: Dispatchable16<*, *>): Int {
      var sum = 0
      var cause: Throwable? = null
      try {
        val iterator = queue.dispatch(205148) as Dispatchable31<*>
        // The iterator call is handed the continuation and either returns the Boolean at once or
        // suspends and resumes with it; the loop ends when it yields false.
        while (suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(112134, it) } as Boolean) {
          val element = iterator.next()
          sum += (selector.dispatch(331280, element) as Number).toInt()
        }
      } catch (e: Throwable) {
        // The cause is recorded so that the finally block passes it to cancelConsumed; after a
        // normal finish, cancelConsumed receives null.
        cause = e
        throw e
      } finally {
        Closer2.cancelConsumed(queue, cause)
      }
      // The sum is an Int, so a very large total wraps silently.
      return sum
    }

    private fun flatMapEntriesTo(
      map: Any?,
      destination: Any?,
      transform: Any?
    ): Any? {
      @Suppress("UNCHECKED_CAST")
      val target = destination as MutableCollection<Any?>
      val entryTransform = transform as Dispatchable16<*, *>
      // Each entry's Iterable is appended in entry order, and the same destination is returned.
      // For example, entries a→[1,2] and b→[3] append 1, 2, 3.
      for (entry in (map as Map<*, *>).entries) {
        CollectionUtilsKt.addAllTo(
          57559,
          target,
          entryTransform.dispatch(289073, entry) as Iterable<*>
        ) as Boolean
      }
      return target
    }

  }
}
