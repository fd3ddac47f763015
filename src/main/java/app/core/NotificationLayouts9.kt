/*
 * Collects resource ids of notification layouts and builds a TextWatcher that forwards the three
 * text-change callbacks to the given handlers.
 */
package app.core

import android.text.TextWatcher
import android.widget.TextView
import com.fendaria.clarity.mobile.R

/**
 * Notification layout references and a factory that attaches a text watcher to a [TextView].
 */
object NotificationLayouts9 {

    fun createTextWatcher(
        view: TextView,
        onChanged: ResultFunction<*, *, *, *, *>,
        beforeTextChanged: ResultFunction<*, *, *, *, *>,
        afterTextChanged: Dispatchable16<*, *>,
    ): TextWatcher {
        // The watcher is attached to view before being returned, so the caller holds the same
        // instance and can later detach it with removeTextChangedListener.
        val textWatcher = TextChangeForwarder4(afterTextChanged, onChanged, beforeTextChanged)
        view.addTextChangedListener(textWatcher)
        return textWatcher
    }

    val partTimeLayout: Int = R.layout.notification_template_part_time

    val iconGroupLayout: Int = R.layout.notification_template_icon_group

    val partChronometerLayout: Int = R.layout.notification_template_part_chronometer

    val customBigLayout: Int = R.layout.notification_template_custom_big

    val actionTombstoneLayout: Int = R.layout.notification_action_tombstone

    val actionLayout: Int = R.layout.notification_action
}
