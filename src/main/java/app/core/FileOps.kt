/*
 * Performs file operations for callers of the Settings8 dispatch entry point and picks each by the
 * id's remainder modulo a value mixed from KeyState.key(). The operations open streams and sinks,
 * load a file source, clear and delete files, rename, and read existence and length. Failures are
 * raised as IOException with the affected path at the end of the message. Two cases call back into
 * dispatch to run another step before their own.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@Keep
class FileOps : Settings8 {
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            261 -> {
                val file = args[0] as File
                // a missing parent folder is created, then the open is tried once more
                result = try {
                    FileStreams.openStream(file)
                } catch (e: FileNotFoundException) {
                    file.parentFile.mkdirs()
                    // A second FileNotFoundException is not caught and goes to the caller.
                    FileStreams.openStream(file)
                }
            }
            368 -> {
                val file = args[0] as File
                result = try {
                    // Uses the same create-parent-and-retry-once pattern as the stream case, but
                    // here the result is a FileSink.
                    InitTask2.buildLogMessage(172667, file) as FileSink
                } catch (e: FileNotFoundException) {
                    file.parentFile.mkdirs()
                    InitTask2.buildLogMessage(172667, file) as FileSink
                }
            }
            835 -> {
                val file = args[0] as File
                // listFiles returns null when the path is not a directory or cannot be read, and
                // that sends execution to the else branch.
                val files = file.listFiles()
                if (files != null) {
                    val length = files.size
                    var index = 0
                    while (index < length) {
                        val child: File = files[index]
                        // Subdirectories go to dispatch(265588) before their own delete, because
                        // File.delete refuses a directory that still has entries.
                        if (child.isDirectory) {
                            dispatch(265588, child)
                        }
                        // The first child that cannot be deleted stops the loop with an
                        // IOException naming it. Children removed earlier stay removed, and the
                        // folder passed in is never deleted here.
                        if (!child.delete()) {
                            val message = StringKeys.decode("",
                                    KeyMix.mix(KeyState.key(), 21787).toShort(), KeyMerge.merge(KeyState.key(), 15314).toShort()) + child
                            throw IOException(message)
                        }
                        index = IntAdd.add(index, 1)
                    }
                } else {
                    val builder = StringBuilder()
                    val key = KeyBlend.blend(KeyState.key(), 27809).toShort().toInt()
                    val mask = (KeyState.key() xor 15672).toShort().toInt()
                    // decode the message text
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.forChar(codePoint)
                        val value = shifter.toValue(codePoint)
                        codes[count] = shifter.fromValue(IntPlus.plus(key, count) + value + mask)
                        count++
                    }
                    throw IOException(builder.append(String(codes, 0, count)).append(file).toString())
                }
            }
            921 -> {
                val file = args[0] as File
                // A failed delete is an error only while the file still exists, so deleting an
                // absent file returns without error.
                if (!file.delete() && file.exists()) {
                    throw IOException(StringMasks.decode("", (MaskState.mask() xor 0xf95).toShort()) + file)
                }
            }
            1728 -> {
                val file = args[0] as File
                // If BundleCreator2 returns anything other than a FileSource, the cast throws
                // ClassCastException.
                result = BundleCreator2.loadFile(161157, file) as FileSource
            }
            2139 -> {
                val file = args[0] as File
                result = file.exists()
            }
            2449 -> {
                val source = args[0] as File
                val target = args[1] as File
                // The target goes through dispatch(66150) before the rename, so that step runs
                // even when the rename then fails.
                dispatch(66150, target)
                // renameTo reports failure only through its false result; the message that follows
                // holds the source path and then the target path.
                if (!source.renameTo(target)) {
                    val builder = StringBuilder()
                    val key = KeyMix.mix(SeedState.seed(), -21524).toShort().toInt()
                    // decode the message text before the source path
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.forChar(codePoint)
                        val value = shifter.toValue(codePoint)
                        codes[count] = shifter.fromValue(IntPlus.plus(IntPlus.plus(IntPlus.plus(key, key), key) + count, value))
                        count = IntAdd.add(count, 1)
                    }
                    val withSource = builder.append(String(codes, 0, count)).append(source)
                    val separatorKey = KeyMix.mix(MaskState.mask(), 7357).toShort().toInt()
                    // decode the message text before the target path
                    val separatorCodes = IntArray("".length)
                    val separatorReader = CodePointReader("")
                    var separatorCount = 0
                    while (separatorReader.hasNext()) {
                        val codePoint = separatorReader.next()
                        val shifter = CharShifter.forChar(codePoint)
                        val value = shifter.toValue(codePoint)
                        val shift = IntAdd.add(separatorKey + separatorKey, separatorCount)
                        separatorCodes[separatorCount] = shifter.fromValue(shift + value)
                        separatorCount = IntSum.sum(separatorCount, 1)
                    }
                    throw IOException(withSource.append(String(separatorCodes, 0, separatorCount)).append(target).toString())
                }
            }
            2668 -> {
                val file = args[0] as File
                // File.length gives 0 for a missing file as well as an empty one, so use the
                // exists case when the difference matters.
                result = file.length()
            }
            else -> return null
        }
        return result
    }

    @Throws(FileNotFoundException::class)
    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
