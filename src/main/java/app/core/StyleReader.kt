package app.core

import android.content.Context
import android.util.AttributeSet

@KeepMarker4
public object StyleReader {
    @JvmStatic
    public fun obtainAttributes(key: Int, vararg values: Any?): Any? {
        when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
            1 -> {
                val context = values[0] as Context
                val attrs = values[1] as AttributeSet?
                val attrArray = values[2] as IntArray
                val defStyleAttr = values[3] as Int
                val defStyleRes = values[4] as Int
                val handler = values[5] as Dispatchable16<*, *>

                val mask = values[6] as Int
                val defaultMarker = values[7]
                // bits of the mask reset the optional arguments to their defaults
                val adjustedAttrs = if ((mask and 1) != 0) null else attrs
                // For example, mask 5 has bits 1 and 4 set, so attrs becomes null and defStyleAttr
                // becomes 0.
                val adjustedDefStyle = if ((mask and 4) != 0) 0 else defStyleAttr
                val adjustedDefStyleRes = if (IntMask.mask(mask, 8) != 0) 0 else defStyleRes
                val styledAttrs = context.obtainStyledAttributes(adjustedAttrs, attrArray, adjustedDefStyle, adjustedDefStyleRes)
                handler.dispatch(377324, styledAttrs)
                // The handler must finish with the TypedArray before this point, because recycling
                // returns it for reuse.
                styledAttrs.recycle()
                return null
            }

            else -> return null
        }
    }
}
