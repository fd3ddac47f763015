/*
 * Reads a value from an Android Bundle through a selector-dispatched static entry point, returning
 * the caller's default when the key is missing or holds null and throwing IllegalStateException
 * when the stored value's class does not fit the expected type.
 */
package app.core

import android.os.Bundle

@KeepMarker4
object BundleUtils {
    @JvmStatic
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor SeedSource.nextInt())) {
            3 -> return getBundleValue(args[0] as Bundle, args[1] as String?, args[2] as Class<*>, args[3])
            else -> return null
        }
    }

    private fun getBundleValue(bundle: Bundle, key: String?, expectedType: Class<*>, defaultValue: Any?): Any? {
        val rawValue = bundle.get(key) ?: return defaultValue
        
        // A subclass passes: an ArrayList is accepted when expectedType is List, while an Integer
        // is rejected when expectedType is String.
        if (!expectedType.isAssignableFrom(rawValue.javaClass)) {
            throw IllegalStateException(
                String.format(
                    TextDecoder2.decode("", Masker.mask(RandomSeeds.nextSeed(), 15454).toShort()),
                    key,
                    expectedType.canonicalName,
                    rawValue.javaClass.canonicalName
                )
            )
        }
        
        return rawValue
    }
}
