package app.core

import android.content.SharedPreferences
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.google.gson.Gson

/**
 * The store of the account: the signed-in account (kept as JSON in the app's preferences, so that a
 * session outlives the process), the user name and Clarity domain of the last sign-in, the UAM ticket
 * of a sign-in in progress and the index of the account that a storage holds. The account session
 * reads and writes it as its access point; screens reach it through the application.
 */
class AppGraph(@JvmField val prefs: SharedPreferences) : MethodDispatcher4 {

    private val gson = Gson()

    private var account: ClarityAccount? = null

    private var uamTicket: Ticket? = null

    private var username: String? = prefs.getString(KEY_USERNAME, null)

    private var clarityDomain: String? = prefs.getString(KEY_DOMAIN, null)

    private var accountIndex: Int = prefs.getInt(KEY_INDEX, -1)

    init {
        val json = prefs.getString(KEY_ACCOUNT, null)
        if (json != null) {
            account = gson.fromJson(json, ClarityAccount::class.java)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            874 -> return account
            1006 -> {
                // Forgets the account and the sign-in that made it
                account = null
                uamTicket = null
                prefs.edit().remove(KEY_ACCOUNT).apply()
            }
            1677 -> {
                username = os[0] as String?
                account?.username = username
                prefs.edit().putString(KEY_USERNAME, username).apply()
            }
            2227 -> return accountIndex
            2669 -> {
                clarityDomain = os[0] as String?
                prefs.edit().putString(KEY_DOMAIN, clarityDomain).apply()
            }
            2890 -> {
                accountIndex = os[0] as Int
                prefs.edit().putInt(KEY_INDEX, accountIndex).apply()
            }
            2899 -> return username
            3005 -> {
                val saved = os[0] as ClarityAccount
                val ticket = uamTicket
                if (ticket != null && saved.uamAuthToken == null) {
                    saved.uamAuthToken = ticket
                }
                if (saved.username == null) {
                    saved.username = username
                }
                account = saved
                prefs.edit().putString(KEY_ACCOUNT, gson.toJson(saved)).apply()
            }
            3813 -> {
                val ticket = os[0] as Ticket
                uamTicket = ticket
                val current = account
                if (current != null) {
                    current.uamAuthToken = ticket
                    prefs.edit().putString(KEY_ACCOUNT, gson.toJson(current)).apply()
                }
            }
        }
        return null
    }

    companion object {
        private const val KEY_ACCOUNT = "account"
        private const val KEY_USERNAME = "username"
        private const val KEY_DOMAIN = "clarityDomain"
        private const val KEY_INDEX = "accountIndex"
    }
}
