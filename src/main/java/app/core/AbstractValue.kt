/*
 * Sealed value base whose equals and hashCode both route through dispatchValue. The hash is
 * memoized in cachedHash. Equality compares a boolean flag and a SealedBase2 payload, each
 * obtained from both sides through dispatch.
 */
package app.core

@KeepMarker4
sealed class AbstractValue : Dispatchable3, Call2 {
  @JvmField
  var cachedHash: Int = 0

  final override fun equals(@KeepMarker4 other: Any?): Boolean = dispatchValue(
      350916,
      other
  ) as Boolean

  final override fun hashCode(): Int = dispatchValue(347505) as Int

  override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchValue(code, *args)

  // Operation codes are reduced by the runtime seed before they are matched.
  private fun dispatchValue(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
    21 -> {
      // When KindDispatch.isNtpCapable returns true, the identity hash from Any is used. Otherwise
      // the hash mixes the descriptor hash, the item list hash and a flag bit.
      if (KindDispatch.isNtpCapable(
              353007,
              this
          ) as Boolean
      ) {
        super.hashCode()
      } else {
        val headHash = (dispatch(218711) as ValueDescriptor).hashCode() * 31
        val itemsHash = (dispatch(241732) as List<*>).hashCode()
        // (a and b) + (a or b) equals a + b in two's complement, so this is (headHash + itemsHash)
        // * 31, wrapping on overflow. With headHash 62 and itemsHash 5 it gives 67 * 31 = 2077.
        // That product is passed to IntMath.add with 1 if the flag is set, else 0.
        IntMath.add(
            ((headHash and itemsHash) + (headHash or itemsHash)) * 31,
            if (dispatch(88255) as Boolean) 1 else 0
        )
      }
    }

    // The hash is computed once and cached; zero means not yet computed.
    2175 -> {
      // A computed hash of 0 cannot be told apart from the unset state, so it is recomputed on
      // every call.
      var hash = cachedHash
      if (hash == 0) {
        hash = dispatchValue(283959) as Int
        cachedHash = hash
      }
      hash
    }

    1749 -> {
      val other = args[0]
      when {
        // Identity returns true at once, and any non-AbstractValue, including null, is unequal.
        // Otherwise both flags must match before ElementEquality compares the two payloads.
        this === other -> true
        other !is AbstractValue -> false
        (dispatch(80581) as Boolean) == (other.dispatch(303127) as Boolean) -> ElementEquality.dispatch(
            237895,
            OpDispatcher,
            dispatch(107442) as SealedBase2,
            other.dispatch(368358) as SealedBase2
        ) as Boolean

        else -> false
      }
    }

    else -> null
  }
}
