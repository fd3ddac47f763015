/*
 * Links a nullable callback and a uid to a binder connection and routes numeric operation codes to
 * its handlers. handleBinder checks the callback, stores the connection info on it and dispatches
 * again with the info's extras. disconnect forwards the event, binder, bundle and uid to the
 * callback and then clears it, so handlers called later see a null callback. The companion groups
 * an int array into a map the caller supplies.
 */
package app.core

import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.common.util.VisibleForTesting

@KeepMarker4
@VisibleForTesting
class BinderConnection(
  @JvmField var callback: ServiceClient6<Any?>?,
  @JvmField val uid: Int
) : ConnectionBase() {
  // The callback is ignored; only its diagnostics are built.
  fun reportError(responseCode: Int, description: Bundle?) {
    Exception()
    LabelCipher.reveal("", (DispatchKey.value() xor 0x403f).toShort())
    NoteCipher.reveal("", (KeySalt.value() xor 0x17b3).toShort())
  }


  fun handleBinder(responseCode: Int, binder: IBinder?, info: ParcelableBundle) {
    val key = ShortKey.of(KeySalt.value(), 28765).toShort().toInt()
    val encoded = ""
    // The array is sized by UTF-16 length, and a string never has more code points than chars, so
    // n stays in bounds and only the first n slots form the text.
    val chars = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var n = 0
    while (reader.hasNext()) {
      val cp = reader.next()
      val codec = GlyphCodec.of(cp)
      // Each code point is lowered by MixOps.mix(key, n), which takes the position n, so the same
      // input character can map differently at different positions.
      chars[n] = codec.encode(codec.decode(cp) - MixOps.mix(key, n))
      n++
    }
    TimedRecord3.requireNonNull(345336, callback, String(chars, 0, n))
    AttrIds12.requireNonNull(38372, info)
    // The info is stored on the callback before the extras are dispatched.
    callback!!.connectionInfoHolder = info
    // This goes back through this class's dispatch, so 236957 is reduced by the same modulus
    // before a case is chosen.
    dispatch(236957, responseCode, binder, info.extras)
  }

  fun disconnect(responseCode: Int, binder: IBinder?, bundle: Bundle?) {
    TimedRecord3.requireNonNull(345336, callback,
      TextCipher.reveal("", ShortKey.of(DispatchKey.value(), 8486).toShort()))
    // A local copy is needed because the mutable nullable property can't be smart-cast, and it
    // keeps the reference for the call below.
    val callback: ServiceClient6<*> = callback!!
    callback.dispatch(353023, responseCode,
      binder, bundle, uid)
    // The field is cleared only after the callback's dispatch returns, so if that call throws the
    // callback stays set.
    this.callback = null
  }

  // Routes an operation code to its handler.
  override fun dispatch(i: Int, vararg os: Any?): Any? {
    // The code is reduced modulo a value derived from DispatchKey. The remainder picks the case,
    // and unmatched remainders go to super already reduced, not as the original code.
    val i1 = i % (0x4f9f5f50 xor DispatchKey.value())
    when (i1) {
      939 -> handleBinder(os[0] as Int, os[1] as IBinder?, os[2] as ParcelableBundle)
      2900 -> disconnect(os[0] as Int, os[1] as IBinder?, os[2] as Bundle?)
      3703 -> reportError(os[0] as Int, os[1] as Bundle?)
      else -> return super.dispatch(i1, *os)
    }
    return null
  }


  public companion object {

    @JvmStatic
    public fun groupByKey(
      ints: IntArray,
      map: MutableMap<Any?, MutableList<Any?>>,
      keyFn: Dispatchable16<*, *>,
      valueFn: Dispatchable16<*, *>
    ): Map<Any?, List<Any?>> {
      val size = ints.size

      for (index in 0 until size) {
         val element = ints[index]
         // Elements with the same key share one list in array order: if keyFn maps 1 and 3 to key
         // k, k's list holds the value for 1 and then the value for 3.
         val key = keyFn.dispatch(58853, element)
         val list = map.getOrPut(key) { ArrayList() }
         list.add(valueFn.dispatch(266051, element))
      }

      // The same map object is returned after being changed in place. Lists already in it are
      // appended to, and an empty array leaves it untouched.
      return map
    }

    // Routes an operation code to its static handler.
    @JvmStatic
    public fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        4 -> groupByKey(
          os[0] as IntArray,
          os[1] as MutableMap<Any?, MutableList<Any?>>,
          os[2] as Dispatchable16<*, *>,
          os[3] as Dispatchable16<*, *>
        )
        else -> null
      }
    }
  }
}
