/*
 * Click handler in a help dialog. It passes helpText to the settings view model behind the
 * dialog's target fragment and then closes the dialog.
 */
package app.core

import android.view.View

public class HelpClickListener2(
    public val fragment: TargetRangeHelpDialog,
    public val helpText: String,
) : View.OnClickListener {
    private fun onHelpClicked(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
        2731 -> {
            val target = fragment.targetFragment

            (target as? CardFragment2)?.baseViewModel
                ?.let { it as? MobileSettingsViewModel }
                ?.onTirHelpEditRanges(helpText)

            // Dismissal runs even when the target is not a CardFragment2 or its view model is not
            // a MobileSettingsViewModel.
            fragment.dismiss()

            null
        }

        else -> null
    }

    public fun dispatch(seed: Int, vararg args: Any?): Any? = onHelpClicked(seed, *args)

    public override fun onClick(v: View): Unit {
        onHelpClicked(75634, v)
    }
}
