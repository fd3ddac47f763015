/*
 * Holds notification drawable resource ids as static fields, plus a static dispatcher with two
 * branches. One branch drains a pollable source into an insertion-ordered map through a mapper.
 * The other tests a short against an IntCondition. In the draining branch, the source is closed
 * whether the loop finishes or throws.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
class NotificationIcons4 private constructor() {
    companion object {
        @JvmStatic
        fun dispatchStatic(a: Int, vararg os: Any?): Any? {
            // Any remainder other than 3 or 2 returns null.
            return when (a % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val source = os[0] as PollableQueue<*>
                    val mapper = os[1] as Dispatchable16<*, *>
                    val options = os[2] as ReadOptions
                    // LinkedHashMap keeps first-insertion order. A later entry with an equal key
                    // replaces the value but keeps the key's original position.
                    val map = LinkedHashMap<Any?, Any?>()
                    var failure: Throwable? = null
                    try {
                        val cursor = source.dispatch(331769) as Cursor
                        // Reading stops when the cursor answers false for the given options. Each
                        // step maps the cursor's next item to a KeyValue through the mapper.
                        while (cursor.dispatch(16209, options) as Boolean) {
                            val entry = mapper.dispatch(12809, cursor.next()) as KeyValue
                            map[entry.key] = entry.value
                        }
                    } catch (e: Throwable) {
                        // The throwable is recorded before rethrowing so that Closer2 receives the
                        // failure while the original exception still propagates.
                        failure = e
                        throw e
                    } finally {
                        Closer2.closeFinally(source, failure)
                    }
                    map
                }
                2 -> {
                    val condition = os[0] as IntCondition
                    val shortValue = os[1] as Short
                    // The short is widened to Int before the check, so negative shorts arrive as
                    // negative ints; for example, -1 stays -1.
                    condition.dispatch(224724, shortValue.toInt()) as Boolean
                }
                else -> null
            }
        }

        @JvmField
        val bg: Int = R.drawable.notification_bg
        @JvmField
        val normalBg: Int = R.drawable.notification_bg_normal
        @JvmField
        val iconBackground: Int = R.drawable.notification_icon_background
        @JvmField
        val lowBg: Int = R.drawable.notification_bg_low
        @JvmField
        val normalPressedBg: Int = R.drawable.notification_bg_normal_pressed
        @JvmField
        val lowNormalBg: Int = R.drawable.notification_bg_low_normal
        @JvmField
        val lowPressedBg: Int = R.drawable.notification_bg_low_pressed
        @JvmField
        val actionBackground: Int = R.drawable.notification_action_background
        @JvmField
        val panelIconBg: Int = R.drawable.notify_panel_notification_icon_bg
        @JvmField
        val tileBg: Int = R.drawable.notification_tile_bg
        @JvmField
        val templateIconBg: Int = R.drawable.notification_template_icon_bg
        @JvmField
        val templateIconLowBg: Int = R.drawable.notification_template_icon_low_bg
    }
}
