/*
 * Builds a coroutine producer object from a scope, an optional context, buffer capacity, start
 * mode, completion handler and block, then starts it and returns it. A bit mask in the last
 * argument replaces chosen optional arguments with defaults.
 */
package app.core

@KeepMarker4
object RequestFactory {
  @JvmStatic
  public fun newRequest(i: Int, vararg os: Any?): Any? {
    return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
      1 -> {
        val scope = os[0] as ContextCarrier
        // With flag 6, bits 2 and 4 are set, so capacity becomes 0 and startMode DEFAULT, while
        // the context and startBlock still come from os[1] and os[4].
        val flag = os[6] as Int
        // Each set bit of flag puts the default value in place of the matching argument.
        val ctxInput = if ((flag and 1) != 0) ContextDefaults.defaultContext else os[1] as Dispatchable134
        val capacity = if ((flag and 2) != 0) 0 else os[2] as Int
        val startMode = if ((flag and 4) != 0) StartMode.DEFAULT else os[3] as StartMode
        val startBlock = if ((flag and 8) != 0) null else os[4] as Callback?
        val block = os[5] as BinaryOp<Any?, Any?, Any?>
        // The context built from scope and ctxInput and the buffer built from capacity serve both
        // kinds of object. startMode's answer picks whether the block also goes to the constructor
        // (ProducerChannel) or reaches only the start call (DeferredJob).
        CoroutineDebug.newCoroutineContext(
            scope,
            ctxInput
        ).let { ctx ->
          (ChannelFactory.createPolicy(
              257082,
              capacity
          ) as ChannelBuffer<Any?>).let { policy ->
            (if (startMode.dispatch(341496) as Boolean) {
              ProducerChannel<Any?>(
                ctx,
                policy,
                block,
              )
            } else {
              DeferredJob<Any?>(
                ctx, policy, true
              )
            }).also {
              // The handler is attached before the start call below, and only when one was given.
              if (startBlock != null) {
                it.dispatch(
                    57217,
                    startBlock
                ) as CompletionHandle?
              }
              it.dispatch(
                176533,
                startMode,
                it,
                block
              )
            }
          }
        }
      }
      else -> null
    }
  }
}
