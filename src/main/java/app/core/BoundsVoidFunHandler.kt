package app.core

/** The key mix NamedWrapper reads under this name: the exclusive or of its two ints, as ViewStyle.mix. */
object BoundsVoidFunHandler {
    @JvmStatic
    fun SPRING_SEEK(a: Int, b: Int) = (a and b.inv()) or (a.inv() and b)
}
