/*
 * Continuation frame whose many state fields keep values across suspension points. On resume,
 * invokeSuspend records the result, combines label with Integer.MIN_VALUE through BitHelper and
 * calls closePackage with this frame. The companion builds an ImageWidthMeasurer from a session
 * and a listener.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep
class SuspendState9(completion: Dispatchable124<Any?>?) : BaseContinuation(completion) {
    var stateF : Any? = null
    var stateO : Any? = null
var stateP : Any? = null
var stateQ : Any? = null
var stateT : Any? = null
var stateB : Any? = null
var stateI : Any? = null
var stateK : Any? = null
    var label: Int = 0
    var stateV : Any? = null
    var result: Any? = null


    private fun invokeSuspendImpl(x: Any?): Any? {
        // Stored before the call, so the value is already in result when closePackage receives
        // this frame.
        this.result = x
        this.label = this.label BitHelper Integer.MIN_VALUE
        return closePackage(null, null, this)
    }

    @Keep
    @Nullable
    override fun invokeSuspend(@Keep @NotNull x: Any?):Any? {
        return invokeSuspendImpl(x)
    }

    companion object {
        fun createFromPair(session: Session, listener: SessionListener): ImageWidthMeasurer {
            return ImageWidthMeasurer(session, listener)
        }
    }
}
