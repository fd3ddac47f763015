package app.core

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.activities.Authenticate
import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * The launcher activity. Without a signed-in account it hands over to the sign-in activity
 * ([Authenticate]); with one it shows the main screen with one tab for each tab that the
 * components asset lists.
 */
open class ClarityHost : HostActivity() {

    lateinit var clarityAndroidApp: MainApplication

    /** The keys of the tabs shown, in the order of the components asset. */
    var tabKeys: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clarityAndroidApp = application as MainApplication
        if (!isSignedIn()) {
            popBackToActivity(Authenticate::class.java)
            return
        }
        setContentView(R.layout.activity_main)
        showTabs()
    }

    /** Whether the account store holds an account whose Clarity token is still good. */
    fun isSignedIn(): Boolean {
        val store = clarityAndroidApp.dispatch(6) as AppGraph
        val account = store.dispatch(874) as ClarityAccount?
        return account != null && account.isValid()
    }

    private fun showTabs() {
        val components = clarityAndroidApp.dispatch(4) as com.fendaria.clarity.mobile.Components
        tabKeys = components.tabs.map { it.key }
        val strip = findViewById<ViewGroup?>(R.id.sliding_tabs) ?: return
        strip.removeAllViews()
        for (key in tabKeys) {
            val label = TextView(this)
            label.text = key
            label.tag = key
            strip.addView(label)
        }
    }

    /** Closes this screen and the ones above [activityClass], and shows [activityClass]. */
    fun popBackToActivity(activityClass: Class<out Activity>) {
        val intent = Intent(this, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    fun error_PrimaryAction(dialog: Dialog) {
        dialog.dismiss()
    }

    fun error_SecondaryAction(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            5 -> clarityAndroidApp
            else -> super.dispatch(i, *args)
        }
    }
}
