/*
 * Listens to edits of a text field and keeps an environment spinner in step with it. When the
 * typed text matches a known profile name, the spinner moves to that profile's environment;
 * otherwise it moves to Environment2.DEFAULT. Only afterTextChanged does work, while the before
 * and on callbacks merely cast their arguments. A static helper zips two arrays into a read-only
 * map and rejects arrays of unequal length.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

import java.util.Collections

@Keep2
class SpinnerTextWatcher @Keep2 constructor(@JvmField val view: EnvironmentPreferenceFragment, @JvmField val config: AttributeResolver) : TextWatcher {

    private fun handleTextEvent(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        1381 -> {
            val editable = os[0] as Editable?
            if (this.config.flag) {
                null
            } else {
                val obj: String = editable.toString()
                // The match is exact against view.profileNames; any other text, including empty
                // text, selects the default.
                if (this.view.profileNames.contains(obj)) {
                    val spinner = this.view.registerSpinner
                    // If the spinner is not yet set, a matching name changes nothing.
                    if (spinner != null) {
                        val values = Environment2.values()
                        // The lookup table maps a profile name to its environment key; names
                        // missing from it fall back to a key rebuilt below.
                        var key = (LookupTables.fetch(76742) as Map<*, *>)[obj] as String?
                        if (key == null) {
                            val s2 = (RandomSource3.nextInt() xor 0xffffdc51.toInt()).toShort()
                            // Rebuilds the encoded fallback key code point by code point.
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var i1 = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val mapping = CharMapping.of(codePoint)
                                val value = mapping.toIndex(codePoint)
                                // Each code point is shifted by s2 plus its position within its
                                // CharMapping range.
                                codes[i1] = mapping.fromIndex(s2 + i1 + value)
                                i1 = PlusOps.plus(i1, 1)
                            }
                            key = String(codes, 0, i1)
                        }
                        // Environment2.lookup turns the key into an environment, and ArraySearch
                        // finds that environment's position in values(), which becomes the spinner
                        // index.
                        spinner.setSelection(ArraySearch.find(80579, values, Environment2.lookup(180347, key) as Environment2) as Int)
                    }
                    null
                } else {
                    // A null spinner skips the selection here as well.
                    this.view.registerSpinner?.setSelection(ArraySearch.find(80579, Environment2.values(), Environment2.DEFAULT) as Int)
                    null
                }
            }
        }
        // Apart from these casts, which throw if an argument has another type, the before and on
        // events do nothing.
        1454 -> {
            os[0] as CharSequence?
            os[1] as Int
            os[2] as Int
            os[3] as Int
            null
        }
        2860 -> {
            os[0] as CharSequence?
            os[1] as Int
            os[2] as Int
            os[3] as Int
            null
        }
        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleTextEvent(i, *os)
    }

    override fun afterTextChanged(editable: Editable?) {
        handleTextEvent(212416, editable)
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        handleTextEvent(66683, sequence, i, i2, i3)
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        handleTextEvent(244591, sequence, i, i2, i3)
    }

    companion object {
        @JvmStatic
        fun zipToMap(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                val arr = os[0] as Array<Any?>
                val arr2 = os[1] as Array<Any?>
                // The lengths must match; otherwise the message names both of them, so sizes 2 and
                // 3 put 2 and 3 into the text.
                if (arr.size != arr2.size) {
                    val length = arr.size
                    val length1 = arr2.size
                    val builder = StringBuilder(66)
                            .append(LabelDecoder.decode("", PrefixFilteredLines.xor(KeyState.key(), 18822).toShort())).append(length)
                    val s = ViewStyle.mix(RandomSource.nextInt(), 12074).toShort()
                    // Rebuilds the encoded message part code point by code point.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var i1 = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapping = CharMapping.of(codePoint)
                        codes[i1] = mapping.fromIndex(mapping.toIndex(codePoint) - SumOps.sum(s.toInt(), i1))
                        i1 = AddOps.add(i1, 1)
                    }
                    throw IllegalArgumentException(builder.append(String(codes, 0, i1)).append(length1).toString())
                }
                // Zero and one pairs use the immutable empty and singleton maps instead of a new
                // hash map.
                when (arr.size) {
                    0 -> Collections.emptyMap<Any?, Any?>()
                    1 -> Collections.singletonMap(arr[0], arr2[0])
                    else -> {
                        val hashMap = NotificationDimens21.createMap(61394, arr.size, false) as MutableMap<Any?, Any?>
                        for (i4 in arr.indices) {
                            // Duplicate keys keep the value from the later position.
                            hashMap[arr[i4]] = arr2[i4]
                        }
                        // Callers get a view that cannot be modified.
                        Collections.unmodifiableMap(hashMap)
                    }
                }
            }
            else -> null
        }
    }
}
