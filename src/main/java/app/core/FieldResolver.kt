/*
 * Resolves the reflective Field behind a property's signature, and separately finds the function
 * that wraps a given constructor. For a Kotlin signature, route looks up the JVM field name
 * through JvmNames, picks an owner class and asks it for the declared field. A Java field
 * signature gives its field directly. Java method and mapped signatures give null, and any other
 * kind throws NoBranchMatched. The companion scans a class's functions for a matching constructor.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Field

@Retained
class FieldResolver1(@JvmField val source: PropertyOwner) : LazyFactory(0), ValueSource {

    private fun route(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.get())
        // Stays null unless a branch below assigns it, so every path that finds nothing returns
        // null.
        var field: Field? = null
        when (i1) {
            1 -> {
                val signature = SignatureMapper.instance.dispatch(318473, source.dispatch(172670) as Descriptor) as Signature?
                if (signature is KotlinSignature) {
                    val descriptor: BaseDescriptor = signature.dispatch(57556) as Descriptor
                    // If JvmNames finds no field info for the proto property, no owner is looked
                    // up and the result is null.
                    val fieldInfo = JvmNames.dispatchStatic(
                        306966, JvmNames.instance, signature.dispatch(337659) as ProtoProperty,
                        signature.dispatch(172667) as NameTable, signature.dispatch(318476) as TypeTable,
                        false, 8, null
                    ) as FieldInfo?
                    if (fieldInfo != null) {
                        // When both checks fail, the field lives in the containing class: the
                        // mapped Java class if the container is a Definition, otherwise the class
                        // held by the source. When either check passes, the enclosing class of the
                        // source's class is used instead, and that is null for a top-level class,
                        // so no lookup happens.
                        val owner: Class<*>?
                        if (!(DescriptorChecks.dispatchStatic(283944, descriptor) as Boolean) &&
                            !JvmNames.isFlagged(signature.dispatch(57558) as ProtoProperty)
                        ) {
                            val container = descriptor.dispatch(227606) as Container?
                            owner = if (container is Definition) {
                                ClassMapper.toJavaClass(container)
                            } else {
                                (source.dispatch(138143) as ClassHolder).dispatch(198674) as Class<*>?
                            }
                        } else {
                            owner = ((source.dispatch(226394) as ClassHolder).dispatch(240881) as Class<*>).enclosingClass
                        }
                        if (owner != null) {
                            try {
                                // getDeclaredField searches only the owner's own fields and not
                                // its superclasses.
                                field = owner.getDeclaredField(fieldInfo.dispatch(218712) as String)
                            } catch (e: NoSuchFieldException) {
                                // no such field: the result stays null
                            }
                        }
                    }
                } else if (signature is JavaFieldSignature) {
                    field = signature.field
                } else if (signature !is JavaMethodSignature && signature !is MappedSignature) {
                    // Only the four signature kinds tested here are accepted. Any other kind
                    // throws instead of giving null.
                    throw NoBranchMatched()
                }
            }
            // This case returns whatever dispatch(291613) yields, cast to a nullable Field.
            948 -> field = dispatch(291613) as Field?
            else -> return super.dispatch(i1, *os)
        }
        return field
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
                3 -> {
                    // finds the function whose underlying constructor is the given one
                    val constructor = os[0] as Constructor<*>
                    val declaringClass = constructor.declaringClass
                    // The function collection comes from the ClassInfo of the constructor's
                    // declaring class. Each candidate is mapped back to its constructor and
                    // compared with equals.
                    val iterator = ((ClassInfos.dispatchStatic(222560, declaringClass) as ClassInfo).dispatch(148425) as Collection<*>).iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (MemberLookup.dispatchStatic(76743, candidate as Element2) as Constructor<*>? == constructor) {
                            // The first match is returned. If nothing matches, including when the
                            // collection is empty, the result is null.
                            return candidate
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
