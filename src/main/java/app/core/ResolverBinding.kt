/*
 * Resolves a ClassId in three steps. It asks the primary resolver for an entry, checks the entry's
 * own id against the one requested, then hands the entry to the secondary cache for the final
 * result. When assertions are on and the ids disagree, it throws an AssertionError built from
 * decoded text, the requested id and an id read from the entry. A companion helper merges two
 * SparseIntArrays into a new one.
 */
package app.core

import android.util.SparseIntArray

class ResolverBinding(
    @JvmField val primary: ClassResolver,
    @JvmField val secondary: WeakTypeCache
) : ClassLookup {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
            3781 -> {
                val classId = args[0] as ClassId
                // A null entry gives a null result, and the secondary cache is never consulted.
                val entry = ClassResolution.call(176504, primary, classId) as ClassEntry?
                if (entry != null) {
                    // Uses ==, so ClassId equality, not identity, decides the match.
                    val matches = (entry.dispatch(27907) as ClassId?) == classId
                    // The check runs only when DebugFlags.assertionsEnabled is set; otherwise a
                    // mismatched entry still goes on to the secondary cache.
                    if (DebugFlags.assertionsEnabled && !matches) {
                        val keyA = (BuildSeed.value() xor 20148).toShort()
                        val keyB = (BuildSeed.value() xor 13097).toShort()
                        // Decodes the embedded message prefix.
                        val reader = CodePointReader("")
                        val decoded = IntArray("".length)
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = GlyphMapper.of(codePoint)
                            decoded[index] = mapper.fromIndex(keyA + index + mapper.toIndex(codePoint) + keyB)
                            index++
                        }
                        val message = buildString {
                            append(String(decoded, 0, index))
                            append(classId)
                            append(
                                StringDecoder.decode(
                                    "",
                                    KeyMixer.mix(SessionSeed.value(), 6054).toShort(),
                                    KeyBlender.blend(SessionSeed.value(), 10284).toShort()
                                )
                            )
                            append(entry.dispatch(4885) as ClassId?)
                        }
                        throw AssertionError(message)
                    }
                    // The secondary cache's dispatch result, cast to ResolvedClass?, becomes this
                    // case's return value.
                    secondary.dispatch(111276, entry) as ResolvedClass?
                } else {
                    null
                }
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun mergeSparseArrays(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                2 -> {
                    val first = args[0] as SparseIntArray
                    val second = args[1] as SparseIntArray
                    // The capacity is the sum of both sizes, an upper bound, since a key held by
                    // both arrays fills one slot.
                    val merged = SparseIntArray(first.size() + second.size())
                    SparseArrayCopier.call(111276, merged, first)
                    SparseArrayCopier.call(111276, merged, second)
                    merged
                }
                else -> null
            }
        }
    }
}
