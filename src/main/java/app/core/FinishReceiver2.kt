/*
 * Closes the held activity on whatever broadcast reaches it. Its companion adds a helper that
 * takes a file name prefix and one that wraps a value with a response after checking the response.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Finishes [receiver] when a broadcast arrives.
 */
open class FinishReceiver2(val receiver: ReceiverActivity) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    receiver.finish()
  }

  companion object {
    @JvmStatic
    fun File.namePrefix(): String {
      return IhP.pO(name, '.', "")
    }

    @JvmStatic
    fun envelopeOf(value: Any?, response: Response): Any {
      val i1 = crl.Q()
      Checks.verify(response, PvP.h("", ((22745.inv() and i1) or (i1.inv() and 0x58d9)).toShort()))
      // An invalid response is rejected with IllegalArgumentException before any envelope is made.
      if (!response.isValid) {
        throw IllegalArgumentException(
          WTi.B("", (cdl.i() xor 0x4e7f).toShort(), (cdl.i() xor 0x10a6).toShort())
        )
      }
      return Envelope(response, value, null)
    }

  }

}
