/*
 * Forwards text-change events to the SharingCodeAndDobCard reached through the
 * SharingCodeAndDobHolder, passing the text, the start offset and the count of added characters.
 */
package app.core

@Retain
class TextChangeWatcher @Retain constructor(@JvmField val holder: SharingCodeAndDobHolder) : TextChangeListener() {

    private fun handleTextChange(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor OpcodeKey.value())
        return when (reduced) {
            2860 -> {
                val text = args[0] as CharSequence?
                val start = args[1] as Int
                args[2] as Int
                val charsAdded = args[3] as Int

                // A null text is passed on as an empty string, so the card always receives a
                // non-null value.
                with(SharingCodeAndDobHolder.viewModelAccessor(230228, holder) as SharingCodeAndDobCard) {
                    call(
                        172673,
                        text?.toString() ?: "",
                        start,
                        charsAdded
                    )
                }
                null
            }

            else -> super.call(reduced, *args)
        }
    }

    override fun call(op: Int, vararg args: Any?): Any? = handleTextChange(op, *args)

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The view callback goes through the same switch as call, so both entry points share one
        // handler.
        handleTextChange(202384, s, start, before, count)
    }

}
