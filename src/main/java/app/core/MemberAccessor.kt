/*
 * An abstract descriptor whose keyed requests mostly fetch an inner descriptor through its own
 * dispatch and then ask it for parameters, flags, kind, a boolean or source info. The substitution
 * keys return descriptors built with a Substitutor, and unknown keys go to DescriptorBase.
 */
package app.core

abstract class MemberAccessor : DescriptorBase() {

    // The key is reduced by the runtime seed before a branch is chosen; unknown keys go to the base class.
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (key) {
            // Each of these cases makes two calls: this object's dispatch with one key, then a
            // second key on the result. That result must be a DescriptorBase or the cast throws.
            1 -> (dispatch(126633) as DescriptorBase).dispatch(149644) as List<*>?
            2 -> (dispatch(46056) as DescriptorBase).dispatch(264755) as DescriptorFlags?
            3 -> (dispatch(30708) as DescriptorBase).dispatch(253245) as DescriptorKind?
            4 -> (dispatch(368364) as DescriptorBase).dispatch(303127) as Boolean
            // Cases 5 and 8 pass os[0] through unchanged, so a null substitutor is allowed.
            5 -> dispatch(376039, os[0] as Substitutor?) as DescriptorBase?
            8 -> dispatch(322321, os[0] as Substitutor?) as DescriptorBase?
            13 -> {
                // Case 13 needs a non-null substitutor. It applies the substitutor to the
                // descriptor from key 153492, then dispatches the substituted node again to obtain
                // a MemberAccessor.
                val substitutor = os[0] as Substitutor
                val substituted = substitutor.dispatch(180346, dispatch(153492) as DescriptorBase?) as SubstitutedNode
                dispatch(360692, substituted as DescriptorBase) as MemberAccessor?
            }
            3695 -> (dispatch(191862) as DescriptorBase).dispatch(61250) as SourceInfo?
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)
}
