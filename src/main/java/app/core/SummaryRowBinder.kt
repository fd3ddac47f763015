/*
 * Binds a FieldSpec to three text views and three container visibilities. It runs as a LiveData
 * Observer through onChanged or through dispatch id 2723. The companion adds an indexed
 * right-to-left fold over a LongArray.
 */
package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer

class SummaryRowBinder<T>(
  val primaryText: TextView,
  val secondaryText: TextView,
  val tertiaryText: TextView,
  val primaryContainer: ViewGroup,
  val secondaryContainer: ViewGroup,
  val tertiaryContainer: ViewGroup
) : Observer<T> {

  // Method ids are reduced modulo the dispatch table size.
  fun dispatch(id: Int, vararg args: Any?): Any? {
    if (id % 3837 == 2723) {
      bindViews(args[0] as FieldSpec)
    }
    return null
  }

  /**
   * Data that is not a FieldSpec fails here with ClassCastException.
   */
  override fun onChanged(data: T) = bindViews(data as FieldSpec)

  private fun bindViews(binding: FieldSpec) {
    primaryText.text = binding.label

    secondaryText.text = binding.value

    tertiaryText.text = binding.unit

    // The first two containers share index as their visibility value, while the third takes depth.
    primaryContainer.visibility = binding.index
    secondaryContainer.visibility = binding.index
    tertiaryContainer.visibility = binding.depth
  }

  companion object {
    // Method ids are reduced modulo the dispatch table size.
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % 3837) {
      2 -> reduceIndexed(args[0] as LongArray, args[1], args[2] as IndexedOperation)
      else -> null
    }

    // Folds from the last index down to the first.
    @JvmStatic
    fun <R> reduceIndexed(arr: LongArray, initial: R, operation: IndexedOperation): R {
      var result = initial
      // If the start index for [4, 7] is 1, the operation receives (1, 7, initial) and then (0, 4,
      // previous result).
      for (index in (ArrayIndices.call(203393, arr) as Int) downTo 0) {
        @Suppress("UNCHECKED_CAST")
        result = operation.dispatch(15861, index, arr[index], result) as R
      }
      return result
    }
  }
}
