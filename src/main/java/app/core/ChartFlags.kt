/*
 * Holds boolean resource ids as static fields visible from Java, and provides a static dispatcher
 * whose only handled case runs a drawing block on a canvas clipped to a rectangle; every other
 * case returns null.
 */
package app.core

import android.graphics.Canvas
import android.graphics.RectF
import com.fendaria.clarity.mobile.R

@Keep2
object ChartFlags {
    /**
     * Each field holds a resource id, not the boolean itself, so it has to be read through
     * Resources to get the flag value.
     */
    @JvmField val LINE_DASHED = R.bool.line_dashed
    @JvmField val HIGH_SHADING_CLOSED = R.bool.high_shading_closed
    @JvmField val BAR_CHART_LINE_DASHED = R.bool.bar_chart_line_dashed
    @JvmField val GLUCOSE_Y_AXIS_TICK_MARK_DASHED = R.bool.glucose_y_axis_tick_mark_dashed
    @JvmField val LOW_SHADING_CLOSED = R.bool.low_shading_closed
    @JvmField val TIMELINE_AXIS_LINE_ENABLED = R.bool.timeline_axis_line_enabled
    @JvmField val PATH_CLOSED = R.bool.path_closed
    @JvmField val ACTION_MENU_ITEM_ALL_CAPS = R.bool.abc_config_actionMenuItemAllCaps
    @JvmField val ALLOW_STACKED_BUTTON_BAR = R.bool.abc_allow_stacked_button_bar
    @JvmField val ACTION_BAR_EMBED_TABS = R.bool.abc_action_bar_embed_tabs
    @JvmField val THRESHOLD_DASHED = R.bool.threshold_dashed
    @JvmField val TIMELINE_AXIS_LINE_DASHED = R.bool.timeline_axis_line_dashed

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                // 在裁剪到给定矩形的画布上执行绘制
                val canvas = args[0] as Canvas
                val rect = args[1] as RectF
                val block = args[2] as Dispatchable16<*, *>
                // save returns the save depth before this call, so restoreToCount later also
                // undoes any saves the block leaves unbalanced.
                val saveCount: Int = canvas.save()
                canvas.clipRect(rect)
                try {
                    block.dispatch(266051, canvas)
                } finally {
                    canvas.restoreToCount(saveCount)
                }
                return null
            }
            else -> return null
        }
    }
}
