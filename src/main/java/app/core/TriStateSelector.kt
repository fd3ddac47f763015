package app.core

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Selects one of three [BoundsRef] states from two flags. */
@Keep2
class TriStateSelector private constructor() {
    /**
     * Chooses a [BoundsRef] given two booleans.
     */
    private fun pick(hasInternet: Boolean, isShowingBlockingProgress: Boolean): BoundsRef = when {
        hasInternet -> BoundsRef.first
        isShowingBlockingProgress -> BoundsRef.second
        else -> BoundsRef.third
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
        1 -> pick(args[0] as Boolean, args[1] as Boolean)
        else -> null
    }
}
