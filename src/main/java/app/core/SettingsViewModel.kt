/*
 * Loads mobile settings and fans the outcome out to cards. requestSettings sets the refreshing
 * flag and asks the model for settings, passing response and error handlers bound to this view
 * model. getSettingsSuccess and getSettingsFailure set the network status, post the network error
 * visibility, update the data store and notify every Card in the adapter. dispatch maps small
 * codes to these methods. messageListenerOnOk repeats the request when the request id matches a
 * decoded key.
 */
package app.core

import android.view.View
import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

open class SettingsViewModel(
    val mvvmDataStore: AppDataStore?,
    clarityApiClient: ClarityApiClient? = null,
    ec: ErrorController? = null
) : CardFragment3(ec, clarityApiClient) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        var store: AppDataStore? = null
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (code) {
            // Only code 2 yields a value, the data store; the other handled codes run their method
            // and return null.
            2 -> store = this.mvvmDataStore
            3 -> getSettingsFailure()
            4 -> getSettingsSuccess(os[0] as MobileSettings)
            5 -> initData()
            6 -> requestSettings()
            7 -> setNetworkStatus(os[0] as Boolean)
            2536 -> messageListenerOnOk(os[0] as String, os[1] as String)
            else -> return super.dispatch(code, *os)
        }
        return store
    }

    @VisibleForTesting
    fun getSettingsSuccess(settings: MobileSettings) {
        // Status is set before the attach check, but setNetworkStatus itself returns early when
        // detached.
        setNetworkStatus(true)
        if (!isAttached) {
            return
        }
        networkErrorVisibility.postValue(View.GONE)
        mvvmDataStore?.dispatch(161155, settings)
        val it = cardAdapter.values
        // Only entries whose source is a Card are notified; other sources are skipped.
        for (entry in it) {
            val card = entry.source
            if (card is Card) {
                card.onUpdateData()
            }
        }
    }

    @VisibleForTesting
    fun getSettingsFailure() {
        setNetworkStatus(false)
        if (!isAttached) {
            return
        }
        networkErrorVisibility.postValue(View.VISIBLE)
        // The store is sent null on failure rather than stale settings.
        mvvmDataStore?.dispatch(283939, null as MobileSettings?)
        val it = cardAdapter.values
        for (entry in it) {
            val card = entry.source
            if (card is Card) {
                card.onNetworkFailure()
            }
        }
    }

    fun requestSettings() {
        isRefreshing.postValue(true)
        // With no model, no request is sent and isRefreshing stays true.
        getModel()?.let {
            it.dispatch(
                65232,
                SettingsResponseHandler(this),
                SettingsErrorHandler(this)
            )
        }
    }

    override fun initData() {
        requestSettings()
    }

    override fun messageListenerOnOk(requestId: String, message: String) {
        val firstSeed = DispatchSeed.value()
        val secondSeed = DispatchSeed.value()
        // The expected request id is decoded from seeds on every call; any other id goes to the
        // parent handler.
        when(requestId) {
            KeyDecoder.decode(
                "",
                ((firstSeed or 0x5a57) and (firstSeed.inv() or 23127.inv())).toShort(),
                ((secondSeed or 0x3323) and (secondSeed.inv() or 13091.inv())).toShort()
            ) -> requestSettings()
            else -> super.messageListenerOnOk(requestId, message)
        }
    }

    @VisibleForTesting
    fun setNetworkStatus(networkStatus: Boolean) {
        if (!isAttached) {
            return
        }
        val it = cardAdapter.values
        for (entry in it) {
            val card = entry.source
            if (card is Card) {
                card.setNetworkStatus(networkStatus)
            }
        }
    }

    companion object {
        @JvmField
        val REQUEST_ID_UPDATE_MOBILE_SETTINGS: String

        /**
         * The request id constant is decoded once, when the companion is initialised.
         */
        init {
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            REQUEST_ID_UPDATE_MOBILE_SETTINGS = StringDecoder.decode(
                "",
                ((firstSeed or 0x32d1) and (firstSeed.inv() or 13009.inv())).toShort(),
                ((10117.inv() and secondSeed) or (secondSeed.inv() and 0x2785)).toShort()
            )
        }
    }
}
