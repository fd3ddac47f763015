package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.api.models.GlucoseRange

@KeepMarker4
class GlucoseRangeCreator : Parcelable.Creator<GlucoseRange> {
  override fun createFromParcel(parcel: Parcel): GlucoseRange {
    return GlucoseRange(parcel)
  }

  override fun newArray(size: Int): Array<GlucoseRange?> {
    // Every slot is filled with an empty range instead of null.
    return Array<GlucoseRange?>(size) { GlucoseRange() }
  }

  companion object {
    /**
     * Returns the task's holder, or a new holder for the task if it has none.
     *
     * @param task The task to get the holder for.
     * @return The holder associated with the task.
     */
    @JvmStatic
    fun holderFor(task: BaseTask): CardHolder2 {
      val holder: CardHolder2? = task.holder
      return holder ?: CardHolder2(task)
    }
  }
}
