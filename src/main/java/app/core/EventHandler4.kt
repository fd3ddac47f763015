/*
 * Sends the result in an envelope either to a store or, as text with an integer, to a CharMapper
 * gateway. Failures go to the same gateway. The store is used only when the envelope's flag is
 * true and its info is non-null. The static side returns a shifted copy of a Rect.
 */
package app.core

import android.graphics.Rect

@KeepMarker4
class EventHandler4(@JvmField val store: Dispatchable16<*, *>, @JvmField val gateway: CharMapper) : DispatchTarget2<Any?> {

  private fun handle(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
      3330 -> {
        os[0] as Item
        val envelope = os[1] as Envelope<*>
        val info = envelope.dispatch(272428)
        if ((envelope.dispatch(118952) as Boolean) && info != null) {
          this.store.dispatch(338954, info)
        } else {
          // Calling toString on a null body gives "null", so the gateway always receives a string.
          val payload = (envelope.dispatch(92091) as MessageBody?).toString()
          val itemList = EnvelopeCalls.call(364517, envelope) as ItemList3?
          val metadata = itemList?.entries?.get(0)?.metaField ?: ""
          this.gateway.dispatch(345843, payload, metadata, envelope.dispatch(26861) as Int)
        }
      }
      3732 -> {
        os[0] as Item
        val exception = os[1] as Throwable
        val localizedMessage = exception.localizedMessage
        this.gateway.dispatch(
            322821,
            localizedMessage ?: EncodedText.decode("", (CipherSeed.value() xor 0x7979).toShort()),
            "",
            700)
      }
      else -> return null
    }
    return null
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          val rect = os[0] as Rect
          val amount = os[1] as Int
          // The copy keeps the caller's Rect unchanged. Both axes move by -amount, so amount 5
          // turns (10,10,20,20) into (5,5,15,15).
          val newRect = Rect(rect)
          val offset = -amount
          newRect.offset(offset, offset)
          return newRect
        }
        else -> return null
      }
    }
  }
}
