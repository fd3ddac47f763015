package app.core

@KeepMarker4
abstract class TimedTask2(@JvmField @KeepMarker4 var time: Long) : Comparable<Any?>, Runnable,
    Dispatcher127, Dispatchable35 {

  // null, the queue this task is ordered into, or the marker of a removed task.
  private var owner: Any? = null
  override var index = -1

  /**
   * Adds the task to [delayedQueue] unless it was removed or [acceptedTimeline] refuses it.
   *
   * @param delta the current time
   * @param delayedQueue the queue to add this task to
   * @param acceptedTimeline the loop that owns the queue
   * @return 0 when the task was queued, 1 when the loop refused it, 2 when the task was removed.
   */
  fun schedule(
    delta: Long,
    delayedQueue: LongId,
    acceptedTimeline: TaskLoop
  ): Int {
    synchronized(this) {
      if (owner === TimeUnits2.convertTime(72908))
        return 2
      synchronized(delayedQueue) {
        val tail = delayedQueue.dispatch(164995) as TimedTask2?
        if (TaskLoop.dispatchStatic(142002, acceptedTimeline) as Boolean) {
          return 1
        }
        var start = delta
        if (tail != null) {
          if (tail.time - start < 0L) {
            start = tail.time
          }
          if (start - delayedQueue.value > 0L) {
            delayedQueue.value = start
          }
        } else {
          delayedQueue.value = start
        }
        if (time - delayedQueue.value < 0L) {
          time = delayedQueue.value
        }
        delayedQueue.toSet(245569, this)
        return 0
      }
    }
  }

  /**
   * Removes the task from its delayed queue and marks it as removed. Does nothing when it is already removed.
   */
  fun unschedule() {
    synchronized(this) {
      if (owner === TimeUnits2.convertTime(72908)) return
      if (owner is LongId) {
        (owner as LongId).dispatch(180346, this)
      }
      // To signal that this task should not be queued on any delayed queue later.
      owner = TimeUnits2.ZERO_DURATION
    }
  }

  /**
   * Compares two delayed tasks according to their time.
   *
   * @param other other Delayed instance
   * @return negative, 0, or positive number when this element is respectively less, equal, or greater than that.
   */
  override fun compareTo(other: Any?): Int {
    val diff = time - (other as TimedTask2).time
    return if (diff > 0) 1 else if (diff < 0) -1 else 0
  }

  override val currentOwner: BinaryHeap?
    get() = owner as? BinaryHeap


  @KeepMarker4
  override fun toString(): String {
    return TextDecoder2.decode("", (RandomSource3.nextInt() xor 0xffffe291.toInt()).toShort()) + this.time + ""
  }

  /**
   * Sets the queue this task is ordered into.
   *
   * @param newOwner the queue, or null
   * @throws IllegalArgumentException when the task was removed
   */
  override fun setOwner(newOwner: BinaryHeap?) {
    if (owner === TimeUnits2.convertTime(72908)) {
      throw IllegalArgumentException(ContinuationState2.decodeString("", BitMix.mix(RandomSeeds.nextSeed(), 15532).toShort()).toString())
    }
    owner = newOwner
  }
}
