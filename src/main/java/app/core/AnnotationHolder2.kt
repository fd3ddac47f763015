package app.core

import java.lang.annotation.Annotation

class AnnotationHolder2(@JvmField val annotation: Annotation) : Dispatcher158 {
    companion object {
        @JvmStatic
        fun create(cancellable: Cancellable?, clazz: Any?, f: BinaryOp<Any?, Any?, Any?>): Any? =
            FilteringIterator2.applyStatic(310804, cancellable, clazz, f)
    }

    // Routes numbered calls to the held annotation or the shared default entry.
    override fun invoke(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor KeySource.value())) {
        1 -> this.annotation
        308 -> DefaultEntry.instance
        else -> null
    }
}
