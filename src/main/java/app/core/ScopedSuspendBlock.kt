package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Coroutine block that hands value to flow, suspending while flow does.
fun scopedSuspendBlock(flow: MessageSink, value: Any?): suspend ContextCarrier.() -> Unit = {
  suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
    flow.dispatch(373531, value, continuation)
  }
}
