/*
 * Defines an exception that carries one required File, an optional second File and an optional
 * message string, all passed straight to FileException.
 */
package app.core

import java.io.File

@Keep2
class FileSource3(
    @Keep2 inputStream: File,
    @Keep2 outputStream: File? = null,
    @Keep2 source: String? = null
) : FileException(inputStream, outputStream, source) {

    companion object {

        @JvmStatic
        fun create(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                // Builds a PackedAmount from a Long, an EncodedPayload and a SettingsLookup; every
                // other remainder returns null.
                6 -> {
                    val notation = args[0] as Long
                    val status = args[1] as EncodedPayload
                    val canvas = args[2] as SettingsLookup
                    PackedAmount(notation, status, canvas)
                }
                else -> null
            }
    }
}
