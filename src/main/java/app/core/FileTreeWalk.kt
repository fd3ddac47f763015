/*
 * Describes a file tree walk from a start file, with a NameDecoder, optional enter, leave and
 * failure callbacks, and a depth limit, all fixed at construction. The option cases never change
 * this object; each builds a new FileTreeWalk that copies every field except the one it replaces.
 * Case 2334 wraps the configuration in a FileTreeIterator. The companion covers path resolution
 * and a null check.
 */
package app.core

import java.io.File
import java.io.IOException

class FileTreeWalk : ItemSequence<File> {
    @JvmField
    val start: File
    @JvmField
    val direction: NameDecoder
    @JvmField
    val onEnter: Callback1<File, Boolean>?
    @JvmField
    val onLeave: Callback1<File, UnitValue>?
    @JvmField
    val onFail: Callback2<File, IOException, UnitValue>?
    @JvmField
    val maxDepth: Int

    constructor(file: File, nameDecoder: NameDecoder = NameDecoder.DEFAULT) {
        this.start = file
        this.direction = nameDecoder
        this.onEnter = null
        this.onLeave = null
        this.onFail = null
        // The depth limit defaults to Int.MAX_VALUE, and all three callbacks default to null.
        this.maxDepth = Int.MAX_VALUE
    }

    constructor(file: File, nameDecoder: NameDecoder = NameDecoder.DEFAULT, predicate: Callback1<File, Boolean>?, predicate2: Callback1<File, UnitValue>?, function2: Callback2<File, IOException, UnitValue>?, i: Int = Int.MAX_VALUE) {
        this.start = file
        this.direction = nameDecoder
        this.onEnter = predicate
        this.onLeave = predicate2
        this.onFail = function2
        this.maxDepth = i
    }

    private fun withOption(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val i2: Int = os[0] as Int
                // Depth must be positive. For example, 0 or -3 throws IllegalArgumentException
                // whose message ends with the rejected value, and no copy is made.
                if (i2 <= 0) {
                    throw IllegalArgumentException(ProviderHolder9.decode("", (SeedState.key() xor 0x5d49).toShort(), (SeedState.key() xor 0x2a26).toShort()) + i2 + "")
                }
                return FileTreeWalk(this.start, this.direction, this.onEnter, this.onLeave, this.onFail, i2)
            }
            2 -> {
                // The new callback replaces onEnter; the other five fields are carried over
                // unchanged.
                return FileTreeWalk(this.start, this.direction, os[0] as Callback1<File, Boolean>, this.onLeave, this.onFail, this.maxDepth)
            }
            3 -> {
                return FileTreeWalk(this.start, this.direction, this.onEnter, os[0] as Callback1<File, UnitValue>, this.onFail, this.maxDepth)
            }
            2334 -> {
                return FileTreeIterator(this)
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmStatic
        fun resolveFile(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // Returns os[0] as it is when it is non-null; otherwise it throws
                    // NullPointerException with os[1] as the message.
                    val message = os[1] as String?

                    val originalMessage: Any?
                    if (os[0] != null) {
                        originalMessage = os[0]
                    } else {
                        throw NullPointerException(message)
                    }

                    return originalMessage
                }
                9 -> {
                    // Splits the file into a root and segments and passes the segments through
                    // Notice. It joins them with File.separator, and HooksResolver combines the
                    // joined text with the root into a File.
                    val group = PathSplitter.resolve(30699, os[0] as File) as FileGroup
                    val root = group.root
                    val segments = Notice.resolve(122789, group.segments) as List<*>
                    return HooksResolver.getRawType2(360682, root, ListUtils.join(237914, segments, File.separator, null, null, 0, null, null, 62, null) as String) as File
                }
                else -> {
                    return null
                }
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = withOption(i, *os)

    /**
     * Which case the fixed selector reaches depends on KeyState.key(), and the result is cast to
     * Iterator<File>.
     */
    override fun iterator(): Iterator<File> = withOption(136629) as Iterator<File>
}
