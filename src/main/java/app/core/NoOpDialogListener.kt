/*
 * Singleton dialog click listener whose handler only checks that the dialog argument is non-null.
 * It ignores which button was pressed and does nothing to the dialog.
 */
package app.core

import android.content.DialogInterface
import kotlin.jvm.internal.Intrinsics

object NoOpDialogListener : DialogInterface.OnClickListener {
    private fun handleClick(i : Int , vararg os : Any?) : Any? {
        return when(i % (0x4f9f5f50 xor KeyState.value())){
            2729 -> {
                val di = os[0] as DialogInterface
                (os[1] as Int)
                val s = KeyFold.fold(KeySeed.value(), 2459).toShort()
                val i1 = KeySeed.value()
                Intrinsics.checkParameterIsNotNull(di , TextUnmasker.unmask("", s, (i1 xor 0x1cca).toShort()))
                null
            }
            else -> null
        }
    }
    fun dispatch(i : Int , vararg os : Any?) : Any? {return handleClick(i , *os)}
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The null check runs only if this fixed code reduces to 2729 under the KeyState-derived
        // modulus.
        handleClick(156209 , dialog , which)
    }
}
