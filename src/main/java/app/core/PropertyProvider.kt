/*
 * Abstract base that answers a few dispatch keys by fetching a delegate through its own dispatch
 * and reading one value from it. The delegate is a ReflectiveProperty or a TextNode. Other keys go
 * to the superclass with the reduced key rather than the original id.
 */
package app.core

@KeepMarker4
abstract class PropertyProvider<PropertyType, out ReturnType> : MemberInfo<ReturnType>(), ReturnTyped<ReturnType>, PropertyTyped<PropertyType> {
    /**
     * Each delegate fetch is itself routed through the modulo reduction, so a subclass decides
     * which object is returned.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (val key = id % (0x4f9f5f50 xor DispatchKey.value())) {
        11 -> (dispatch(7677) as ReflectiveProperty<*>).dispatch(345341) as BaseOperations?
        12 -> null
        15 -> (dispatch(287778) as ReflectiveProperty<*>).dispatch(3852) as Boolean
        220 -> (dispatch(46046) as TextNode).dispatch(61612) as Boolean
        989 -> (dispatch(199526) as TextNode).dispatch(334808) as Boolean
        1004 -> (dispatch(46046) as TextNode).dispatch(169832) as Boolean
        2373 -> (dispatch(237896) as TextNode).dispatch(167364) as Boolean
        2452 -> (dispatch(80579) as TextNode).dispatch(305575) as Boolean
        else -> super.dispatch(key, *args)
    }
}
