/*
 * Works on arrays of any element type through java.lang.reflect.Array, so one method serves object
 * and primitive arrays, boxing primitive values on the way out. The named helpers are thin
 * wrappers over Kotlin collection calls and System.arraycopy. All coded entry points forward to
 * dispatch, which reduces the code by the shared modulus and returns null for a remainder it has
 * no case for. Range arguments count from as inclusive and to as exclusive.
 */
package app.core

import java.lang.reflect.Array as Arrays

/**
 * Array helpers that the array and collection code here calls statically, for object and
 * primitive arrays alike. The coded entry points share one switch: codes 30, 31, 32 and 34 give
 * the last index of a byte, int, long or short array, 7 the byte at an index, 9 and 11 whether a
 * long or short array holds a value, 19 fills a range, 23 fills with the range left at its
 * defaults where the mask says so.
 */
object ArrayOps3 {

    @JvmStatic fun lastIndex(array: Any): Int = Arrays.getLength(array) - 1
    /**
     * An empty array gives 0..-1, which is an empty range.
     */
    @JvmStatic fun indices(array: Any): IntRange = 0..lastIndex(array)
    @JvmStatic fun indicesOf(array: Any): IntRange = indices(array)
    @JvmStatic fun indexRange(array: Any): IntRange = indices(array)

    /** The elements of [array] as a list; a primitive array's are boxed. */
    @JvmStatic fun asList(array: Any?): List<Any?> = when (array) {
        is kotlin.Array<*> -> array.asList()
        else -> List(Arrays.getLength(array!!)) { Arrays.get(array, it) }
    }
    @JvmStatic fun wrap(array: Any?): List<Any?> = asList(array)
    /**
     * A new ArrayList, so writes to it do not reach an object array, unlike the asList view.
     */
    @JvmStatic fun toList(array: Any?): List<Any?> = ArrayList(asList(array))
    @JvmStatic fun toFloatList(array: FloatArray): List<Float> = array.toList()
    @JvmStatic fun toHashSet(array: Any?): HashSet<Any?> = HashSet(asList(array))
    @JvmStatic fun asIterable(array: Any?): Iterable<Any?> = asList(array)
    @JvmStatic fun getOrNull(array: IntArray, index: Int): Int? = array.getOrNull(index)
    @JvmStatic fun indexOf(array: IntArray, element: Int): Int = array.indexOf(element)

    /** The receiver of a field setter's arguments: the first one. */
    @JvmStatic fun receiver(args: kotlin.Array<*>): Any? = args.first()
    /** The value of a field setter's arguments: the last one. */
    @JvmStatic fun value(args: kotlin.Array<*>): Any? = args.last()

    /**
     * Copies end minus start elements from array[start] into destination[offset]; start 2, end 5
     * and offset 0 fill slots 0 to 2.
     */
    @JvmStatic fun copyLongs(array: LongArray, destination: LongArray, offset: Int, start: Int, end: Int) =
        System.arraycopy(array, start, destination, offset, end - start)
    @JvmStatic fun copyShorts(array: ShortArray, destination: ShortArray, offset: Int, start: Int, end: Int) =
        System.arraycopy(array, start, destination, offset, end - start)
    @JvmStatic fun copyBytes(array: ByteArray, destination: ByteArray, offset: Int, start: Int, end: Int) =
        System.arraycopy(array, start, destination, offset, end - start)
    @JvmStatic fun copyInts(array: IntArray, destination: IntArray, offset: Int, start: Int, end: Int) =
        System.arraycopy(array, start, destination, offset, end - start)

    @JvmStatic fun copyRange(array: ByteArray, from: Int, to: Int): ByteArray = array.copyOfRange(from, to)
    @JvmStatic fun <T> copyOfRange(array: T, from: Int, to: Int): T = slice(array, from, to)
    @JvmStatic fun <T> sliceRange(array: T, from: Int, to: Int): T = slice(array, from, to)

    @Suppress("UNCHECKED_CAST")
    private fun <T> slice(array: T, from: Int, to: Int): T {
        val length = Arrays.getLength(array!!)
        // Bounds are tested first, so a to past the end throws IndexOutOfBoundsException even when
        // from is also greater than to.
        if (from < 0 || to > length) throw IndexOutOfBoundsException()
        if (from > to) throw IllegalArgumentException()
        // Using the component type keeps the copy's kind: an int array slices to an int array of
        // length to minus from.
        val copy = Arrays.newInstance(array.javaClass.componentType, to - from)
        System.arraycopy(array, from, copy, 0, to - from)
        return copy as T
    }

    private fun fill(array: Any, element: Any?, from: Int, to: Int) {
        // On a primitive array, an element that cannot be unboxed to the element type makes
        // Arrays.set throw IllegalArgumentException.
        for (i in from until to) Arrays.set(array, i, element)
    }

    private fun contains(array: Any, element: Any?): Boolean =
        (0 until Arrays.getLength(array)).any { Arrays.get(array, it) == element }

    /**
     * Arguments are read by position: 7 takes the array and an index, 19 the array, value, from
     * and to, and 23 adds the mask as a fifth argument.
     */
    @JvmStatic fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        7 -> (args[0] as ByteArray)[args[1] as Int]
        9, 11 -> contains(args[0]!!, args[1])
        19 -> fill(args[0]!!, args[1], args[2] as Int, args[3] as Int)
        23 -> {
            val mask = args[4] as Int
            // Mask bit 2 sets the start to 0 and bit 4 sets the end to the length: mask 6 on a
            // length-10 array fills 0 until 10, while mask 0 keeps args[2] and args[3].
            fill(args[0]!!, args[1], if (mask and 2 == 0) args[2] as Int else 0,
                if (mask and 4 == 0) args[3] as Int else Arrays.getLength(args[0]!!))
        }
        // Reads the length reflectively, so any array kind passes here and an empty one gives -1.
        30, 31, 32, 34 -> lastIndex(args[0]!!)
        else -> null
    }
    @JvmStatic fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun invokeStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun compute(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun query(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun lastIndex(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun lastIndexOf(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun length(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun lengthOf(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun sizeOf(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun byteAt(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun fill(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun fillRange(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun containsLong(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun containsValue(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
