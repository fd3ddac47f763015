/*
 * Holds notification layout view IDs as compile-time constants. Also offers transformIds, which
 * takes an IntArray as its first vararg argument. It returns that array unchanged when a check
 * passes, and otherwise returns a processed copy.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationViewIds {
    const val A: Int = R.id.notification_main_column_container

    const val B: Int = R.id.notification_main_column

    const val E: Int = R.id.text

    const val F: Int = R.id.blocking

    const val G: Int = R.id.right_icon

    const val I: Int = R.id.text2

    const val K: Int = R.id.normal

    const val L: Int = R.id.line3

    const val O: Int = R.id.async

    const val P: Int = R.id.action_text

    const val Q: Int = R.id.actions

    const val T: Int = R.id.chronometer

    const val W: Int = R.id.notification_background

    const val a: Int = R.id.info

    const val b: Int = R.id.forever

    const val d: Int = R.id.tag_transition_group

    const val e: Int = R.id.title

    const val h: Int = R.id.line1

    const val i: Int = R.id.action_image

    const val k: Int = R.id.action_divider

    const val l: Int = R.id.action_container

    const val n: Int = R.id.time

    const val o: Int = R.id.right_side

    const val q: Int = R.id.italic

    const val s: Int = R.id.tag_unhandled_key_event_manager

    const val v: Int = R.id.icon

    const val w: Int = R.id.icon_group

    const val z: Int = R.id.tag_unhandled_key_listeners

    /**
     * Returns the array unchanged when the check passes, otherwise a transformed copy
     * that is further processed in place when it holds more than one element.
     */
    @JvmStatic
    fun transformIds(vararg idsIn: Any?): IntArray {
        // Only idsIn[0] is read; an empty vararg throws an index error and a non-IntArray there
        // throws ClassCastException.
        var ids = idsIn[0] as IntArray
        if (!(ArrayChecks.dispatch(184181, ids) as Boolean)) {
            // The caller's array itself is never passed to the later steps; they work on this copy
            // or on what IntArrayOps returns for it.
            val copy = ids.copyOf(ids.size)
            ids = IntArrayOps.dispatch(42271, copy) as IntArray
            val idsSize = ids.size
            // Results of zero or one element skip both further passes; a 3-element result goes
            // through both, while a 1-element one is returned straight away.
            if (idsSize > 1) {
                ArrayMutator.dispatch(76747, ids)
                ArrayPostProcessor.dispatch(318512, ids)
            }
        }
        return ids
    }
}
