/*
 * A card view that exposes a card id built when the view is constructed, and that hides its header
 * layout once observers are registered. Calls go through one local dispatcher. It reduces each
 * code and handles three remainders itself, and passes every other remainder to the superclass.
 * The instance id and the companion tag are both built by per-character loops that shift each code
 * point by a key-derived seed and by its position.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R

@KeepMarker4
class CardHeaderView2(@KeepMarker4 context: Context) : GoalTirDetailsCard(context) {

    @KeepMarker4
    @JvmField
    val cardId5: String

    init {
        // Decodes the card id.
        val seed = KeyMix.of(SeedKey.value(), 26644).toShort().toInt()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = CharMapper.of(point)
            var value = mapper.toValue(point)
            // The two carry loops are bitwise addition, so each output is seed + index + value;
            // for example, seed 3, index 2 and value 10 give 15.
            var sum = seed
            var carry = index
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            while (value != 0) {
                val next = sum xor value
                value = (sum and value) shl 1
                sum = next
            }
            chars[index] = mapper.fromValue(sum)
            index = IntAdd.of(index, 1)
        }
        // After the loop, index is the count of code points read, so only the filled slots become
        // the string.
        cardId5 = String(chars, 0, index)
    }

    @KeepMarker4 override val cardId: String
         get() { return dispatchLocal(343396) as String }
    override fun registerObservers(@KeepMarker4 model: ScreenViewModel, @KeepMarker4 owner: LifecycleOwner) { dispatchLocal(226388, model, owner) }

    private fun dispatchLocal(code: Int, vararg args: Any?): Any? {
        var result: String? = null
        val key = code % (0x4f9f5f50 xor KeyState.key())

        when (key) {
            5 -> {
                val model = args[0] as ScreenViewModel
                val owner = args[1] as LifecycleOwner

                // The base registration runs first, and the header is hidden only afterwards.
                super.registerObservers(model, owner)

                val group: ViewGroup = findViewById(R.id.header_layout)
                // 8 is the value of View.GONE, so the header takes no layout space.
                group.visibility = 8
            }
            1903 -> {
                result = cardId5
            }
            3109 -> {
                val view = args[0] as BaseView
                val owner = args[1] as LifecycleOwner

                // This branch re-enters registerObservers, which goes back through this dispatcher
                // rather than calling the base directly.
                registerObservers(view as ScreenViewModel, owner)
            }
            else -> {
                // The reduced key is passed on, not the original code.
                return super.dispatch(key, *args)
            }
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? { return dispatchLocal(code, *args) }

    companion object {
        @KeepMarker4
        @JvmField
        val TAG: String

        init {
            // Decodes the tag.
            val seed = KeyBlend.of(KeyState.key(), 6735).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = CharMapper.of(point)
                // Each output code point is the input value minus (2 × seed + index).
                chars[index] = mapper.fromValue(mapper.toValue(point) - IntSum.of(IntAdd.of(seed, seed), index))
                // The carry loop adds 1 to index bitwise.
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            TAG = String(chars, 0, index)
        }
    }
}
