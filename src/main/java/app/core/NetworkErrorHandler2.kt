/*
 * Handles the three-argument network-error callback by showing a dialog on the holder's base view
 * model. On code 513 it type-checks the arguments, builds two texts from code points using runtime
 * keys, and passes them to showNetworkErrorDialog. When no base view model is set, nothing is
 * shown. Other codes go to LambdaBase.
 */
package app.core

@Keep2
class NetworkErrorHandler2(private val viewModelHolder: ResetRangesViewModel) :
    LambdaBase<Unit>(3), ThreeArgFunction<String, String, Int, Unit> {

    // Routes numbered calls; the divisor comes from RuntimeSeed.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor RuntimeSeed.current())
        when (reduced) {
            513 -> {
                // These casts check the argument types, so a wrong type throws ClassCastException
                // before any dialog work starts.
                args[0] as String
                args[1] as String
                (args[2] as Number).toInt()
                val baseViewModel = viewModelHolder.baseViewModel
                // baseViewModel is read once into a local, so the null check and the later call
                // see the same instance.
                if (baseViewModel != null) {
                    // Decodes the first dialog text.
                    val firstKey = IntMix.of(StringSeed.current(), 26503).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstReader = CodePointReader("")
                    var firstCount = 0
                    while (firstReader.hasNext()) {
                        val codePoint = firstReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The amount subtracted combines firstKey with itself through IntAdd and
                        // IntSum and then adds the index, so each position is shifted by a
                        // different amount.
                        firstCodes[firstCount] = codec.charOf(
                            codec.codeOf(codePoint) -
                                IntSum.of(IntSum.of(IntAdd.of(firstKey, firstKey), firstKey), firstCount)
                        )
                        firstCount++
                    }
                    val firstText = String(firstCodes, 0, firstCount)

                    // Decodes the second dialog text.
                    val secondOffset = (RuntimeSeed.current() xor 7956).toShort().toInt()
                    val secondShift = IntMix.of(RuntimeSeed.current(), 7607).toShort().toInt()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointReader("")
                    var secondCount = 0
                    while (secondReader.hasNext()) {
                        val codePoint = secondReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val charCode = codec.codeOf(codePoint)
                        // Each code is raised by secondOffset and its index and lowered by
                        // secondShift.
                        secondCodes[secondCount] = codec.charOf(secondOffset + secondCount + charCode - secondShift)
                        secondCount++
                    }

                    baseViewModel.showNetworkErrorDialog(firstText, String(secondCodes, 0, secondCount))
                }
                // Unit is returned whether or not a dialog was shown.
                return Unit
            }
            else -> return super<LambdaBase>.dispatch(reduced, *args)
        }
    }
}
