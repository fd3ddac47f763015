/*
 * An abstract card that, when bound, builds a glucose statistics view model from its view and
 * observes three of that model's live values through separate observer objects. onBindToModel must
 * run before registerObservers, because viewModel is only assigned there. The companion fills one
 * card layout's header, value and unit texts from a FieldSpec and sets its data and no-data
 * visibility.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R

@KeepMarker4
abstract class StatsCardView(
  override val layoutRes: Int,
  context: Context,
) : HelpCard<View>(
  layoutRes,
  context,
) {
  override val titleViewId: Int = R.id.text_view_header

  /**
   * Reading this before onBindToModel has run throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: GlucoseStatsViewModel

  override fun onBindToModel(
    view: View,
    viewModel: GlucoseCardModel,
  ) {
    super.onBindToModel(view, viewModel)

    // The stats model is derived from the bound view, not from the card model
    this.viewModel = createViewModel(view) as GlucoseStatsViewModel
  }

  override fun registerObservers(
    owner: View,
    viewLifecycleOwner: LifecycleOwner,
  ) {
    super.registerObservers(owner, viewLifecycleOwner)

    viewModel.averageGlucose.observe(viewLifecycleOwner,
      AverageGlucoseObserver(this))
    viewModel.standardDeviation.observe(viewLifecycleOwner, LayoutUpdater(this))
    viewModel.gmiOrEa1c.observe(viewLifecycleOwner, ValueCardObserver(this))

    // Called only after all three observers have been attached.
    owner.onUpdateData()
  }

  companion object {
    fun bindStatsViews(
      parentLayout: StatsCardView,
      parentId: Int,
      model: FieldSpec,
    ) {
      val cardLayout = parentLayout.findViewById<ViewGroup>(parentId)

      val header = cardLayout.findViewById<TextView>(R.id.text_view_header)
      header.text = model.label

      val dataLayout = cardLayout.findViewById<ViewGroup>(R.id.data_layout)
      val noDataLayout = cardLayout.findViewById<ViewGroup>(R.id.no_data_layout)

      val dataValue = dataLayout.findViewById<TextView>(R.id.text_view_value)
      dataValue.text = model.value
      val dataUnit = dataLayout.findViewById<TextView>(R.id.text_view_unit)
      dataUnit.text = model.unit

      // index and depth are used directly as visibility codes, so they must hold View visibility
      // constants such as VISIBLE or GONE.
      dataLayout.visibility = model.index
      noDataLayout.visibility = model.depth
    }
  }
}
