/*
 * Walks one directory level for a FileTreeIterator: successive dispatch calls hand out each child
 * of the directory, then the directory itself, then null. The listing is taken on the first call,
 * and only if the owner's enter filter accepts the directory; a failed listing goes to the owner's
 * fail handler. The four fields carry this progress from one call to the next. The companion adds
 * unrelated helpers that count code points and search a byte array.
 */
package app.core

import java.io.File

@KeepMarker4
class FileWalkIterator @KeepMarker4 constructor(
    @JvmField val owner: FileTreeIterator,
    file: File,
) : FileBackedBase(file) {
    @JvmField
    var files: Array<File>? = null

    @JvmField
    var rootVisited: Boolean = false

    @JvmField
    var listed: Boolean = false

    @JvmField
    var index: Int = 0

    override fun dispatch(p: Int, vararg args: Any?): Any? {
        // Only remainder 1 of the selector modulo the SwitchKey-derived value does work; every
        // other remainder returns null.
        when (p % (0x4F9F5F50 xor SwitchKey.get())) {
            1 -> {
                var file: File? = null
                if (!listed && files == null) {
                    val enterFilter = owner.key.enterFilter
                    // A rejected directory yields null and changes no state, so each call checks
                    // the filter again.
                    if (enterFilter != null && !(enterFilter.dispatch(47342, directory) as Boolean)) return file
                    files = directory.listFiles()
                    if (files == null) {
                        val failHandler = owner.key.failHandler
                        if (failHandler != null) {
                            // Decode the failure reason passed to the handler
                            val shift = (MaskKey.get() xor 0x73d4).toShort().toInt()
                            val offset = KeyMixer.mix(MaskKey.get(), 31307).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                val value = codec.toValue(codePoint)
                                codes[count] = codec.fromValue(value - (shift + count) - offset)
                                count++
                            }
                            val reason = String(codes, 0, count)
                            failHandler.invoke(directory, FileSource3(directory, null, reason))
                        }
                        listed = true
                    }
                }
                val files = this.files
                // For a directory holding a and b, calls return a, b, the directory, then null.
                if (files != null && index < files.size) {
                    return files[index++]
                }
                if (!rootVisited) {
                    rootVisited = true
                    file = directory
                } else {
                    // Each call after the directory was returned notifies the leave handler again
                    // and returns null.
                    owner.key.leaveHandler?.dispatch(154778, directory)
                }
                return file
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun stringAndByteOps(p: Int, vararg args: Any?): Any? {
            when (p % (0x4F9F5F50 xor SwitchKey.get())) {
                5 -> {
                    val text = args[0] as String?
                    val start = args[1] as Int
                    val end = args[2] as Int
                    if (text != null) {
                        // Counts code points, so a surrogate pair counts once; a null text raises
                        // CastFailureException instead.
                        return text.codePointCount(start, end)
                    }
                    val shift = (CipherKey.get() xor 0x25c6).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[count] = codec.fromValue(shift + count + value)
                        count++
                    }
                    throw CastFailureException(String(codes, 0, count))
                }
                6 -> {
                    val bytes = args[0] as ByteArray
                    val predicate = args[1] as UnaryCallback<*, *>
                    val range = ByteArrayRanges.of(bytes)
                    // If the range starts at 3 and last is 0, bytes 3, 2, 1 and 0 are tested; a
                    // start below last returns null at once.
                    var position = range.dispatch(191852) as Int
                    val last = range.last
                    // Walk from the end towards the start, returning the first match
                    if (position >= last) {
                        while (true) {
                            val value = ByteArrayAccess.call(111280, bytes, position) as Byte
                            if (predicate.dispatch(116408, ByteBoxes.box(value)) as Boolean) {
                                return ByteBoxes.box(value)
                            }
                            if (position == last) break
                            position = IntAdder.add(position, -1)
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
