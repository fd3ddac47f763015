/*
 * A Version4 subtype that passes its parts through, with a shared 1.0.7 instance and a part-less
 * EMPTY instance.
 */
package app.core

@Keep
class Version6(@Keep vararg parts: Int) : Version4(*parts) {
    companion object {
        @Keep
        @JvmField val VERSION_1_0_7 = Version6(1, 0, 7)
        @Keep
        @JvmField
        val EMPTY = Version6()
    }
}
