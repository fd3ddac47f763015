/*
 * Holds a label and sends every call through one integer-keyed dispatcher, compute, which reduces
 * the code modulo a value derived from KeyState.key() and picks a branch. perform forwards to
 * compute, and toString calls it with a fixed code. Depending on the branch, the result is an
 * empty collection, a value from TypeFactory, or a string built from a decoded prefix, the label
 * and a closing brace. The companion's resolve uses the same reduction: one case rejects primitive
 * Class types and another filters a list of files by name. Codes that match no case give null.
 */
package app.core

import java.io.File
import java.lang.reflect.Type
import java.util.Collections

/**
 * The constructor is private, so only code inside Notice can create an instance.
 */
@app.core.KeepMarker4
open class Notice private constructor(@app.core.KeepMarker4 label: String) : app.core.Dispatcher {
    /**
     * Exposed as a plain Java field and appended after the decoded prefix in the string branch.
     */
    @JvmField
    val label: String

    override fun perform(i: Int, vararg os: Any?): Any? {
        return compute(i, *os)
    }

    /**
     * The result is cast to String, so this fixed code must reach a branch that returns one.
     */
    override fun toString(): String {
        return compute(256702) as String
    }

    private fun compute(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            476 -> {
                result = Collections.emptySet<Any>()
            }
            352 -> {
                val outerDispatcher = os[0] as app.core.NamedFlag
                val context = os[1] as app.core.Invocable
                // Wraps the Dispatchable that TypeFactory returns for this instance in an
                // immutable one-element set.
                result = Collections.singleton(app.core.TypeFactory.dispatch(61396, this) as app.core.Dispatchable)
            }
            1054 -> {
                result = Collections.emptySet<Any>()
            }
            1819 -> {
                val outerDispatcher = os[0] as app.core.NamedFlag
                val context = os[1] as app.core.Invocable
                // The lookup name comes from invoking the flag with a fixed code.
                result = app.core.TypeFactory.findByName(outerDispatcher.invoke(376027) as String)
            }
            3460 -> {
                val builder = StringBuilder()
                // Both key and offset come from KeyState.key() and are truncated to 16 bits.
                val key = KeyMixer.mix(KeyState.key(), 15065).toShort()
                val offset = (KeyState.key() xor 0x792f).toShort()
                // Decodes the prefix one code point at a time
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val mapper = CodeMapper.of(ch)
                    val value = mapper.toValue(ch)
                    var sum = key.toInt()
                    // Adds index to key without using +: XOR keeps the bits without a carry, and
                    // AND shifted left carries over, repeating until no carry is left. For key 5
                    // and index 3 the passes give (6,2), (4,4), (0,8), (8,0), so sum is 8.
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (sum and value)+(sum or value) equals sum+value, so the new code point comes
                    // from value plus key, index and offset.
                    codes[index] = mapper.fromValue(IntMath.add((sum and value) + (sum or value), offset.toInt()))
                    // (index and 1)+(index or 1) equals index+1; for index 2 it gives 0+3, which
                    // is 3.
                    index = (index and 1) + (index or 1)
                }
                result = builder.append(String(codes, 0, index)).append(label)
                    .append('}')
                    .toString()
            }
            2957 -> {
                val outerDispatcher = os[0] as app.core.NamedFlag
                val context = os[1] as app.core.Invocable
                result = app.core.TypeFactory.dispatch(207201) as Set<*>
            }
            3446 -> {
                val request = os[0] as app.core.Request
                val requestContext = os[1] as app.core.RequestContext
                result = Collections.emptyList<Any>()
            }
            else -> {
                result = null
            }
        }
        return result
    }

    init {
        this.label = label
    }

    companion object {
        @JvmStatic
        fun resolve(i: Int, vararg os: Any?): Any? {
            val discriminator = i % (KeyState.key() xor 0x4f9f5f50)
            when (discriminator) {
                4 -> {
                    val classType = os[0] as Type
                    // Only a primitive Class throws; every other Type falls through to null.
                    if (classType is Class<*> && classType.isPrimitive) {
                        throw IllegalArgumentException()
                    }
                    return null
                }
                5 -> {
                    val files = os[0] as List<File>
                    val result: MutableList<File> = ArrayList(files.size)
                    for (file in files) {
                        val name = file.name
                        if (name != null) {
                            val hashCode = name.hashCode()
                            // Files are grouped by name hash first, so the comparison strings are
                            // only decoded for names with one of two hash values.
                            if (hashCode != 46) {
                                if (hashCode == 1472) {
                                    val seed = KeyState.key()
                                    val decodedValue: String = StringDecoder.decode(
                                        "",
                                        ((15252.inv() and seed) or (seed.inv() and 0x3b94)).toShort()
                                    )
                                    // If the last kept file has the same name, that entry is
                                    // removed and the current file is skipped, so adjacent
                                    // matching names cancel in pairs.
                                    if (name == decodedValue && result.isNotEmpty() &&
                                        BoolOps.combine((ListOps.last(result) as File).name == decodedValue, true)
                                    ) {
                                        result.removeAt(result.size - 1)
                                        continue
                                    }
                                }
                            } else {
                                val seed = SeedState.current()
                                val secondSeed = SeedState.current()
                                if (name == PairCodec.decode(
                                        "",
                                        ((seed or 0x47dc) and (seed.inv() or 18396.inv())).toShort(),
                                        ((32620.inv() and secondSeed) or (secondSeed.inv() and 0x7f6c)).toShort()
                                    )
                                ) {
                                    // A name that equals the pair-decoded string is dropped and
                                    // never added.
                                    continue
                                }
                            }
                        }
                        // All other files are kept in input order, including names whose hash
                        // matched but whose text did not.
                        result.add(file)
                    }
                    return result
                }
            }
            return null
        }
    }
}
