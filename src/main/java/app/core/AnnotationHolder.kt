/*
 * Wraps a stored annotation: dispatch reduces the code by a seed-derived modulus, returns an
 * AnnotationWrapper for one code and hands any other code to BaseView.
 */
package app.core

import java.lang.annotation.Annotation

class AnnotationHolder(namedFlag: NamedFlag?, @JvmField val annotation: Annotation) : BaseView(
    namedFlag
), AnnotationProvider {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (code) {
            3381 -> AnnotationWrapper(annotation)
            else -> super.dispatch(code, *os)
        }
    }
}
