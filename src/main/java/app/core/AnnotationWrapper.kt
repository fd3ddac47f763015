/*
 * Wraps one Annotation and answers every request through invoke, which picks a branch from the
 * key's remainder against a value mixed with KeyState.key(). Branches return the annotation, its
 * resolved annotation class in several forms, per-member values, and equality, hash and text based
 * on the wrapped annotation. equals, hashCode and toString forward to invoke and cast the result.
 * zipWith pairs bytes with elements of an iterable.
 */
package app.core

import java.lang.annotation.Annotation

class AnnotationWrapper(
    @KeepMarker4
    val annotation: Annotation
) : BaseSource(), Invoker24 {
    companion object {
        @JvmStatic
        fun zipWith(key: Int, vararg args: Any?): Any? {
            when(key % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array = args[0] as ByteArray
                    val iterable = args[1] as Iterable<*>
                    // Capacity is the smaller of ListUtils.sizeOrDefault for the iterable (default
                    // argument 10) and the byte count, e.g. 5 bytes and that value at 3 give 3.
                    val result = ArrayList<Pair<Byte, *>>(Math.min(ListUtils.sizeOrDefault(iterable, 10), array.size))
                    var i = 0
                    for (element in iterable) {
                        // Stops at the shorter input, so extra elements are skipped and no byte
                        // past the array is read.
                        if (i >= array.size) {
                            break
                        }
                        result.add(struct(333821, array.get(i++), element) as Pair<Byte, *>)
                    }
                    return result
                }
            }
            return null
        }
    }

    override operator fun invoke(key: Int, vararg args: Any?): Any? {
        when(key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return this@AnnotationWrapper.annotation
            1048 -> return TypeUtils.getClassId(ClassResolver.requireClass(180341, AnnotationResolver.findAnnotationType(310818, this@AnnotationWrapper.annotation)) as Class<Any>)
            1733 -> return false
            1749 -> {
                val other = args[0]
                // Only another AnnotationWrapper with an equal annotation matches; null or any
                // other type gives false.
                return other is AnnotationWrapper && this@AnnotationWrapper.annotation == other.annotation
            }
            2175 -> return this@AnnotationWrapper.annotation.hashCode()
            2442 -> {
                // one value per annotation member, read by calling the member method
                val methods = (ClassResolver.requireClass(180341, AnnotationResolver.findAnnotationType(310818, this@AnnotationWrapper.annotation)) as Class<Any>).declaredMethods
                val result = ArrayList<BaseHolder3>(methods.size)
                for (k in 0 until methods.size) {
                    val method = methods.get(k)
                    // Each value goes into a BaseHolder3 with the member name from
                    // ViewIds10.fromString; declaredMethods has no fixed order, so list order can
                    // vary.
                    result.add(BaseHolder3.DEFAULT(260917, method.invoke(this@AnnotationWrapper.annotation), ViewIds10.fromString(107438, method.name)) as BaseHolder3)
                }
                return result
            }
            2587 -> return ClassModel(ClassResolver.requireClass(180341, AnnotationResolver.findAnnotationType(310818, this@AnnotationWrapper.annotation)) as Class<Any>)
            3460 -> return AnnotationWrapper::class.java.name+LabelDecoder.decode("", (RandomSource3.nextInt() xor -18952).toShort())+this@AnnotationWrapper.annotation
        }
        return null
    }

    override fun equals(@KeepMarker4 other: Any?): Boolean {
        // The cast throws unless the key reaches a branch returning a Boolean; hashCode and
        // toString below depend on their keys the same way.
        return invoke(40119, other) as Boolean
    }

    override fun hashCode(): Int {
        return invoke(144144) as Int
    }

    @KeepMarker4
    override fun toString(): String {
        return invoke(210658) as String
    }
}
