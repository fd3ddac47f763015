/*
 * Resumable suspend block that receives a collector and a throwable, run as a state machine driven
 * by label. The 513 branch starts it, label 0 saves its inputs and calls the handler, and label 1
 * resumes after suspension. The companion's attachItems returns a Session over a buffered flow of
 * the items, or the original session when the list is empty.
 */
package app.core

class ThrowableSuspendLambda(
  @JvmField val block: ThrowableHandler,
  completion: Dispatchable124<Any?>
) : CoroutineContinuation3(3, completion), TernaryFunction {

  @JvmField var scope: EmissionCollector? = null
  @JvmField var exception: Throwable? = null
  @JvmField var label = 0
  @JvmField var resultHolder: Any? = null
  @JvmField var suspendedValue: Any? = null

  private fun create(code: Int, vararg args: Any?): Any? {
    val reduced = code % (KeyState.key() xor 0x4f9f5f50)
    when (reduced) {
      3 -> return invokeSuspend(args[0])
      513 -> {
        val collector = args[0] as EmissionCollector
        val e = args[1] as Throwable?
        val completion = args[2] as Dispatchable124<*>
        // Uses a new instance per call, so label and the saved fields start fresh and this
        // instance is not mutated.
        val p = ThrowableSuspendLambda(block, completion)
        p.scope = collector
        p.exception = e
        return p.invokeSuspend(UnitValue.value)
      }
      else -> return super.dispatch(reduced, *args)
    }
  }

  override fun dispatch(code: Int, vararg args: Any?): Any? = create(code, *args)

  override fun invokeSuspend(result: Any?): Any? {
    val suspendedMarker = SuspendMarker.suspended
    when (label) {
      0 -> {
        SafeContinuation2.delegate(result)
        val collector = scope
        val e = exception
        val handler = block
        // Saved into fields before the handler runs, because if it suspends the locals are lost
        // and resumption re-enters at label 1.
        resultHolder = collector
        suspendedValue = e
        // The label advances before the call, so a resume after suspension takes the label 1
        // branch instead of invoking the handler again.
        label = 1
        // Returning the marker signals suspension to the caller; otherwise execution falls through
        // and finishes with UnitValue.
        if (handler.invoke(e, this) === suspendedMarker) {
          return suspendedMarker
        }
      }

      1 -> {
        val e = suspendedValue as Throwable?
        val collector = resultHolder as EmissionCollector?
        SafeContinuation2.delegate(result)
      }

      else -> {
        // Any label other than 0 or 1 ends in an IllegalStateException.
        val shift = KeyMixer.mix(SaltSource.value(), 7365).toShort()
        val offset = KeyBlender.blend(SaltSource.value(), 20797).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
          val codePoint = iterator.next()
          val codec = GlyphCodec.of(codePoint)
          codePoints[count] = codec.encode(IntMath.plus(codec.decode(codePoint) - IntOps.sum(shift.toInt(), count), offset.toInt()))
          count = IntMath.plus(count, 1)
        }
        throw IllegalStateException(String(codePoints, 0, count))
      }
    }
    return UnitValue.value
  }

  companion object {
    @JvmStatic
    fun attachItems(code: Int, vararg args: Any?): Any? {
      when (code % (KeyState.key() xor 0x4f9f5f50)) {
        11 -> {
          val session = args[0] as Session
          val items = args[1] as ItemList7
          // Keeps the session's config and transport and replaces only the flow, using a buffered
          // flow from an IwiSource over the session and items.
          if (!items.isEmpty()) return Session(session.config, session.transport, FlowFactory.produceFlow(Mode3.BUFFERED,
            IwiSource(session, items)
          ))
          return session
        }
        else -> return null
      }
    }

  }

}
