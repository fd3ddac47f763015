/*
 * Runs a BooleanAction as a Runnable and throws away the Boolean it returns. Its companion builds
 * a lazy iterable over a character sequence and a launcher handle guarded by a non-null check.
 */
package app.core

@Keep2
internal open class TaskRunner10(@JvmField val delegate: BooleanAction) : Runnable {
    private fun execute(slot: Int, vararg args: Any?): Any? {
        return when (slot % (0x4f9f5f50 xor KeyState.key())) {
            // The result is cast and dropped, so true and false are treated the same.
            3173 -> { (delegate.dispatch(226398))as Boolean;null }
            else -> null    } }

    companion object {
                @JvmStatic
                public fun createSequence(slot: Int, vararg args: Any?): Any? {
            return when (slot % (0x4f9f5f50 xor KeyState.key())) {
                2 -> run{val text=args[0] as CharSequence; LazyIterable(CharSequenceSource(text))}
                // The check message is built one code point at a time. Each code point is turned
                // into a value by its GlyphCodec, lowered by twice the seed plus its position, and
                // turned back. count records how many codes were filled, so the String uses only
                // those.
                3 -> run{val launcher=args[0] as BaseLauncher; val seed=ShortMixer.mix(KeyState.key(),14604).toShort(); val codes=IntArray("".length); val reader=CodePointReader(""); var count=0; while(reader.hasMore()){ val codePoint=reader.nextCodePoint(); val codec=GlyphCodec.forCodePoint(codePoint); codes[count]=codec.fromValue(codec.toValue(codePoint)-(seed+seed+count)); count=IntOps.add(count,1) }; LauncherHandle(Preconditions2.checkNonNullMessage(launcher,String(codes,0,count)))}
                else -> null    } }
    }

    open fun dispatch(slot: Int, vararg params: Any?): Any? = execute(slot, *params)
    override fun run() { execute(145142) }
}
