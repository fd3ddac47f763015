/*
 * Holds request fields as plain JVM fields and serves as a function on a NamedGroupSet: invoking
 * it registers the tag with two parameter specs. The companion offers a static helper that wraps a
 * DoubleArray.
 */
package app.core

class SessionRequest2(
    @JvmField val config: StringOps,
    @JvmField val tag: String,
    @JvmField val label: String,
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val host: String,
    @JvmField val path: String,
    @JvmField val token: String,
    @JvmField val region: String,
    @JvmField val locale: String
) : (NamedGroupSet) -> Unit {

    override fun invoke(group: NamedGroupSet) {
        group.register(tag, arrayOf(ParameterSpecs.dispatch(42210) as ParameterSpec, ParameterSpecs.standard))
    }

    companion object {
        @JvmStatic
        fun wrapDoubles(values: DoubleArray): DoubleArrayWrapper = DoubleArrayWrapper(values)
    }
}
