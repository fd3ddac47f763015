/*
 * Coroutine continuation that holds a collector, a failure and an attempt count, and asks a filter
 * whether another attempt is allowed. Calls arrive through dispatch or invokeSuspend, and route
 * picks a branch from the reduced index. The companion builds a drag-to-open listener for a popup
 * window.
 */
package app.core

import android.os.Build
import android.view.View
import android.widget.ListPopupWindow

@KeepMarker4
class CoroutineTask(
	@JvmField val limit: Int,
	@JvmField val predicate: ErrorFilter,
	completion: TaskContinuation
) : CoroutineContinuation3(4, completion), ResultFunction<Any?, Any?, Any?, Any?, Any?> {
	@JvmField
	var scope: ValueCollector<*>? = null
	@JvmField
	var exception: Throwable? = null
	@JvmField
	var deadline: Long = 0L

	private fun route(i: Int, vararg os: Any?): Any? {
		val index = i % (0x4f9f5f50 xor DispatchKey.value())
		return when (index) {
			3 -> {
				val failure = exception
				val attempt = deadline
				(predicate.dispatch(304421, failure) as Boolean) && attempt < limit
			}
			3066 -> {
				val target = os[0] as ValueCollector<*>
				val error = os[1] as Throwable
				val attempt = (os[2] as Number).toLong()
				val completion = os[3] as TaskContinuation
				// A fresh task with the same limit and filter is filled from the arguments and run
				// at once, so this instance's own fields stay unchanged.
				val task = CoroutineTask(limit, predicate, completion)
				task.scope = target
				task.exception = error
				task.deadline = attempt
				task.invokeSuspend(UnitValue)
			}
			else -> super.dispatch(index, *os)
		}
	}

	override fun dispatch(i: Int, vararg os: Any?): Any? {
		return route(i, *os)
	}

	@KeepMarker4
	override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
		return route(11514, result)
	}

	companion object {
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
				11 -> {
					val window = os[0] as ListPopupWindow?
					val view = os[1] as View?
					if (Build.VERSION.SDK_INT >= 19) window!!.createDragToOpenListener(view) else null
				}
				else -> null
			}
		}
	}
}
