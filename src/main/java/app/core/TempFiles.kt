/*
 * File helpers in a companion object. copyFile delegates to FileCopier, createTempFile wraps
 * File.createTempFile, and createTempDirectory reuses a fresh temp file name for a new directory.
 * Both temp helpers build their default prefix on each call from an encoded literal, with keys
 * taken from RandomSeeds or RandomSource3.
 */
package app.core

import java.io.File
import java.io.IOException

@KeepAll
open class TempFiles : FileUtilsBase() {

    companion object {
        @Throws(IOException::class)
        fun copyFile(from: File, to: File, overwrite: Boolean = false, level: BinaryOp<Any?, Any?, Any?> = ExceptionThrower.DEFAULT): Boolean {

            // The overwrite flag and the level callback are passed on unchanged, and the returned
            // Boolean is whatever FileCopier produces.
            return FileCopier.dispatch(172667, from, to, overwrite, level) as Boolean
        }

        fun createTempFile(
            // Default prefix is decoded from an encoded literal.
            prefix: String = run {
                // Each code point is turned into a value by its GlyphCodec, offset by three times
                // key plus its index, and turned back. codes is sized to the literal's char count,
                // which is never less than its code point count.
                val key = MaskMath.mix(RandomSeeds.nextSeed(), 8803).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0

                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.of(point)

                    codes[index] = codec.fromValue(key + key + key + index + codec.toValue(point))
                    index++
                }

                String(codes, 0, index)
            },
            suffix: String? = null,
            directory: File? = null
        ): File {

            // File.createTempFile uses the default temp directory when directory is null and
            // ".tmp" when suffix is null. It throws IllegalArgumentException for a prefix shorter
            // than three characters.
            return File.createTempFile(prefix, suffix, directory)
        }

        fun createTempDirectory(
            // Default prefix is decoded from an encoded literal.
            prefix: String = run {
                val key = KeyMath.mix(RandomSource3.nextInt(), -28775).toShort()
                // Here the offset is key plus index plus a separate shift, instead of three times
                // the key as in createTempFile.
                val shift = (RandomSource3.nextInt() xor -6401).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0

                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.of(point)

                    codes[index] = codec.fromValue(key + index + codec.toValue(point) + shift)
                    index++
                }

                String(codes, 0, index)
            },
            suffix: String? = null,
            directory: File? = null
        ): File {
            // Creating a temp file reserves a unique name. Deleting that file and calling mkdir
            // turns the name into a directory.
            val directory1 = File.createTempFile(prefix, suffix, directory)
            directory1.delete()

            if (directory1.mkdir()) {

                return directory1
            }

            // When mkdir fails, the IOException message is a decoded text followed by the path.
            throw IOException(LiteralDecoder.decode("", KeyMath.mix(RandomSeeds.nextSeed(), 26819).toShort(), SeedMath.mix(RandomSeeds.nextSeed(), 18019).toShort()) + directory1 + "")
        }
    }
}
