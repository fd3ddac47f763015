/*
 * Handles a sync result in several steps. It reads a stored preference value and passes that
 * preference's name to a PrefStore call. If the value is non-empty, it passes two more strings
 * built from that value to the same call. It then may run a repository action, forwards the data
 * to a listener and optionally notifies analytics. A companion helper either reads a nullable
 * Boolean from a Parcel or evaluates a condition on a Source2 and a Call2.
 */
package app.core

import android.os.Parcel
import android.text.TextUtils

@KeepMarker4
class SettingsSyncTask(
    @JvmField val repository: ApiClientImpl,
    @JvmField val listener: LooperDispatcher,
    @JvmField val notifyOnSync: Boolean,
    @JvmField val analytics: ClientRegistry
) : Actionable<BitMatrix2> {
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            572 -> {
                val data = args[0] as BitMatrix2
                val prefs = PrefStore.getInstance(repository.context)
                val nameKey = KeyMixer.mix(RandomSource.nextInt(), 11225).toShort()
                val seed = RandomSource.nextInt()
                // The preference name is decoded with a key and offset derived from random
                // sources.
                val prefName = ContentChangeObserver.decode("", nameKey, (seed xor 24425).toShort())
                // The value is read before the PrefStore call below uses the same name.
                val storedValue = PrefStore.readValue(prefs, prefName)
                PrefStore.dispatchStatic(280108, prefs, prefName)
                // TextUtils.isEmpty is true for both null and an empty string, so the follow-up
                // calls run only when a non-empty value was stored.
                if (!TextUtils.isEmpty(storedValue)) {
                    val suffixKey = (KeyState.key() xor 3939).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val code = suffixReader.next()
                        val codec = GlyphCodec.of(code)
                        // Each code point is shifted by three times the key plus its position.
                        suffixCodes[suffixLength] = codec.fromCode(IntAdder.add(suffixKey + suffixKey + suffixKey + suffixLength, codec.toCode(code)))
                        suffixLength++
                    }
                    PrefStore.dispatchStatic(280108, prefs, PrefStore.dispatchStatic(276274, String(suffixCodes, 0, suffixLength), storedValue) as String)
                    PrefStore.dispatchStatic(280108, prefs, PrefStore.dispatchStatic(276274, StringDecoder6.decodeString("", KeyFolder.fold(SeedSource.next(), 6695).toShort()), storedValue) as String)
                }
                // The && short-circuits: the repository check runs only when the data's own check
                // returns true. The action runs only when both checks are true.
                if (data.dispatch(283943) as Boolean && repository.dispatch(280120) as Boolean) {
                    repository.dispatch(356866)
                }
                // The listener receives the data every time this branch runs, whether or not the
                // repository action ran.
                listener.dispatch(69073, data)
                if (notifyOnSync) analytics.dispatch(341502)
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun formatTime(selector: Int, vararg args: Any?): Any? {
            // Both handled branches assign result; any other remainder returns null directly.
            val result: Boolean?
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val parcel = args[0] as Parcel
                    val header = args[1] as Int
                    val size = ParcelHelper.readPosition(191852, parcel, header) as Int
                    // A size of zero yields null rather than false, so the result has three
                    // possible values.
                    if (size == 0) {
                        result = null
                    } else {
                        // The size is checked against an expected 4 before the int is read. Any
                        // nonzero int then reads as true.
                        ParcelWrapper.buildOrThrow(291615, parcel, header, size, 4)
                        result = parcel.readInt() != 0
                    }
                }
                3 -> {
                    val source = args[0] as Source2
                    val call = args[1] as Call2
                    // True only when the first check passes and the second check does not.
                    result = source.dispatch(122111, source.dispatch(142446, call) as Marker35) as Boolean && !(source.dispatch(4956, call) as Boolean)
                }
                else -> return null
            }
            return result
        }
    }
}
