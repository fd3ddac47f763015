/*
 * Wires eight report group layouts to click and checkbox listeners and to observers of the view
 * model's observable fields, then hooks up the view-reports button. The groups sit in one map
 * keyed by view id, which every listener and observer shares. onBindToModel must run before
 * registerObservers, because registration reads the view model set during binding.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard
import com.fendaria.clarity.mobile.mvvm.tabs.reports.SelectReportsVm

@Keep
class SelectReportsCard(@Keep context: Context) : BasicCard<Card>(R.layout.card_select_reports, context) {
    companion object {
        @Keep
        const val CARD_TAG = ""
    }

    /**
     * Assigned in onBindToModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SelectReportsVm

    @Keep
    override val cardId = CARD_TAG

    override fun onBindToModel(@Keep card: Card, @Keep viewModel: BaseViewModel) {
        super.onBindToModel(card, viewModel)
        // The card itself, not the viewModel parameter, is cast, so a card that is not a
        // SelectReportsVm throws ClassCastException.
        this.viewModel = card as SelectReportsVm
    }

    override fun registerObservers(@Keep card: Card, @Keep owner: LifecycleOwner) {
        super.registerObservers(card, owner)
        // LinkedHashMap keeps insertion order, so any pass over the map visits the groups in the
        // order added below.
        val map = LinkedHashMap<Int, ViewGroup>()
        map[R.id.layout_overview] = findViewById<ViewGroup>(R.id.layout_overview)
        map[R.id.layout_patterns] = findViewById<ViewGroup>(R.id.layout_patterns)
        map[R.id.layout_overlay] = findViewById<ViewGroup>(R.id.layout_overlay)
        map[R.id.layout_daily] = findViewById<ViewGroup>(R.id.layout_daily)
        map[R.id.layout_compare] = findViewById<ViewGroup>(R.id.layout_compare)
        map[R.id.layout_daily_statistics] = findViewById<ViewGroup>(R.id.layout_daily_statistics)
        map[R.id.layout_hourly_statistics] = findViewById<ViewGroup>(R.id.layout_hourly_statistics)
        map[R.id.layout_agp] = findViewById<ViewGroup>(R.id.layout_agp)
        // Each group's click listener carries that group's own id, while its check_box_select
        // listener gets the whole map.
        for ((id, view) in map) {
            view.setOnClickListener(ReportGroupClickListener(this, id))
            view.findViewById<CheckBox>(R.id.check_box_select)
                .setOnCheckedChangeListener(ReportCheckListener(this, map))
        }

        viewModel.toggleRadio.observe(owner, SelectionObserver(map))
        viewModel.mapHeaderText.observe(owner, HeaderTextObserver(map))
        viewModel.selectedIdsEvent.observe(owner, SelectionObserver2(map))

        val viewReport = findViewById<Button>(R.id.button_view_reports)
        viewReport.setOnClickListener(ReportsClickListener(this, map))

        viewModel.viewReportsText.observe(owner, ButtonTextObserver2(viewReport))
        viewModel.enableViewReports.observe(owner, ButtonEnabledObserver(viewReport))

        // Runs last, after every observer is registered.
        viewModel.initData()
    }
}
