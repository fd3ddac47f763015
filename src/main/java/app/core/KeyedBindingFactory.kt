/*
 * Builds binding keys from a flag's name plus a caller-given name and wraps them in binding
 * objects, optionally creating and indexing a value first. Both cases ask BindingKey.factory for
 * the key and return a new binding tied to this factory; one also asks source for a value and
 * stores it in keyIndex. The companion maps an iterable using each element's index.
 */
package app.core

import java.util.ArrayList
import java.util.HashMap

class KeyedBindingFactory(
    @JvmField val source: AbstractValueFactory,
    @JvmField val resultsByKey: HashMap<Any?, Any?>,
    @JvmField val keyIndex: HashMap<Any?, Any?>
) : Callback6 {

    // Selector codes are reduced by the runtime key before being matched.
    private fun bindingCall(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor Constants3.key())) {
            636 -> {
                val bqiType = args[0] as NamedFlag
                val name = args[1] as String
                val keyFactory: BindingKeyFactory = BindingKey.factory
                val flagName = bqiType.dispatch(230221) as String
                val tag = keyFactory.dispatch(299290, flagName, name) as BindingKey
                return DerivedKeyedBinding(this, tag)
            }
            3011 -> {
                val bqiType = args[0] as NamedFlag
                val name = args[1] as String
                val current = args[2]
                val keyFactory: BindingKeyFactory = BindingKey.factory
                val flagName = bqiType.dispatch(353005) as String
                val tag = keyFactory.dispatch(188014, flagName, name) as BindingKey
                // A null current skips creation, and a null result from source leaves keyIndex
                // untouched; an existing entry under the same key is replaced.
                if (current != null) {
                    val created = source.dispatch(195689, name, current)
                    if (created != null) keyIndex[tag] = created
                }
                return KeyedBinding(this, tag)
            }
            else -> return null
        }
    }

    override fun invokeOp(code: Int, vararg args: Any?): Any? = bindingCall(code, *args)

    companion object {
        // Maps each element together with its index.
        @JvmStatic
        fun indexedMapDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = args[0] as Iterable<Any?>
                    val transform = args[1] as IndexedTransform<*, *>
                    // The initial capacity is taken from ListUtils.size, passing 10.
                    val result: MutableCollection<Any?> = ArrayList(ListUtils.size(items, 10))
                    var index = 0
                    for (item in items) {
                        val nextIndex = IntOps.add(index, 1)
                        // A negative index signals that the counter overflowed; runtimes older
                        // than 1.3.0 throw ArithmeticException, newer ones go to
                        // ListUtils.onIndexOverflow.
                        if (index < 0) {
                            if (!RuntimeVersion.isAtLeast(1, 3, 0)) {
                                throw ArithmeticException(
                                    SingleKeyDecoder.decode("", KeyBlender.blend(KeyProvider.value(), 23503).toShort())
                                )
                            }
                            ListUtils.onIndexOverflow()
                        }
                        // For items a, b the transform sees (0, a) then (1, b), and the results
                        // keep that order.
                        result.add(transform.invoke(index, item))
                        index = nextIndex
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
