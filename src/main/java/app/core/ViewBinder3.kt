/*
 * Drives drawing on a StyledView6 and remembers the last position set through dispatch. One branch
 * maps a Side to a point on an axis from 0 to 1000. The line and label branches reach that mapping
 * through recursive dispatch. posX is written by the position branch and read by the line branch.
 * Until a position is set, lines start from x 0.
 */
package app.core

@Keep2
open class ViewBinder3(@Keep2 var view: StyledView6) : DispatchSink {
    var posX: Float = 0.0f
    var posY: Float = 0.0f

    override fun clear() {
        dispatch(189553)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Position along the axis for the given side
                return when (os[0] as Side) {
                    // For example, END and BOTTOM give 1000.0f, the far end, and CENTER gives
                    // 500.0f, halfway along. Any other Side throws ParcelException.
                    Side.START, Side.TOP -> 0.0f
                    Side.END, Side.BOTTOM -> 1000.0f
                    Side.CENTER -> 500.0f
                    else -> throw ParcelException()
                }
            }
            206 -> view.dispatch(368558, os[0] as Dispatchable129)
            303 -> view.invalidate()
            427 -> {
                val floatValue = os[0] as Float
                val floatValue2 = os[1] as Float
                // Kept so that the line branch can start from the last x coordinate.
                this.posX = floatValue
                this.posY = floatValue2
                view.dispatch(192277, floatValue, floatValue2)
            }
            1271 -> {
                val side = os[0] as Side?
                val style = os[1] as DrawStyle?
                if (view.model.isEnabled) {
                    val floatValue3 = dispatch(234059, side ?: (view.model.dispatch(49882) as MetricReading).label) as Float
                    // The mapped coordinate is passed as both y values, paired with posX and with
                    // 1000.0f.
                    view.dispatch(35281, this.posX, floatValue3, 1000.0f, floatValue3, style ?: view.model.style, null, 0, false)
                }
            }
            1540 -> view.clear()
            2380 -> {
                val reminderRecord = os[0] as ReminderRecord
                val indexedValues = os[1] as IndexedValues?
                val floatValue4 = dispatch(234059, (view.model.dispatch(161155) as MetricReading).label) as Float
                // Text alignment for the label
                val alignment = when ((view.model.dispatch(107437) as MetricReading).label) {
                    Side.START, Side.TOP -> Matrix2.START
                    Side.END, Side.BOTTOM -> Matrix2.END
                    Side.CENTER -> Matrix2.CENTER
                    else -> throw ParcelException()
                }
                // Rotation angle for the marker
                val angle = when ((view.model.dispatch(195688) as MetricReading).label) {
                    // CENTER shares the 90-degree angle with START and TOP, while END and BOTTOM
                    // use 270.
                    Side.START, Side.TOP, Side.CENTER -> 90.0f
                    Side.END, Side.BOTTOM -> 270.0f
                    else -> throw ParcelException()
                }
                val styledView = view
                val label = reminderRecord.label
                val weight = reminderRecord.weight
                // A null indexedValues or state falls back to the model's text style.
                val textStyle = indexedValues?.state ?: view.model.textStyle
                styledView.dispatch(135610, label, weight, floatValue4, textStyle, null, 0, Shader2.DEFAULT, alignment, false)
                val markerView = view
                val weight2 = reminderRecord.weight
                val note = reminderRecord.note
                // A null note on the record falls back to the model's alpha.
                val alpha = note ?: view.model.alpha
                val listener = indexedValues?.listener ?: view.model.fallbackStyle
                markerView.dispatch(184070, weight2, floatValue4, alpha, angle, listener, null, 0, false)
            }
            else -> return null
        }
        // Branches that only forward to the view reach here and return null.
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val provider = os[0] as IntProvider
                    return provider.dispatch(218729) as Int
                }
            }
            return null
        }
    }
}
