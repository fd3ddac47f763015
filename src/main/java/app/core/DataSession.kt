/*
 * Session slot that extends ContentSlot with request configuration, settings, profile and source
 * references plus a mutable state, all reached through one selector-based dispatch. Selectors
 * return a stored reference, report false for several flags, ask SessionQueries for a list, set
 * the state, or build a copy with new configuration. The copy keeps this session's stored
 * references and its state. Selectors not handled here fall through to ContentSlot, which receives
 * the already reduced index rather than the raw selector.
 */
package app.core

class DataSession(definition: Definition, barrierTarget: BarrierTarget?, configTwo: ConfigTwo, shared: Boolean, configSix: ConfigSix, requestConfig: ConfigMessage, response: SettingsRef, pageInfo: ProfileRef, callback: SourceRef, parent: ParentRef?, configSeven: ConfigSeven? = null): ContentSlot(definition, barrierTarget, configTwo, shared, configSix, configSeven ?: ConfigSeven.DEFAULT), SessionContract {
    @Keep2 @JvmField val requestConfig: ConfigMessage
    @Keep2 @JvmField val response: SettingsRef
    @Keep2 @JvmField val pageInfo: ProfileRef
    @Keep2 @JvmField val callback: SourceRef
    @Keep2 @JvmField val parent: ParentRef?
    @Keep2 @JvmField var state: StateKind = StateKind.INITIAL

    init{
        this.requestConfig = requestConfig
        this.response = response
        this.pageInfo = pageInfo
        this.callback = callback
        this.parent = parent
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Calls are routed by the index left after the runtime key is applied
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when(index) {
            // This branch and the next forward all six arguments to other selectors of this same
            // dispatch; casting the outcome to DataSession? throws ClassCastException if a
            // non-session result comes back.
            3 -> result = dispatch(46064, args[0] as ConfigOne?, args[1] as EventDispatcher<*, *>?, args[2] as ConfigSix?, args[3] as Category?, args[4] as ConfigTwo?, args[5] as ConfigSeven?) as DataSession?
            16 -> result = dispatch(379883, args[0] as ConfigOne?, args[1] as EventDispatcher<*, *>?, args[2] as ConfigSix?, args[3] as Category?, args[4] as ConfigTwo?, args[5] as ConfigSeven?) as DataSession?
            20 -> {
                val source: ConfigOne = args[0] as ConfigOne; val dispatcher: EventDispatcher<*, *>? = args[1] as EventDispatcher<*, *>?; val configSix: ConfigSix = args[2] as ConfigSix; val category: Category? = args[3] as Category?; val configTwo: ConfigTwo = args[4] as ConfigTwo; val configSeven: ConfigSeven = args[5] as ConfigSeven
                // The copy takes the new source, dispatcher and configs but reuses this session's
                // shared flag, request config and parent, and it fetches settings, profile and
                // source references through further dispatch calls on this session.
                val copy: DataSession = DataSession(source as Definition, dispatcher as BarrierTarget?, configTwo, shared, configSix, requestConfig, dispatch(8501) as SettingsRef, dispatch(231991) as ProfileRef, dispatch(349557) as SourceRef, parent, configSeven)
                // Passing the current state through the copy's own dispatch makes the copy start
                // in the same state instead of INITIAL.
                result = copy; copy.dispatch(203382, state)
            }
            21 -> {
                val newState: StateKind = args[0] as StateKind; this.state = newState
            }
            220 -> result = false
            390 -> result = callback
            // The session itself is the query argument; a null list from SessionQueries is
            // returned as null.
            564 -> result = SessionQueries.query(88255, this) as List<*>?
            772 -> result = false
            827 -> result = response
            989 -> result = false
            1004 -> result = false
            1771 -> result = pageInfo
            2647 -> result = requestConfig
            else -> return super.dispatch(index, *args)
        }
        return result
    }
}
