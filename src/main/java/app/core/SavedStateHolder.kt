/*
 * Tracks a set of string keys and saves them into a Bundle as a string list. During construction
 * it registers itself with the given StateRegistry under a decoded name. saveState and invoke both
 * go through buildKeysBundle, which on remainder 3208 stores a copy of the keys under a decoded
 * bundle key. The companion appends each char of a CharArray to a collection.
 */
package app.core

import android.os.Bundle

@Keep
class SavedStateHolder(dk: StateRegistry) : InvocableState {

    @Keep
    @JvmField
    val keys: MutableSet<String> = HashSet()

    /**
     * Registration runs in init, so this holder is already registered before any caller can add
     * keys.
     */
    init {
        dk.invoke(
            237898,
            ProviderHolder9.decode(
                "",
                CsvSource.mix(RandomSource.nextInt(), 23919).toShort(),
                KeyMixer.mix(RandomSource.nextInt(), 9009).toShort(),
            ),
            this
        )
    }

    private fun buildKeysBundle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            3208 -> {
                val bundle = Bundle()
                // Copying into a new ArrayList snapshots the keys, so later changes to the set do
                // not alter this bundle.
                val keysList: ArrayList<String> = ArrayList(keys)

                // decodes the bundle key
                val shift = ShortKey.mix(RandomSeeds.nextSeed(), 19466).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                // Rebuilds the bundle key one code point at a time into codes, with index counting
                // the entries written. String(codes, 0, index) then uses only that many.
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val decoded = codec.decode(code)
                    val offset = SumOps.add(IntAdd.add(shift.toInt(), shift.toInt()), shift.toInt())
                    codes[index] = codec.encode(decoded - ((offset and index) + (offset or index)))
                    index = AddOps.add(index, 1)
                }

                bundle.putStringArrayList(String(codes, 0, index), keysList)
                return bundle
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun copyCharsInto(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = args[0] as CharArray
                    @Suppress("UNCHECKED_CAST")
                    val target = args[1] as MutableCollection<Char>

                    for (char in source) {
                        target.add(char)
                    }
                    // Returns the same collection it received, now with source's chars appended in
                    // order. An empty source leaves it unchanged.
                    return target
                }
            }
            return null
        }
    }

    @Keep
    override fun saveState(): Bundle {
        // Passes a fixed id and no arguments. The cast to Bundle relies on that id reaching the
        // 3208 branch.
        return buildKeysBundle(306331) as Bundle
    }

    override fun invoke(id: Int, vararg args: Any?): Any? {
        return buildKeysBundle(id, *args)
    }
}
