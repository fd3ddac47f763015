/*
 * Holds Android layout resource ids for notification templates, read from the app's R class when
 * the object is first initialized. @JvmField exposes them to Java callers as plain static fields.
 * takeWhileMatches collects the leading elements of an Iterable while a Dispatchable16 test
 * accepts them, but only when the reduced code is 2; otherwise it returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationLayoutIds2 {
    @JvmField
    val mediaLayout: Int
    @JvmField
    val mediaCustomLayout: Int
    @JvmField
    val actionLayout: Int
    @JvmField
    val actionTombstoneLayout: Int
    @JvmField
    val mediaActionLayout: Int
    @JvmField
    val iconGroupLayout: Int
    @JvmField
    val mediaCancelActionLayout: Int
    @JvmField
    val bigMediaLayout: Int
    @JvmField
    val bigMediaCustomLayout: Int
    @JvmField
    val bigMediaNarrowLayout: Int
    @JvmField
    val bigMediaNarrowCustomLayout: Int
    @JvmField
    val customBigLayout: Int
    @JvmField
    val linesMediaLayout: Int
    @JvmField
    val partTimeLayout: Int
    @JvmField
    val partChronometerLayout: Int

    /**
     * Every field is a val assigned only here, so each must get its value in this block. They read
     * distinct R constants, so the order of the assignments has no effect.
     */
    init {
        mediaLayout = R.layout.notification_template_media
        mediaCustomLayout = R.layout.notification_template_media_custom
        actionLayout = R.layout.notification_action
        actionTombstoneLayout = R.layout.notification_action_tombstone
        mediaActionLayout = R.layout.notification_media_action
        iconGroupLayout = R.layout.notification_template_icon_group
        mediaCancelActionLayout = R.layout.notification_media_cancel_action
        bigMediaLayout = R.layout.notification_template_big_media
        bigMediaCustomLayout = R.layout.notification_template_big_media_custom
        bigMediaNarrowLayout = R.layout.notification_template_big_media_narrow
        bigMediaNarrowCustomLayout = R.layout.notification_template_big_media_narrow_custom
        customBigLayout = R.layout.notification_template_custom_big
        linesMediaLayout = R.layout.notification_template_lines_media
        partTimeLayout = R.layout.notification_template_part_time
        partChronometerLayout = R.layout.notification_template_part_chronometer
    }

    @JvmStatic
    fun takeWhileMatches(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor CodeMask.value())) {
            2 -> {
                val source = args[0] as Iterable<*>
                val testFn = args[1] as Dispatchable16<Any?, Any?>
                // Stops at the first element the test rejects, so later passing elements are not
                // kept. For example, [1, 2, 5, 3] with a test for values under 4 gives [1, 2]. An
                // empty source gives an empty list, and the test must return a non-null Boolean or
                // the cast throws.
                val out = ArrayList<Any?>()
                for (element in source) {
                    if (!(testFn.dispatch(166289, element) as Boolean)) {
                        break
                    }
                    out.add(element)
                }
                return out
            }
            else -> return null
        }
    }
}
