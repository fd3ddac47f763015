/*
 * Custom LinearLayout that inflates an insulin summary layout and, once inflation finishes, fills
 * two child lists from the segments of a lazily resolved donut view. Every constructor chains to
 * the four-argument form, which gets the inflater service by a decoded name and inflates the
 * layout into this view. bindLegend then empties both lists and adds one legend row and one bold
 * percentage TextView per segment, in segment order, so the two lists line up.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fendaria.clarity.mobile.R
import java.text.NumberFormat

@KeepMarker4
class InsulinSummaryView : LinearLayout {
    /**
     * Each Lazy runs its provider on first .value access, which happens in bindLegend.
     */
    @JvmField
    val summaryModel: Lazy<InsulinDonutView?> = annotationDesc(InsulinPieChartBinder(this))

    @JvmField
    val legendLayout: Lazy<LinearLayout?> = annotationDesc(PercentLayoutProvider(this))

    @JvmField
    val percentLayout: Lazy<LinearLayout?> = annotationDesc(InsulinSummaryLayout(this))

    @KeepMarker4
    constructor(context: Context) : this(context, null, 0, 0)

    @KeepMarker4
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    @KeepMarker4
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : this(context, attrs, defStyle, 0)

    @KeepMarker4
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        // The cast throws if the decoded name does not yield a LayoutInflater; inflating with root
        // this attaches the layout as children.
        val systemService =
            context.getSystemService(
                ServiceNameCipher.decode("", KeyFolder.fold(MaskKey.value(), 18881).toShort(), (MaskKey.value() xor 0x2653).toShort()),
            )
        (systemService as LayoutInflater).inflate(R.layout.insulin_summary_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The framework calls this after the XML children are added, so the lazy lookups can find
        // inflated views.
        bindLegend()
    }

    private fun bindLegend() {
        // Decode the name of the inflater service.
        val serviceKey = (MaskKey.value() xor 0x6120).toShort()
        val maskSeed = MaskKey.value()
        // Equals maskSeed xor 0x6b1b, since (a or b) and (not a or not b) is exclusive or.
        val serviceMask = ((maskSeed or 0x6b1b) and (maskSeed.inv() or 0x6b1b.inv())).toShort()
        val serviceCodes = IntArray("".length)
        val serviceCursor = CodePointCursor("")
        var serviceLength = 0
        while (serviceCursor.hasNext()) {
            val codePoint = serviceCursor.next()
            val glyph = GlyphShift.of(codePoint)
            // Each code point is shifted by serviceKey plus its position minus serviceMask, then
            // re-encoded.
            serviceCodes[serviceLength] = glyph.encode(glyph.decode(codePoint) + serviceKey + serviceLength - serviceMask)
            serviceLength++
        }

        // Retrieve layout inflater.
        val inflater: LayoutInflater = context.getSystemService(String(serviceCodes, 0, serviceLength)) as LayoutInflater

        // Clear the percent and legend layouts before adding in the items.
        val percentLayout: LinearLayout = percentLayout.value as LinearLayout
        val legendLayout: LinearLayout = legendLayout.value as LinearLayout
        // Clearing first means a repeat call rebuilds the rows instead of appending duplicates.
        percentLayout.removeAllViews()
        legendLayout.removeAllViews()

        // Iterate through the segments and add the layout to this view.
        val donutView: InsulinDonutView = summaryModel.value!!
        for (segment in donutView.segments) {
            // Inflate an item in the separate layouts (legend & percent).
            val legendItemLayout =
                inflater.inflate(
                    R.layout.insulin_summary_legend_line,
                    legendLayout,
                    false,
                )

            val legendColor = legendItemLayout.findViewById<View>(R.id.insulin_legend_color) as View
            // segment.count is used directly as the ARGB background color.
            legendColor.setBackgroundColor(segment.count)
            val legendName = legendItemLayout.findViewById<View>(R.id.insulin_legend_name) as TextView
            legendName.setText(segment.label)
            // An explicit add is needed because the row was inflated with attachToRoot false,
            // which only borrows legendLayout's layout params.
            legendLayout.addView(legendItemLayout)

            // Create a TextView with the percentage for the item added.
            val percentItemLayout = TextView(context)
            percentItemLayout.setTextSize(16f)
            percentItemLayout.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            percentItemLayout.setTextColor(percentItemLayout.getContext().getColor(R.color.colorTextDarkest))

            // Format the percent value.
            val formatter: NumberFormat = NumberFormat.getPercentInstance()
            // amount is treated as a percentage: 25 becomes 0.25, which the locale percent format
            // shows as 25% in English locales.
            percentItemLayout.setText(formatter.format(segment.amount / 100.0))
            percentLayout.addView(percentItemLayout)
        }
    }
}
