package app.core

/**
 * The old name of the default random source ([Random2.Zero]): every operation goes to
 * [Random2.defaults].
 */
class DeprecatedSingleton private constructor() : Random2() {
    override fun invoke(i: Int, vararg os: Any?): Any? = Random2.defaults.invoke(i, *os)

    companion object {
        @JvmField
        val instance = DeprecatedSingleton()
    }
}
