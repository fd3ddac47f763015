package app.core

import android.graphics.PointF
import com.fendaria.clarity.mobile.R

class DailyHeaderCard(
  val model: ViewHost
) : BaseCollectionHolder(R.id.card_id_notifications_daily_header_card) {

  // Method ids are reduced modulo the dispatch table size; other ids go to the base class.
  override fun dispatch(id: Int, vararg args: Any?): Any? {
    val index = id % 3837
    return when (index) {
      1 -> model
      2 -> {
        updateHeader()
        null
      }
      else -> super.dispatch(index, *args)
    }
  }

  override fun updateHeader() {
    val context = model.viewContext
    val resources = context.resources
    val title = resources.getString(R.string.profile_notifications_dailyHeader)
    val subtitle = resources.getString(R.string.profile_notifications_dailySubHeader)

    // Post value to the items LiveData
    items.postValue(HeaderText(title, subtitle))
  }

  companion object {
    // Method ids are reduced modulo the dispatch table size.
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % 3837) {
      5 -> updateHeaderOffset(args[0] as PointF, args[1] as Float)
      else -> null
    }

    @JvmStatic
    fun updateHeaderOffset(point: PointF, scale: Float): PointF {
      val adjustedPoint = PointF(point.x, point.y)
      return adjustedPoint.apply { offset(scale, scale) }
    }
  }
}
