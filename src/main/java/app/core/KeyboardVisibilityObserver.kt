/*
 * Observes a value and, on each change, shows or hides the soft keyboard for a text field.
 * onChanged hands the value to route, and updateKeyboard runs only if the code reduces to 2723;
 * the value is then cast to Boolean. True focuses the field and shows the keyboard, and false
 * hides it through the anchor view's window token. The input-method service name is rebuilt at run
 * time. A missing context or service ends in CastFailureException.
 */
package app.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer

/** Rebuilds a masked string code point by code point; [shift] maps (position, decoded value) to the stored value. */
private inline fun unmask(encoded: String, shift: (Int, Int) -> Int): String
{
    // Each value the reader returns fills one slot, and only the first count slots form the
    // result.
    val codePoints = IntArray(encoded.length);
    val reader = CodePointReader(encoded);
    var count = 0;
    while (reader.hasNext())
    {
        val codePoint = reader.next();
        val codec = CharCodec.forCodePoint(codePoint);
        // Each value is decoded, shifted by the caller's function using its position, then
        // re-encoded with the codec chosen for that code point.
        codePoints[count] = codec.encode(shift(count, codec.decode(codePoint)));
        count++;
    }
    return String(codePoints, 0, count);
}

@Preserved
class KeyboardVisibilityObserver<T>(@JvmField val hostView: HostFragment, @JvmField val textField: EditText, @JvmField val anchorView: View) : Observer<T>
{
    companion object
    {
        // Operation codes are reduced modulo a key supplied at runtime.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any?
        {
            return when (i % (0x4f9f5f50 xor KeySource.value()))
            {
                2 -> DefaultEntry()
                else -> null
            }
        }
    }

    private fun updateKeyboard(b: Boolean)
    {
        val context = hostView.getContext();
        val service = if (context != null)
        {
            // Narrowing to Short keeps only the low 16 bits, sign-extended back to Int; for
            // example 0x18000 becomes -32768.
            val shift = (MaskSeed.value() xor 0x11f1).toShort().toInt();
            // Position i adds 3 * shift + i to the decoded value, so the offset grows by one per
            // character.
            context.getSystemService(unmask("") { index, value -> 3 * shift + index + value });
        }
        else
        {
            null
        };
        if(service != null)
        {
            // The cast throws if the returned service is not an InputMethodManager.
            val imm: InputMethodManager = service as InputMethodManager;
            if (b)
            {
                textField.requestFocus();
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(textField, 1);
            }
            else
            {
                // Hiding uses the anchor view's token, not the field's, with no flags.
                imm.hideSoftInputFromWindow(anchorView.windowToken, 0);
            }
        }
        else
        {
            // This branch is reached both when the host has no context and when the service lookup
            // returns null.
            val shift = IntBlend.of(KeySource.value(), 21006).toShort().toInt();
            throw CastFailureException(unmask("") { index, value -> value - IntPlus.of(IntSum.of(shift, shift), index) });
        }

    }

    // Operation codes are reduced modulo a key supplied at runtime.
    private fun route(i: Int, vararg os: Any?): Any?
    {
        when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            2723 -> updateKeyboard(os[0] as Boolean)
        }
        return null;
    }

    fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return route(i, *os);
    }

    override fun onChanged(t: T)
    {
        // Any code that does not reduce to 2723 is ignored, and the observed value must be a
        // Boolean when it does.
        this.route(202247, t);
    }
}
