/*
 * Extension helpers that test for or fetch an annotation on an AnnotatedItem by calling
 * dispatchAnnotation, which reads the item's annotation list through the item's own dispatch and
 * takes its first entry.
 */
package app.core

@Keep2
@ExperimentalStdlibApi
inline fun <reified T : Annotation> AnnotatedItem.hasAnnotation(): Boolean =
    dispatchAnnotation(134297, this) as Boolean

/**
 * The safe cast gives null when no branch matches or the first annotation is not a T; T plays no
 * part in the search itself.
 */
@Keep2
inline fun <reified T : Annotation> AnnotatedItem.findAnnotation(): T? =
    dispatchAnnotation(376027, this) as? T

/** Looks up the first annotation of the element; case 2 only reports whether one exists. */
@Keep2
fun dispatchAnnotation(i: Int, vararg os: Any?): Any? {
    val k = 0x4f9f5f50 xor KeyState.key()
    val r = i % k
    return when (r) {
        2 -> run {
            val list = (os[0] as AnnotatedItem).dispatch(145710) as List<Annotation>
            var result: Any? = null
            // Every element of a List<Annotation> passes the check, so the loop stops at the first
            // element; an empty list leaves result null, and case 2 then returns false.
            for (a in list) {
                if (a is Annotation) { result = a; break }
            }
            result != null
        }
        1 -> run {
            val list = (os[0] as AnnotatedItem).dispatch(372093) as List<Annotation>
            var result: Any? = null
            for (a in list) {
                if (a is Annotation) { result = a; break }
            }
            result
        }
        else -> null
    }
}
