/*
 * Forces a FileOutputStream's data to storage through its file descriptor and reports the outcome
 * as a Boolean; the class has only private and marker constructors, so it is used through its
 * companion.
 */
package app.core

import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class FileSync private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun trySyncFile(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeySource.key())) {
                3 -> {
                    val stream = args[0] as FileOutputStream
                    var synced = false
                    try {
                        stream.fd.sync()
                        synced = true
                    } catch (e: IOException) {
                        // a failed sync is reported as false
                    }
                    synced
                }
                else -> null
            }
        }
    }
}
