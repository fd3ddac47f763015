package app.core

import android.graphics.drawable.Drawable

class DrawableState private constructor() : Drawable.ConstantState() {
  // The checker is not used; this only delegates to the private constructor.
  constructor(checker: LongRangeChecker?) : this()

  override fun getChangingConfigurations(): Int {
    return 0
  }

  override fun newDrawable(): Drawable {
    return EmptyDrawable.getInstance()
  }

  companion object {
    @JvmStatic
    fun boxShorts(ss: ShortArray): Any {
      val boxed = ss.toTypedArray()
      BoxedArrays.arrange(boxed)
      return ArrayViews.wrap(boxed)
    }
  }
}
