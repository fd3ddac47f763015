/*
 * Shows a network error dialog through the owner's base view model when this three-argument
 * callback runs. Calls come in through dispatch, which forwards to dispatchInt. dispatchInt
 * reduces the code modulo a KeyState-derived value, then either handles its one branch or passes
 * the reduced code to LambdaBase. The two dialog strings come from decodeChars and decodeChars2,
 * which walk a source string one code point at a time and shift each point by two short keys and
 * its index.
 */
package app.core

@KeepMarker4
class ErrorPresenter(@JvmField val owner: UrgentLowDetailsViewModel) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
    private fun dispatchInt(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        // Only the reduced code picks a branch, and any unhandled code goes to LambdaBase.dispatch
        // already reduced, not as the original i.
        when (code) {
            513 -> {
                args[0] as String
                args[1] as String
                (args[2] as Number).toInt()
                // The safe call skips the dialog when baseViewModel is null, but the branch still
                // returns UnitValue.INSTANCE.
                owner.baseViewModel?.showNetworkErrorDialog(
                        decodeChars((RandomSource3.nextInt() xor -7817).toShort(), KeyMix.mix(RandomSource3.nextInt(), -29955).toShort()),
                        decodeChars2(KeyMix.mix(RandomSource.seed(), 12046).toShort(), KeyFold.fold(RandomSource.seed(), 28704).toShort()))
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(code, *args)
        }
    }

    // Decodes an obfuscated string with the given keys.
    private fun decodeChars(s5: Short, s6: Short): String {
        // The buffer is sized by the source's char count, which bounds the number of code points
        // because each takes one or two chars, and count tracks the filled slots.
        val codePoints = IntArray("".length)
        var count = 0
        val reader = CodePointReader("")
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            codePoints[count] = category.toCodePoint(IntOps.combine(IntMath2.add(IntOps.combine(s5.toInt(), count), category.byteLength(codePoint)), s6.toInt()))
            count = IntMath2.add(count, 1)
        }
        return String(codePoints, 0, count)
    }

    // Decodes an obfuscated string with the given keys.
    private fun decodeChars2(s8: Short, s9: Short): String {
        val codePoints = IntArray("".length)
        var count = 0
        val reader = CodePointReader("")
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            codePoints[count] = category.toCodePoint(category.byteLength(codePoint) - IntAdder.sum(s8.toInt(), count) + s9)
            count += 1
        }
        return String(codePoints, 0, count)
    }

    companion object {
        // Drops leading elements while the predicate holds.
        @JvmStatic
        fun staticLongArray(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as LongArray
                    val dispatchable16 = args[1] as Dispatchable16<Any?, Any?>
                    val arrayList = ArrayList<Long>()
                    var isAtLeastOneFound = false
                    for (element in values) {
                        if (isAtLeastOneFound) {
                            arrayList.add(element)
                        } else {
                            // Once one element fails the predicate, the flag stays true and every
                            // later element is kept without a check: [1, 2, 5, 1] with x < 3 gives
                            // [5, 1], and an empty array gives an empty list.
                            if (dispatchable16.dispatch(285236, element) as Boolean) continue
                            arrayList.add(element)
                            isAtLeastOneFound = true
                        }
                    }
                    return arrayList
                }
                else -> return null
            }
        }

    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInt(i, *args)

}
