/*
 * Pairs a Call3 delegate with an Executor and forwards most requests straight to the delegate,
 * returning its results. One case wraps the Call3 returned by the delegate in a new
 * ExecutorContinuation with the same executor. The callback case validates its argument with
 * ArgumentChecker, then gives the delegate an ExecutorCallbackAdapter built from this wrapper and
 * the callback. A static helper builds a StackTraceElement from a suspended coroutine's
 * DebugMetadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import java.util.concurrent.Executor

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@Preserved
class ExecutorContinuation<T> @Preserved constructor(
    val executor: Executor,
    @field:Preserved val delegate: Call3<T>
) : Call3<T> {

    companion object {
        // Operation 2 builds the stack trace element of a suspended continuation from its debug metadata.
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val continuation = os[0] as BaseContinuationImpl
                    // Yields null when no metadata is found; otherwise the version v is checked
                    // against 1 and the line comes from the continuation's label.
                    val metadata = DebugMetadataReader.dispatch(299288, continuation) as DebugMetadata?
                    val element: StackTraceElement?
                    if (metadata != null) {
                        val version = metadata.v
                        MetadataVersionChecker.dispatch(283940, 1, version)
                        val label = LabelReader.dispatch(76741, continuation) as Int
                        val lineNumber = if (label < 0) -1 else metadata.l[label]
                        val moduleName = ModuleNameReader.instance.dispatch(69067, continuation) as String?
                        val className = if (moduleName == null) metadata.c else moduleName + "" + metadata.c
                        element = StackTraceElement(className, metadata.m, metadata.f, lineNumber)
                    } else {
                        element = null
                    }
                    return element
                }
                else -> return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1093 -> result = ExecutorContinuation(executor, delegate.dispatch(162247) as Call3<T>)
            1233 -> result = delegate.dispatch(246801) as CallRequest?
            1511 -> delegate.cancel()
            1547 -> result = dispatch(70159) as Call3<*>?
            2196 -> result = delegate.dispatch(336015) as Boolean
            2510 -> result = delegate.dispatch(56228) as Boolean
            3568 -> result = delegate.dispatch(34264) as CallResponse?
            3827 -> {
                // The delegate receives an adapter holding this wrapper and the callback, not the
                // callback itself, and only after the check on the callback has run.
                val callback = os[0] as CallCallback
                val key1 = KeyFolder.fold(SeedSource.seed(), -27979).toShort()
                val seed = SeedSource.seed()
                val key2 = (seed xor -10900).toShort()
                // Decodes the message used by the argument check
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasMore()) {
                    val cp = cursor.nextCodePoint()
                    val codec = CharCodec.of(cp)
                    codes[length] = codec.charOf(CodeMixer.mix(codec.codeOf(cp) - (key1 + length), key2.toInt()))
                    length++
                }
                ArgumentChecker.dispatch(360686, callback, String(codes, 0, length))
                delegate.dispatch(303113, ExecutorCallbackAdapter(this, callback))
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    /**
     * cancel and clone both route through dispatchInternal with fixed codes.
     */
    override fun cancel() {
        dispatchInternal(308471)
    }

    override fun clone(): Any? {
        return dispatchInternal(132005)
    }
}
