/*
 * Forwards a pending fragment operation to its owning stack, along with the tag, container id and
 * flags fixed at construction, unless the active fragment's child manager takes the request first.
 * The instance dispatcher returns a Boolean for its one recognized case and null for any other
 * code. A static helper flattens the iterables produced for each character of an array into a
 * collection the caller supplies.
 */
package app.core

@KeepMarker4
open class FragmentCollector : OperationGenerator {
    @JvmField
    val owner: FragmentStack

    @JvmField
    val tag: String?

    @JvmField
    val containerId: Int

    @JvmField
    val flags: Int

    /**
     * All four values are stored unchanged and are read only when the operation is dispatched, so
     * each instance always forwards the same tag, id and flags.
     */
    constructor(owner: FragmentStack, tag: String?, containerId: Int, flags: Int) :
        super() {
        this.owner = owner;
        this.tag = tag;
        this.containerId = containerId;
        this.flags = flags;
    }

    override fun dispatch(i: Int, vararg objArr: Any?) : Any? {
        // The branch is chosen by the remainder of i against a divisor derived from DispatchKey,
        // so a caller must pass a code whose remainder matches a case label.
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            627 -> {
                val records = objArr[0] as ArrayList<*>
                val markers = objArr[1] as ArrayList<*>
                val fragment = this.owner.activeFragment
                // The child manager of the active fragment handles the request first when no id or tag is given.
                return if (fragment != null
                        && this.containerId < 0
                        && this.tag == null
                        && fragment.getChildFragmentManager().dispatch(42262) as Boolean) {
                    // Returning false skips the owner entirely; because of short-circuiting, the
                    // child manager is asked only when a fragment is active and neither an id nor
                    // a tag is set.
                    false
                } else {
                    // Otherwise the owner receives the same record and marker lists plus the
                    // stored fields, and its result must be a Boolean or the cast throws.
                    this.owner.dispatch(295507, records, markers, this.tag, this.containerId, this.flags) as Boolean
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg objArr: Any?) : Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val chars = objArr[0] as CharArray
                    val collection = objArr[1] as MutableCollection<Any?>
                    val transform = objArr[2] as Dispatchable16<*, *>
                    // An empty array leaves the collection untouched; each character's iterable is
                    // handed to ListUtils in array order, and the Boolean it returns is ignored.
                    for (c in chars) {
                        ListUtils.dispatch(57559, collection, transform.dispatch(381161, c) as Iterable<*>) as Boolean
                    }
                    // The collection passed in is returned, not a copy, so the caller sees the
                    // added elements in its own reference.
                    return collection
                }
                else -> return null
            }
        }
    }
}
