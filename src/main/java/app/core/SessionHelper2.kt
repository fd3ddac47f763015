/*
 * Builds and adjusts OAuth connection settings from an Environment2, lists the selectable
 * environments, maps a typed name to an environment, and creates drawables or recipe objects.
 * dispatchLocal forwards to resolveRegion. Like dispatchDrawable, resolveRegion picks its case
 * from the remainder of p0 against a divisor mixed with KeyState.key() and returns null for codes
 * it does not handle. Name lookup runs after lowercasing, so callers can pass any letter case.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.fendaria.dxoauthlibrary.OAuthConnectionSettings
import java.util.Locale

object SessionHelper2 {

    fun dispatchLocal(p0: Int, vararg p1: Any?): Any? {
        return resolveRegion(p0, *p1)
    }

    private fun resolveRegion(p0: Int, vararg p1: Any?): Any? {
        return when (p0 % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val context = p1[0] as Context
                val env = p1[1] as Environment2
                // Settings are created from the context and a string read from the environment,
                // then take the environment's client secret and host before being returned.
                val oAuthConnectionSettings = OAuthConnectionSettings.CREATOR.invoke(context, env.dispatch(257080) as String).withClientSecret(env.clientSecret)
                oAuthConnectionSettings.setHost(env.host)
                oAuthConnectionSettings
            }
            2 -> {
                val oAuthConnectionSettings = p1[0] as OAuthConnectionSettings
                val env = p1[1] as Environment2
                // Only the host changes here, taken from a second string the environment returns;
                // the same settings object it received is returned after setHost.
                oAuthConnectionSettings.setHost(env.dispatch(138134) as String)
                oAuthConnectionSettings
            }
            // Twelve entries in a fixed order, DEFAULT among them.
            3 -> arrayOf(
                Environment2.ALPHA, Environment2.BRAVO, Environment2.CHARLIE, Environment2.DEFAULT,
                Environment2.ECHO, Environment2.FOXTROT, Environment2.GOLF, Environment2.HOTEL,
                Environment2.INDIA, Environment2.JULIET, Environment2.KILO, Environment2.LIMA
            )
            4 -> {
                val value = p1[0] as String
                // Lowercasing follows the device's default locale, so the compared text depends on
                // that setting.
                val lower = value.lowercase(Locale.getDefault())
                // The hash only narrows the choice; each branch still compares the full string,
                // because different strings can share a hash, for example "Aa" and "BB" both hash
                // to 2112.
                when (lower.hashCode()) {
                    -1961393002 -> if (lower == StringDecoder.decode("", KeyMixer.mix(MaskState.mask(), -16005).toShort(), (MaskState.mask() xor -0x3274).toShort())) {
                        return Environment2.ECHO
                    }
                    -1906031444 -> if (lower == LabelDecoder.decode("", (MaskState.mask() xor -10878).toShort())) {
                        return Environment2.ALPHA
                    }
                    -1776948725 -> if (lower == NameDecoder.decode("", KeyFolder.fold(MaskState.mask(), -23814).toShort(), KeyFolder.fold(MaskState.mask(), -15217).toShort())) {
                        return Environment2.BRAVO
                    }
                    -1699373624 -> {
                        val key = (KeyState.key() xor 0x6e4c).toShort()
                        val shift = KeyMixer.mix(KeyState.key(), 24133).toShort()
                        // decode the name to compare against
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            val read = codec.read(c)
                            codes[index] = codec.write(Summer.sum(key.toInt(), index) + read + shift)
                            index++
                        }
                        // The built text must equal the input exactly; a hash match alone does not
                        // select INDIA.
                        if (lower == String(codes, 0, index)) {
                            return Environment2.INDIA
                        }
                    }
                    -885597328 -> {
                        // a match here still falls back to the default environment
                        lower.equals(TokenDecoder.decode("", (KeyState.key() xor 0x731e).toShort(), KeyMixer.mix(KeyState.key(), 25988).toShort()))
                    }
                    -323129923 -> {
                        val key = (OffsetState.offset() xor 0x43e8).toShort()
                        // decode the name to compare against
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            val read = codec.read(c)
                            val sum = key + index
                            codes[index] = codec.write(sum + read)
                            index = Accumulator.add(index, 1)
                        }
                        if (lower == String(codes, 0, index)) {
                            return Environment2.HOTEL
                        }
                    }
                    727433966 -> if (lower == WordDecoder.decode("", KeyBlender.blend(SeedState.seed(), 32317).toShort())) {
                        return Environment2.CHARLIE
                    }
                }
                // Unknown names, like hash collisions that fail the text check, resolve to DEFAULT
                // rather than null.
                Environment2.DEFAULT
            }
            else -> null
        }
    }

    @JvmStatic
    fun dispatchDrawable(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0x4f9f5f50 xor KeyState.key())) {
            7 -> {
                val bitmap = p1[0] as Bitmap
                val resources = p1[1] as Resources
                // BitmapDrawable takes its target density from the given resources, so the bitmap
                // is scaled for that display.
                return BitmapDrawable(resources, bitmap)
            }
            8 -> {
                val recipe = p1[0] as Recipe
                val value = p1[1]
                val callback = p1[2] as ResultCallback
                // Recipe creation is delegated to RecipeSupport with a fixed code and the three
                // arguments in their received order.
                return RecipeSupport.create(34536, recipe, value, callback)
            }
        }
        return null
    }

}
