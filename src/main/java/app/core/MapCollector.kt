/*
 * Drains a PollableQueue into a LinkedHashMap keyed by a selector, written as a resumable state
 * machine. Label 0 starts iteration, and label 1 resumes after a hasNext call that suspended.
 * Before each suspension point every live local is stored in a CollectFrame. The queue is released
 * through Closer2 both on normal completion and on failure. A second branch passes a byte, widened
 * to Long, to an Invokable5 and returns its Boolean answer.
 */
package app.core

/** Collects elements into a [Map]. */
class KeyedCollector : Collector() {
  companion object {
    @JvmStatic
    fun collectToMap(id: Int, vararg args: Any?): Any? {
      return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          var channel = args[0] as PollableQueue<*>?
          var keySelector = args[1] as Dispatchable16<*, *>?
          val completion = args[2] as Dispatchable124<*>?
          // Resume the suspended frame if one is passed in, otherwise start a new one
          val frame: CollectFrame
          // A completion whose label has the sign bit set is a frame being resumed; subtracting
          // Int.MIN_VALUE clears that bit, so Int.MIN_VALUE + 1 becomes state 1.
          if (completion is CollectFrame && (completion.label and Int.MIN_VALUE) != 0) {
            frame = completion
            frame.label = completion.label - Int.MIN_VALUE
          } else {
            frame = CollectFrame(completion)
          }
          val result = frame.result
          val suspended = SuspendMarker.SUSPENDED
          val label = frame.label
          val map: MutableMap<Any?, Any?>
          val iterator: Dispatchable31<*>
          val cause: Throwable?
          val consumed: PollableQueue<*>?
          val source: PollableQueue<*>?
          val target: PollableQueue<*>?
          val owner: PollableQueue<*>?
          var reading = true
          // Only states 0 and 1 exist; any other label is rejected with IllegalStateException.
          if (label != 0) {
            if (label != 1) {
              throw IllegalStateException(StringDecoder.decode("", KeyCombiner.combine(DispatchSeed.value(), 30565).toShort()))
            }
            // On resume every local is restored from the frame, and result holds the answer of the
            // hasNext call that suspended.
            iterator = frame.savedIterator as Dispatchable31<*>
            target = frame.savedTarget as PollableQueue<*>?
            cause = frame.savedCause as Throwable?
            consumed = frame.savedConsumed as PollableQueue<*>?
            source = frame.savedSource as PollableQueue<*>?
            @Suppress("UNCHECKED_CAST")
            map = frame.savedMap as MutableMap<Any?, Any?>
            channel = frame.savedChannel as PollableQueue<*>?
            keySelector = frame.savedSelector as Dispatchable16<*, *>?
            owner = frame.savedOwner as PollableQueue<*>?
            try {
              ResultChecks.throwOnFailure(result)
              // False ends collection without another hasNext call; true means one element is
              // ready, so it is stored before the loop polls again.
              if (!(result as Boolean)) {
                reading = false
              } else {
                val element = iterator.next()
                // An element whose key equals an earlier one overwrites its value, while
                // LinkedHashMap keeps that key at its first insertion position.
                map[keySelector!!.dispatch(304421, element)] = element
              }
            } catch (e: Throwable) {
              try {
                throw e
              } finally {
                Closer2.release(consumed, e)
              }
            }
          } else {
            ResultChecks.throwOnFailure(result)
            map = LinkedHashMap()
            cause = null
            try {
              // If obtaining the iterator fails, the channel is released with that throwable
              // before it is rethrown.
              iterator = channel!!.dispatch(185963) as Dispatchable31<*>
            } catch (e: Throwable) {
              try {
                throw e
              } finally {
                Closer2.release(channel, e)
              }
            }
            // All four aliases refer to the same channel, so each later release closes that one
            // channel.
            source = channel
            consumed = source
            target = consumed
            owner = target
          }
          if (reading) {
            try {
              while (true) {
                // Every local is saved and the label set to 1 before hasNext, because a suspended
                // call re-enters later with only the frame to rebuild its state.
                frame.savedOwner = owner
                frame.savedSelector = keySelector
                frame.savedChannel = channel
                frame.savedMap = map
                frame.savedSource = source
                frame.savedConsumed = consumed
                frame.savedCause = cause
                frame.savedTarget = target
                frame.savedIterator = iterator
                frame.label = 1
                val hasNext = iterator.dispatch(250266, frame)
                // Suspension hands the SUSPENDED marker straight back to the caller; work
                // continues later through the label 1 branch.
                if (hasNext === suspended) {
                  return suspended
                }
                if (!(hasNext as Boolean)) {
                  break
                }
                val element = iterator.next()
                map[keySelector!!.dispatch(304421, element)] = element
              }
            } catch (e: Throwable) {
              try {
                throw e
              } finally {
                // A failure in hasNext, next or the key selector releases the channel with that
                // throwable and then rethrows it.
                Closer2.release(consumed, e)
              }
            }
          }
          try {
            val unit = VoidValue.INSTANCE
          } catch (e: Throwable) {
            try {
              throw e
            } finally {
              Closer2.release(consumed, e)
            }
          }
          // Normal completion releases the channel with cause, which is null on both the fresh and
          // the resumed path, then returns the filled map.
          Closer2.release(consumed, cause)
          map
        }
        3 -> {
          val action = args[0] as Invokable5
          val s = args[1] as Byte
          // The byte is widened to Long before dispatch, and the result must be a Boolean or the
          // cast fails.
          action.dispatch(13689, s.toLong()) as Boolean
        }
        else -> null
      }
    }
  }

}
