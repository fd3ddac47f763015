/*
 * Reacts to lifecycle events of the host activity and clears its ViewModelStore on destruction.
 * onStateChanged routes code 332835 with the source and the event. The companion zips a short
 * array with an object array into pairs.
 */
package app.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Keep2
open class ViewModelClearObserver(@JvmField val host: ComponentActivity) : LifecycleEventObserver {

    // Routes a call by its reduced code.
    private fun handleEvent(i: Int, vararg p1: Any?): Any? {
        when (i % (0x4f9f5f50 xor RouteKey.current())) {
            2853 -> {
                // Skipping the clear during a configuration change keeps the view models for the
                // recreated activity. p1[1] is the event because onStateChanged passes the source
                // first.
                if ((p1[1] as Lifecycle.Event?) == Lifecycle.Event.ON_DESTROY && !host.isChangingConfigurations) {
                    host.viewModelStore.clear()
                }
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(i: Int, vararg p1: Any?): Any? {
        return handleEvent(i, *p1)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        handleEvent(332835, source, event)
    }

    companion object{
        @JvmStatic
        fun zipToPairs(i:Int,vararg p1:Any?):Any?=when(i % (0x4f9f5f50 xor RouteKey.current())){
            2->{
                val keys=p1[0] as ShortArray
                val values=p1[1] as Array<out Any?>
                // Extra elements of the longer array are dropped, e.g. 3 keys and 2 values give 2
                // pairs.
                val size=minOf(keys.size,values.size)
                val result=ArrayList<Pair<*, *>>(size)
                for(index in 0 until size) result.add(ValueHolder7.createPair(333821,keys[index],values[index]) as Pair<*, *>)
                result
            }
            else->null}
    }
}
