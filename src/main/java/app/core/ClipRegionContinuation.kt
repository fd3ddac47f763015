package app.core

import android.graphics.Rect
import android.graphics.Region

class ClipRegionContinuation(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {

    var savedT: Any? = null
    var savedF: Any? = null
    var savedK: Any? = null
    var savedI: Any? = null
    var savedO: Any? = null
    var savedQ: Any? = null
    var savedP: Any? = null

    var resumeValue: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Marks this continuation as resumed and re-enters the suspending function.
        resumeValue = result
        label = label or Int.MIN_VALUE
        return CoroutineContinuation3.resumeSuspended(null, null, this)
    }

    companion object {

        // Returns a copy of [region] extended by [rect].
        fun clipRegion(region: Region, rect: Rect): Region {
            val result = Region(region)
            result.union(rect)
            return result
        }

    }
}
