package com.fendaria.clarity.mobile.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import app.core.AppGraph
import app.core.ClarityHost
import app.core.HostActivity
import app.core.MainApplication
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * The sign-in activity: the screen a session that is not signed in starts at. Once an account is
 * signed in (or a token refresh brings a good Clarity token) it opens the main activity.
 */
class Authenticate : HostActivity() {

    lateinit var clarityAndroidApp: MainApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clarityAndroidApp = application as MainApplication
        setContentView(R.layout.activity_authenticate)
        val store = clarityAndroidApp.dispatch(6) as AppGraph
        val account = store.dispatch(874) as ClarityAccount?
        if (account != null && account.isValid()) {
            openMain()
        }
    }

    fun loginFailed(code: Int) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.auth_sign_in_failed, code))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun openMain() {
        startActivity(Intent(this, ClarityHost::class.java))
        finish()
    }
}
