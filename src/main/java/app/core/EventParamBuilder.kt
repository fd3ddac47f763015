/*
 * Copies fields of an ActionIntent's underlying intent, plus app-wide values, into an EncodedValue
 * parameter sink as key/value pairs, each written with its own params.dispatch op code. Keys come
 * either from text-decoding helpers or from inline loops. These loops shift every code point of a
 * source text by an offset mixed from KeyState, KeyMask, KeySeed or KeyOffset plus the point's
 * position. Seven entries are written on every call, and the rest only when their value is
 * non-null. The companion's groupBy works on its own and collects mapped elements into a map of
 * lists.
 */
package app.core

import android.content.Context

@KeepMarker4
open class EventParamBuilder : TypedDispatcher<ActionIntent> {

    // Fills the parameter sink with values read from the wrapped intent.
    private fun handle(op: Int, vararg args: Any?): Any? = when (op % (KeyState.key() xor 0x4F9F5F50)) {
        // Only remainder 231 writes anything. The branch evaluates to null after its last write,
        // as does any other remainder.
        231 -> {
            val actionIntent = args[0] as ActionIntent
            val params = args[1] as EncodedValue
            val intent = actionIntent.intent

            // The code entry is always written. Its key is built by subtracting codeShift plus the
            // position from each point and then adding codeMask back. For example, with a shift of
            // 10 and a mask of 3, the point at position 2 moves down by 9.
            val code = IntentInfo.codeOf(intent)
            val codeShift = BlendHelper.blend(KeyMask.current(), 23027).toShort()
            val codeMask = (KeyMask.current() xor 0x7ced).toShort()
            val codeKey = IntArray("".length)
            val codeReader = CodePointReader("")
            var codeLength = 0
            while (codeReader.hasMore()) {
                val point = codeReader.nextPoint()
                val mapper = GlyphMapper.forPoint(point)
                val shifted = mapper.toOffset(point) - AddHelper.add(codeShift.toInt(), codeLength)
                codeKey[codeLength] = mapper.fromOffset(shifted + codeMask.toInt())
                codeLength = PlusHelper.plus(codeLength, 1)
            }
            params.dispatch(8385, String(codeKey, 0, codeLength), code)

            // The action name is passed on as read, with no null check before dispatch.
            val actionName = actionIntent.action
            val actionSalt = KeyState.key()
            params.dispatch(43266, MaskedText.decode("", (actionSalt xor 11496).toShort()), actionName)

            // The app value comes from a source created around AppProvider's instance and is cast
            // to String, so a non-String result fails here with a ClassCastException.
            val appValue = ValueSourceFactory.create(AppProvider.getInstance()).dispatch(379868) as String
            val appShift = BlendHelper.blend(KeyOffset.current(), -9814).toShort()
            val appSalt = KeyOffset.current()
            params.dispatch(
                323367,
                ShiftedText.decode("", appShift, (appSalt xor -20330).toShort()),
                appValue
            )

            // Flags are forwarded exactly as IntentInfo.flagsOf returns them.
            val flags = IntentInfo.flagsOf(intent)
            params.dispatch(380574, KeyedText.decode("", FoldHelper.fold(KeyState.key(), 31025).toShort()), flags)

            // The package name is read from the Context that AppProvider returns for op 368357.
            // Its key loop adds twice packageShift plus the position, so with a shift of 4 the
            // point at position 1 gains 9.
            val packageName = (AppProvider.getInstance().dispatch(368357) as Context).packageName
            val packageSalt = KeyOffset.current()
            val packageShift = (packageSalt xor -390).toShort()
            val packageKey = IntArray("".length)
            val packageReader = CodePointReader("")
            var packageLength = 0
            while (packageReader.hasMore()) {
                val point = packageReader.nextPoint()
                val mapper = GlyphMapper.forPoint(point)
                val offset = mapper.toOffset(point)
                val shift = AddHelper.add(SumHelper.sum(packageShift.toInt(), packageShift.toInt()), packageLength)
                packageKey[packageLength] = mapper.fromOffset(shift + offset)
                packageLength = SumHelper.sum(packageLength, 1)
            }
            params.dispatch(12570, String(packageKey, 0, packageLength), packageName)

            // Unlike the other entries, here the value rather than the key comes from a shifting
            // loop, while the key comes from OffsetText. Each value point drops by fixedShift plus
            // its position.
            val fixedKey = OffsetText.decode("", FoldHelper.fold(KeyOffset.current(), -2117).toShort())
            val fixedSalt = KeySeed.current()
            val fixedShift = (fixedSalt xor 30183).toShort()
            val fixedValue = IntArray("".length)
            val fixedReader = CodePointReader("")
            var fixedLength = 0
            while (fixedReader.hasMore()) {
                val point = fixedReader.nextPoint()
                val mapper = GlyphMapper.forPoint(point)
                fixedValue[fixedLength] = mapper.fromOffset(mapper.toOffset(point) - PlusHelper.plus(fixedShift.toInt(), fixedLength))
                fixedLength = PlusHelper.plus(fixedLength, 1)
            }
            params.dispatch(200583, fixedKey, String(fixedValue, 0, fixedLength))

            // Text is written unconditionally, keyed by points raised by textShift plus their
            // position.
            val text = IntentInfo.textOf(intent)
            val textShift = (KeyOffset.current() xor -24550).toShort()
            val textKey = IntArray("".length)
            val textReader = CodePointReader("")
            var textLength = 0
            while (textReader.hasMore()) {
                val point = textReader.nextPoint()
                val mapper = GlyphMapper.forPoint(point)
                val offset = mapper.toOffset(point)
                val shift = SumHelper.sum(textShift.toInt(), textLength)
                textKey[textLength] = mapper.fromOffset(shift + offset)
                textLength++
            }
            params.dispatch(181398, String(textKey, 0, textLength), text)

            // The primary extra name subtracts both the position-dependent shift and primaryMask,
            // whereas the fallback name below adds both, so the two loops derive names differently
            // from their inputs.
            val primaryShift = BlendHelper.blend(KeySeed.current(), 18895).toShort()
            val primaryMask = MixHelper.mix(KeySeed.current(), 26223).toShort()
            val primaryExtraName = IntArray("".length)
            val primaryReader = CodePointReader("")
            var primaryLength = 0
            while (primaryReader.hasMore()) {
                val point = primaryReader.nextPoint()
                val mapper = GlyphMapper.forPoint(point)
                val offset = mapper.toOffset(point)
                val shift = primaryShift.toInt() + primaryLength
                primaryExtraName[primaryLength] = mapper.fromOffset(offset - shift - primaryMask.toInt())
                primaryLength = PlusHelper.plus(primaryLength, 1)
            }
            var extraValue = intent.getStringExtra(String(primaryExtraName, 0, primaryLength))
            if (extraValue == null) {
                // Falls back to a second extra name when the first one is absent.
                val fallbackShift = MixHelper.mix(KeySeed.current(), 24485).toShort()
                val fallbackMask = BlendHelper.blend(KeySeed.current(), 1915).toShort()
                val fallbackExtraName = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackLength = 0
                while (fallbackReader.hasMore()) {
                    val point = fallbackReader.nextPoint()
                    val mapper = GlyphMapper.forPoint(point)
                    val offset = mapper.toOffset(point)
                    val shift = fallbackShift.toInt() + fallbackLength
                    fallbackExtraName[fallbackLength] = mapper.fromOffset(shift + offset + fallbackMask.toInt())
                    fallbackLength = PlusHelper.plus(fallbackLength, 1)
                }
                extraValue = intent.getStringExtra(String(fallbackExtraName, 0, fallbackLength))
            }
            // When neither extra name yields a string, no entry is written. Otherwise its key
            // shifts each point down by extraShift plus the position and then up by extraMask.
            if (extraValue != null) {
                val extraSalt = KeyState.key()
                val extraShift = (extraSalt xor 22258).toShort()
                val extraMask = (KeyState.key() xor 0x281e).toShort()
                val extraKey = IntArray("".length)
                val extraReader = CodePointReader("")
                var extraLength = 0
                while (extraReader.hasMore()) {
                    val point = extraReader.nextPoint()
                    val mapper = GlyphMapper.forPoint(point)
                    extraKey[extraLength] = mapper.fromOffset(
                        AddHelper.add(mapper.toOffset(point) - (extraShift.toInt() + extraLength), extraMask.toInt())
                    )
                    extraLength = SumHelper.sum(extraLength, 1)
                }
                params.dispatch(292671, String(extraKey, 0, extraLength), extraValue)
            }

            // Label, secondary extra, extra, detail and current value are each optional and
            // skipped when null.
            val label = IntentInfo.labelOf(intent)
            if (label != null) {
                params.dispatch(246627, MaskedText.decode("", (KeyMask.current() xor 0x1a5c).toShort()), label)
            }

            // The secondary name adds shift plus position and subtracts secondaryMask, mirroring
            // the primary loop with the opposite sign on the shift.
            val secondaryShift = (KeySeed.current() xor 0x1556).toShort()
            val secondaryMask = (KeySeed.current() xor 0x1f3b).toShort()
            val secondaryExtraName = IntArray("".length)
            val secondaryReader = CodePointReader("")
            var secondaryLength = 0
            while (secondaryReader.hasMore()) {
                val point = secondaryReader.nextPoint()
                val mapper = GlyphMapper.forPoint(point)
                secondaryExtraName[secondaryLength] = mapper.fromOffset(
                    AddHelper.add(secondaryShift.toInt() + secondaryLength, mapper.toOffset(point)) - secondaryMask.toInt()
                )
                secondaryLength += 1
            }
            val secondaryExtra = intent.getStringExtra(String(secondaryExtraName, 0, secondaryLength))
            if (secondaryExtra != null) {
                params.dispatch(1059, KeyedText.decode("", FoldHelper.fold(KeyOffset.current(), -5195).toShort()), secondaryExtra)
            }

            // IntentInfo.extraOf is called twice, once for the null check and once for the value,
            // so the written value is the second call's result.
            if (IntentInfo.extraOf(intent) != null) {
                val extra = IntentInfo.extraOf(intent)
                val shift = FoldHelper.fold(KeyMask.current(), 30558).toShort()
                val key = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasMore()) {
                    val point = reader.nextPoint()
                    val mapper = GlyphMapper.forPoint(point)
                    val offset = mapper.toOffset(point)
                    val base = AddHelper.add(shift.toInt(), shift.toInt())
                    key[length] = mapper.fromOffset(base + length + offset)
                    length = AddHelper.add(length, 1)
                }
                params.dispatch(269649, String(key, 0, length), extra)
            }

            // The same double call applies to IntentInfo.detailOf. Its key subtracts twice the
            // shift plus the position from each point.
            if (IntentInfo.detailOf(intent) != null) {
                val detail = IntentInfo.detailOf(intent)
                val shift = (KeyState.key() xor 0xa6f).toShort()
                val key = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasMore()) {
                    val point = reader.nextPoint()
                    val mapper = GlyphMapper.forPoint(point)
                    key[length] = mapper.fromOffset(
                        mapper.toOffset(point) - AddHelper.add(AddHelper.add(shift.toInt(), shift.toInt()), length)
                    )
                    length = AddHelper.add(length, 1)
                }
                params.dispatch(338715, String(key, 0, length), detail)
            }

            // The current value comes from IntentInfo rather than from the intent, and its key
            // subtracts shift plus position from each point.
            val current = IntentInfo.currentValue()
            if (current != null) {
                val shift = FoldHelper.fold(KeyState.key(), 7437).toShort()
                val key = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasMore()) {
                    val point = reader.nextPoint()
                    val mapper = GlyphMapper.forPoint(point)
                    key[length] = mapper.fromOffset(mapper.toOffset(point) - (shift.toInt() + length))
                    length = PlusHelper.plus(length, 1)
                }
                params.dispatch(192909, String(key, 0, length), current)
            }
            null
        }
        else -> null
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    companion object {

        // Groups the mapped values of each element under the key chosen for it.
        @JvmStatic
        fun groupBy(op: Int, vararg args: Any?): Any? =
            when (op % (KeyState.key() xor 0x4F9F5F50)) {
                // getOrPut creates a list only the first time a key appears, so repeated keys
                // append their values in source order. The key function runs with op 243029 and
                // the value function with op 250703, once each per element. The same dest map is
                // returned, keeping any entries it already held.
                2 -> {
                    val src = args[0] as Iterable<Any?>
                    val dest = args[1] as MutableMap<Any?, MutableList<Any?>>
                    val keyFn = args[2] as Dispatchable16<Any?, Any?>
                    val valFn = args[3] as Dispatchable16<Any?, Any?>
                    for (element in src) {
                        val key = keyFn.dispatch(243029, element)
                        val list = dest.getOrPut(key) { ArrayList() }
                        list.add(valFn.dispatch(250703, element))
                    }
                    dest
                }
                else -> null
            }
    }
}
