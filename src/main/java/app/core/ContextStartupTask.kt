/*
 * Runs a startup step that, when the device has network access, decodes a string from code points
 * shifted by a KeyState-derived key. It passes that string to a Label2 object and then calls the
 * checker with the settings and the enabled flag. run forwards to runStartup, so the class can be
 * handed to any executor or thread. The companion adds two static helpers. One walks an
 * exception's class chain looking for a decoded class name, and the other measures the root prefix
 * of a file path.
 */
package app.core

import android.content.Context

class ContextStartupTask(
    val context: Context,
    val settings: RemovableTask,
    val checker: ConnectionWorker,
    val enabled: Boolean,
) : Runnable {
    fun runStartup() {
        // Without network access, nothing below runs: the decode, the label dispatch and the
        // checker call are all skipped.
        if (DeviceUtils.hasNetworkAccess(context)) {
            val label = Label2.dispatchStatic(134307) as Label2
            val seed = KeyState.nextInt()
            // The mixed value is cut to a Short, so only its low 16 bits take part in the shift in
            // the loop below.
            val s = (((-28304).inv() and seed) or (seed.inv() and 0x6e8f.inv())).toShort()
            // Decodes the embedded string
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                // Each code point is shifted up by the key plus its position, so the same
                // character decodes differently at different indices.
                codes[n] = codec.fromValue(s + n + codec.toValue(cp))
                n++
            }
            // Only the first n slots form the string, because n counts the code points actually
            // read.
            label.dispatch(237895, String(codes, 0, n))
            checker.invoke(264755, settings, enabled) as Boolean
        }
    }

    companion object {
        @JvmStatic
        fun classNameOrRootLength(e: Throwable): Boolean {
            var cls: Class<*> = e.javaClass
            // Starts at the exception's own class and climbs one superclass per pass. The walk
            // returns true on the first canonical-name match, and returns false once superclass is
            // null past Object.
            while (true) {
                val canonicalName = cls.canonicalName
                // The key is recomputed on every pass, so the target name is decoded again for
                // each class in the chain.
                val key = KeyFold.fold(SaltKey.get(), 6494).toShort()
                // Decodes the class name to look for
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = CharCodec.of(cp)
                    // This loop subtracts the key plus position, the reverse of the shift in
                    // runStartup.
                    codes[n] = codec.fromValue(codec.toValue(cp) - (key + n))
                    n++
                }
                // canonicalName is null for anonymous and local classes, so the comparison is
                // false for them and the walk continues.
                if (canonicalName == String(codes, 0, n)) return true
                cls = cls.superclass ?: return false
            }
        }

        /**
         * Counts the leading characters that form a path's root, using the platform separator.
         * With '/', "/usr/x" gives 1, "//host" gives 1, "//host/share" gives 12, "//host/share/x"
         * gives 13, "C:/x" gives 3, "C:" gives 2 and "a/b" gives 0.
         */
        @JvmStatic
        fun pathRootLength(s: String): Int {
            val i = s.indexOf(java.io.File.separatorChar)
            val len = 1
            if (i == 0) {
                if (s.length > 1 && s[1] == java.io.File.separatorChar) {
                    val j = s.indexOf(java.io.File.separatorChar, 2)
                    return if (j >= 0) {
                        val k = s.indexOf(java.io.File.separatorChar, j + 1)
                        if (k >= 0) k + len else s.length
                    } else 1
                }
                return len
            }
            if (i > 0 && s[i - 1] == ':') return i + 1
            if (i == -1 && s.contains(':')) return s.length
            return 0
        }
    }

    override fun run() = runStartup()
}
