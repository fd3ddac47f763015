/*
 * Acts as a Parcelable class-loader creator whose three interface methods all route through one
 * code-switched handler that builds ParcelState objects or arrays of them. The companion adds two
 * unrelated helpers. One builds an IllegalArgumentException that names a method and its declaring
 * class. The other computes a path between two files from their normalized element lists. As in
 * the handler, the branch is chosen from the call code modulo a value derived from KeyState.key(),
 * and unmatched codes yield null.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.lang.reflect.Method

@KeepMarker4
class ParcelCreator21 : Parcelable.ClassLoaderCreator<Any> {
    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Builds, without throwing, the exception for a failing method
                    val method = os[0] as Method
                    val e = os[1] as Throwable?
                    val s = os[2] as String
                    val objs = os[3] as Array<Any?>
                    // The format string is filled with objs before anything else is appended. If
                    // its placeholders do not match the arguments, String.format throws here and
                    // no exception object is produced.
                    val messageTemplate = String.format(s, *objs)
                    val key = KeyState.key()
                    val builder = StringBuilder().append(messageTemplate)
                        .append(PhraseDecoder.decode("", (key xor 0x2a2).toShort()))
                        .append(method.declaringClass.simpleName)
                    // first and second are derived from KeyState.key(). The loop maps each
                    // character of its input through CharCodec, subtracting first plus the index
                    // and then second, so the result has one code per input character.
                    val first = (KeyState.key() xor 0x625f).toShort().toInt()
                    val second = (KeyState.key() xor 0x2470).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        codes[index] = codec.encode(codec.decode(code) - IntArith.plus(first, index) - second)
                        index++
                    }
                    // The message is the formatted text, a computed piece, the declaring class's
                    // simple name, another computed piece, and finally the method name. e becomes
                    // the cause and may be null.
                    val fullMessage = builder.append(String(codes, 0, index)).append(method.name).toString()
                    return IllegalArgumentException(fullMessage, e)
                }
                3 -> {
                    // Relative path from the first file to the second one
                    val source = os[0] as File
                    val target = os[1] as File
                    // Each file is split into path elements and normalized to a SymlinkFile2
                    // before any comparison. Dispatch 295453 gives the element count and files
                    // gives the elements.
                    val sourcePath = PathNormalizer.staticDispatch(11514, PathSplitter.staticDispatch(30699, source) as SymlinkFile2) as SymlinkFile2
                    val targetPath = PathNormalizer.staticDispatch(11514, PathSplitter.staticDispatch(30699, target) as SymlinkFile2) as SymlinkFile2

                    // When both normalized paths end at the same file, the result is null rather
                    // than an empty path.
                    if (BoolCheck.test(sourcePath.file == targetPath.file, true)) {
                        return null
                    }
                    val dstPathElementsCount = targetPath.dispatch(295453) as Int
                    val srcPathElementsCount = sourcePath.dispatch(295453) as Int
                    var lastCommonRoot = 0
                    // Example: with source elements [a, b, c] and target elements [a, d], only one
                    // leading element matches, so lastCommonRoot stops at 1.
                    val minPathElementsCount = minOf(srcPathElementsCount, dstPathElementsCount)

                    // Find the last common directory
                    while (lastCommonRoot < minPathElementsCount && sourcePath.files[lastCommonRoot] == targetPath.files[lastCommonRoot]) {
                        lastCommonRoot++
                    }

                    // Climb from the destination back to the common directory
                    val sb = StringBuilder()
                    // Walks the target elements from the last one down to lastCommonRoot and
                    // appends one computed parent token per element, joined by File.separatorChar
                    // with no separator after the lastCommonRoot position. With target [a, d] and
                    // lastCommonRoot 1, this runs once, for d.
                    for (position in dstPathElementsCount - 1 downTo lastCommonRoot) {
                        val name = targetPath.files[position].name
                        val key = BitFolder.fold(KeyState.key(), 16342).toShort().toInt()
                        val step = (KeyState.key() xor 0x3054).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            codes[index] = codec.encode(IntArith.plus(key + index, codec.decode(code)) + step)
                            index++
                        }
                        val parent = String(codes, 0, index)
                        // If a target element's own name equals the token, null is returned
                        // instead of a path.
                        if (name == parent) {
                            return null
                        }
                        sb.append(parent)
                        if (position != lastCommonRoot) {
                            sb.append(File.separatorChar)
                        }
                    }

                    // Append remaining steps to destination
                    if (lastCommonRoot < srcPathElementsCount) {
                        if (lastCommonRoot < dstPathElementsCount) {
                            sb.append(File.separatorChar)
                        }
                        val steps = ListUtils.dropFirst(sourcePath.files, lastCommonRoot)
                        ListUtils.staticDispatch(214890, steps, sb, File.separator, null, null, 0, null, null, 124, null)
                    }
                    return sb.toString()
                }
                else -> return null
            }
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Codes 1592 and 1593 build a ParcelState from the parcel, without and with a class
            // loader. Code 2602 allocates a null-filled ParcelState array of the requested size.
            1592 -> return ParcelState(os[0] as Parcel?, null)
            1593 -> return ParcelState(os[0] as Parcel?, os[1] as ClassLoader?)
            2602 -> return arrayOfNulls<ParcelState>(os[0] as Int)
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun createFromParcel(parcel: Parcel?): Any? {
        // Each interface method passes a fixed code to handle, which selects its branch only after
        // the modulo reduction.
        return handle(300878, parcel)
    }

    override fun createFromParcel(parcel: Parcel?, loader: ClassLoader?): Any? {
        return handle(262509, parcel, loader)
    }

    override fun newArray(i: Int): Array<Any?> {
        return handle(21787, i) as Array<Any?>
    }
}
