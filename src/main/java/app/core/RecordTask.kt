/*
 * Runs one record request against the host's services when executed as a Runnable, calling several
 * service selectors in a fixed order. A static helper adds two points.
 */
package app.core

import android.graphics.PointF

class RecordTask(@JvmField val host: TaskHost, @JvmField val request: RecordInfo) : Runnable {
    private fun performTask(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            3173 -> {
                host.services.dispatch(184196)
                val services: ServiceFacade = host.services
                val record: RecordInfo = request
                (services.dispatch(285542) as TaskExecutor).dispatch(360715)
                services.dispatch(57573)
                val text = TextOps.call(38372, record.title) as String?

                val result = services.dispatch(376036, record) as BaseDispatch?
                return null
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return performTask(i, *os)
    }

    override fun run() {
        // Every run goes through selector 22358; which branch that reaches depends on
        // KeyState.value().
        performTask(22358)
    }

    companion object {
        @JvmStatic
        fun addPoints(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                2 -> {
                    val pointF = os[0] as PointF
                    val diff = os[1] as PointF

                    // A fresh copy is offset, so neither input point changes: (1, 2) plus (3, -1)
                    // gives (4, 1).
                    val f = PointF(pointF.x, pointF.y)
                    f.offset(diff.x, diff.y)
                    return f
                }
            }
            return null
        }
    }
}
