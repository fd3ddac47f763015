/*
 * Tracks one edit of a cache entry and uses the cache object as the lock for its state changes.
 * dispatch routes a reduced code to runEditorOp. Its cases finish the edit through the cache's own
 * dispatch, delete the entry's dirty files and detach, open a sink for writing a value, or open a
 * source over a clean value. The committed flag marks the edit as finished, and entry.editor shows
 * whether this editor still owns the entry. File access goes through the cache's fileSystem, and
 * each write sink is wrapped so that its errors reach an EditorErrorHandler for that index.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@Keep2
class DiskEditor @Keep2 constructor(
    @JvmField val cache: StateHolder5,
    @Keep2 @JvmField val entry: CacheEntry
) {
    @JvmField
    var committed: Boolean = false

    /**
     * Records which values have been written; null when [CacheEntry.dirty] is set.
     */
    @Keep2
    @JvmField
    val written: BooleanArray? = if (entry.dirty) null else BooleanArray(cache.valueCount)

    companion object {
        @JvmStatic
        fun thirdByte(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Key.value())) {
                7 -> {
                    val bytes = os[0] as ByteArray
                    return bytes[3]
                }
                else -> return null
            }
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = runEditorOp(i, *os)

    private fun runEditorOp(i: Int, vararg os: Any?): Any? {
        // Every case is chosen by the same key-derived modulus, and codes that reduce to an
        // unlisted value return null.
        when (i % (0x4f9f5f50 xor Key.value())) {

            /** Finishes the edit through the cache with success = false. */
            1 -> {
                // The check and the cache call run under the cache's lock, so committed and
                // entry.editor cannot change between them.
                synchronized(cache) {
                    if (BoolMatch.check(committed, true)) {
                        if (entry.editor == this) {
                            // The cache is told to finish only while this editor still owns the
                            // entry. committed is set either way, so a detached editor just marks
                            // itself done.
                            cache.dispatch(341494, this, false)
                        }
                        committed = true
                        return null
                    }
                    // When the check fails, this path builds a message through the codec loop and
                    // throws IllegalStateException, leaving committed unchanged.
                    val seed = Key.value()
                    val key = (seed xor 0x3971).toShort()
                    val offset = Mask.apply(Key.value(), 25713).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        val code = codec.decode(c)
                        codes[position] = codec.encode(
                            IntSum.of(IntPlus.of(IntPlus.of(key.toInt(), position), code), offset.toInt())
                        )
                        position = IntMath.add(position, 1)
                    }
                    throw IllegalStateException(String(codes, 0, position))
                }
            }

            /** Finishes the edit through the cache with success = true. */
            2 -> {
                synchronized(cache) {
                    // Only an unfinished editor can commit. A second commit falls through to the
                    // throw below.
                    if (!committed) {
                        if (entry.editor == this) {
                            cache.dispatch(226384, this, true)
                        }
                        this.committed = true
                        return null
                    }
                    val key = Blend.apply(Clock.value(), 18930).toShort()
                    val offset = Mask.apply(Clock.value(), 10013).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        codes[position] = codec.encode(
                            codec.decode(c) - IntMath.add(key.toInt(), position) + offset.toInt()
                        )
                        position++
                    }
                    throw IllegalStateException(String(codes, 0, position))
                }
            }

            /** Deletes the dirty files and detaches this editor from the entry. */
            3 -> {
                // Only the owning editor deletes files, so for a detached editor this case does
                // nothing.
                if (entry.editor == this) {
                    val valueCount = cache.valueCount
                    var index = 0
                    while (index < valueCount) {
                        try {
                            // There is one dirty file per value index, from 0 to valueCount - 1,
                            // and an IOException on one file does not stop deletion of the rest.
                            cache.fileSystem.dispatch(165912, entry.dirtyFiles[index] as File)
                        } catch (e: IOException) {
                            // failure to delete is okay
                        }
                        index = IntPlus.of(index, 1)
                    }
                    // Clearing the owner makes the ownership checks in the other cases fail for
                    // this editor from now on.
                    entry.editor = null
                }
            }

            /** Returns a sink for the value at the given index, or a blackhole sink
             * when this editor is detached or the file cannot be opened.
             */
            4 -> {
                // The index is not range-checked here, and it is used for both written and
                // dirtyFiles.
                val index = os[0] as Int
                synchronized(cache) {
                    if (!BoolTest.check(committed, true)) {
                        val seed = RandomSource3.nextInt()
                        val message = StringUnmasker.decode("", (seed xor -532).toShort())
                        throw IllegalStateException(message)
                    }
                    if (BoolGate.check(entry.editor == this, true)) {
                        // SinkFactory code 88256 supplies the fallback sink, which is also
                        // returned when the file cannot be opened.
                        return SinkFactory.call(88256) as ValueSink
                    }
                    if (!entry.dirty) {
                        // written was allocated only if entry.dirty was false at construction, so
                        // the !! relies on that flag not having changed since then.
                        written!![index] = true
                    }

                    val dirtyFile = entry.dirtyFiles[index]
                    val sink: ValueSink
                    try {
                        sink = cache.fileSystem.dispatch(207459, dirtyFile) as ValueSink
                    } catch (e: FileNotFoundException) {
                        return SinkFactory.call(88256) as ValueSink
                    }
                    // The real sink is wrapped so that write errors go to an EditorErrorHandler
                    // holding this editor and this index.
                    return GuardedSink(sink, EditorErrorHandler(this, index))
                }
            }

            /** Returns a source for the clean value at the given index, or null. */
            5 -> {
                val index = os[0] as Int
                synchronized(cache) {
                    if (!committed) {
                        val dirty = entry.dirty
                        var source: ValueSource? = null
                        // A source is opened only for a dirty entry that this editor still owns.
                        // Otherwise source stays null.
                        if (dirty && entry.editor == this) {
                            try {
                                // A missing clean file becomes a null return instead of an
                                // exception.
                                source = cache.fileSystem.dispatch(212763, entry.cleanFiles[index] as File) as ValueSource
                            } catch (e: FileNotFoundException) {
                                // return null below
                            }
                        }
                        return source
                    }
                    val key = Mask.apply(Key.value(), 4794).toShort()
                    val offset = Fold.apply(Key.value(), 22406).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        val code = codec.decode(c)
                        codes[position] = codec.encode(
                            IntMath.add(IntSum.of(key.toInt(), position), code) - offset.toInt()
                        )
                        position++
                    }
                    throw IllegalStateException(String(codes, 0, position))
                }
            }

            else -> return null
        }

        // Case 3 ends here and returns null after any cleanup.
        return null
    }
}
