/*
 * Builds a stats card view from R.layout.card_glucose_stats. Its cardId is read by routing code
 * 331885 through resolve, and codes that match no case are passed to StatsCardView.
 */
package app.core

import android.content.Context

import com.fendaria.clarity.mobile.R

@Keep2
class GlucoseStatsCard(context: Context) : StatsCardView(R.layout.card_glucose_stats, context) {

    /**
     * Computed once per instance at construction, using SeedProvider.nextInt().
     */
    @JvmField
    val storedCardId: String = TextMixer.decode("", XorOps.xor(SeedProvider.nextInt(), -7727).toShort())

    // Routes a call by its reduced code.
    private fun resolve(i: Int, vararg p1: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor RouteKey.current())
        return when (reduced) {
            6 -> {
                val content = p1[0] as CardContent
                // Throws ClassCastException if the content is not a StatsCardContent.
                content as StatsCardContent
            }
            1903 -> storedCardId
            else -> super.dispatch(reduced, *p1)
        }
    }

    override fun dispatch(i: Int, vararg p1: Any?): Any? {
        return resolve(i, *p1)
    }

    override val cardId: String
        get() {
        return resolve(331885) as String
    }
    companion object
        {
            @JvmField
            val TAG: String = NameDecoder.decode("", IntOps2.xor(SeedProvider.nextInt(), -12245).toShort())
        }
}
