/*
 * An open accessor type with no members of its own, typed by a StateHolder2 and an output type.
 * Its companion hands a LongArray and index 1 to ArrayAccess, and passes an ItemSequence to
 * SequenceOps with the default transform.
 */
package app.core

import com.google.android.gms.common.util.VisibleForTesting

@Preserved
@VisibleForTesting
open class ListAccessor<T : StateHolder2, O> : AccessorBase<T, O>() {

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                1 -> {
                    val values = args[0] as LongArray
                    ArrayAccess.staticDispatch(111275, values, 1) as Long
                }
                4 -> {
                    val sequence = args[0] as ItemSequence<*>
                    // The result is cast to ItemSequence, so this SequenceOps call must return
                    // one.
                    SequenceOps.staticDispatch(364517, sequence, DefaultTransform.INSTANCE) as ItemSequence<*>
                }
                else -> null
            }
        }
    }
}
