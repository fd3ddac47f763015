package app.core

/**
 * The default random source ([Random2.defaults]): every operation goes to the platform default,
 * [Random2.Default]. The constructor's marker is unused.
 */
class RandomDefaults(marker: Any?) : Random2() {
    override fun invoke(i: Int, vararg os: Any?): Any? = Random2.Default.invoke(i, *os)
}
