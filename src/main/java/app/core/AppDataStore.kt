package app.core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

/**
 * The data that the screens share, held by the application (its case 7): the mobile settings of
 * the signed-in account, which the settings screens store here (case 1) once the server sent them
 * (null when it failed), and which the cards observe through [liveSettings]. [accountData] is the
 * application, whose account store (its case 6) holds the account's notification registration.
 */
class AppDataStore(@JvmField val accountData: MainApplication?) {

    /** The context the store lives in: the application. */
    val context: Context?
        get() = accountData

    /** The last settings stored, or null before any came (or after a failed request). */
    var mobileSettings: MobileSettings? = null

    /** The stored settings, for the screens to observe. */
    val liveSettings: MutableLiveData<MobileSettings?> = MutableLiveData()

    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                mobileSettings = args[0] as MobileSettings?
                liveSettings.postValue(mobileSettings)
            }
        }
        return null
    }
}
