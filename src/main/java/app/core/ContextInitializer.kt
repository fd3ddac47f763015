package app.core

import android.content.Context

@Keep2
class ContextInitializer : MobileSettingsViewModel() {
    lateinit var context: Context

    // Key 1 runs the base initialisation and stores the context; other keys go to the base class.
    private fun dispatchInit(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> {
                val app = os[0] as MainApplication?
                val settings = os[1] as Dispatcher55
                val context = os[2] as Context
                super.init(app, settings)
                this.context = context
                return null
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInit(i, *os)
    }
}
