/*
 * Exposes four integer resource ids as static fields and a static array-copy helper selected by
 * key remainder 2.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object IntegerResources2 {

    @JvmField
    val cancelButtonAlpha: Int = R.integer.cancel_button_image_alpha
    @JvmField
    val statusBarMaxNum: Int = R.integer.status_bar_notification_info_maxnum
    @JvmField
    val shortDuration: Int = R.integer.abc_config_activityShortDur
    @JvmField
    val defaultDuration: Int = R.integer.abc_config_activityDefaultDur

    @JvmStatic
    fun copyArray(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
            2 -> {
                val source = args[0] as Array<Any?>
                val target = args[1] as Array<Any?>
                val targetStart = args[2] as Int
                val sourceStart = args[3] as Int
                val sourceEnd = args[4] as Int
                // Arguments are source, target, target start, source start, source end, and end
                // minus start items are copied: start 2 and end 5 copies three items into target
                // from targetStart. A negative length or an out-of-range index makes
                // System.arraycopy throw.
                System.arraycopy(source, sourceStart, target, targetStart, sourceEnd - sourceStart)
                target
            }
            else -> null
        }
    }
}
