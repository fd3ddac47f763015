/*
 * Collects string and byte-array values in an Android Bundle through chained setters and turns
 * them into a BundleMessage. The constructor and most with* methods derive an entry name at run
 * time and then write into the shared bundle, returning this so calls can be chained. Extras live
 * in a separate map: withExtras replaces it, withExtra adds to it and clearExtras empties it.
 * build merges extras and bundle into a fresh Bundle and then removes one derived entry from the
 * builder's own bundle.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils

@KeepName
public open class BundleBuilder public constructor(@KeepName key: String) {
    @JvmField
    public val bundle: Bundle = Bundle()

    @KeepName
    @JvmField
    public val extras: MutableMap<String, String> = MapView()

    /**
     * TextUtils.isEmpty is true for null or "", so a blank key fails with
     * IllegalArgumentException, and the message ends with the rejected key.
     */
    init {
        if (TextUtils.isEmpty(key)) {
            throw IllegalArgumentException(StringDecoder.decode("", (wqk.i() xor 0xffffd329.toInt()).toShort()) + key)
        }
        // Decodes the bundle key for the constructor argument.
        val keySeed = (crl.Q() xor 0x21c6).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        // Each pass reads one code point, offsets it by a value mixed from the seed and the
        // position, and stores the result; (shift and value) + (shift or value) equals shift +
        // value, e.g. shift 3 and value 5 give 1 + 7 = 8.
        while (keyReader.gbk()) {
            val codePoint = keyReader.Cbk()
            val glyph = CharCodec.of(codePoint)
            val value = glyph.plP(codePoint)
            val shift = zg.Q(GBi.O(keySeed, keySeed), keyLength)
            keyCodes[keyLength] = glyph.DlP((shift and value) + (shift or value))
            // (n and 1) + (n or 1) is n + 1, e.g. 2 gives 0 + 3 = 3, so keyLength advances by one
            // per code point.
            keyLength = (keyLength and 1) + (keyLength or 1)
        }
        bundle.putString(String(keyCodes, 0, keyLength), key)
    }

    public open fun build(): BundleMessage {
        val mergedBundle = Bundle()
        // Extras go in first so that the putAll below overwrites any extra sharing a name with a
        // bundle entry.
        for ((k: String, v: String) in extras) {
            mergedBundle.putString(k, v)
        }
        mergedBundle.putAll(bundle)
        // Decodes the key that is dropped from the builder's own bundle.
        val mixer = cdl.i()
        val seed = ((23994.inv() and mixer) or (mixer.inv() and 0x5dba)).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.gbk()) {
            val codePoint = reader.Cbk()
            val glyph = CharCodec.of(codePoint)
            // The subtracted (seed and length) + (seed or length) is seed + length.
            codes[length] = glyph.DlP(glyph.plP(codePoint) - ((seed and length) + (seed or length)))
            length = WNk.P(length, 1)
        }
        // Removal runs after the copy, so the returned message still holds that entry, while later
        // builds from this builder no longer carry it.
        bundle.remove(String(codes, 0, length))
        return BundleMessage(mergedBundle)
    }

    public open fun withExtras(extras: Map<String, String>): BundleBuilder {
        // Clearing first leaves the map holding exactly the given entries instead of merging with
        // earlier ones.
        this.extras.clear()
        this.extras.putAll(extras)
        return this
    }

    public open fun withExtra(key: String, value: String): BundleBuilder {
        extras[key] = value
        return this
    }

    public open fun clearExtras(): BundleBuilder {
        extras.clear()
        return this
    }

    /**
     * Bundle.putString accepts null, so a null job is stored as a null value under the derived
     * name rather than being skipped.
     */
    public open fun withJob(job: String?): BundleBuilder {
        // Decodes the bundle key for this value.
        val seed = Mo.P(wqk.i(), -20319).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.gbk()) {
            val codePoint = reader.Cbk()
            val glyph = CharCodec.of(codePoint)
            codes[length] = glyph.DlP(GBi.O(seed + length, glyph.plP(codePoint)))
            length = (length and 1) + (length or 1)
        }
        bundle.putString(String(codes, 0, length), job)
        return this
    }

    public open fun withState(state: String?): BundleBuilder {
        val mixer = cdl.i()
        bundle.putString(
            dHi.A("", ((25983.inv() and mixer) or (mixer.inv() and 0x657f)).toShort(), (cdl.i() xor 0x1105).toShort()),
            state,
        )
        return this
    }

    public open fun withToken(token: String?): BundleBuilder {
        bundle.putString(fjk.G("", (fM.P() xor 0x649b).toShort(), (fM.P() xor 0x15fa).toShort()), token)
        return this
    }

    public open fun withJobData(data: ByteArray?): BundleBuilder {
        val seed = zll.O(crl.Q(), 23041).toShort()
        val mixer = crl.Q()
        bundle.putByteArray(ni.W("", seed, ((mixer or 0x75cc) and (mixer.inv() or 30156.inv())).toShort()), data)
        return this
    }

    /**
     * The number is stored in decimal text form, e.g. 42 becomes "42", so readers must parse it
     * back.
     */
    public open fun withType(type: Int): BundleBuilder {
        bundle.putString(PvP.h("", zll.O(crl.Q(), 1357).toShort()), type.toString())
        return this
    }

    companion object {
        @JvmStatic
        fun checkedLength(chars: CharArray): Int {
            return chars.size - 1
        }
    }
}
