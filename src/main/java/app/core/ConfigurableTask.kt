/*
 * Exposes its scoped name through a keyed dispatch and hands every other key to the inherited spec
 * handler.
 */
package app.core

@KeepMarker4
class ConfigurableTask(
    @KeepMarker4
    val handle: ScopedName, settings: SettingsRef, profile: ProfileRef, dispatcher: Dispatcher158?
) : AbstractSpec(settings, profile, dispatcher, null) {

    private fun handleEvent(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            1 -> handle
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handleEvent(i, *os)

}
