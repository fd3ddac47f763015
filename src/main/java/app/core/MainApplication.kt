package app.core

import android.app.Application
import android.content.Context
import com.fendaria.clarity.mobile.Components

/**
 * The application. It loads the tabs ([Components]) from their bundled asset and holds the parts
 * that every screen shares, reached through [dispatch] with `N % (0x4f9f5f50 xor KeyState.key())`:
 * 4 the components, 6 the account store.
 */
open class MainApplication : Application() {

    lateinit var components: Components

    lateinit var accountStore: AppGraph

    override fun onCreate() {
        super.onCreate()
        shared = this
        context = applicationContext
        components = Components.loadComponents(assets, COMPONENTS_FILE)
        accountStore = AppGraph(getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE))
    }

    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> components
            6 -> accountStore
            else -> null
        }
    }

    fun invoke(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    companion object {
        /** The bundled assets that the start reads. */
        const val COMPONENTS_FILE = "components.json"
        const val PREFERENCES_FILE = "clarity_account"

        @JvmStatic
        lateinit var shared: MainApplication

        private var context: Context? = null

        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                17 -> context
                else -> null
            }
        }
    }
}
