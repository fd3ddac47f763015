/*
 * Supplies an OnboardingScreen built from the held ProfileAboutFragment when dispatched with its
 * creation key. A companion helper maps an Int through DefaultItemEmbeddedContentOverride and
 * masks it.
 */
package app.core

@KeepMarker4
class TransformHolder(@JvmField val source: ProfileAboutFragment) : LambdaBase<OnboardingScreen>(0), Invoker13<OnboardingScreen>  {

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor SwitchKey.value())
        when(reduced) {
            948 -> {
                return OnboardingScreen(source)
            }
            else -> { return super.dispatch(reduced, *args) }
        }
    }

    companion object {
        @JvmStatic
        fun computeShifted(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val value = args[0] as Int
                    // The Long is only type-checked: a non-Long second argument throws
                    // ClassCastException, and its value is never used.
                    args[1] as Long

                    return (RateLimiter.mask(DefaultItemEmbeddedContentOverride.call(145808, value) as Int, 8))
                }
            }
            return null
        }
    }
}
