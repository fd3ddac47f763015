package app.core

import android.os.Handler
import android.os.Message
import android.view.GestureDetector

/** Handles the delayed press, long-press and tap messages of a [GestureHandler]. */
open class GestureHandler2 : Handler {
  /** The [GestureHandler] to act upon. */
  @JvmField val gestureState: GestureHandler

  /** Creates a gesture-handler with the supplied [GestureHandler]. */
  constructor(gestureState: GestureHandler) : super() {
    this.gestureState = gestureState
  }

  /**
   * Creates a gesture-handler with the supplied [GestureHandler] that runs on the looper of the
   * given [Handler].
   */
  constructor(gestureState: GestureHandler, handler: android.os.Handler?) :
          super(handler!!.looper) {
    this.gestureState = gestureState
  }

  fun dispatch(id: Int, vararg args: Any?): Any? {
    return handle(id, *args)
  }

  override fun handleMessage(msg: Message) {
    handle(299291, msg)
  }

  /** Runs the member that belongs to the given call id. */
  private fun handle(id: Int, vararg args: Any?): Any? {
    when (id % (0x4f9f5f50 xor DispatchKey.value())) {
      5 -> {
        val msg = args[0] as Message
        when (msg.what) {
          1 -> {
            gestureState.listener.onShowPress(gestureState.currentDownEvent)
          }
          2 -> {
            gestureState.handler.removeMessages(3)
            gestureState.isDoubleTapping = false
            gestureState.inLongPress = true
            gestureState.listener.onLongPress(gestureState.currentDownEvent)
          }
          3 -> {
            val doubleTapListener: GestureDetector.OnDoubleTapListener? =
                gestureState.doubleTapListener
            if (doubleTapListener != null) {
              // The confirmation is deferred while a down is pending.
              if (!gestureState.downPending) {
                doubleTapListener.onSingleTapConfirmed(gestureState.currentDownEvent)
              } else {
                gestureState.isDoubleTapping = true
              }
            }
          }
          else -> throw RuntimeException(
              MessageCodec.decode("", (MaskKey.value() xor -19509).toShort(),
                  (MaskKey.value() xor -21367).toShort()) + msg)
        }
      }
    }
    return null
  }

  companion object {
    /** Static entry point, routed by call id. */
    @JvmStatic
    fun dispatchEntry(id: Int, vararg args: Any?): Any? {
      return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        3 -> {
          val cookie = args[0] as Cookie
          val flag = args[1] as Boolean
          cookie.dispatch(61410, flag) as String?
        }
        4 -> {
          val source = args[0] as OpenableSource
          val descriptor =
              ((source as SourceContainer).dispatch(203362) as Definition).dispatch(381242) as Descriptor
          val wrapper = SourceWrapper(source)
          SourceEntry(descriptor, wrapper)
        }
        else -> null
      }
    }
  }
}
