/*
 * Builds a ScreenConfig2 on request from the ViewModelRouter and ViewHost2 it was given, and
 * offers a static helper that points an AccessibilityRecord at a view. Both entry points reduce
 * the incoming code modulo a divisor taken from KeyState.key() and branch on the remainder.
 * Remainders with no branch go to the superclass or yield null.
 */
package app.core

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityRecord
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountStateHolder2(coreBridge: ViewModelRouter, viewModel: ViewHost2) : LambdaBase<ScreenConfig2>(0), Invoker13<ScreenConfig2> {

    /**
     * Supplies both the dataStore and the accountSource used for each ScreenConfig2 it builds.
     */
    @JvmField
    val dataSource = coreBridge

    @JvmField
    val provider = viewModel

    /**
     * Remainder 948 assembles a new ScreenConfig2 on every call, with a fresh ScreenRouter and a
     * ClarityApiClient whose account comes from accountSource under code 301131. The reduced
     * index, not the raw code, is passed on to super.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            948 -> {
                ScreenConfig2(
                    provider,
                    ScreenRouter(),
                    dataSource.dataStore,
                    ClarityApiClient(account = dataSource.accountSource.dispatch(301131) as ClarityAccount)
                )
            }
            else -> super.dispatch(index, *args)
        }
    }

    companion object {

        @JvmStatic
        fun setAccessibilitySource(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val record = args[0] as AccessibilityRecord
                val view = args[1] as View
                val virtualId = args[2] as Int
                // setSource(View, int) exists only from API 16, so older devices leave the record
                // untouched; the branch returns null either way.
                if (Build.VERSION.SDK_INT >= 16) {
                    record.setSource(view, virtualId)
                }
                null
            }
            else -> null
        }
    }
}
