/*
 * Forwards calls to a BasePresenter target through opcode dispatch. Most branches invoke the
 * target with a fixed code and cast the result. Other branches call the target's equals, hashCode
 * and toString, and the class's own overrides of those methods also go through dispatch. lazyItems
 * wraps one target call in a flow built with Mode3.DEFAULT. The companion reads an optional int
 * from a Parcel and verifies a message.
 */
package app.core

import android.os.Parcel

@Keep2
class RemoteProxy5(
  @JvmField val target: BasePresenter?,
  @JvmField val settings: FragmentHost,
) : ExtendedDispatchable {
  @JvmField
  val lazyItems = FlowFactory.produceFlow<List<*>>(Mode3.DEFAULT) {
    target!!.invoke(326075) as List<*>
  }

  // Picks the handler from the opcode modulo the runtime key.
  private fun dispatch(i: Int, vararg os: Any?): Any? {
    // o stays null until a branch sets it, and unmatched remainders return null directly.
    var o: Any? = null
    when (i % (KeyState.key() xor 0x4f9f5f50)) {
      708 -> {
        val host = os[0] as FragmentHost
        o = target!!.invoke(142677, host) as ExtendedDispatchable?
      }

      830 -> o = target!!.invoke(338486) as Boolean

      1453 -> o = target!!.invoke(346783) as Listener4?

      1705 -> o = target!!.invoke(120652) as BooleanBoxer

      1749 -> {
        o = target!!.equals(os[0])
      }

      2175 -> {
        o = target!!.hashCode()
      }

      3056 -> {
        // This reads the flow-held list instead of calling the target again, unlike the later
        // branch that makes the same target call directly.
        o = lazyItems.value as List<*>?
      }

      3460 -> {
        o = target!!.toString()
      }

      3767 -> o = target!!.invoke(326075) as List<*>

      else -> return null
    }
    return o
  }

  override fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  override fun hashCode(): Int = dispatch(121122) as Int

  override fun equals(other: Any?): Boolean = dispatch(254991, other) as Boolean

  override fun toString(): String = dispatch(321931) as String

  companion object {
    @JvmStatic
    fun staticDispatch(i: Int, vararg os: Any?): Any? {
      var o: Any? = null
      when (i % (KeyState.key() xor 0x4f9f5f50)) {
        2 -> {
          val parcel = os[0] as Parcel?
          val position = os[1] as Int
          val size = ParcelHelper.readPosition(191852, parcel, position) as Int
          // A size of 0 yields null without touching the parcel. Otherwise buildOrThrow is called
          // with the size and 4, an int's byte width, before readInt.
          if (size != 0) {
            ParcelChecks.buildOrThrow(291615, parcel, position, size, 4)
            o = parcel!!.readInt()
          } else {
            o = null
          }
        }

        3 -> {
          val message = os[0] as ExtendedMessageType?
          o = ParcelReader2.verifyParcel(184183, message, os[1] as Call2) as Boolean
        }

        else -> return null
      }
      return o
    }
  }
}
