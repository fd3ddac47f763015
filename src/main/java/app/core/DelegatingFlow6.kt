/*
 * A flow that collects its source through a ParcelWriter3 wrapper, plus a static mapping from a
 * count to a tier.
 */
package app.core

@KeepMarker4
class DelegatingFlow6(source: Dispatcher146<*>, transformer: ThreeArgFunction<*, *, *, *>) : Dispatcher146<Any?> {

    /** The flow which this flow delegates to. */
    val source: Dispatcher146<*> = source

    val mapper: ThreeArgFunction<*, *, *, *> = transformer

    /**
     * Each collection starts a fresh collection of source; downstream values arrive only through
     * the wrapper, which also receives this flow.
     */
    override suspend fun collect(collector: ValueCollector<*>) {
        source.collect(ParcelWriter3(collector, this))
    }

    companion object {

        /**
         * Maps a positive count to a tier from 2 to 5; counts above 863 are rejected.
         */
        @JvmStatic
        @Throws(ValidationException::class)
        fun resolveTier(count: Int) = when {
            // Zero and negative counts throw IllegalArgumentException; the branches are checked in
            // order, so a count of 100 passes the 40 bound and gets tier 3.
            count <= 0 -> throw IllegalArgumentException(
                StringDecoder.decode("", MaskOps.mask(MessageKey.current(), -14261).toShort())
            )
            count <= 40 -> 2
            count <= 160 -> 3
            count <= 320 -> 4
            count <= 863 -> 5
            else -> throw ValidationException(
                DualKeyDecoder.decode(
                    "",
                    (MessageKey.current() xor -3761).toShort(),
                    MaskOps.mask(MessageKey.current(), -30056).toShort()
                )
            )
        }
    }
}
