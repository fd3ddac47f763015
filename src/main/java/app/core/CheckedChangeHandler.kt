/*
 * Pushes a compound button's checked state into the loading data of the card view model taken from
 * the held card, through either the listener callback or dispatch code 2724. A static helper sums
 * a short array.
 */
package app.core

import android.widget.CompoundButton

@Keep2
class CheckedChangeHandler(
  val viewModelHolder: SharingCodeConfirmCard,
) : CompoundButton.OnCheckedChangeListener {
  fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? =
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      // This mirrors onCheckedChanged and takes the flag from the second argument; postValue may
      // be called from any thread, and observers may see only the latest of quick posts.
      2724 -> {
        val agree = args[1] as Boolean
        (SharingCodeConfirmCard.invokeStatic(61400, viewModelHolder) as CardViewModel).loadingData.postValue(agree)
        null
      }

      else -> null
    }

  override fun onCheckedChanged(
    compoundButton: CompoundButton,
    agree: Boolean,
  ) {
    (SharingCodeConfirmCard.invokeStatic(61400, viewModelHolder) as CardViewModel).loadingData.postValue(agree)
  }

  companion object {
    @JvmStatic
    fun sumShorts(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val shorts = args[0] as ShortArray
          var sum = 0
          for (index in shorts.indices) {
            // The sum is an Int, so shorts [30000, 30000] give 60000 without Short overflow.
            sum = ArithmeticKt.add(sum, shorts[index].toInt())
          }
          sum
        }
        else -> null
      }
  }
}
