/*
 * Answers questions about type references through one integer-coded entry point, configured by
 * three boolean flags and an options object. A caller passes an opcode and positional arguments to
 * dispatch, which reduces the opcode by a runtime-computed modulus and picks a branch. Each branch
 * casts its arguments to the expected reference types. It then either answers from the class's own
 * properties or forwards the arguments, with this instance, to a helper's call, convert or
 * dispatch method. Codes that match no branch go to the WorkQueue2 superclass in their reduced
 * form, and ViewConfig2 itself declares only read-only properties.
 */
package app.core

/**
 * Only enabled is required. visible and cacheable default to true and options defaults to
 * DefaultOptions.instance, so a caller may pass just enabled. The class, the options constructor
 * parameter and its backing field all carry Keep2.
 */
@Keep2
open class ViewConfig2(
    val enabled: Boolean,
    val visible: Boolean = true,
    val cacheable: Boolean = true,
    @param:Keep2 @field:Keep2
    val options: Dispatcher20 = DefaultOptions.instance
) : WorkQueue2(), DispatchableApi {
    /**
     * Declares an empty companion object, so ViewConfig2.Companion exists as a receiver for
     * extension members while holding no state of its own.
     */
    companion object

    /**
     * The public entry point. The spread operator re-expands the received vararg array, so
     * dispatchInternal sees the same positional arguments in the same order.
     */
    override fun dispatch(opcode: Int, vararg kotlinParams: Any?): Any? = dispatchInternal(opcode, *kotlinParams)

    /**
     * Kotlin's % keeps the sign of the dividend, so a negative opcode gives a code of zero or
     * below. No branch lists such a code, so it always falls through to the superclass. Unmatched
     * codes reach WorkQueue2.dispatch as the reduced value, not the original opcode.
     */
    private fun dispatchInternal(opcode: Int, vararg kotlinParams: Any?): Any? {
        // The incoming code is reduced by a runtime key before it selects an operation
        val kotlinInternalCode: Int = opcode % (0x4f9f5f50 xor Constants3.key())
        // Arguments are positional. Each branch reads kotlinParams by index and casts, so too few
        // arguments throw ArrayIndexOutOfBoundsException and a null or mistyped argument fails its
        // cast before any helper runs. Extra arguments are ignored.
        return when (kotlinInternalCode) {
            // Compares two types for equality. Both must be ResolvedType, or require throws
            // IllegalArgumentException with a message built by TypeMessages. When both are
            // MatchableType, the first one decides. For example, a plain first and a matchable
            // second is settled by second.dispatch(306961, first), and plain == applies only when
            // neither is matchable.
            2 -> {
                val first = kotlinParams[0] as TypeRef
                val second = kotlinParams[1] as TypeRef
                require(first is ResolvedType) { TypeMessages.call(207199, first) as String }
                require(second is ResolvedType) { TypeMessages.call(207199, second) as String }
                // Types with their own matching rules decide equality themselves
                if (first is MatchableType) first.dispatch(19186, second) as Boolean
                else if (second is MatchableType) second.dispatch(306961, first) as Boolean
                else first == second
            }
            // The result is cast to List<*> only, so the element types are not checked here.
            4 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                val type = kotlinParams[1] as TypeRef
                SupertypeLookup.call(111276, this, constructor, type) as List<*>
            }
            // The index is passed to ConstructorParameterAt without any range check in this
            // branch.
            5 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                val index = kotlinParams[1] as Int
                ConstructorParameterAt.call(122786, this, constructor, index) as ArgumentRef
            }
            6 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleTypeCheck.call(34536, this, type) as Boolean
            }
            // Returns true only when the type is a WrappedType, cacheable is set, and the type's
            // dispatch(188015) result is a PlaceholderType. Because && short-circuits, that
            // dispatch runs only for wrapped types while cacheable is true. An instance built with
            // cacheable = false therefore always answers false here.
            8 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                type is WrappedType && cacheable && (type.dispatch(188015) as ResolvedType) is PlaceholderType
            }
            9 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ConstructorCheck.call(99765, this, constructor) as Boolean
            }
            10 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                MarkedCheck.call(153483, this, type) as Boolean
            }
            11 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                StubCheck.call(111275, this, type) as Boolean
            }
            // Reads no arguments and returns the constructor flag. Code 15 does the same for
            // visible.
            12 -> enabled
            13 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ClassConstructorCheck.call(88254, this, constructor) as Boolean
            }
            // Unlike its neighbours, this branch calls convert rather than call and returns the
            // result without a cast.
            14 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleTypeConversion.convert(this, type)
            }
            15 -> visible
            // Requires a ConcreteType and obtains a WrappedType from it through dispatch(122790).
            // It hands that to the shared WrapperFactory.instance, whose result must again be a
            // WrappedType or the cast fails.
            16 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                require(type is ConcreteType) { TypeMessages.call(207199, type) as String }
                WrapperFactory.instance.dispatch(234059, type.dispatch(122790) as WrappedType) as WrappedType
            }
            // The only branch that consults options. An instance built with a different
            // Dispatcher20 changes just this answer, while the default DefaultOptions.instance
            // handles it otherwise.
            17 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                require(type is ConcreteType) { TypeMessages.call(207199, type) as String }
                options.invoke(153487, type) as ConcreteType
            }
            // Builds a new SubstitutionPolicy on every call. The constructor must be a PlainType.
            // SubstitutionFactory.instance derives a Substitution from it, dispatch(195690) turns
            // that into a Substitutor, and the policy pairs the substitutor with this instance.
            18 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                require(constructor is PlainType) { TypeMessages.call(207199, constructor) as String }
                val substitutor = (SubstitutionFactory.instance.dispatch(226384, constructor as ConcreteType) as Substitution)
                    .dispatch(195690) as Substitutor
                SubstitutionPolicy(this, substitutor)
            }
            216 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ConstructorTypes.call(3, this, constructor) as TypeRef
            }
            265 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                val projection = kotlinParams[1] as Projection
                ProjectionMapping.call(322311, this, constructor, projection) as ConstructorRef
            }
            280 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleTypeConstructors.call(264757, this, type) as ConstructorRef
            }
            287 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                // The Boolean flag is passed through unchanged, together with the constructor, to
                // NullabilityAdjust.
                val flag = kotlinParams[1] as Boolean
                NullabilityAdjust.call(168831, this, constructor, flag) as ConstructorRef
            }
            386 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleTypeTransform.call(134297, this, type) as SimpleTypeRef
            }
            438 -> {
                val type = kotlinParams[0] as TypeRef
                TypeFlagCheck.call(314636, this, type) as Boolean
            }
            477 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                TypeWidening.call(376028, this, type) as TypeRef
            }
            479 -> {
                val arguments = kotlinParams[0] as ArgumentListRef
                ArgumentCount.call(57560, this, arguments) as Int
            }
            // As with code 4, only the returned collection itself is type-checked, not its
            // elements.
            523 -> {
                val type = kotlinParams[0] as TypeRef
                SupertypeCollection.call(360681, this, type) as Collection<*>
            }
            540 -> {
                val arguments = kotlinParams[0] as ArgumentListRef
                val index = kotlinParams[1] as Int
                // Reads an argument list and then an index. The index is not range-checked before
                // ArgumentAt receives it.
                ArgumentAt.call(310806, this, arguments, index) as ArgumentRef
            }
            554 -> {
                val argument = kotlinParams[0] as ArgumentRef
                StarProjectionCheck.call(34544, this, argument) as Boolean
            }
            609 -> {
                val captured = kotlinParams[0] as CapturedRef
                CapturedConstructor.call(34546, this, captured) as ConstructorRef
            }
            639 -> {
                val type = kotlinParams[0] as TypeRef
                BoundsLookup.call(26862, this, type) as BoundedRef
            }
            720 -> {
                val type = kotlinParams[0] as TypeRef
                NullableCheck.call(19190, this, type) as Boolean
            }
            760 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                CaptureLookup.call(349168, this, type) as CapturedRef
            }
            787 -> {
                val type = kotlinParams[0] as TypeRef
                DynamicCheck.call(11513, this, type) as Boolean
            }
            831 -> {
                val type = kotlinParams[0] as TypeRef
                RangeLookup.call(92100, this, type) as RangeRef
            }
            938 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleTypeErasure.call(53720, this, type) as SimpleTypeRef
            }
            960 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                DefinitelyNotNullCheck.call(299288, this, type) as Boolean
            }
            973 -> {
                val argument = kotlinParams[0] as ArgumentRef
                ArgumentTypeLookup.call(234060, this, argument) as SimpleTypeRef
            }
            1060 -> {
                val type = kotlinParams[0] as TypeRef
                ComponentLookup.call(195690, this, type) as ComponentRef
            }
            1119 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                PrimitiveCheck.call(145809, this, type) as Boolean
            }
            1161 -> {
                val type = kotlinParams[0] as TypeRef
                FlexibilityLookup.call(164993, this, type) as BoundedRef
            }
            // Constructor equality is delegated wholesale to ConstructorEquality, while type
            // equality under code 2 is decided inline.
            1166 -> {
                val first = kotlinParams[0] as ConstructorRef
                val second = kotlinParams[1] as ConstructorRef
                ConstructorEquality.call(176504, this, first, second) as Boolean
            }
            1195 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ConstructorParameterInfo.call(222548, this, constructor) as ParameterRef
            }
            1198 -> {
                val type = kotlinParams[0] as TypeRef
                ArgumentCountOfType.call(61395, this, type) as Int
            }
            1266 -> {
                val type = kotlinParams[0] as TypeRef
                ErrorTypeCheck.call(364517, this, type) as Boolean
            }
            // The two types are forwarded in the order received, so swapping the arguments changes
            // what TypePairCheck sees.
            1389 -> {
                val first = kotlinParams[0] as TypeRef
                val second = kotlinParams[1] as TypeRef
                TypePairCheck.call(203364, this, first, second) as Boolean
            }
            1445 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                IntersectionCheck.call(276271, this, constructor) as Boolean
            }
            1641 -> {
                val captured = kotlinParams[0] as CapturedRef
                CapturedOrigin.call(72906, this, captured) as ConstructorRef
            }
            1703 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ConstructorArguments.call(80580, this, constructor) as ArgumentListRef
            }
            1779 -> {
                val type = kotlinParams[0] as TypeRef
                NothingCheck.call(372191, this, type) as Boolean
            }
            1847 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SingleArgument.call(230228, this, type) as ArgumentRef
            }
            2346 -> {
                val captured = kotlinParams[0] as CapturedRef
                CaptureStatus.call(46046, this, captured) as StatusRef
            }
            2518 -> {
                val type = kotlinParams[0] as TypeRef
                NullableAnyCheck.call(329985, this, type) as Boolean
            }
            2552 -> {
                val type = kotlinParams[0] as TypeRef
                UnitCheck.call(84425, this, type) as Boolean
            }
            2578 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleArgumentCount.call(268592, this, type) as Int
            }
            2907 -> {
                val type = kotlinParams[0] as TypeRef
                MarkedNullableCheck.call(218712, this, type) as Boolean
            }
            // Reads a type and then an index, and passes both to ComponentAt without a range check
            // here.
            2943 -> {
                val type = kotlinParams[0] as TypeRef
                val index = kotlinParams[1] as Int
                ComponentAt.call(11513, this, type, index) as ComponentRef
            }
            3031 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                ClassTypeCheck.call(195688, this, type) as Boolean
            }
            // Same shape as code 3049's counterpart for argument lists: a simple type and an
            // index, forwarded unchecked to SimpleArgumentAt.
            3049 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                val index = kotlinParams[1] as Int
                SimpleArgumentAt.call(7676, this, type, index) as ArgumentRef
            }
            3054 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ConstructorSupertypes.call(249407, this, constructor) as Collection<*>
            }
            3061 -> {
                val component = kotlinParams[0] as ComponentRef
                ComponentUpperBound.call(322311, this, component) as SimpleTypeRef
            }
            3164 -> {
                val type = kotlinParams[0] as TypeRef
                FlexibleCheck.call(149646, this, type) as Boolean
            }
            3210 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                SimpleTypeOrigin.call(249409, this, type) as ConstructorRef
            }
            3306 -> {
                val argument = kotlinParams[0] as ArgumentRef
                ArgumentVariance.call(364519, this, argument) as VarianceRef
            }
            3495 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                ConstructorDescriptor.call(207200, this, constructor) as DescriptorRef
            }
            3507 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                CommonFinalCheck.call(115118, this, constructor) as Boolean
            }
            // Takes a raw List<*>. Its elements are not checked before CommonSupertype receives
            // it, so the element types must be right on the caller's side.
            3712 -> {
                val types = kotlinParams[0] as List<*>
                CommonSupertype.call(141977, this, types) as SimpleTypeRef
            }
            // The second argument must be a CheckMode and is forwarded with the type to ModeCheck.
            3719 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                val mode = kotlinParams[1] as CheckMode
                ModeCheck.call(103603, this, type, mode) as Boolean
            }
            3725 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                DenotableCheck.call(306962, this, constructor) as Boolean
            }
            3766 -> {
                val type = kotlinParams[0] as SimpleTypeRef
                LowerConstructor.call(291614, this, type) as ConstructorRef
            }
            3799 -> {
                val constructor = kotlinParams[0] as ConstructorRef
                AnyConstructorCheck.call(372192, this, constructor) as Boolean
            }
            3805 -> {
                val descriptor = kotlinParams[0] as DescriptorRef
                DescriptorType.call(76743, this, descriptor) as SimpleTypeRef
            }
            // The last listed code. Any other reduced code goes to WorkQueue2.dispatch with the
            // same arguments.
            3809 -> {
                val component = kotlinParams[0] as ComponentRef
                ComponentVariance.call(222548, this, component) as VarianceRef
            }
            else -> super<WorkQueue2>.dispatch(kotlinInternalCode, *kotlinParams)
        }
    }
}
