/*
 * A three-argument function bound to a view model. Its dispatch branch builds a title string and
 * asks the model's base view model to show a network error dialog, using a message also taken from
 * the model. The companion offers a flat-map helper over a short array.
 */
package app.core

@KeepMarker4
internal class ErrorDialogAction(@JvmField val model: TargetRangesViewModel) : LambdaBase<Unit>(3), ThreeArgFunction<String, String, Int, Unit> {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            513 -> {
                // The three arguments are only cast, so a wrong type throws ClassCastException.
                // Their values are not used otherwise.
                args[0] as String
                args[1] as String
                (args[2] as Number).toInt()
                val baseViewModel = model.baseViewModel
                // With no base view model nothing is shown, and Unit is still returned.
                if (baseViewModel != null) {
                    val message = model.dispatch(80580) as String
                    val titleKey = ViewStyle.mix(RandomSeeds.nextSeed(), 26391).toShort()
                    val titleShift = ViewStyle.mix(RandomSeeds.nextSeed(), 3170).toShort()
                    // Each code point is shifted by its position plus two key values. The array is
                    // sized to the source length, and index counts the slots actually filled,
                    // which bounds the String built from it.
                    val decoded = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = GlyphCodec.forCode(point)
                        decoded[index] = codec.encode(codec.decode(point) + (titleKey + index) + titleShift)
                        index++
                    }
                    baseViewModel.showNetworkErrorDialog(String(decoded, 0, index), message)
                }
                return Unit
            }
        }
        return super.dispatch(key, *args)
    }

    companion object {
        @JvmStatic
        fun flatMapShorts(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val transform = args[1] as Dispatchable16<Any?, Any?>
                    val list = ArrayList<Any?>()
                    for (value in values) {
                        // Each short is mapped to an iterable by the transform, and all of its
                        // elements are appended to one list, so the output keeps input order.
                        ListUtils.dispatch(57559, list, transform.dispatch(250703, value) as Iterable<*>) as Boolean
                    }
                    return list
                }
            }
            // Any other remainder yields null.
            return null
        }
    }
}
