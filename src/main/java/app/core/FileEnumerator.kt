package app.core

import android.graphics.Region
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Enumeration

class FileEnumerator :
    Enumeration<String?> {
    @KeepMarker4
    var fileHashes: Map<ByteString4, Int>?
    var digest: MessageDigest? = null
    val salt: ByteArray?
    @KeepMarker4
    var paths: MutableList<String?> = ArrayList<String?>()
    @KeepMarker4
    var pathIterator: MutableIterator<String?>
    override fun nextElement(): String? {
        return pathIterator.next()
    }

    fun collectHashed(file: File) {
        paths.add(file.getAbsolutePath())
        val files = file.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isDirectory) {
                    digest!!.reset()
                    digest!!.update(salt)
                    digest!!.update(f.absolutePath.toByteArray(Charset.defaultCharset()))
                    val hash = ByteString4(digest!!.digest())

                    if (fileHashes!!.containsKey(hash)) {
                        collectHashed(f)
                    }
                } else {
                    paths.add(f.absolutePath)
                }
            }
        }
    }

    override fun hasMoreElements(): Boolean {
        return pathIterator.hasNext()
    }

    fun collectAll(file: File) {
        paths.add(file.absolutePath)
        val files = file.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isDirectory) {
                    collectAll(f)
                } else {
                    paths.add(f.absolutePath)
                }
            }
        }
    }

    constructor(name: String) : this(name, null, null, null)

    /**
     * @param name The path to enumerate.
     * @param fileHashes A map of hashed sub-directories that should be included
     * in the listing. If this parameter is not null then whichever directory path
     * does not match the hashed paths is not descended into.
     * @param salt The salt to use when hashing the sub-directories.
     * @param algorithm The preferred algorithm to pass to MessageDigest.getInstance.
     */
    @KeepMarker4
    constructor(name: String, fileHashes: Map<ByteString4, Int>?, salt: ByteArray?, algorithm: String?) {
        this.fileHashes = fileHashes
        this.salt = salt
        if (algorithm != null) {
            try {
                this.digest = MessageDigest.getInstance(algorithm)
            } catch (e: Exception) {
            }
        }

        val startDir = File(name)
        if (startDir.exists()) {
            if (fileHashes != null) {
                collectHashed(startDir)
            } else {
                collectAll(startDir)
            }
        }

        pathIterator = paths.iterator()
    }

    companion object {
        /**
         * Returns the part of the region's bounding rectangle that the region does not cover.
         */
        @JvmStatic
        fun subtractRegion(r: Region): Region {
            val newRegion = Region(r.getBounds())
            newRegion.op(r, Region.Op.DIFFERENCE)
            return newRegion
        }
    }
}
