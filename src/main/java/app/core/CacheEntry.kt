/*
 * Keeps the bookkeeping for one disk cache key: a length per value slot, a clean file and a dirty
 * file per slot, a dirty flag, the current editor and a sequence number. The constructor builds
 * both file lists from the key and the config's directory, sized to the config's valueCount. The
 * lengths array and both file lists therefore share the same index range. The instance dispatch
 * either writes every length to a sink or opens each clean file and bundles the sources into a
 * DiskCacheSnapshot. The companion adds a boolean-array "any" scan and a builder for an
 * IOException.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@KeepMarker4
class CacheEntry @KeepMarker4 constructor(ei: StateHolder5, key: String) {
    val config = ei
    @KeepMarker4
    val key = key
    @KeepMarker4
    val lengths: LongArray = LongArray(ei.valueCount)
    @KeepMarker4
    val cleanFiles: MutableList<File> = mutableListOf()
    @KeepMarker4
    val dirtyFiles: MutableList<File> = mutableListOf()
    var dirty = false
    @KeepMarker4
    var editor: DiskEditor? = null
    /**
     * Copied into each snapshot, which ties the snapshot to the entry's state at the moment it was
     * taken.
     */
    var sequenceNumber: Long = 0
    
    init {
        // Both names for a slot share the prefix "key.", and truncateTo marks where that prefix
        // ends. For key "abc", truncateTo is 4 and the clean name for slot 2 is "abc.2".
        val fileBuilder = StringBuilder(key).append('.')
        val truncateTo = fileBuilder.length
        var i = 0
        val valueCount = ei.valueCount
        while (i < valueCount) {
            fileBuilder.append(i)
            cleanFiles.add(File(ei.directory, fileBuilder.toString()))
            val seedKey = KeyMixer.mix(SeedTable.current(), 28493).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointIterator("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val ordinal = codec.toOrdinal(codePoint)
                decoded[n] = codec.fromOrdinal(Adder.add(Adder.add(seedKey + seedKey, n), ordinal))
                n++
            }
            // The dirty name is the clean name plus the suffix built by the loop above, in the
            // same directory.
            fileBuilder.append(String(decoded, 0, n))
            dirtyFiles.add(File(ei.directory, fileBuilder.toString()))
            // Cuts the builder back to "key." so that the next index is not appended after the
            // previous one.
            fileBuilder.setLength(truncateTo)
            i++
        }
    }
    
    private fun snapshot(i: Int, vararg objArr: Any?): Any? {
        // The branch depends on both the caller's code and KeyState.key(), because the modulus
        // mixes the two.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val writer = objArr[0] as ByteChannelSink
                // Lengths are written in index order, and each one is preceded by a dispatch that
                // passes the value 32 to the sink.
                for (entry: Long in lengths) {
                    val l = entry
                    (writer.dispatch(142562, 32) as ByteChannelSink).dispatch(30609, l) as ByteChannelSink?
                }
                return null
            }
            1 -> {
                // The lock check runs only when assertions are enabled; otherwise the method goes
                // on without it.
                val holdsLock = Thread.holdsLock(config)
                if (ProbeHolder.assertionsEnabled && !holdsLock) {
                    val seed = RandomSeeds.nextSeed()
                    throw AssertionError(StringRevealer.reveal("",
                        ((19564.inv() and seed) or (seed.inv() and 0x4c6c)).toShort(),
                        KeyBlender.blend(RandomSeeds.nextSeed(), 22878).toShort()))
                }
                val sources = ArrayList<FileSource?>()
                val lengths = this.lengths.clone()
                try {
                    var i = 0
                    val valueCount = config.valueCount
                    while (i < valueCount) {
                        // Opens one source per slot from cleanFiles. A missing file throws
                        // FileNotFoundException and ends the loop early.
                        sources.add(config.fileSystem.dispatch(70794, cleanFiles[i]) as FileSource?)
                        i++
                    }
                    return DiskCacheSnapshot(config, key, sequenceNumber, sources, lengths)
                } catch (e: FileNotFoundException) {
                    // a file is missing: close what was already opened
                    for (src in sources) {
                        // The list holds only the sources opened before the failure, so only those
                        // are closed.
                        Dispatchable123Helper.close(26869, src)
                    }
                    try {
                        // Config then gets this entry through a dispatch. Any IOException from
                        // that call is swallowed, so the caller still just receives null.
                        config.dispatch(322317, this) as Boolean
                    } catch (e: IOException) {
                        // Do nothing
                    }
                    return null
                }
            }
            else -> return null
        }
    }
    
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return snapshot(i, *objArr)
    }
    
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun dispatchChecks(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    // The scan stops at the first element the wrapper accepts, and an empty array
                    // yields false. For [false, true] with a wrapper that returns the element
                    // itself, the result is true at index 1.
                    val predicate = objArr[0] as BooleanArray
                    val lambdaWrapper = objArr[1] as Dispatchable16<*, *>
                    var any = false
                    var i = 0
                    val length = predicate.size
                    while (i < length) {
                        val element = predicate[i]
                        if (lambdaWrapper.dispatch(93386, element) as Boolean) {
                            any = true
                            break
                        }
                        i++
                    }
                    return any
                }
                5 -> {
                    // Throws rather than returns an IOException, with the list's string form
                    // appended to its message.
                    val ei = objArr[0] as CacheEntry?
                    val strings = objArr[1] as List<*>?
                    val seed = SeedPool.current()
                    throw IOException(StringRestorer.restore("",
                        ((seed or -17392) and (seed.inv() or (-17392).inv())).toShort()) + strings)
                }
                else -> return null
            }
        }

        @KeepMarker4
        @JvmStatic
        @Throws(IOException::class)
        fun ioExceptionFor(ei: CacheEntry, list: List<*>): IOException? {
            // An exception thrown inside dispatchChecks propagates out of this method to the
            // caller.
            return dispatchChecks(199529, ei, list) as IOException?
        }
    }
}
