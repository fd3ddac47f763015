/*
 * Wraps a Description and answers dispatch codes by reducing each one modulo a value derived from
 * KeyState.key(). Some codes are re-dispatched under new codes, and the rest go to MemberAccessor.
 */
package app.core

abstract class ScopedDelegate(@JvmField @KeepMarker4 val delegate: Description) : MemberAccessor()
{
    override fun dispatch(code: Int, vararg args: Any?): Any?
    {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced)
        {
            7 -> dispatch(291622, args[0] as Boolean) as Description
            9 -> dispatch(69081, args[0] as ItemList7) as ScopedDelegate
            10 ->
            {
                val want = args[0] as Boolean
                // Returns itself when the wanted flag already matches the current one; otherwise
                // it builds a Description with the flag and the item list applied.
                if (want == (dispatch(141973) as Boolean))
                    return this
                return ((dispatch(138144) as Description)
                    .dispatch(329992, want) as Description)
                    .dispatch(161165, dispatch(88109) as ItemList7) as Description
            }
            11 -> dispatch(180354, args[0] as ItemList7) as ScopedDelegate
            12 -> delegate
            15 ->
            {
                val child = args[0] as ItemList7
                // This is a reference comparison, so a new RenderContext is created only for a
                // different child instance.
                if (child !== dispatch(172523) as ItemList7) RenderContext(this, child) else this
            }
            // The parent receives the already reduced code.
            else -> super.dispatch(reduced, *args)
        }
    }
}
