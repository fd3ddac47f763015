/*
 * Wraps a reflected constructor and answers code-selected queries about it: the constructor
 * itself, its parameter list and its type parameters. collectParameters picks the operation from
 * the code's remainder modulo a key-derived divisor and passes any remainder it does not handle to
 * ReflectedMember's dispatch. The parameter branch lines up the types with their annotations, then
 * hands both, with the varargs flag, back through dispatch to build the list. A companion helper
 * inserts an Int into an array, growing the array when it is full.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.Type

class ConstructorFunction @KeepMarker4 constructor(
    @field:KeepMarker4 @JvmField val constructor: Constructor<*>
) : ReflectedMember(), Invocable18 {
    private fun collectParameters(i: Int, vararg objArr: Any?): Any? {
        val operation = i % (0x4f9f5f50 xor KeyState.key())
        when (operation) {
            1 -> {
                return constructor
            }
            3 -> {
                return constructor
            }
            258 -> {
                var parameterTypes = constructor.genericParameterTypes
                // A constructor with no parameters returns the shared empty list without reading
                // any annotations.
                if (parameterTypes.size == 0) {
                    return EmptyListHolder.instance
                }
                val declaringClass = constructor.declaringClass
                // Drop the leading outer-instance parameter of an inner class constructor
                if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                    // Copies the types from index 1 to the end, so an inner class constructor with
                    // types (Outer, String) keeps only String.
                    parameterTypes = UMlParcelCreator.copyRange(46046, parameterTypes, 1, parameterTypes.size) as Array<Type>
                }
                var parameterAnnotations = AnnotationRemapper.getConstructorParameterAnnotations(constructor)
                // Fewer annotation rows than types cannot be paired up, so an
                // IllegalStateException is thrown whose message ends with the constructor.
                if (parameterAnnotations.size < parameterTypes.size) {
                    val stringBuilder = StringBuilder()
                    val key = KeyState.key()
                    val s = ((key or 0x66cd) and (key.inv() or 26317.inv())).toShort().toInt()
                    var count = 0
                    val cursor = CharCursor("")
                    val codes = IntArray("".length)
                    while (cursor.hasNext()) {
                        val c = cursor.nextChar()
                        val category = CodePointCategory.of(c)
                        val byteLength = category.byteLength(c)
                        codes[count] = category.toCodePoint(byteLength - CacheLoadTask.add((s and s) + (s or s), count))
                        count = CacheLoadTask.add(count, 1)
                    }
                    throw IllegalStateException(stringBuilder.append(String(codes, 0, count)).append(constructor).toString())
                }
                // Extra rows are dropped from the front: with 3 rows and 2 types, rows 1 and 2 are
                // kept, so each remaining type pairs with its own annotations.
                if (parameterAnnotations.size > parameterTypes.size) {
                    parameterAnnotations = UMlParcelCreator.copyRange(46046, parameterAnnotations, parameterAnnotations.size - parameterTypes.size, parameterAnnotations.size) as Array<Array<Annotation>>
                }
                return dispatch(226385, parameterTypes, parameterAnnotations, constructor.isVarArgs) as List<*>
            }
            1482 -> {
                val typeParameters = constructor.typeParameters
                val collection = ArrayList<Any?>(typeParameters.size)
                val length = typeParameters.size
                var index = 0
                while (index < length) {
                    collection.add(TypeVariableImpl(typeParameters[index]))
                    // Adds 1, since (a and b) plus (a or b) equals a plus b.
                    index = (index and 1) + (index or 1)
                }
                return collection
            }
            else -> {
                return super.dispatch(operation, *objArr)
            }
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return collectParameters(i, *objArr)
    }

    companion object {
        /** Inserts a value at the index, growing the array when it is full. */
        @JvmStatic
        fun insertInt(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    var values = objArr[0] as IntArray
                    val size = objArr[1] as Int
                    val index = objArr[2] as Int
                    val value = objArr[3] as Int
                    // The left side equals size plus 1, so the shift in place happens only when at
                    // least one free slot remains; with size 3 and length 4, the elements from
                    // index onward move right by one slot.
                    if ((size and 1) + (1 or size) <= values.size) {
                        System.arraycopy(values, index, values, ArithmeticKt.dispatch(index, 1), size - index)
                        values[index] = value
                    } else {
                        // Otherwise a new array, sized by MenuItemScheduler.bufferSize for the
                        // current size, receives the prefix, then the value, then the suffix
                        // shifted by one, so the caller must keep the returned array.
                        val grown = IntArray((MenuItemScheduler.bufferSize(260918, size) as Int).toInt())
                        System.arraycopy(values, 0, grown, 0, index)
                        grown[index] = value
                        System.arraycopy(values, index, grown, index + 1, values.size - index)
                        values = grown
                    }
                    return values
                }
                else -> {
                    return null
                }
            }
        }
    }
}
