/*
 * Runs one task on the current thread under a temporary name. It asks the host's handler to
 * process the items and, when that succeeds, records a default status through the host's writer
 * before dropping the token from the host's pending set. The thread's previous name is restored on
 * every exit. The companion describes a Subject as text, or builds a main-activity Intent that is
 * resolved against the instrumentation's target context first and otherwise falls back to the
 * instrumentation's own context.
 */
package app.core

import android.app.Instrumentation
import android.content.ComponentName
import android.content.Intent

import java.io.IOException

@Keep2
class NamedThreadTask(
    private val threadName1: String,
    private val host: TaskHost,
    private val taskToken: Int,
    private val items: List<*>,
    private val closeWindow: Boolean
) : Runnable {

    // Routes numbered calls; the divisor comes from RuntimeSeed.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RuntimeSeed.current())) {
            3173 -> run()
        }
        return null
    }

    override fun run() {
        val currentThread = Thread.currentThread()
        val threadName = currentThread.name
        // The old name was saved first so the finally block can restore it even if the handler
        // throws.
        currentThread.name = threadName1
        try {
            // The handler's answer must be a Boolean; any other type throws ClassCastException
            // here.
            val success = host.handler.dispatch(120051, taskToken, items, closeWindow) as Boolean
            if (success) {
                try {
                    // If writing the status throws IOException, the method returns early and the
                    // token stays in pendingTasks.
                    host.writer.dispatch(134302, taskToken, TaskStatus.DEFAULT)
                } catch (e: IOException) {
                    // Stop without removing the task.
                    return
                }
            }
            try {
                // A failed run is still removed when closeWindow is set; a failed run without
                // closeWindow stays pending.
                if (success || closeWindow) {
                    // Locking on host serialises this removal with any other block that
                    // synchronises on the same host.
                    synchronized(host) {
                        host.pendingTasks.remove(taskToken)
                    }
                }
            } catch (e: IOException) {
                // Cleanup failed
            }
        } finally {
            // Set the previous name for this thread.
            currentThread.name = threadName
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeSeed.current())) {
                2 -> {
                    val subject = args[0] as Subject
                    // NamedSubject instances use their own toString, without the ObjectInfo
                    // suffix.
                    if (subject is NamedSubject) {
                        return subject.toString()
                    }
                    val result: Any? = try {
                        subject.toString() + "" + (ObjectInfo.dispatchStatic(53721, subject) as String)
                    } catch (e: Throwable) {
                        // A thrown error is wrapped by FailureFactory so that Outcome.errorOf can
                        // detect it below instead of the exception propagating.
                        FailureFactory.dispatchStatic(49886, e)
                    }
                    return if (Outcome.errorOf(result) != null) {
                        // On failure the class name takes the place of toString, and ObjectInfo is
                        // queried again for the suffix.
                        subject.javaClass.name + "" + (ObjectInfo.dispatchStatic(53721, subject) as String)
                    } else {
                        result as String
                    }
                }
                3 -> {
                    args[0] as LaunchSpec
                    val activityClass = args[1] as Class<*>
                    val intent = Intent.makeMainActivity(
                        ComponentName(
                            (InstrumentationHolder.dispatchInstrumentation(49885) as Instrumentation).targetContext,
                            activityClass
                        )
                    )
                    // The intent is kept only if the target context's package manager resolves it;
                    // otherwise the component is rebuilt against the instrumentation's own
                    // context.
                    if ((InstrumentationHolder.dispatchInstrumentation(49885) as Instrumentation).targetContext.packageManager
                            .resolveActivity(intent, 0) != null
                    ) {
                        return intent
                    }
                    return Intent.makeMainActivity(
                        ComponentName(
                            (InstrumentationHolder.dispatchInstrumentation(49885) as Instrumentation).context,
                            activityClass
                        )
                    )
                }
                else -> return null
            }
        }
    }
}
