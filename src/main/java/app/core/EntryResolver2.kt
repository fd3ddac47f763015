/*
 * Turns a ClassFile into one Dispatcher15 scope and caches it per ClassId in a concurrent map. On
 * a miss it gathers the parts to scan. For a composite file these are the parts named in the
 * header, looked up through descriptorResolver; otherwise the file alone is used. typeResolver
 * then builds a scope for each part inside a fragment made from its root and the package name, and
 * the non-null scopes are merged into an empty, single or chained dispatcher. putIfAbsent settles
 * races, so callers that miss at the same time still get the same stored instance.
 */
package app.core

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class EntryResolver2(
    @KeepMarker4 @JvmField val typeResolver: TypeResolver4,
    @KeepMarker4 @JvmField val descriptorResolver: ClassResolver6,
) {
    @KeepMarker4
    @JvmField
    val cache = ConcurrentHashMap<ClassId, Dispatcher15>()

    @Suppress("UNCHECKED_CAST")
    private fun dispatchLookup(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val file = args[0] as ClassFile
                val map: ConcurrentMap<ClassId, Dispatcher15> = cache
                val classId = file.dispatch(181387) as ClassId
                // A hit returns at once, and no parts or scopes are built.
                var scope: Dispatcher15? = map[classId]
                if (scope == null) {
                    val packageName = (file.dispatch(354052) as ClassId).dispatch(245573) as ScopedName
                    val list: List<Dispatcher40>
                    if ((file.dispatch(380302) as Descriptor8).kind === MemberKind.COMPOSITE) {
                        // A composite file is made of several parts listed by name in its header.
                        val header = file.dispatch(280540) as Descriptor8
                        var names: Array<String>? = header.typeNames
                        val composite = header.kind === MemberKind.COMPOSITE
                        var iterable: Iterable<*>? = null
                        // The kind is checked again on the header descriptor; if it is not
                        // composite, the names are dropped and the loop below sees no parts.
                        if (!composite) {
                            names = null
                        }
                        if (names != null) {
                            iterable = ArrayOps3.asIterable(names)
                        }
                        val partNames: Iterable<*> = iterable ?: EmptyIterable.INSTANCE
                        val parts = ArrayList<Dispatcher40>()
                        val iterator = partNames.iterator()
                        while (iterator.hasNext()) {
                            val typeName = TypeNames.dispatchStatic2(69068, iterator.next() as String) as TypeName
                            val partId = ClassIds.lookup(276266, typeName.dispatch(218710) as ScopedName?) as ClassId
                            // Parts that descriptorResolver cannot find are skipped, so a
                            // composite file with none found gives an empty part list.
                            val part = ClassFinders.find(176504, descriptorResolver, partId) as Dispatcher40?
                            if (part != null) {
                                parts.add(part)
                            }
                        }
                        list = parts
                    } else {
                        list = Lists.listOf(file) as List<Dispatcher40>
                    }
                    val fragment = ScopedFragment((typeResolver.dispatch(241733) as ResolverContext).root, packageName)
                    val scopes = ArrayList<Dispatcher15>()
                    for (part in list) {
                        // Null scopes are dropped as well; if every part yields null, the result
                        // is EmptyDispatcher.
                        val partScope = typeResolver.dispatch(260917, fragment, part) as Dispatcher15?
                        if (partScope != null) {
                            scopes.add(partScope)
                        }
                    }
                    val scopeList = ListFactory.call(329989, scopes) as List<Dispatcher15>
                    val builder = StringBuilder()
                    val seed = SaltState.key()
                    val withPackage = builder.append(
                        PairDecoder.decode("", (seed xor -22117).toShort(), (SaltState.key() xor -9259).toShort())
                    ).append(packageName)
                    val fold = KeyBlend.of(KeyState.key(), 22908).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[index] = codec.fromValue(IntPlus.of(IntAdd.of(IntAdd.of(fold + fold, fold), index), value))
                        index = IntSum.of(index, 1)
                    }
                    // The debug name joins text from PairDecoder.decode, the package name, text
                    // built from shifted code points, the file and a closing parenthesis; only the
                    // chained case uses it.
                    val debugName = withPackage.append(String(codes, 0, index)).append(file).append(')').toString()
                    // Example: three parts that give two non-null scopes produce a
                    // ChainedDispatcher over both, while a single scope is returned as it is, with
                    // no wrapper.
                    scope = when (scopeList.size) {
                        0 -> EmptyDispatcher.INSTANCE
                        1 -> Lists.single(scopeList) as Dispatcher15
                        else -> ChainedDispatcher(debugName, scopeList)
                    }
                    val previous = map.putIfAbsent(classId, scope)
                    if (previous != null) {
                        // Another thread stored a scope first, so that one wins and the scope just
                        // built is discarded.
                        scope = previous
                    }
                }
                return scope as Dispatcher15
            }
        }
        // Any other remainder yields null.
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchLookup(id, *args)
    }
}
