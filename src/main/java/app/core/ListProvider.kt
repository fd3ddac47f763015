/*
 * Acts as a one-argument function from ComponentAccessor to a collection of values by delegating
 * to BasePresenter.toList with the source's host and a false flag. Instance dispatch codes are
 * reduced modulo a seed-derived divisor before routing, and unknown codes go to LambdaBase. The
 * companion reads a size-prefixed binder from a Parcel and forwards match checks to Matchers.
 */
package app.core

import android.os.Parcel

@Keep2
class ListProvider(
  @JvmField val source: ListResolver2
) : LambdaBase<Collection<AbstractValue>>(1),
  Dispatchable16<ComponentAccessor, Collection<AbstractValue>> {

  override fun dispatch(i: Int, vararg os: Any?): Any? {
    return dispatchLocal(i % (0x4f9f5f50 xor DispatchSeed.value()), *os)
  }

  @Suppress("UNCHECKED_CAST")
  private fun dispatchLocal(i: Int, vararg os: Any?): Any? {
    return when (i) {
      1298 -> {
        val componentAccessor = os[0] as ComponentAccessor
        BasePresenter.toList(
          322319,
          source.host,
          componentAccessor,
          false
        ) as Collection<AbstractValue>
      }
      else -> super<LambdaBase>.dispatch(i, *os)
    }
  }

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          // Reads a binder stored behind a size header and skips past its payload.
          val parcel = os[0] as Parcel
          val size = ParcelReader.dispatchStatic(191852, parcel, os[1] as Int) as Int
          // The position is captured after the size header is read, so the skip below is measured
          // from the start of the payload.
          val dataPosition = parcel.dataPosition()
          if (size == 0) {
            // A size of zero means no binder was written, and nothing beyond the header is
            // consumed.
            null
          } else {
            val binder = parcel.readStrongBinder()
            // Jumping to start + size skips any bytes the binder read left behind; if the payload
            // starts at 100 with size 24, the next read begins at 124.
            parcel.setDataPosition(dataPosition + size)
            binder
          }
        }

        3 -> {
          val target = os[0] as MatchTarget
          val query = os[1] as MatchQuery
          Matchers.dispatchStatic(149646, target, query) as Boolean
        }

        else -> null
      }
    }
  }
}
