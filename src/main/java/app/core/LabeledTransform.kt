/*
 * Pairs a label with a transform and builds the description string once, during construction.
 * dispatch returns that description, a failure text from describeFailure, or whether a value's own
 * result equals the transform's output.
 */
package app.core

sealed class LabeledTransform private constructor(
    private val label: String,
    @JvmField val transform: Dispatchable16<BooleanBoxer, AbstractValue>): Handler11 {
    @JvmField
    val description: String = decodeLabel()

    // Builds the description from a decoded prefix followed by the label.
    private fun decodeLabel(): String {
        val builder = StringBuilder()
        val seed = KeyFactor.value()
        // mask and offset both come from KeyFactor.value(), and are applied to each character by
        // its position.
        val mask = ((seed or 0x5992) and (seed.inv() or 22930.inv())).toShort()
        val offset = (KeyFactor.value() xor 0x2e1d).toShort()
        // The array is sized from the same string the cursor walks, so idx never passes the
        // array's length.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var idx = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val spec = CodePointCategory.of(codePoint)
            // (mask and idx) + (mask or idx) always equals mask + idx; for example, mask 5 and idx
            // 3 give 1 + 7 = 8.
            codes[idx] = spec.toCodePoint((mask.toInt() and idx) + (mask.toInt() or idx) + spec.byteLength(codePoint) - offset)
            idx = IndexOps.advance(idx, 1)
        }
        return builder.append(String(codes, 0, idx)).append(label).toString()
    }

    override fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0x4f9f5f50 xor KeyState.key())) {
        256 -> description
        240 -> describeFailure(226389, this, args[0] as Dispatchable21) as String?
        2888 -> {
            val value = args[0] as Dispatchable21
            // == on the two nullable AbstractValue results calls equals and is null-safe, so two
            // nulls count as equal.
            value.dispatch(165799) as AbstractValue? == transform.dispatch(258377, InputAdapter.adapt(value)) as AbstractValue?
        }
        else -> null
    }
}
