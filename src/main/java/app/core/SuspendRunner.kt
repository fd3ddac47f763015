/*
 * Runs a two-step suspendable operation as a state machine: the context's aggregator computes a
 * value from three arguments, then the target collector receives that value. invokeSuspend moves
 * state from 0 to 1 to 2 and saves the target and arguments in fields before each call that may
 * return the suspension marker, so a resume with the result continues at the right step. create
 * sets the target and arguments and then starts the machine. invokeInline does both steps directly
 * and leaves state alone.
 */
package app.core

@KeepMarker4
class SuspendRunner(completion: Dispatchable124<Any?>?, @JvmField val context6: CombinedSource2) : CoroutineContinuation3(3, completion), TernaryCall {
  @JvmField
  public var target: ValueCollector<*>? = null

  @JvmField
  public var savedTarget: Any? = null

  @JvmField
  public var savedCaller: Any? = null

  @JvmField
  public var savedArgs: Any? = null

  /**
   * This must hold at least three entries, since indices 0 to 2 are read.
   */
  @JvmField
  public var arguments: Array<out Any?>? = null

  @JvmField
  public var argumentsCopy: Any? = null

  @JvmField
  public var savedTargetCopy: Any? = null

  /**
   * 0 means not started, 1 waiting on the aggregator, 2 waiting on the collector; any other value
   * throws.
   */
  @JvmField
  public var state: Int = 0

  public override fun invokeSuspend(`$result`: Any?): Any? {
    var result = `$result`
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    val receiver: ValueCollector<*>?
    val args: Array<out Any?>?
    val previous: Any?
    when (state) {
      0 -> {
        ResultChecks.ensureSuccess(result)
        receiver = target
        args = arguments!!
        val aggregator = context6.aggregator
        val first = args[0]
        val second = args[1]
        val third = args[2]
        savedTargetCopy = receiver
        argumentsCopy = args
        savedCaller = this
        savedArgs = args
        savedTarget = receiver
        // State is set before the call because the aggregator receives this object as its
        // continuation, and a resume from it must land in case 1.
        state = 1
        result = aggregator.handle(310026, first, second, third, this)
        // When the aggregator suspends, the saved fields carry the target and arguments into case
        // 1.
        if (result === suspended) return suspended
        previous = receiver
      }
      1 -> {
        receiver = savedTarget as ValueCollector<*>?
        args = argumentsCopy as Array<out Any?>?
        previous = savedTargetCopy
        ResultChecks.ensureSuccess(result)
      }
      2 -> {
        ResultChecks.ensureSuccess(result)
        return UnitValue.unit
      }
      else -> {
        // Decodes the message for an unexpected state.
        val key = ShortKey.of(KeySeed.value(), 22575).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var n = 0
        while (reader.hasNext()) {
          val cp = reader.next()
          val codec = GlyphCodec.of(cp)
          chars[n] = codec.encode(codec.decode(cp) - MixOps.mix(key + key + key, n))
          n = AddOps.add(n, 1)
        }
        throw IllegalStateException(String(chars, 0, n))
      }
    }
    savedTargetCopy = previous
    argumentsCopy = args
    // State moves forward before the collector call, so a resume after the collector suspends ends
    // in case 2 and returns unit.
    state = 2
    if (receiver!!.dispatch(237748, result, this) === suspended) return suspended
    return UnitValue.unit
  }

  // Runs the transform and hands its value on without suspending.
  private fun invokeInline(result: Any?): Any? {
    val receiver = target
    val args = arguments!!
    receiver!!.dispatch(283792, context6.aggregator.handle(160383, args[0], args[1], args[2], this), this)
    return UnitValue.unit
  }

  // Routes an operation code to its handler.
  override fun dispatch(i: Int, vararg os: Any?): Any? {
    val i1 = i % (0x4f9f5f50 xor DispatchKey.value())
    return when (i1) {
      3 -> invokeSuspend(os[0])
      5 -> invokeInline(os[0])
      // A fresh runner is started that shares this runner's context6.
      513 -> create(os[0] as ValueCollector<*>, os[1] as Array<Any?>, os[2] as Dispatchable124<Any?>, context6)
      else -> super.dispatch(i1, *os)
    }
  }


  public companion object {

    @JvmStatic
    public fun orLong(left: Long, right: Long): Long {
      // Bitwise OR, for example 10 or 6 is 14.
      return left or right
    }

    @JvmStatic
    public fun create(receiver: ValueCollector<*>, args: Array<Any?>, completion: Dispatchable124<Any?>, source: CombinedSource2): Any? {
      var p = SuspendRunner(completion, source)
      p.target = receiver
      p.arguments = args
      // The runner starts in state 0 with unit as the incoming result and returns either the
      // suspension marker or unit.
      val result = p.invokeSuspend(UnitValue.unit)
      return result
    }
  }
}
