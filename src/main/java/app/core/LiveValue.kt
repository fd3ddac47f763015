package app.core

/**
 * What a screen's loading indicator shows, posted to [MobileSettingsViewModel.getLoadingIndicator]:
 * [dispatch] 2 tells whether the indicator is shown.
 */
enum class LiveValue(@JvmField val shown: Boolean) {
    SHOW(true),
    LOADING(true),
    HIDE(false),
    IDLE(false),
    DONE(false),
    FINISHED(false);

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> shown
            else -> null
        }
    }
}
