/*
 * Walks one directory level one call at a time. The first successful call yields the directory
 * itself, once the configured start hook accepts it. Later calls yield its children in listing
 * order. The end or error hooks from the shared config fire when the listing is used up or cannot
 * be read. The companion adds a suspending collector that drains a pollable queue through a
 * mapping callback and closes it on every exit path, plus an AES decrypt helper.
 */
package app.core

import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Keep2 internal class FileIterator(private val callbacks: FileTreeIterator, private val file: File) : FileBackedBase(file) {
    /**
     * Stays false while the start hook rejects the directory, so each later call asks start again
     * and returns null until it accepts.
     */
    private var exhausted: Boolean = false
    /**
     * Filled lazily by listFiles on the first call after the directory itself has been returned;
     * it stays null if listing failed, so the next call lists again.
     */
    private var files: Array<File>?  = null
    private var index: Int = 0

    // Dispatches to the file-walk step by opaque key
    override fun
            dispatch(
            opaqueKey: Int,
            vararg args: Any?
    ): Any? = when (opaqueKey % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            nextFile()
        }
        else -> null
    }

    private fun nextFile(): File? {
        if (!exhausted) {
            val start = callbacks.config.start
            if (start == null || start.dispatch(51179, file) as Boolean) {
                exhausted = true
                return file
            }
            return null
        }
        // Past the last child: end fires and null comes back on this and every further call, since
        // index never moves back.
        if (files != null && index >= files!!.size) {
            callbacks.config.end?.dispatch(354302, file)
            return null
        }
        if (files == null) {
            files = file.listFiles()
            if (files == null) {
                callbacks.config.error?.invoke(file, FileSource3(file, null,
                        MaskedStrings.decode("", (MaskKey.value() xor 0x77a4).toShort())))
            }
        }
        // A failed listing, already reported through error, and an empty one both end the walk
        // here and fire end.
        if (files == null || files!!.isEmpty()) {
            callbacks.config.end?.dispatch(104897, file)
            return null
        }
        // Returns the child at index and then advances it. For example, with three children, calls
        // two to four return them and call five takes the end branch.
        return files!![index++]
    }

    companion object {

        @JvmStatic
        suspend fun collect(kotlinIterable: PollableQueue<*>, result: MutableCollection<Any?>, configuration: Dispatchable16<*, *>): MutableCollection<Any?> {
            var cause: Throwable? = null
            try {
                val s = kotlinIterable.dispatch(59342) as Dispatchable31<*>

                // The has-next check suspends and takes the continuation as its argument
                while (suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> s.dispatch(238755, continuation) } as Boolean) {
                    // Each element is passed through configuration, and null results are dropped,
                    // so result can hold fewer items than the queue produced.
                    val o = configuration.dispatch(173963, s.next())
                    if (o != null)
                        result.add(o)
                }

                return result
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                Closer2.cancelConsumed(kotlinIterable, cause)
            }
        }


        @JvmStatic
        fun decryptAes(ciphertext: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
                val ivSpec = IvParameterSpec(iv)
                val keySpec = SecretKeySpec(key, KeyedStrings.decode("", (KeyState.key() xor 0x6471).toShort()))
                val cipher = Cipher.getInstance(DoubleKeyedStrings.decode("",
                        (CipherKey.value() xor 0xffffe733.toInt()).toShort(), KeyMath.combine(CipherKey.value(), -27145).toShort()))
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                return cipher.doFinal(ciphertext)
        }
    }
}
