/*
 * A developer-tools screen that lets the user pick four report options and a date range, then post
 * a notification through a view model. onViewCreated hands all setup to dispatch, which reduces
 * the id and then chooses a case: read or replace navId, read layoutId, or build the screen. The
 * screen setup runs in a fixed order: base view setup, view-model creation and initialization,
 * observers, and finally wiring of the post button. Any case it does not handle goes to the base
 * class with the reduced id.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@KeepMarker4
class PostNotificationFragment : CardFragment2() {

    override val layoutId = R.layout.dev_tools_post_notification

    /**
     * Computed once per instance by MessageDecoder, using a key that KeyBlender mixes from
     * MaskState.value(); the setter case in dispatch can replace it later.
     */
    public override var navId: String = MessageDecoder.decode("", KeyBlender.blend(MaskState.value(), 15044).toShort())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is not set up here directly; dispatch receives the raw id and reduces it before
        // a case is chosen.
        dispatch(261030, view, savedInstanceState)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {

        // The divisor is 0x4f9f5f50 xor KeyState.key(), so which case runs depends on that key as
        // well as on id.
        val caseId = id % (0x4f9f5f50 xor KeyState.key())
        when (caseId) {

            4 -> return navId
            17 -> {
                navId = args[0] as String
                return null
            }

            21 -> return layoutId
            114 -> {val interior = args[0] as View
                val exterior = args[1] as Bundle?
                super.onViewCreated(interior, exterior)
                // ViewModelProviders.of(this) scopes the view model to this fragment, so the same
                // instance comes back when the fragment is recreated; it is stored in
                // baseViewModel before super.setObservers() runs.
                baseViewModel = ViewModelProviders.of(this).get(ContextInitializer::class.java)
                val viewModel = baseViewModel as ContextInitializer
                // Initializes the view model with the app, the registry entry for 207200 cast to
                // DateChecker, and the application context; an entry of another type there throws
                // ClassCastException.
                viewModel.dispatch(276265, app, ObjectRegistry.get(207200) as DateChecker, app.applicationContext)
                super.setObservers()
                val cbTimeInRange = interior.findViewById<CheckBox>(R.id.cb_time_in_range)
                val cbPatterns = interior.findViewById<CheckBox>(R.id.cb_patterns)
                val cbInRangeGoal = interior.findViewById<CheckBox>(R.id.cb_in_range_goal)
                val cbBestDay = interior.findViewById<CheckBox>(R.id.cb_best_day)
                val dateRangeEditText = interior.findViewById<EditText>(R.id.et_date_range)
                // The listener gets the widget references themselves and the view model, not a
                // snapshot of their values at this point.
                interior.findViewById<Button>(R.id.button_post_notification) .setOnClickListener(
                    ReportFormClickListener(
                        cbTimeInRange,
                        cbPatterns,
                        cbInRangeGoal,
                        cbBestDay,
                        viewModel,
                        dateRangeEditText
                    )
                )
                return null
            }
            else -> return super.dispatch(caseId, *args)

        }

    }

    companion object {
        @JvmField
        val NAV_ID: String

        /**
         * Runs once, when the class is first initialized, so NAV_ID is shared by every instance.
         * Each code point is shifted down by an amount built from twice the key and its position
         * count.
         */
        init {
            // Decode the navigation id at runtime
            val key = (SeedState.value() xor 0x8ed).toShort().toInt()
            // Sized by the source's char length; a string never has more code points than chars,
            // so the array cannot overflow.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                codes[count] = codec.fromCode(codec.toCode(codePoint) - IntMath.plus(key + key, count))
                count++
            }
            // Only the first count entries were filled, so only that prefix becomes the string.
            NAV_ID = String(codes, 0, count)
        }
    }

}
