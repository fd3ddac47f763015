/*
 * Observes LiveData-style values and passes each one to StatsCardView for the standard-deviation
 * layout, and also offers a static helper for the union of two rectangles.
 */
package app.core

import android.graphics.Rect
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

@KeepMarker4
class LayoutUpdater<T>(val rad: StatsCardView) : Observer<T> {
   override fun onChanged(value: T) {
      this.dispatch(90974, value)
   }

   fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
         2723 -> {
            // The value is cast to FieldSpec, so any other type throws ClassCastException.
            StatsCardView.dispatchStatic(42222, this.rad,
               R.id.standard_deviation_layout,
               (args[0] as FieldSpec)
            )
            return null
         }
      }
      return null
   }

   companion object {
      @JvmStatic
      fun dispatchStatic(id: Int, vararg args: Any?): Any? {
         when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
            2 -> {
               // union of both rectangles in a new instance
               return Rect(
                  args[0] as Rect
               ).apply {
                  union(args[1] as Rect)
               }
            }
         }
         return null
      }
   }
}
