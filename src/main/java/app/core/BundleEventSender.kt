/*
 * Sends a tagged Bundle to the holder's callback, but only for event keys in the holder's pending
 * set. Each call goes through call, which passes the selector and arguments to sendBundle. The
 * branch runs only when the selector's remainder against a value mixed with KeyState.key()
 * matches; any other selector returns null. The companion has a similar selector-gated emptiness
 * check for SparseIntArray.
 */
package app.core

import app.core.KeyState.key

import android.os.Bundle
import android.util.SparseIntArray

/**
 * 事件键在待处理集合中时，生成带标签的 Bundle 并交给回调
 */
class BundleEventSender(
  val bridge: SelectionHolder
) : Dispatchable136 {

  companion object {
    /**
     * 判断 SparseIntArray 是否为空
     */
    fun sparseArrayIsEmpty(selector: Int, vararg args: Any?): Any? {
      when (selector % (0x4f9f5f50 xor key())) {
        2 -> {
          val sparseArray = args[0] as SparseIntArray
          return sparseArray.size() == 0
        }
      }
      return null
    }
  }

  private fun sendBundle(selector: Int, vararg args: Any?): Any? {
    when (selector % (0x4f9f5f50 xor key())) {
      3483 -> {
        val side = args[0] as String
        val eventKey = args[1] as String
        val value = args[2] as Bundle
        val timestamp = args[3] as Long

        // Keys that are not pending return null, so the callback is not called.
        if (!bridge.pendingKeys.contains(eventKey)) return null

        val localBundle = Bundle().apply {
          val sideTag = BundleKeys.dispatch(268601, eventKey) as String
          putString(ProviderHolder9.decode("", mix(RandomSeeds.nextSeed(), 13513).toShort(), xor(RandomSeeds.nextSeed(), 16637).toShort()), sideTag)
        }

        // The result of the callback is dropped, and sendBundle returns null in every case.
        bridge.callback.call(226330, 2, localBundle)
      }
    }
    return null
  }

  override fun call(i: Int, vararg args: Any?): Any? = sendBundle(i, *args)
}
