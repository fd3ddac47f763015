/*
 * Builds a ByteSearchHelper on request and offers two static sequence utilities, all reached
 * through integer selectors. Both dispatch methods reduce the incoming selector modulo a value
 * derived from KeySource.key() and pick a case from the remainder. The instance side holds a
 * ViewHost2 and wraps it in a new helper. The companion side either groups the characters of a
 * CharSequence into lists by key, or keeps the trailing run of a ShortArray that satisfies a
 * predicate.
 */
package app.core

@KeepMarker4
class ByteSearchHelperFactory(source: ViewHost2) :
    LambdaBase<ByteSearchHelper>(0), Invoker13<ByteSearchHelper> {
    /**
     * Passed unchanged into every ByteSearchHelper this factory creates.
     */
    @JvmField
    val source: ViewHost2 = source

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        var dispatch: Any?
        val selector = i % (0x4f9f5f50 xor KeySource.key())
        when (selector) {
            // No caching: each matching call builds a fresh helper around the same source.
            948 -> dispatch = ByteSearchHelper(source)
            else -> dispatch = super.dispatch(selector, *objArr)
        }
        return dispatch
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg objArr: Any?): Any? {
            var dispatchStatic: Any?
            when (i % (0x4f9f5f50 xor KeySource.key())) {
                2 -> {
                    // Groups the transformed characters under the key computed for each character.
                    val charSequence = objArr[0] as CharSequence
                    val keySelector = objArr[1] as Dispatchable16<*, *>
                    val valueTransform = objArr[2] as Dispatchable16<*, *>
                    // Insertion order is kept, so keys appear in the order their first character
                    // was seen; an empty sequence yields an empty map.
                    val linkedHashMap = LinkedHashMap<Any?, Any?>()
                    var index = 0
                    while (index < charSequence.length) {
                        val charAt = charSequence[index]
                        val groupKey = keySelector.dispatchPrivate(20483, charAt)
                        var group = linkedHashMap[groupKey]
                        // A group list is created only the first time its key appears; later
                        // characters with an equal key append to it, keeping character order. For
                        // example, "aba" with the identity as both key selector and transform
                        // gives {a=[a, a], b=[b]}.
                        if (group == null) {
                            group = ArrayList<Any?>()
                            linkedHashMap[groupKey] = group
                        }
                        val values = group as MutableList<Any?>
                        values.add(valueTransform.dispatchPrivate(12809, charAt))
                        // index + 1, added by carry propagation
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    dispatchStatic = linkedHashMap
                }
                3 -> {
                    // Keeps the trailing elements for which the predicate holds.
                    val array = objArr[0] as ShortArray
                    val predicate = objArr[1] as Dispatchable16<*, *>
                    // The walk runs backward from this index and stops at the first element,
                    // counted from the end, that fails the predicate.
                    var lastIndex = ArrayOps3.dispatch(287809, array) as Int
                    while (lastIndex >= 0) {
                        if (!(predicate.dispatchPrivate(
                                254540,
                                ShortBoxer.box(DispatchRunnable3.unsignedOf(291614, array, lastIndex) as Short)
                            ) as Boolean)
                        ) {
                            // Counts the elements up to and including the failing one. They are
                            // the ones dropped. For a four-element array where only the last two
                            // match, the walk fails at index 1, so count is 2 and dropCount is 4 -
                            // 2 = 2.
                            val count = lastIndex + 1
                            if (count >= 0) {
                                val dropCount = array.size - count
                                // This returns from the method directly, bypassing the
                                // dispatchStatic assignment below.
                                return SequenceUtilsKt2.staticDispatch(
                                    126625,
                                    array,
                                    if (dropCount < 0) 0 else dropCount
                                ) as List<*>
                            }
                            val stringBuilder = StringBuilder()
                            val seed = RandomSource.nextInt()
                            val seed2 = RandomSource.nextInt()
                            val stringBuilder2 = stringBuilder.append(
                                ProviderHolder9.decode(
                                    "",
                                    ((seed or 0x5499) and (seed.inv() or 21657.inv())).toShort(),
                                    ((seed2 or 0x3d2d) and (seed2.inv() or 15661.inv())).toShort()
                                )
                            ).append(count)
                            val seed3 = RandomSource3.nextInt()
                            val base = (((-524).inv() and seed3) or (seed3.inv() and 0x20b.inv())).toShort()
                            val mask = PrefixFilteredLines.xor(RandomSource3.nextInt(), -927).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val nextChar = cursor.nextChar()
                                val category = CodePointCategory.of(nextChar)
                                val code = category.byteLength(nextChar)
                                val shifted = CacheLoadTask.add(base.toInt(), length) + code
                                codes[length] =
                                    category.toCodePoint((shifted and mask.toInt()) + (shifted or mask.toInt()))
                                length = IntSum.add(length, 1)
                            }
                            val message = stringBuilder2.append(String(codes, 0, length)).toString()
                            throw IllegalArgumentException(message)
                        }
                        // lastIndex - 1, added by carry propagation
                        var step = -1
                        while (step != 0) {
                            val sum = lastIndex xor step
                            step = (lastIndex and step) shl 1
                            lastIndex = sum
                        }
                    }
                    // Reached only when no element failed the predicate, so the whole array is
                    // converted to the list.
                    dispatchStatic = GestureHelper.toList(329989, ShortArrayOps.preEvaluate(array)) as List<*>
                }
                else -> dispatchStatic = null
            }
            return dispatchStatic
        }
    }

}
