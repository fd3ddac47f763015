/*
 * A ServiceConnection that reports the binding lifecycle of a PlayServicesConnector through the
 * owner's logs. onServiceConnected and onServiceDisconnected pass fixed selectors into
 * dispatchConnection. In the branch taking a ComponentName and IBinder, the binder is turned into
 * a BindingSession; on success a BindingTask goes to the owner's TaskExecutor. Exceptions raised
 * during conversion, logging or queuing are caught and written to a failure log. The other branch
 * only writes a status message. The companion adds an item converter and a result-recovery helper.
 */
package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.annotation.MainThread

class ServiceBinding2(
    @JvmField val owner: PlayServicesConnector,
    @JvmField val label: String
) : ServiceConnection {

    private fun dispatchConnection(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor SelectorKey.current())) {
            2841 -> {
                val name = args[0] as ComponentName?
                val binder = args[1] as IBinder?
                if (binder == null) {
                    val log = (owner.services.dispatch(80936) as CodeViewSpan).failureLog
                    val first = KeyXor.mix(MaskKey.current(), 10000).toShort()
                    val second = KeyMix.mix(MaskKey.current(), 7630).toShort()
                    // Decode the obfuscated message
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CodePointCodec.forCodePoint(code)
                        codes[index] = codec.encode(codec.decode(code) - IntSum.sum(first.toInt(), index) - second)
                        index = IntPlus.plus(index, 1)
                    }
                    log.dispatch(164992, String(codes, 0, index))
                    return null
                }
                // The run block yields only an Exception. Every successful path returns null from
                // dispatchConnection directly, through a non-local return from the inline run, so
                // only failures reach the logging below.
                val failure: Exception = run {
                    val session: BindingSession?
                    val log: CallHolder
                    try {
                        // The log is chosen before the null check: the failure log when no session
                        // is produced, the status log otherwise, so each message goes to its
                        // matching log.
                        session = FilteredDelegate2.dispatchStatic(184179, binder) as BindingSession?
                        log = if (session == null) {
                            (owner.services.dispatch(11870) as CodeViewSpan).failureLog
                        } else {
                            (owner.services.dispatch(272786) as CodeViewSpan).statusLog
                        }
                    } catch (e: Exception) {
                        // An exception from the conversion or the log lookup becomes the failure
                        // that is logged below.
                        return@run e
                    }
                    // With no session, a message is written and no task is queued.
                    if (session == null) {
                        val first = KeyXor.mix(SelectorKey.current(), 19790).toShort()
                        val second = KeyXor.mix(SelectorKey.current(), 15602).toShort()
                        // Decode the obfuscated message
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CodePointCodec.forCodePoint(code)
                            codes[index] = codec.encode(
                                IntSum.sum((first.toInt() and index) + (first.toInt() or index), codec.decode(code)) + second
                            )
                            index++
                        }
                        val message = String(codes, 0, index)
                        try {
                            log.dispatch(103600, message)
                            return null
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    val message = ShiftDecoder.decode(
                        "",
                        (SelectorKey.current() xor 0x3e0b).toShort(),
                        KeyMix.mix(SelectorKey.current(), 30958).toShort()
                    )
                    try {
                        log.dispatch(364516, message)
                        (owner.services.dispatch(162758) as TaskExecutor).dispatch(168831, BindingTask(this, session, this))
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                // Reached only with a caught exception, which is passed to the failure log
                // together with the message.
                val log = (owner.services.dispatch(161513) as CodeViewSpan).failureLog
                val key = KeyBlend.mix(MaskKey.current(), 7326).toShort()
                // Decode the obfuscated message
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CodePointCodec.forCodePoint(code)
                    // key + key on Shorts already yields an Int in Kotlin, and that sum is
                    // combined with key again before the position is added.
                    codes[index] = codec.encode(codec.decode(code) - IntSum.sum(IntAdd.add(key + key, key.toInt()), index))
                    index++
                }
                log.dispatch(329984, String(codes, 0, index), failure)
                return null
            }

            2842 -> {
                // This branch only logs a status message; nothing else is released here.
                val name = args[0] as ComponentName?
                (owner.services.dispatch(359) as CodeViewSpan).statusLog
                    .dispatch(
                        326146,
                        OffsetDecoder.decode(
                            "",
                            (SeedKey.current() xor 0xffff902e.toInt()).toShort(),
                            KeyMix.mix(SeedKey.current(), -3603).toShort()
                        )
                    )
                return null
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchConnection(selector, *args)
    }

    @KeepMarker4
    @MainThread
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        dispatchConnection(83418, name, binder)
    }

    @KeepMarker4
    @MainThread
    override fun onServiceDisconnected(name: ComponentName?) {
        dispatchConnection(156322, name)
    }

    companion object {
        @JvmStatic
        fun dispatchResult(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor SelectorKey.current())) {
                2 -> {
                    val item = args[0] as ComparableItem
                    return ItemConverter.convert(item)
                }

                3 -> {
                    // Hands a failed result's exception to the recovery function
                    val result = args[0]
                    val recovery = args[1] as Dispatchable16<*, *>
                    // A result that is not a failure is returned unchanged; otherwise the recovery
                    // function's return value replaces it.
                    val failure = ResultSupport.failureOf(result) ?: return result
                    val companion = ResultSupport.companion
                    return recovery.dispatch(246866, failure)
                }

                else -> return null
            }
        }
    }
}
