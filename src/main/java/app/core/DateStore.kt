/*
 * Holds a context, settings and a PairNotifier wrapped around a formatter built from this store.
 * Incoming dates are passed on to that notifier, and a companion helper turns a triple into a
 * list.
 */
package app.core

import android.content.Context
import java.util.Date

@KeepMarker4
internal class DateStore constructor(@KeepMarker4 val context: Context, @KeepMarker4 val settings: DispatchTarget15) {
    @KeepMarker4
    val dateHolder = PairNotifier(RemainingTimeFormatter(this))
    @KeepMarker4
    companion object { @KeepMarker4 fun create(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 3 -> { val triple = args[0] as ValueTriple<*, *, *>
      // The list keeps the triple's order: first, second, third.
      val enable = ListUtils.of(triple.first, triple.second, triple.third)
      return enable }; else -> {return null} }; }

    }
    @KeepMarker4
    fun dispatch(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 1 -> { val date = args[0] as Date; dateHolder.dispatch(195690, date); return null }; else -> {return null} }; }

}
