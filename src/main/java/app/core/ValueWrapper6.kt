/*
 * Wraps an ActivityHost so one dispatch case returns it and every other reduced selector goes to
 * LambdaBase. The companion computes a rate from a metrics object and hands a route pair to
 * Router.
 */
package app.core

@KeepMarker4
class ValueWrapper6(
    @JvmField val value: ActivityHost
) : LambdaBase<ActivityHost>(0),
    Invoker13<ActivityHost> {

    override fun dispatch(
        n: Int,
        vararg vs: Any?
    ): Any? {
        val reduced = n % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            948 -> value
            else -> super.dispatch(reduced, *vs)
        }
    }

    companion object {
        @JvmStatic
        fun computeFrameRate(
            n: Int,
            vararg vs: Any?
        ): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val metrics = vs[0] as AutoValueWrapper
                    val start = metrics.dispatch(
                        356843
                    ) as Int
                    val current = metrics.dispatch(
                        126624
                    ) as Int
                    // The factor is 1000 divided by whatever ViewIds returns for start and
                    // current. If that is zero, float division gives Infinity or NaN rather than
                    // throwing.
                    val millisecond = 1000.0f /
                        (ViewIds.absDifference(53720, start, current) as Float)

                    // When the metrics flag is true, the multiplier is the ViewIds value for total
                    // and failed; otherwise it is a count from the metrics. For example, a ViewIds
                    // result of 500 gives a factor of 2.0, and a count of 30 makes the result
                    // 60.0.
                    return millisecond.toFloat() *
                        if (
                            metrics.dispatch(
                                38378
                            ) as Boolean
                        ) {
                            val total = metrics.dispatch(
                                234061
                            ) as Int
                            val failed = metrics.dispatch(
                                138135
                            ) as Int
                            ViewIds.absDifference(53720, total, failed) as Float
                        } else {
                            (metrics.dispatch(
                                295451
                            ) as Int).toFloat()
                        }
                }
                // Forwards both arguments to Router.route and returns its result.
                3 -> return Router.route(65231, vs[0] as RouteSource, vs[1] as RouteTarget)
                else -> return null
            }
        }
    }
}
