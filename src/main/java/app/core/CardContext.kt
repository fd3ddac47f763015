/*
 * Builds a header-body-chevron card from an Android Context and gives it a string card id. A
 * companion helper null-checks the context before the superclass constructor sees it. The
 * per-instance id is built once in init and returned by the cardId getter through dispatchImpl. A
 * separate DEFAULT_CARD_ID is built once for the companion.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.Intrinsics
import org.jetbrains.annotations.NotNull

@KeepMarker4
class CardContext(@KeepMarker4 @NotNull("") context: Context) :
    HeaderBodyChevronCard(
        // the argument is checked before the superclass constructor runs
        checkedContext(context)
    ) {
    companion object {
        // not inline: an inline lambda in the superclass constructor call breaks the Kotlin back end
        private fun checkedContext(it: Context): Context {
            val seed = RandomSource.nextInt()
            Intrinsics.checkParameterIsNotNull(
                it,
                StringDecoder.decode(
                    "",
                    ((seed or 0x7371) and (seed.inv() or 29553.inv())).toShort(),
                    XorOps.xor(RandomSource.nextInt(), 27367).toShort()
                )
            )
            return it
        }

        @KeepMarker4
        @NotNull("")
        @JvmField
        val DEFAULT_CARD_ID: String = run {
            // Computed once, when the companion initializes, from a shift taken from
            // RandomSource3.
            val shift = XorHelper.xor(RandomSource3.nextInt(), -16215).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                // doubles the shift through carries instead of the + operator
                var doubled = shift.toInt()
                var carry = shift.toInt()
                // Leaves doubled = 2 * shift; e.g. shift 3 becomes 0 with carry 6, then 6 with
                // carry 0.
                while (carry != 0) {
                    val partial = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = partial
                }
                // Each value drops by 3 * shift + index; e.g. shift 3 at index 2 subtracts 11.
                codePoints[count] = mapper.fromValue(value - AddHelper.add(AddHelper.add(doubled, shift.toInt()), count))
                count = AddHelper.add(count, 1)
            }
            String(codePoints, 0, count)
        }
    }

    @KeepMarker4
    @NotNull("")
    @JvmField
    val cardIdValue: String

    init {
        val shift = (RandomSource3.nextInt() xor 0xffffe294.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            // Each value rises by 3 * shift + index, where the nested AddOps sum supplies the 3 *
            // shift.
            codePoints[count] = mapper.fromValue(AddOps.add(AddOps.add(shift.toInt(), shift.toInt()), shift.toInt()) + count + value)
            count++
        }
        // Assigned once here and never changed, so every cardId read returns the same string.
        cardIdValue = String(codePoints, 0, count)
    }

    // 1903 returns the card id; everything else goes to the superclass
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4F9F5F50 xor KeyState.key())
        if (selector != 1903) {
            // Other codes reach the superclass with the reduced selector.
            return super.dispatch(selector, *args)
        } else
            return cardIdValue
    }

    @KeepMarker4
    @get:NotNull("")
    override val cardId: String
        get() {
        // The cast requires this code to reach a branch that returns a String.
        return dispatchImpl(63295) as String
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }
}
