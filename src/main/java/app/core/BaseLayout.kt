/*
 * A RelativeLayout whose drawing and opacity queries, along with a general invoke entry point, all
 * go through one private switch, handleLayout. That switch mostly forwards to a LayoutDelegate
 * through numbered dispatch calls, or falls back to the RelativeLayout implementation. The branch
 * is picked by the remainder of the selector modulo a value derived from Constants3.key(), so the
 * fixed selectors that draw and isOpaque pass land on whichever branch that remainder names. The
 * companion's runOnCurrentThread chooses an event loop for the calling thread, builds a task
 * context, runs a BlockingTask on it and returns what the task produces.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout

open class BaseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), CanvasDrawable {
    /**
     * Built with this layout as its owner. Property initializers run only after the RelativeLayout
     * constructor returns, so any callback made from that constructor sees this field as null
     * despite its non-null type.
     */
    @JvmField
    val delegate = LayoutDelegate(this)

    // The selector is reduced by a runtime key before it picks a branch.
    private fun handleLayout(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // A remainder that matches no branch returns null right away, so callers cannot tell a
        // miss from a branch whose result is null.
        when (selector % (0x4f9f5f50 xor Constants3.key())) {
            275 -> result = super.isOpaque()
            729 -> {
                val shape = args[0] as LayoutShape?
                delegate.dispatch(145815, shape)
            }
            755 -> super.draw(args[0] as Canvas)
            918 -> {
                delegate.dispatch(318472)
            }
            1025 -> result = delegate.dispatch(310802) as LayoutShape?
            1327 -> {
                val value = args[0] as Int
                delegate.dispatch(306968, value)
            }
            1686 -> {
                val canvas = args[0] as Canvas
                // The delegate is still unset while the superclass constructor runs.
                val current: LayoutDelegate? = delegate
                // Falling back to super.draw lets a draw made during superclass construction still
                // paint, instead of dereferencing the unset delegate.
                if (current != null) {
                    current.dispatch(360681, canvas)
                } else {
                    super.draw(canvas)
                }
            }
            2244 -> result = delegate.dispatch(130462) as Int
            2311 -> {
                val current: LayoutDelegate? = delegate
                // This is the same guard as the draw branch, since opacity can also be queried
                // before the delegate field is assigned.
                result = if (current != null) current.dispatch(65235) as Boolean else super.isOpaque()
            }
            2423 -> result = delegate.state
            3615 -> {
                val drawable = args[0] as Drawable?
                delegate.dispatch(80584, drawable)
            }
            3685 -> {
                delegate.dispatch(15350)
            }
            else -> return null
        }
        return result
    }

    override fun invoke(selector: Int, vararg args: Any?): Any? = handleLayout(selector, *args)

    override fun draw(canvas: Canvas) {
        handleLayout(201210, canvas)
    }

    override fun isOpaque(): Boolean = handleLayout(136606) as Boolean

    companion object {
        @JvmStatic
        fun runOnCurrentThread(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    var context = args[0] as TaskContext
                    val block = args[1] as SuspendBlock
                    val thread = Thread.currentThread()
                    // Reads the interceptor element of the context, keyed by
                    // ContextInterceptor.KEY; null means the context has none.
                    val interceptor = context.dispatch(231413, ContextInterceptor.KEY) as ContextInterceptor?
                    var loop: EventLoop?
                    val scope: RootScope
                    // With no interceptor, a loop is taken from ThreadLocalLoops and added into
                    // the context, so the task's context carries that loop.
                    if (interceptor == null) {
                        loop = ThreadLocalLoops.INSTANCE.dispatch(172667) as EventLoop?
                        scope = RootScope.INSTANCE
                        context = context.dispatch(165492, loop) as TaskContext
                    } else {
                        loop = null
                        val candidate = interceptor as? EventLoop
                        if (candidate != null) {
                            // An interceptor that is an EventLoop is reused only when its own
                            // dispatch check returns true. Otherwise, as with a non-loop
                            // interceptor, a loop is fetched from ThreadLocalLoops under a
                            // different selector, and the context is left unchanged.
                            if (candidate.dispatch(30711) as Boolean) {
                                loop = candidate
                            }
                            if (loop == null) {
                                loop = ThreadLocalLoops.INSTANCE.dispatch(379864) as EventLoop?
                            }
                        } else {
                            loop = ThreadLocalLoops.INSTANCE.dispatch(379864) as EventLoop?
                        }
                        scope = RootScope.INSTANCE
                    }
                    val taskContext = ContextBuilder.newContext(scope, context)
                    // The task is bound to the calling thread and to the chosen loop, which may be
                    // null.
                    val task = BlockingTask<Any?>(taskContext, thread, loop)
                    // Starts the block in DEFAULT mode with the task as its receiver; the next
                    // dispatch on the task yields the value this method returns.
                    task.dispatch(184207, StartMode.DEFAULT, task, block)
                    return task.dispatch(134328)
                }
                else -> return null
            }
        }
    }
}
