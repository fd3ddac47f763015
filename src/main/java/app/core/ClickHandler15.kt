package app.core

import android.view.View

@KeepMarker4
public class ClickHandler15(
    @JvmField
    public val owner: SharingCodeCard
) : View.OnClickListener {
    companion object {
        @JvmStatic
        public fun mapDoubles(key: Int, vararg values: Any?): Any? {
            return when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
                2 -> {
                    val input = values[0] as DoubleArray
                    val mapper = values[1] as Dispatchable16<Any?, Any?>
                    // associateBy keeps the last element for each key, so an earlier double that
                    // maps to the same key is dropped.
                    input.associateBy {
                        mapper.dispatch(147104, it)
                    }
                }

                else -> null
            }
        }
    }

    fun dispatch(key: Int, vararg values: Any?): Any? {
        return handleClick(key, *values)
    }

    override fun onClick(v: View) {
        // The click code goes through the same reduction as dispatch, and only a remainder of 2731
        // reaches the view-model call.
        handleClick(321202, v)
    }

    private fun handleClick(key: Int, vararg values: Any?): Any? {
        when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
            2731 -> {
                val view = values[0] as View?
                val count = 3
                val viewModel = SharingCodeCard.accessViewModel(103607, owner) as ConfirmCardViewModel
                viewModel.dispatch(207205, count)
                return null
            }

            else -> return null
        }
    }
}
