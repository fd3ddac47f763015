/*
 * Cancels jobs, contexts and their children through deprecated extension functions that route into
 * one integer-coded dispatcher. Most branches receive a cause together with an int mask, and a set
 * mask bit replaces the cause with null. The branch then forwards the call to JobLookup,
 * ContextCancel, ChildrenCancel, JobCancel or JobMessageCancel. Two branches walk a job's children
 * themselves and cancel each child that is a JobSupportNode. Codes that match no branch return
 * null.
 */
package app.core

import java.util.concurrent.CancellationException

@KeepMarker4
@Deprecated(
    message = "",
    level = DeprecationLevel.i
)
/**
 * Passes the receiver as the only argument to the dispatcher.
 */
fun @receiver:KeepMarker4 Dispatchable134.cancel() {
    dispatch(226390, this)
}

@KeepMarker4
@Deprecated(
    message = "",
    level = DeprecationLevel.i
)
fun @receiver:KeepMarker4 Dispatchable134.cancelChildren() {
    dispatch(260919, this)
}

fun dispatch(i: Int, vararg os: Any?): Any? {
    var result: Any? = null
    when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> {
            val job = os[0] as JobHandle
            val mask = os[1] as Int
            val marker = os[2]
            // mask + 1 - (mask or 1) equals bit 0 of mask: mask 4 gives 5 - 5 = 0, so the job is
            // kept, while mask 5 gives 6 - 5 = 1, so null is passed.
            result = JobLookup.call(145808, if (mask + 1 - (mask or 1) != 0) null else job) as JobView?
        }

        2 -> {
            val job = os[0] as JobHandle
            val mask = os[1] as Int
            val marker = os[2]
            result = JobLookup.call(145808, if (MaskOps.and(mask, 1) != 0) null else job) as JobView?
        }

        3 -> {
            val context = os[0] as Dispatchable134
            ContextCancel.call(379865, context, null)
        }

        4 -> {
            val context = os[0] as Dispatchable134
            val cause = os[1] as CancellationException?
            val mask = os[2] as Int
            val marker = os[3]
            ContextCancel.call(379865, context, if (MaskOps.and(mask, 1) != 0) null else cause)
        }

        5 -> {
            val job = os[0] as JobHandle
            val message = os[1] as String?
            val cause = os[2] as Throwable?
            val mask = os[3] as Int
            val marker = os[4]
            // This expression equals mask and 2, so bit 1 rather than bit 0 decides here: mask 2
            // drops the cause and mask 1 keeps it. The message is always passed through unchanged.
            JobMessageCancel.call(333825, job, message, if (-1 - ((-1 - mask) or (-1 - 2)) != 0) null else cause)
        }

        6 -> {
            val context = os[0] as Dispatchable134
            val cause = os[1] as Throwable?
            val mask = os[2] as Int
            val marker = os[3]
            val effectiveCause = if (mask + 1 - (mask or 1) != 0) null else cause
            // The context's JobHandle.Key element is cancelled only if it is a JobSupportNode; any
            // other element, or none at all, gives false.
            val element = context.dispatch(346523, JobHandle.Key) as ContextElement?
            val node = (if (element !is JobSupportNode) null else element) as JobSupportNode?
            result = if (node != null) node.call(38374, effectiveCause) as Boolean else false
        }

        7 -> {
            val context = os[0] as Dispatchable134
            ChildrenCancel.call(364527, context, null)
        }

        8 -> {
            val job = os[0] as JobHandle
            JobCancel.call(184178, job, null)
        }

        9 -> {
            val context = os[0] as Dispatchable134
            var cause = os[1] as Throwable?
            val mask = os[2] as Int
            val marker = os[3]
            if (mask + 1 - (mask or 1) != 0) {
                cause = null
            }
            // Cancels the children of the context's job one by one. A missing job or child
            // sequence makes this branch do nothing, and children that are not JobSupportNode are
            // skipped.
            val job = (context.dispatch(8867, JobHandle.Key) as ContextElement?) as JobHandle?
            if (job != null) {
                val children = job.call(67710) as ChildSequence?
                if (children != null) {
                    val iterator = children.iterator()
                    while (iterator.hasNext()) {
                        var child = iterator.next() as JobHandle?
                        if (child !is JobSupportNode) {
                            child = null
                        }
                        val node = child as JobSupportNode?
                        if (node != null) {
                            node.call(84418, cause) as Boolean
                        }
                    }
                }
            }
        }

        10 -> {
            val context = os[0] as Dispatchable134
            val cause = os[1] as CancellationException?
            val mask = os[2] as Int
            val marker = os[3]
            ChildrenCancel.call(364527, context, if (FlagBits.and(mask, 1) != 0) null else cause)
        }

        11 -> {
            val job = os[0] as JobHandle
            var cause = os[1] as Throwable?
            val mask = os[2] as Int
            val marker = os[3]
            if (FlagBits.and(mask, 1) != 0) {
                cause = null
            }
            // Same per-child walk as branch 9, but it starts from a job, and the job's child
            // sequence is cast as non-null.
            val iterator = (job.call(221190) as ChildSequence).iterator()
            while (iterator.hasNext()) {
                var child = iterator.next() as JobHandle?
                if (child !is JobSupportNode) {
                    child = null
                }
                val node = child as JobSupportNode?
                if (node != null) {
                    node.call(353008, cause) as Boolean
                }
            }
        }

        12 -> {
            val job = os[0] as JobHandle
            val cause = os[1] as CancellationException?
            val mask = os[2] as Int
            val marker = os[3]
            JobCancel.call(184178, job, if (MaskOps.and(mask, 1) != 0) null else cause)
        }

        else -> {
            return null
        }
    }
    return result
}

@KeepMarker4
@Deprecated(
    message = "",
    level = DeprecationLevel.i
)
fun @receiver:KeepMarker4 JobHandle.cancelChildren() {
    // Passes the receiving job as the only argument to the dispatcher.
    dispatch(203369, this)
}
