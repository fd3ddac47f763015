/*
 * Builds a derived member descriptor from a source descriptor and an existing member, substituting
 * the member through a scope resolved from the source. The instance route resolves the scope
 * through the companion and substitutes the member. It then creates a DerivedMember, copies
 * parameters into it and combines the member's type with the source's type. Finally it builds a
 * receiver if one exists and initializes the derived member with all of these. It returns null
 * when the scope, the substitution or the parameter copy is missing. The companion also offers a
 * Float hyperbolic-tangent helper.
 */
package app.core

@KeepMarker4
class TirCardBuilder private constructor() {

    // Routes an encoded call id to the builder logic.
    private fun executeSort(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            1 -> {
                val context = args[0] as BuildContext
                val source = args[1] as SourceDescriptor
                val member = args[2] as MemberDescriptor
                // The scope comes from the companion route, and a null scope ends the build with a
                // null result.
                val scope = calculateTirPercent(260920, this, source) as ResolvedScope?
                var result: Any? = null
                if (scope != null) {
                    val substituted = member.dispatch(337542, scope) as MemberDescriptor?
                    if (substituted != null) {
                        val shared = DerivedMember.SHARED
                        val kind = member.dispatch(53576) as MemberKind?
                        val visibility = member.dispatch(349699) as Visibility
                        val element = source.dispatch(255094) as SourceElement
                        val derived: MemberBase = DerivedMember(context, source, substituted, null, kind, visibility, element, null)
                        val parameters = member.dispatch(241989) as List<*>?
                        if (parameters == null) {
                            // A null parameter list is reported to MemberBase before copying goes
                            // on.
                            MemberBase.staticDispatch(203390, 26)
                        }
                        if (scope == null) {
                            MemberBase.staticDispatch(203390, 27)
                        }
                        // Parameters are copied onto the derived member under the scope. A null
                        // copy skips initialization and leaves result null.
                        val copiedParameters = ParameterCopier.staticDispatch(199527, derived, parameters, scope, false, false, null) as List<*>?
                        if (copiedParameters != null) {
                            val memberType = TypeMapper.staticDispatch(
                                287778,
                                (substituted.dispatch(269398) as TypeHolder).dispatch(368358) as TypeElement?,
                            ) as TypeInfo?
                            val sourceType = source.dispatch(319850) as TypeInfo
                            val combinedType = TypeCombiner.staticDispatch(3850, memberType, sourceType) as TypeInfo?
                            val receiver: ReceiverBase? = member.dispatch(128264) as ReceiverDescriptor?
                            if (receiver != null) {
                                val receiverHolder = scope.dispatch(337659, receiver.dispatch(337932) as TypeHolder?, ProjectionKind.DEFAULT) as TypeHolder?
                                val flags: MemberFlags = MemberKind.FLAGS
                                // result holds the receiver descriptor for a short time so it can
                                // be passed as the first init argument; without a receiver it
                                // stays null.
                                result = ReceiverFactory.staticDispatch(118951, derived, receiverHolder, MemberFlags.DEFAULT) as ReceiverDescriptor?
                            }
                            // Initializes the derived member with the receiver, the source's type
                            // parameters, the copied parameters, the combined type, the default
                            // modality and the source's callable kind. The returned value is
                            // discarded.
                            derived.dispatch(
                                84420,
                                result,
                                null,
                                source.dispatch(302869) as List<*>?,
                                copiedParameters,
                                combinedType,
                                ModalityKind.DEFAULT,
                                source.dispatch(122464) as CallableKind?,
                            ) as MemberBase?
                            result = derived
                        }
                    }
                }
                // Returns the derived member when every step succeeded, and null otherwise.
                return result
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = executeSort(code, *args)

    companion object {
        @JvmStatic
        fun calculateTirPercent(code: Int, vararg args: Any?): Any? {
            val result: Any?
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                4 -> {
                    val builder = args[0] as TirCardBuilder?
                    val source = args[1] as SourceDescriptor
                    // A source with no owner gives no scope. Otherwise the scope is built from the
                    // source's type.
                    result = if (source.dispatch(16265) as SourceOwner? == null) {
                        null
                    } else {
                        ResolvedScope.of(source.dispatch(54802) as TypeInfo?)
                    }
                }
                // For example, 0.5f gives about 0.4621f, and large inputs approach ±1.
                5 -> result = Math.tanh((args[0] as Float).toDouble()).toFloat()
                else -> return null
            }
            return result
        }
    }
}
