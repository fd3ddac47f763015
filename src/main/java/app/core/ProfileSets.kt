/*
 * Builds two ordered signature sets from fixed lists of NodeWrapper kinds and checks whether a
 * TypeName names a serializable class. Each getter rebuilds its set on every access. For each kind
 * it reads a name, assembles signature text, passes both to StringOps and merges the result into a
 * LinkedHashSet in list order. The serializability check tries TypeCatalog before loading the
 * class.
 */
package app.core

import java.io.Serializable

@KeepMarker4
class ProfileSets private constructor() {
    @KeepMarker4
    companion object {
        val shortListSignatures: Set<Any?>
            get() {
                val ops = StringOps
                val kinds = listOf(NodeWrapper.PRIMARY, NodeWrapper.SECONDARY)
                val linkedHashSet = LinkedHashSet<Any?>()
                for (kind in kinds) {
                    val name = ((kind.call(153484) as Node).call(92094) as Identifier).call(172666) as String
                    val keyword = kind.call(153482) as String
                    // encoded literal
                    val key = KeyMixer.mix(ShiftSeed.value(), 18173).toShort().toInt()
                    // Each code point is shifted up by three times the key plus its position, so
                    // count ends as the number of code points read.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val glyph = GlyphMap.of(codePoint)
                        val code = glyph.codeOf(codePoint)
                        val doubled = key + key
                        codes[count] = glyph.charOf(AddOps.add(doubled + key + count, code))
                        count = AddOps.add(count, 1)
                    }
                    // The signature joins the kind's keyword, the built text and a suffix read
                    // from the kind, in that order.
                    val signatures = arrayOf(keyword + String(codes, 0, count) + (kind.call(42208) as String))
                    linkedHashSet.addAll(ops.call(65232, name, signatures) as LinkedHashSet<*>)
                }
                return linkedHashSet
            }

        val fullListSignatures: Set<Any?>
            get() {
                val ops = StringOps
                // TERTIARY is listed twice; elements already in the set keep the position where
                // they were first added.
                val kinds = listOf(
                    NodeWrapper.PRIMARY,
                    NodeWrapper.TERTIARY,
                    NodeWrapper.QUATERNARY,
                    NodeWrapper.QUINARY,
                    NodeWrapper.TERTIARY,
                    NodeWrapper.SENARY,
                    NodeWrapper.SEPTENARY,
                    NodeWrapper.OCTONARY
                )
                val linkedHashSet = LinkedHashSet<Any?>()
                for (kind in kinds) {
                    val name = ((kind.call(115114) as Node).call(195693) as Identifier).call(103600) as String
                    // encoded literal
                    val key = KeyBlender.blend(OffsetSeed.value(), -22325).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val glyph = GlyphMap.of(codePoint)
                        // Here each code point is shifted down by twice the key plus its position;
                        // for key 3 at position 1 the code drops by 7.
                        codes[count] = glyph.charOf(glyph.codeOf(codePoint) - (SumOps.sum(key, key) + count))
                        count++
                    }
                    val signatures = ops.call(115111, arrayOf(String(codes, 0, count))) as Array<String>
                    linkedHashSet.addAll(ops.call(3, name, signatures.copyOf()) as LinkedHashSet<*>)
                }
                return linkedHashSet
            }

        fun isSerializableType(type: TypeName): Boolean {
            if (isCatalogued(type)) return true
            // A type that is neither catalogued nor mapped to a ClassReference counts as not
            // serializable.
            val reference = TypeMapping.INSTANCE.call(260922, type) as ClassReference? ?: return false
            val loaded = try {
                Class.forName((reference.call(303124) as Node).call(268591) as String)
            } catch (e: ClassNotFoundException) {
                return false
            }
            return Serializable::class.java.isAssignableFrom(loaded)
        }

        private fun isCatalogued(type: TypeName?): Boolean {
            // The special name is accepted before any lookup; a null type first triggers
            // TypeCatalog.call, and then the lookup decides.
            if (type == TypeCatalog.registry.specialName) return true
            if (type == null) TypeCatalog.call(341532, 75)
            return TypeCatalog.registry.lookup.get(type) != null
        }
    }
}
