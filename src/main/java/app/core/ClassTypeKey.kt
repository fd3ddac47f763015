/*
 * Wraps a Class as a key whose equality, hash and text form all run through one integer dispatch,
 * with reflective details taken from lazily built KeyInfo. Name-based member queries go through a
 * MemberLookup read from that cached info. Case 10 builds a descriptor for an indexed entry from a
 * resolver, message and version triple stored in the metadata. Codes not handled here go to
 * BaseOperations.
 */
package app.core

@Kept
class ClassTypeKey @Kept constructor(
    @param:Kept @field:Kept @JvmField val type: Class<*>,
    @param:Kept @field:Kept private val name: String? = null
) : BaseOperations() {
    /**
     * Built once in init from an initializer that holds this instance. Every metadata case reads
     * through this value.
     */
    @field:Kept
    @JvmField
    val cachedInfo: LazyValue<KeyInfo>

    init {
        cachedInfo =
            ConstructorWrapper.wrap(
                191853,
                KeyInfoInitializer(this)
            ) as LazyValue<KeyInfo>
    }

    private fun isMatchingKey(
        i: Int, vararg x: Any?
    ): Any? {
        // The reduced code, not the raw one, is what reaches the superclass below.
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            3 -> {
                return (cachedInfo.dispatch(188016) as KeyInfo).dispatch(272428) as MemberLookup
            }

            8 -> {
                return EmptyListHolder.list
            }

            9 -> {
                val memberName = x[0] as MemberName
                // Cases 9 and 13 both query the same member lookup with the name and the standard
                // site; they differ only in the lookup code they send.
                return (isMatchingKey(103602) as MemberLookup).dispatch(
                    192202,
                    memberName,
                    LookupSite.standard
                ) as Collection<*>
            }

            10 -> {
                val index = x[0] as Int
                val cachedStack =
                    cachedInfo.dispatch(234060) as KeyInfo
                val value = cachedStack.metadata.dispatch(
                    234059,
                    cachedStack,
                    KeyInfo.properties[3]
                ) as ValueTriple<*, *, *>?
                if (value != null) {
                    val first = value.first as StringResolver
                    val second = value.second as PackageMessage
                    val third = value.third as FormatVersion
                    val options =
                        NodeProperties.localVariables
                    val `object` =
                        PageIndex.lookup(
                            360680,
                            second,
                            options,
                            index
                        ) as PropertyMessage?
                    if (`object` != null) {
                        val proto = dispatch(260066) as Class<*>
                        val dataType = second.dispatch(138140) as ProtoMessageList
                        return DescriptorFactory.create(
                            proto,
                            `object`,
                            first,
                            ParcelPairCreator(dataType),
                            third,
                            DefaultNameProvider.instance
                        ) as DescriptorResult
                    }
                }
                return null
            }

            12 -> {
                val metadataAnnotation =
                    cachedInfo.dispatch(287778) as KeyInfo
                val annotationType =
                    metadataAnnotation.facadeClass.dispatch(
                        80579,
                        metadataAnnotation,
                        KeyInfo.properties[2]
                    ) as Class<*>?
                return annotationType
                    ?: dispatch(133445) as Class<*>
            }

            13 -> {
                val memberName = x[0] as MemberName
                return (isMatchingKey(103602) as MemberLookup).dispatch(
                    267710,
                    memberName,
                    LookupSite.standard
                ) as Collection<*>
            }

            1749 -> {
                val o = x[0]
                // Equal only to another ClassTypeKey, comparing the classes each side reports
                // through dispatch. The name field takes no part.
                return o is ClassTypeKey && dispatch(18335) as Class<*> == o.dispatch(129608) as Class<*>
            }

            2175 -> {
                return (dispatch(306110) as Class<*>).hashCode()
            }

            2987 -> {
                return this.type
            }

            3397 -> {
                val metadataAnnotation =
                    cachedInfo.dispatch(333822) as KeyInfo
                return metadataAnnotation.members.dispatch(
                    38372,
                    metadataAnnotation,
                    KeyInfo.properties[4]
                ) as Collection<*>
            }

            3460 -> {
                // The text form is the decoded prefix followed by the scoped name of the reported
                // class.
                return PlainText.decode("", (SeedSource.value() xor 0x941).toShort()) +
                        (TypeUtils.of(dispatch(206348) as Class<*>).dispatch(92089) as ScopedName)
            }
        }
        return super.dispatch(i1, *x)
    }

    override fun dispatch(i: Int, vararg x: Any?): Any? {
        return isMatchingKey(
            i,
            *x
        )
    }

    /**
     * equals, hashCode and toString send fixed codes through the private dispatcher, and the case
     * each one reaches depends on the KeyState-derived modulus.
     */
    override fun equals(other: Any?): Boolean {
        return isMatchingKey(55467, other) as Boolean
    }

    override fun hashCode(): Int {
        return isMatchingKey(201699) as Int
    }

    override fun toString(): String {
        return isMatchingKey(103222) as String
    }
}
