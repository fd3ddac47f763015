/*
 * A paired state built from two values taken from an envelope, holding an item list. Its dispatch
 * answers fixed codes with itself, false, the secondary value or the items. Code 14 builds a new
 * presenter with a replacement item list and an envelope resolved from this presenter's own value.
 */
package app.core

class ReceiverPresenter(
  envelope: Envelope<Any?>,
  @Keep2
  val items: ItemList7,
) : PairedState(
  envelope.dispatch(280123) as Value2,
  envelope.dispatch(180362) as Value2,
),
  ConfigSource {
  override fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? {
    val code = i % (0x4f9f5f50 xor KeyState.key())
    return when (code) {
      4 -> false
      5 -> this
      7 -> this
      8 -> this
      9 -> dispatch(11525, args[0] as ItemList7) as ReceiverPresenter
      10 -> secondary
      3695 -> items
      14 -> {
        val newItems = args[0] as ItemList7
        // This presenter stays unchanged; the result is a new instance.
        ReceiverPresenter(
          FontAttrIds.resolveValue(191853, dispatch(218719) as Value2) as Envelope<*>,
          newItems,
        )
      }

      13 -> {
        val config = args[0] as ConfigBase
        val handler = args[1] as DispatchHandler3
        ClearFieldTask.decode(
          "",
          ViewStyle.mix(KeyState.key(), 14285).toShort(),
          (KeyState.key() xor 0x5c63).toShort(),
        )
      }

      else -> super.dispatch(code, *args)
    }
  }
}
