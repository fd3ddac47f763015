/*
 * Wraps a raw value together with lazily loaded views of it: its reflective Java type, its
 * resolved classifier and its annotations. Each view loads through a SoftLoader bound to one entry
 * of the companion's adapters array. A call passes an op code, reduces it modulo a divisor derived
 * from SwitchKey, and uses the remainder to pick a branch. Equality and hashing depend only on
 * rawType. One branch maps a value's classifier to a ClassType, TypeVariableRef or array class, or
 * throws for classifiers it cannot handle.
 */
package app.core

import java.lang.reflect.Type

/**
 * typeProvider feeds only the javaType loader; the other two loaders receive this instance.
 */
class TypeInfo(val rawType: AbstractValue, typeProvider: Provider5) : NamedItem {
    /**
     * The three loaders are created in this order during construction; the providers get this
     * before construction finishes.
     */
    val javaType: SoftLoader<*> = ClassRef.invoke(272429, typeProvider) as SoftLoader<*>
    /**
     * Nullable, but branch 3658 dereferences it with !!, so a null loader throws there.
     */
    val resolvedClass: SoftLoader<*>? = ClassRef.invoke(272429, ClassifierProvider(this)) as SoftLoader<*>?
    val annotations: SoftLoader<*> = ClassRef.invoke(272429, AnnotationsProvider(this)) as SoftLoader<*>

    private operator fun invoke(op: Int, vararg args: Any?): Any? {
        // Each loader is read with this instance and its adapter: index 0 for javaType, 1 for
        // resolvedClass and 2 for annotations.
        return when (op % (0x4f9f5f50 xor SwitchKey.get())) {
            1 -> javaType.dispatch(356843, this, adapters[0]) as Type
            2 -> rawType
            6 -> {
                // Maps a value's classifier to a reflective type
                val type = args[0] as AbstractValue
                // Reads the classifier in two steps, first from the value and then from the
                // intermediate result; the chain below chooses a kind based on it.
                val classifier = (type.dispatch(318473) as ExtendedDispatchable).dispatch(143422) as Classifier?
                if (classifier is Listener4) {
                    val jClass = TypeUtils.toJavaClass(classifier)
                    if (jClass == null) {
                        null
                    } else if (jClass.isArray) {
                        val elementType = (ListUtils.firstOrNull(type.dispatch(134296) as List<*>) as ArgDispatch?)
                            ?.dispatch(218985) as AbstractValue?
                        if (elementType != null) {
                            // Resolves the element recursively with op 38376 on this instance; a
                            // null result throws, with a decoded text plus this instance as the
                            // message.
                            val element = this.invoke(38376, elementType) as ApiMarker?
                                ?: throw TypeResolutionError(
                                    ErrorTextDecoder.decode("", FoldOp.fold(MaskKey.get(), 27130).toShort()) + this
                                )
                            // The element goes through ClassifierResolver to a handle, then
                            // ClassMapper to a Class, and is then wrapped as an array class.
                            ClassType(
                                ClassUtils.arrayClassOf(
                                    ClassMapper.invoke(
                                        180341,
                                        ClassifierResolver.invoke(172667, element) as ClassHandle
                                    ) as Class<*>
                                )
                            )
                        } else {
                            ClassType(jClass)
                        }
                    } else if (!(TypeOps.invoke(314646, type) as Boolean)) {
                        ClassType(ClassUtils.substituteClassOf(jClass) ?: jClass)
                    } else {
                        ClassType(jClass)
                    }
                } else if (classifier is TypeParameterClassifier) {
                    TypeVariableRef(classifier)
                } else if (classifier is UnsupportedClassifier) {
                    val builder = StringBuilder()
                    val key = MixOp.mix(ShiftKey.get(), -13759).toShort().toInt()
                    val offset = BlendOp.blend(ShiftKey.get(), -19916).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val shifter = CharShifter.forChar(c)
                        codes[count] = shifter.fromIndex(shifter.toIndex(c) - ((key and count) + (key or count)) - offset)
                        count = AddOp.add(count, 1)
                    }
                    val message = builder.append(String(codes, 0, count))
                        .append(
                            ClearFieldTask.decodeString(
                                "",
                                MixOp.mix(SwitchKey.get(), 5785).toShort(),
                                FoldOp.fold(SwitchKey.get(), 16011).toShort()
                            )
                        ).toString()
                    // Classifiers of other kinds fall through to null instead of throwing.
                    throw ClassifierException(message)
                } else {
                    null
                }
            }
            // Compares only rawType, so two instances built with different providers but equal raw
            // values are equal.
            1749 -> {
                val other = args[0]
                other is TypeInfo && rawType == other.rawType
            }
            // Uses the same rawType as branch 1749, so equal instances hash alike.
            2175 -> rawType.hashCode()
            2394 -> annotations.dispatch(164993, this, adapters[2]) as List<*>
            3460 -> TypeRenderer.dispatch(7679, rawType) as String
            // The cast allows the loaded classifier to be null.
            3658 -> resolvedClass!!.dispatch(188015, this, adapters[1]) as ApiMarker?
            3741 -> TypeUtils.getInternalName(rawType)
            3770 -> rawType.dispatch(168832) as Boolean
            else -> null
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return invoke(op, *args)
    }

    override fun equals(other: Any?): Boolean {
        return invoke(43956, other) as Boolean
    }

    override fun hashCode(): Int {
        return invoke(132633) as Int
    }

    override fun toString(): String {
        return invoke(356464) as String
    }

    companion object {
        /**
         * Builds one property handle per loader, each from the TypeInfo class handle, a decoded
         * name and a decoded signature. Order matters because the loaders index the array as 0, 1
         * and 2.
         */
        val adapters: Array<PropertyHandle> = run {
            val firstOwner = ClassFactory.dispatchStatic(19191, TypeInfo::class.java) as ClassHandle
            val firstSeed = SaltKey.get()
            // The form (s or k) and (s.inv() or k.inv()) equals s xor k; each key is then cut to a
            // 16-bit signed value.
            val firstKey = ((firstSeed or 0xab) and (firstSeed.inv() or 171.inv())).toShort().toInt()
            val firstOffsetSeed = SaltKey.get()
            val firstOffset = ((firstOffsetSeed or 0x47aa) and (firstOffsetSeed.inv() or 18346.inv())).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstCursor = CharCursor("")
            var firstCount = 0
            while (firstCursor.hasNext()) {
                val c = firstCursor.next()
                val shifter = CharShifter.forChar(c)
                firstCodes[firstCount] = shifter.fromIndex(
                    shifter.toIndex(c) - AddOp.add(firstKey, firstCount) - firstOffset
                )
                firstCount = AddOp.add(firstCount, 1)
            }
            val firstName = String(firstCodes, 0, firstCount)
            val signatureSeed = MaskKey.get()
            val signatureOffsetSeed = MaskKey.get()
            val firstSignature = ClearFieldTask.decodeString(
                "",
                ((signatureSeed or 0x6247) and (signatureSeed.inv() or 25159.inv())).toShort(),
                ((signatureOffsetSeed or 0x4244) and (signatureOffsetSeed.inv() or 16964.inv())).toShort()
            )
            // Each PropertyLink names the owner, member name and signature; ClassFactory turns it
            // into a bound handle.
            val first = ClassFactory.dispatchStatic(69084, PropertyLink(firstOwner, firstName, firstSignature)) as BoundPropertyHandle

            val secondOwner = ClassFactory.dispatchStatic(19191, TypeInfo::class.java) as ClassHandle
            val secondKey = MixOp.mix(SwitchKey.get(), 26926).toShort().toInt()
            val secondSeed = SwitchKey.get()
            val secondOffset = ((secondSeed or 0x5e14) and (secondSeed.inv() or 24084.inv())).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondCursor = CharCursor("")
            var secondCount = 0
            while (secondCursor.hasNext()) {
                val c = secondCursor.next()
                val shifter = CharShifter.forChar(c)
                secondCodes[secondCount] = shifter.fromIndex(
                    shifter.toIndex(c) - PlusOp.plus(secondKey, secondCount) + secondOffset
                )
                secondCount = SumOp.sum(secondCount, 1)
            }
            val secondName = String(secondCodes, 0, secondCount)
            val signatureKey = FoldOp.fold(MaskKey.get(), 29119).toShort().toInt()
            val signatureCodes = IntArray("".length)
            val signatureCursor = CharCursor("")
            var signatureCount = 0
            while (signatureCursor.hasNext()) {
                val c = signatureCursor.next()
                val shifter = CharShifter.forChar(c)
                val code = shifter.toIndex(c)
                // doubled equals 2 × key, and the next expression adds key again, so each char is
                // shifted back by 3 × key plus its position; for example key 5 at position 2 gives
                // 17.
                val doubled = (signatureKey and signatureKey) + (signatureKey or signatureKey)
                signatureCodes[signatureCount] = shifter.fromIndex(
                    code - AddOp.add((doubled and signatureKey) + (doubled or signatureKey), signatureCount)
                )
                signatureCount = SumOp.sum(signatureCount, 1)
            }
            val secondSignature = String(signatureCodes, 0, signatureCount)
            val second = ClassFactory.dispatchStatic(69084, PropertyLink(secondOwner, secondName, secondSignature)) as BoundPropertyHandle

            val thirdOwner = ClassFactory.dispatchStatic(19191, TypeInfo::class.java) as ClassHandle
            val thirdKey = (MaskKey.get() xor 0x25d4).toShort().toInt()
            val thirdOffset = FoldOp.fold(MaskKey.get(), 30679).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdCursor = CharCursor("")
            var thirdCount = 0
            while (thirdCursor.hasNext()) {
                val c = thirdCursor.next()
                val shifter = CharShifter.forChar(c)
                val code = shifter.toIndex(c)
                thirdCodes[thirdCount] = shifter.fromIndex(SumOp.sum(AddOp.add(thirdKey, thirdCount), code) - thirdOffset)
                thirdCount = SumOp.sum(thirdCount, 1)
            }
            val thirdName = String(thirdCodes, 0, thirdCount)
            val thirdSignature = NameResolver.decodeString("", (SwitchKey.get() xor 0x30a5).toShort())
            val third = ClassFactory.dispatchStatic(69084, PropertyLink(thirdOwner, thirdName, thirdSignature)) as BoundPropertyHandle

            // The three handles, in the order the loaders expect.
            arrayOf<PropertyHandle>(first, second, third)
        }

        /**
         * Only remainder 5 is handled: it runs op 38376 on the TypeInfo in args[0] with the value
         * in args[1].
         */
        operator fun invoke(op: Int, vararg args: Any?): Any? {
            return when (op % (0x4f9f5f50 xor SwitchKey.get())) {
                5 -> (args[0] as TypeInfo).invoke(38376, args[1] as AbstractValue) as ApiMarker?
                else -> null
            }
        }
    }
}
