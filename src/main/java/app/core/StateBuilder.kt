/*
 * Accumulates playback-state fields, either from defaults or copied from a MediaMetadata2. The
 * setters are private and reached only through invokeById, which maps id remainders 1 to 9 to
 * them. Each setter returns this, so the returned builder can be passed to the next call. The
 * companion adds a static search for the index of a byte in a ByteArray.
 */
package app.core

import android.os.Bundle
import android.os.SystemClock

class StateBuilder {

    @JvmField
    var state: Int = 0
    @JvmField
    var position: Long = 0
    @JvmField
    var bufferedPosition: Long = 0
    @JvmField
    var updateTime: Long = 0
    @JvmField
    var playbackSpeed: Float = 0f
    @JvmField
    val customActions: MutableList<CustomAction> = ArrayList()
    @JvmField
    var actions: Long = -1
    @JvmField
    var queueItemId: Long = 0
    @JvmField
    var errorCode: Int = 0
    @JvmField
    var errorMessage: CharSequence? = null
    @JvmField
    var extras: Bundle? = null

    constructor()

    constructor(from: MediaMetadata2) {
        state = from.state
        position = from.position
        playbackSpeed = from.playbackSpeed
        updateTime = from.updateTime
        bufferedPosition = from.bufferedPosition
        queueItemId = from.queueItemId
        errorCode = from.errorCode
        errorMessage = from.errorMessage
        // A null source list leaves customActions empty.
        from.customActions?.let { customActions.addAll(it) }
        actions = from.actions
        extras = from.extras
    }

    /**
     * Supplies the current SystemClock.elapsedRealtime() as the fourth argument and routes the
     * call through invokeById with id 80586.
     */
    private fun setState(state: Int, position: Long, playbackSpeed: Float): StateBuilder =
        invokeById(80586, state, position, playbackSpeed, SystemClock.elapsedRealtime()) as StateBuilder

    /**
     * Only these four fields change. bufferedPosition, the error fields and the actions keep their
     * values.
     */
    private fun setState(state: Int, position: Long, playbackSpeed: Float, updateTime: Long): StateBuilder {
        this.state = state
        this.position = position
        this.updateTime = updateTime
        this.playbackSpeed = playbackSpeed
        return this
    }

    private fun addCustomAction(action: String?, name: String?, icon: Int): StateBuilder {
        // The new action is built with null as its fourth argument and is added in order, so the
        // same action added twice appears twice.
        val customAction: CustomAction? = CustomAction(action, name, icon, null)
        if (customAction != null) {
            customActions.add(customAction)
            return this
        }
        val encoded = ""
        // toShort().toInt() sign-extends the low 16 bits of the XOR result.
        val key = (MaskState.mask() xor 0xffffd0e4.toInt()).toShort().toInt()
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codes[n] = codec.fromCode(Adder.add(Addition.add(key, n), codec.toCode(c)))
            n++
        }
        // The message for the IllegalArgumentException is built from the code points above.
        throw IllegalArgumentException(String(codes, 0, n))
    }

    private fun setActions(capabilities: Long): StateBuilder {
        actions = capabilities
        return this
    }

    private fun setActiveQueueItemId(id: Long): StateBuilder {
        queueItemId = id
        return this
    }

    private fun setBufferedPosition(position: Long): StateBuilder {
        bufferedPosition = position
        return this
    }

    /**
     * Changes only the message and leaves errorCode as it was. The two-argument form sets both.
     */
    private fun setErrorMessage(errorMessage: CharSequence?): StateBuilder {
        this.errorMessage = errorMessage
        return this
    }

    private fun setExtras(extras: Bundle?): StateBuilder {
        this.extras = extras
        return this
    }

    private fun setErrorMessage(errorCode: Int, errorMessage: CharSequence?): StateBuilder {
        this.errorCode = errorCode
        this.errorMessage = errorMessage
        return this
    }

    // Routes member ids to the builder steps.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // The id is reduced modulo a KeyState-derived divisor. Remainders 5 and 6 pick the
        // error-message overloads, 8 and 9 the setState overloads, and anything outside 1 to 9
        // returns null. Long arguments must be boxed Longs: an Int in os[1] for remainder 8 throws
        // ClassCastException.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return addCustomAction(os[0] as String?, os[1] as String?, os[2] as Int)
            2 -> return setActiveQueueItemId(os[0] as Long)
            3 -> return setActions(os[0] as Long)
            4 -> return setBufferedPosition(os[0] as Long)
            5 -> return setErrorMessage(os[0] as Int, os[1] as CharSequence?)
            6 -> return setErrorMessage(os[0] as CharSequence?)
            7 -> return setExtras(os[0] as Bundle?)
            8 -> return setState(os[0] as Int, os[1] as Long, os[2] as Float)
            9 -> return setState(os[0] as Int, os[1] as Long, os[2] as Float, os[3] as Long)
            else -> return null
        }
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val bytes = os[0] as ByteArray
                    val target = os[1] as Byte
                    var index = 0
                    // The scan starts at index 0 and returns at the first element equal to target,
                    // so later duplicates are never reported. An empty array, or one with no
                    // match, returns -1.
                    while (index < bytes.size) {
                        if (target == bytes[index]) {
                            return index
                        }
                        index = Adder.add(index, 1)
                    }
                    return -1
                }
                else -> return null
            }
        }
    }
}
