/*
 * Runs a three-argument suspending step that applies a transform to one input and then passes the
 * result to a collector. dispatchImpl picks a branch from the salted remainder of its code. One
 * branch builds a fresh instance holding the collector and input and starts it; another is the
 * resumable body driven by label. mergeSorted rebuilds a collection by taking elements one at a
 * time and grouping each with related ones. Each group becomes its chosen representative, preceded
 * by the members added to overlaps.
 */
package app.core

import java.util.LinkedList

class MergeCollections(
    @JvmField val transform: BinaryOp<Any?, Any?, Any?>,
    completion: Dispatchable124<Any?>?
) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * left is the collector and right is the transform's input. Both are set on a fresh instance
     * before it starts.
     */
    @JvmField var left: ValueCollector<*>? = null
    @JvmField var pending: Any? = null
    @JvmField var right: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var savedOwner: Any? = null
    /**
     * 0 is the start, 1 resumes after the transform suspended, and 2 resumes after the collector
     * suspended.
     */
    @JvmField var label: Int = 0

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {

        val i1 = i % (0x4f9f5f50 xor KeyState.salt())
        when (i1) {
            513 -> {
                val o = os[0]
                val o1 = os[1]
                val doi = o as ValueCollector<*>
                @Suppress("UNCHECKED_CAST")
                val jul1 = os[2] as Dispatchable124<Any?>
                // A new instance keeps each call's label and saved fields separate while sharing
                // the transform.
                val p = MergeCollections(transform, jul1)
                p.left = doi
                p.right = o1
                return p.invokeSuspend(UnitValue.INSTANCE)

            }

            3 -> {
                var o = os[0]
                val k = SuspendMarker.SUSPENDED
                val doi: ValueCollector<*>?
                val i2: Any?
                val k1: Any?
                // label records the step to resume at
                when (label) {
                    0 -> {
                        throwIfFailure(o)
                        doi = left
                        i2 = right
                        // The collector and input are saved before calling transform, so
                        // resumption at label 1 can restore them.
                        savedOwner = doi
                        savedState = i2
                        pending = doi
                        label = 1
                        // If transform returns the suspend marker, the marker is returned and the
                        // body later resumes at label 1 with the transform's result as o.
                        o = transform.invoke(i2, this)
                        if (o === k) {
                            return k
                        }
                        k1 = doi
                    }

                    1 -> {
                        // On resume the transform's result arrives as o, and the collector is read
                        // back from pending.
                        doi = pending as ValueCollector<*>?
                        i2 = savedState
                        k1 = savedOwner
                        throwIfFailure(o)
                    }

                    2 -> {
                        throwIfFailure(o)
                        return UnitValue.INSTANCE
                    }

                    else -> throw IllegalStateException(
                        StringCipher.decode("", (KeyState.salt() xor 0x1e9e).toShort())
                    )
                }
                savedOwner = k1
                savedState = i2
                // Setting label 2 before handing o to the collector means a later resume only
                // checks for failure and returns Unit.
                label = 2
                if (doi!!.dispatch(352858, o, this) === k) {
                    return k
                }
                return UnitValue.INSTANCE
            }

            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    override fun invokeSuspend(o: Any?): Any? {
        return dispatchImpl(134298, o)
    }

    companion object {
        @JvmStatic
        fun mergeSorted(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.salt())) {
                11 -> {
                    @Suppress("UNCHECKED_CAST")
                    var a = os[0] as Collection<Any?>
                    val by = os[1] as Selector<*, *>
                    // Collections of zero or one element are returned unchanged; larger ones are
                    // rebuilt into a new list.
                    if (a.size > 1) {
                        val remaining = LinkedList(a)
                        @Suppress("UNCHECKED_CAST")
                        val list = ListAppender.factory.dispatch(141970) as ListAppender
                        a = list
                        while (!remaining.isEmpty()) {
                            // Each pass removes the first remaining element and asks extractGroup
                            // for its group, with a collector that adds into overlaps.
                            val element = ListUtils.takeFirst(remaining)

                            @Suppress("UNCHECKED_CAST")
                            val overlaps = ListAppender.factory.dispatch(95926) as ListAppender
                            @Suppress("UNCHECKED_CAST")
                            val collection =
                                ItemFilter.extractGroup(element, remaining, by, GroupCollector(overlaps)) as Collection<Any?>

                            // A lone element with no overlaps is wrapped through ListFactory and
                            // added on its own, skipping representative selection.
                            if (collection.size == 1 && overlaps.isEmpty()) {
                                list.add(ListFactory.dispatchStatic(333821, collection))
                                continue
                            }
                            val group = ItemFilter.selectRepresentative(collection, by)
                            val descriptor = by.dispatch(28157, group) as Descriptor
                            // Members whose descriptor fails the 122814 comparison against the
                            // representative's descriptor are added to overlaps.
                            for (it in collection) {
                                if (!(ItemFilter.dispatchStatic(122814, descriptor, by.dispatch(108734, it) as Descriptor) as Boolean))
                                    overlaps.add(it)
                            }

                            // When this test passes, overlaps go into the list before the
                            // representative, so the group is followed by its chosen element.
                            if (IntMix.mix(if (overlaps.isEmpty()) 1 else 0, 1) != 0) {
                                list.addAll(overlaps)
                            }
                            list.add(group)

                        }
                    }
                    return a
                }

                else -> return null
            }
        }
    }
}
