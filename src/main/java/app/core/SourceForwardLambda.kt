/*
 * Runs a suspendable two-argument lambda that takes a cursor from the owner queue and forwards
 * each element it yields to a channel, using a label-driven state machine. create binds a new
 * instance to the channel passed as its first argument, and invoke runs that instance. Before each
 * call that may return SUSPENDED, the lambda stores the channel, cursor and element in fields and
 * sets the label, so the next invokeSuspend can pick up where it stopped. The companion holds
 * helpers for a byte-range predicate check and for cancelling the children of a context's
 * Cancellable.
 */
package app.core

import java.util.concurrent.CancellationException

@KeepMarker4
class SourceForwardLambda(@JvmField val `owner`: PollableQueue<*>, completion: TaskContinuation<*>?) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
  @JvmField
  var savedIterator: Any? = null

  @JvmField
  var source: DispatchableChannel<*>? = null

  @JvmField
  var `item`: Any? = null

  @JvmField
  var collector: Any? = null

  @JvmField
  var label: Int = 0

  // Routes the obfuscated call codes to the lambda's members; unknown codes go to the base class.
  override fun dispatch(code: Int, vararg args: Any?): Any? {
    // Only the remainder selects a branch, and unknown codes reach the base class already reduced.
    val reduced = code % (0x4f9f5f50 xor DispatchSalt.value())
    return when (reduced) {
      1 -> create(args[0], args[1] as TaskContinuation<*>)
      3 -> invokeSuspend(args[0])
      2259 -> invoke(args[0], args[1])
      else -> super.dispatch(reduced, *args)
    }
  }

  @KeepMarker4
  public override fun create(@KeepMarker4 value: Any?, @KeepMarker4 completion: TaskContinuation<*>): TaskContinuation<UnitValue> {
    // Each call builds a fresh instance with the same owner, so the state fields of this object
    // are never reused; a non-channel value fails the cast.
    val lambda: SourceForwardLambda = SourceForwardLambda(owner, completion)
    lambda.source = (value as DispatchableChannel<*>?)
    return lambda
  }

  /**
   * Runs the new instance from label 0, not this one.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1,
      p2 as TaskContinuation<*>) as
      SourceForwardLambda).invokeSuspend(UnitValue.INSTANCE)

  @KeepMarker4
  public override fun invokeSuspend(@KeepMarker4 value: Any?): Any? {
    val suspended: Any = SuspendMarker.SUSPENDED
    var result: Any? = value
    val channel: DispatchableChannel<*>?
    val cursor: Dispatchable31<*>
    // Label 0 is the first entry, 1 means the cursor call suspended, and 2 means forwarding an
    // element suspended.
    when (this.label) {
      0 -> {
        ResultChecks.throwIfFailure(result)
        channel = this.source
        cursor = `owner`.dispatch(120734) as
            Dispatchable31<*>
        // Saved before the call so that a resume at label 1 can restore the channel and cursor.
        this.collector = channel
        this.`item` = cursor
        this.label = 1
        result = cursor.dispatch(269451, this)
        if (result === suspended) {
          return suspended
        }
      }
      1 -> {
        cursor = this.`item` as Dispatchable31<*>
        channel = this.collector as DispatchableChannel<*>?
        ResultChecks.throwIfFailure(result)
      }
      // After a forward completes, the cursor call is issued again, matching the bottom of the
      // loop.
      2 -> {
        cursor = this.savedIterator as Dispatchable31<*>
        channel = this.collector as DispatchableChannel<*>?
        ResultChecks.throwIfFailure(result)
        this.collector = channel
        this.`item` = cursor
        this.label = 1
        result = cursor.dispatch(269451, this)
        if (result === suspended) {
          return suspended
        }
      }
      else -> {
        // Any other label is an invalid resume and throws IllegalStateException.
        val salt = SaltSource.value()
        throw IllegalStateException(StringCodec.decode("",
            ((salt or 0x963) and (salt.inv() or 2403.inv())).toShort(),
            BitMixer.mix(SaltSource.value(), 17714).toShort()))
      }
    }
    // The cursor call's Boolean result drives the loop, and false ends with UnitValue.
    while (result as Boolean) {
      val element: Any? = cursor.next()
      this.collector = channel
      this.`item` = element
      // While forwarding, item holds the element, so the cursor needs its own field.
      this.savedIterator = cursor
      this.label = 2
      // A null source fails here only once an element must be sent.
      if (channel!!.dispatch(304465, element, this) === suspended) {
        return suspended
      }

      this.collector = channel
      this.`item` = cursor
      this.label = 1
      result = cursor.dispatch(269451, this)
      if (result === suspended) {
        return suspended
      }
    }
    return UnitValue.INSTANCE
  }

  public companion object {
    // Routes the obfuscated call codes of the shared helpers below.
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor DispatchSalt.value())) {
          11 -> (args[0] as BytePredicate).invokeByte(args[1] as Int)
          12 -> {
            (args[0] as Dispatchable134).cancelChildren(args[1] as CancellationException?)
            null
          }
          else -> null
        }

    public fun BytePredicate.invokeByte(value: Int): Boolean {
      // Out-of-range values give false rather than wrapping, so 200 yields false and -5 is tested
      // as byte -5.
      val asByte: Byte? = if (-128 > value || 127 < value) null else value.toByte()
      return if (asByte != null) this.dispatch(217050, asByte) as Boolean else false
    }

    public fun Dispatchable134.cancelChildren(x: CancellationException?) {
      // If there is no Cancellable or it has no children, nothing happens.
      val parent: Cancellable? = this.dispatch(219902, Cancellable.Key) as Cancellable?
      if (parent != null) {
        val children = parent.dispatch(336300) as ItemSequence<*>?
        if (children != null) {
          val iterator = children.iterator()
          while (iterator.hasNext()) {
            val child = iterator.next() as Cancellable
            // Every child receives the same exception, which may be null.
            child.dispatch(244764, x)
          }
        }
      }
    }
  }
}
