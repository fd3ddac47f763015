/*
 * Wraps a header/body/chevron card whose id is a string decoded once for each new instance. Both
 * the cardId getter and outside dispatch calls go through route, which answers one reduced id
 * itself and hands every other reduced id to the parent's dispatch.
 */
package app.core

import android.content.Context

@Keep
class CardSession4(context: Context) : HeaderBodyChevronCard(context) {

    @Keep
    @JvmField
    val storedCardId: String = KeyCodec.decode("", SeedFolder.fold(SessionSeed.get(), -21450).toShort())

    private fun route(id: Int, vararg args: Any?): Any? {
        val routed = id % (0x4f9f5f50 xor RouteSeed.get())
        return when (routed) {
            1903 -> storedCardId
            else -> super.dispatch(routed, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    @Keep
    override val cardId: String
        get() = route(120850) as String

    companion object {
        @Keep
        @JvmField
        val TAG: String

        init {
            val key = (DeviceSeed.get() xor 0x3079).toShort()
            val seed = DeviceSeed.get()
            // The third argument equals seed xor 1556, because 0x614 is 1556, and the key is the
            // same seed xor 0x3079; TAG is decoded once, when the class loads.
            TAG = MessageCodec.decode("", key, ((1556.inv() and seed) or (seed.inv() and 0x614)).toShort())
        }
    }
}
