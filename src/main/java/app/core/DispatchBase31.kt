/*
 * Abstract ListNode subclass whose dispatch forwards each code unchanged.
 */
package app.core

@Retained
abstract class DispatchBase31 : ListNode() {
    override fun dispatch(p1: Int, vararg p2: Any?): Any? {
        return super.dispatch(p1, *p2)
    }
}
