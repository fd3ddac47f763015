/*
 * Decides whether an account passes the filter held in reference, and offers static helpers that
 * forward a message operation or read an optional float from a Parcel. Every branch is chosen by
 * the key modulo a run-time value, so callers must pass a key that lands on the wanted case.
 */
package app.core

import android.os.Parcel

@KeepMarker4
class ParcelPredicate(filter: AccountSet) : Callback {
  @JvmField val reference: AccountSet
  init {
    reference = filter
  }

  private fun handle(i: Int, vararg os: Any?): Any? {
    return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
      1298 -> {
        val account: Entity = os[0] as Account
        val extras = Rules.dispatch(211043, account.dispatch(34213) as AccountStatus) as Boolean
        // A true result from the status rule rejects the account outright, before the filter is
        // consulted.
        if (extras) {
          return false
        }
        // Otherwise the verdict is whatever the rule returns for the account against reference.
        val allowed = Rules.dispatch(234066, account, reference) as Boolean
        allowed
      }
      else -> null
    }
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? {
    return handle(i, *os)
  }
  
  companion object {
    @JvmStatic
    public fun parcelOp(i: Int, vararg os: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          val message = os[0] as ExtendedMessageType?
          val argument = os[1] as MessageArgument
          val flags = os[2] as Int
          MessageOps.dispatch(314636, message, argument, flags) as MessageResult
        }
        3 -> {
          val parcel = os[0] as Parcel
          val id = os[1] as Int
          val size: Int = ParcelLists.dispatchStatic(191852, parcel, id) as Int
          // A size of 0 yields null without reading anything from the parcel.
          if (size == 0) {
            null
          } else {
            ParcelChecks.dispatch(291615, parcel, id, size, 4)
            parcel.readFloat()
          }
        }
        else -> null
      }
    }
  }
}
