/*
 * Defines a card whose identifier is decoded once per instance and read back through the action
 * dispatcher. The companion decodes a shared tag once, when the class is initialised.
 */
package app.core

import android.content.Context

@KeepName
class CardSession(@KeepName context: Context) : HeaderBodyCard(context) {
    @KeepName
    @JvmField
    val cardIdValue: String = IdDecoder.decode("", SeedMix.mix(KeySource.current(), 27227).toShort())

    /**
     * The getter goes through dispatch rather than reading cardIdValue, and only the remainder
     * 1903 returns that field, so changing the dispatch divisor also changes what this property
     * returns.
     */
    @KeepName
    override val cardId: String get() = dispatch(366418) as String

    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val code = action % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1903 -> this.cardIdValue
            else -> super.dispatch(code, *args)
        }
    }

    companion object {
        @KeepName
        @JvmField
        val DEFAULT_TAG: String

        init {
            val seed = KeySource.current()
            DEFAULT_TAG = TagDecoder.decode(
                "",
                ((seed or 0x17fc) and (seed.inv() or 6140.inv())).toShort(),
                SeedMix.mix(KeySource.current(), 5114).toShort()
            )
        }
    }
}
