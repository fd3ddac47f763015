/*
 * Wraps a Description and answers requests through one dispatch table keyed by the reduced id.
 * Some branches answer directly, such as false, the wrapped base, or a new node around a given or
 * transformed description. Others call dispatch again with other ids, so their results depend on
 * which branches those ids reduce to. Keys it doesn't own go to the superclass. toString takes the
 * same route through handle.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep
class ResolverNode private constructor(
    @field:Keep
    @JvmField
    val base: Description,
) : Companion6(), Observer2, TaggedInterface {

    /**
     * Takes a marker argument and otherwise just delegates to the private constructor.
     */
    constructor(base: Description, marker: DefaultConstructorMarker?) : this(base)

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor PrimarySalt.value())
        var result: Any?
        when (key) {
            4 -> result = false
            7 -> result = dispatch(107446, args[0] as Boolean) as Description?
            9 -> result = dispatch(111288, args[0] as EntryList?) as ResolverNode?
            10 -> {
                val asAbstract = args[0] as Boolean
                result = this
                // When asAbstract is false, the node itself is the result. Only when it is true is
                // the description from id 88263 asked for its form.
                if (asAbstract) {
                    result = (dispatch(88263) as Description).dispatch(257089, asAbstract) as Description?
                }
            }
            11 -> result = dispatch(95940, args[0] as EntryList?) as ResolverNode?
            12 -> result = base
            14 -> {
                val description = args[0] as Description
                result = ResolverNode(description)
            }
            15 -> {
                val entries = args[0] as EntryList
                // The entries are applied to a description fetched by dispatch, not directly to
                // base, and the result gets a new wrapper.
                result = ResolverNode((dispatch(92100) as Description).dispatch(145817, entries) as Description)
            }
            // The || short-circuits, so the second lookup runs only when the first descriptor is
            // not a VariableHead. In that lookup, the descriptor from id 337658 must be non-null,
            // or the cast throws.
            728 -> result = ((dispatch(19197) as Description).dispatch(184178) as ValueDescriptor?) is VariableHead ||
                (((dispatch(99774) as Description).dispatch(337658) as ValueDescriptor).dispatch(193303) as HeadOwner?) is ParameterOwner
            958 -> {
                val substitute = args[0] as Substitute
                result = AttachableOps.dispatchStatic(9, substitute.dispatch(30702) as Attachable?) as Attachable?
            }
            // Kotlin's toString on a null Description gives "null". A decoded suffix is then
            // appended.
            3460 -> result = (dispatch(161166) as Description?).toString() +
                KeyedText.decode("", SaltTwist.of(SecondarySalt.value(), 11716).toShort())
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    @Keep
    override fun toString(): String {
        return handle(76363) as String
    }

    companion object {
        @JvmField
        val factory = ResolverNodeFactory(null)
    }
}
