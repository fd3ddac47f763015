/*
 * Forwards text edits to the fragment's MessageViewModel. onTextChanged passes its arguments to
 * call, whose branch 2860 fetches the view model through StoreLocatorFragment.staticDispatch and
 * sends it the text, with null replaced by an empty string. Other remainders reach super.call
 * already reduced.
 */
package app.core

@KeepMarker4
class TextChangeForwarder3 @KeepMarker4 constructor(
    @JvmField val delegate: StoreLocatorFragment
) : TextChangeListener() {

    @KeepMarker4
    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        call(313657, text, start, count, after)
    }

    override fun call(initialFlag: Int, vararg input: Any?): Any? {
        val remainder = initialFlag % (0x4f9f5f50 xor DispatchKey.current())
        return when (remainder) {
            2860 -> {
                val text = input[0] as CharSequence?
                (StoreLocatorFragment.staticDispatch(99947, delegate) as MessageViewModel).dispatch(326148, text ?: "")
                null
            }

            else -> super.call(remainder, *input)
        }
    }
}
