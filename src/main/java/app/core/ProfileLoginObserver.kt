/*
 * A LiveData observer that opens the fragment's login dialog, passing the settings and client id
 * of each emitted value; its companion rejects zero integers.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment

@Keep2
class ProfileLoginObserver<T>(val fragment:ProfileWalgreensFragment):Observer<T> {

    companion object {
        @JvmStatic
        fun requireNonZero(value:Int, message:Any?):Int {
            // Zero throws with the message's string form, and a null message becomes "null".
            if (value == 0) {
                throw IllegalArgumentException(message.toString())
            }
            return value
        }
    }

    /**
     * The cast assumes every emitted T is an OAuthCredentials; any other type throws
     * ClassCastException.
     */
    override fun onChanged(it: T) = fragment.showWalgreensLoginDialog((it as OAuthCredentials).settings, it.clientId)
}
