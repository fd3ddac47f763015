/*
 * Holds two static dispatchers. The first reads a length-prefixed float list from a parcel or
 * delegates a lookup. The second gets a screen view model for a host and pairs it with a decoded
 * name. Both reduce the code by a key-derived divisor and return null when no case matches.
 */
package app.core

import android.os.Parcel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

object ViewModelUtils {
    @JvmStatic
    fun dispatchParcel(code: Int, vararg args: Any): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val parcel: Parcel = args[0] as Parcel
                val length: Int = ParcelHelper.readPosition(191852, parcel, args[1] as Int) as Int
                // The position is recorded after the length is read, so the final seek lands
                // length bytes past it, no matter how much the loop consumed.
                val position = parcel.dataPosition()
                // A zero length returns null without reading further or moving the parcel.
                if (length == 0) return null
                // Example: length 12 at position 100 with count 2 reads 4 + 8 bytes and then seeks
                // to 112.
                return parcel.readInt().let { count: Int ->
                    ArrayList<Float>().apply { repeat(count) { add(parcel.readFloat()) } }
                }.also { _ -> parcel.setDataPosition(position + length) }
            }
            5 -> {
                val source: DispatchableApi = args[0] as DispatchableApi
                val marker = args[1] as Marker46
                return ParcelHelper.readValue(360681, source, marker) as Int
            }
        }
        return null
    }

    fun dispatchViewModel(code: Int, vararg args: Any): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val baseActivity = args[0] as HostActivity
                val config = ViewModelConfig.current
                val view: ViewModel
                if (baseActivity is ActivityHost) {
                    // A non-null config selects the custom factory; otherwise the default provider
                    // is used, for both host kinds.
                    view = if (config != null) {
                        ViewModelProviders.of(baseActivity, ScreenFactory(config)).get(ScreenViewModel::class.java)
                    } else {
                        ViewModelProviders.of(baseActivity as ActivityHost).get(ScreenViewModel::class.java)
                    }
                } else if (baseActivity is FragmentHost) {
                    view = if (config != null) {
                        ViewModelProviders.of(baseActivity, ScreenFactory(config)).get(ScreenViewModel::class.java)
                    } else {
                        ViewModelProviders.of(baseActivity as FragmentHost).get(ScreenViewModel::class.java)
                    }
                } else {
                    // Any other host kind throws an exception. Its message is built from code
                    // points, each shifted by first plus its position and then combined with
                    // second.
                    val first = (SeedProvider.nextInt() xor 0x2c6d.inv()).toShort().toInt()
                    val second = (SeedProvider.nextInt() xor 0xe4f.inv()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue(Accumulator.add(codec.toValue(codePoint) - (first + index), second))
                        index++
                    }
                    throw UnsupportedHostException(String(codes, 0, index))
                }
                val name = PairKeyDecoder.decode("",
                        KeyBlender.blend(SaltSource.nextInt(), 18241).toShort(),
                        KeyMixer.mix(SaltSource.nextInt(), 27189).toShort())
                // The view model must also be a BaseView, or this cast throws.
                return ViewDescriptor(name, view as BaseView)
            }
        }
        return null
    }
}
