/*
 * Creates threads through the platform's default ThreadFactory. Each runnable is wrapped in a
 * PriorityTask, and each thread is renamed to the name checked at construction. newThread enters
 * the same selector dispatch as dispatch, so creation depends on its fixed selector reducing to
 * the thread-building branch. The companion separately appends text to a SpannableStringBuilder
 * through a callback and gives the appended part a background colour.
 */
package app.core

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import com.google.android.gms.common.annotation.KeepForSdk
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/** A [ThreadFactory] that gives every thread it creates the same name. */
@KeepForSdk
open class NamedThreadFactory6 @KeepForSdk constructor(name: String?)
    : ThreadFactory {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> applyBackgroundSpan(os[0] as SpannableStringBuilder, os[1] as Int, os[2] as Dispatchable16<*, *>)
                else -> null
            }
        }

        private fun applyBackgroundSpan(builder: SpannableStringBuilder, color: Int, bk: Dispatchable16<*, *>): SpannableStringBuilder {
            val span = BackgroundColorSpan(color)
            val start = builder.length
            // Whatever the callback appends between start and the new length is what receives the
            // span. If it appends nothing, the range is empty.
            bk.dispatch(58853, builder)
            // INCLUSIVE_EXCLUSIVE lets text later inserted at the span's start join it, while text
            // appended at its end stays outside. For example, a builder growing from 2 to 5
            // characters gets a span over 2 to 5.
            builder.setSpan(
                span,
                start,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return builder
        }
    }

    @JvmField
    val threadFactory: ThreadFactory = Executors.defaultThreadFactory()

    private val priority: Int = 0

    @JvmField
    val name: String

    init {
        // The nullable name passes through ArgChecks and is cast to String, so a null coming back
        // fails the cast and construction throws.
        this.name = ArgChecks.checkNotNull(345336, name, LabelCipher.decode("", KeyMix.apply(SaltSource.current(), 10948).toShort())) as String
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            2605 -> {
                val runnable = os[0] as Runnable
                // The default factory receives the PriorityTask wrapper, not the raw runnable, so
                // the thread runs the wrapper.
                val wrappedRunnable = PriorityTask(runnable, 0)
                val thread: Thread = threadFactory.newThread(wrappedRunnable)
                // Renaming after creation replaces the name Executors.defaultThreadFactory
                // assigned.
                thread.setName(name)
                thread
            }
            else -> null
        }
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun newThread(runnable: Runnable): Thread {
        // The cast expects the thread-building branch. Any other reduced selector yields null,
        // which the cast to Thread rejects with an exception.
        return handle(282706, runnable) as Thread
    }

}
