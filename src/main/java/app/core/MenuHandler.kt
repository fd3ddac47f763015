/*
 * Handles looper messages for an ApiStatusManager by routing each one through the integer-coded
 * dispatch. One message kind runs a queued task only while its token is still the manager's active
 * one. Another rethrows a carried exception on the looper thread. handleMessage is the entry
 * point, and the companion adds a linear search for an item inside a menu.
 */
package app.core

import android.os.Looper
import android.os.Message
import android.view.Menu
import android.view.MenuItem

class MenuHandler constructor(@JvmField val owner : ApiStatusManager, looper : Looper) : DispatchHandler2(looper) {
    override fun dispatch(action: Int, vararg args: Any?): Any? = when (val key = action % (0x4f9f5f50 xor KeyState.current())) {
        3 -> {
            val message = args.get(0) as Message
            val what = message.what
            when (what)
            {
                1 -> {
                    // For this kind, message.obj must be a ClearFieldTask; any other object makes
                    // the cast throw.
                    val tokenState : ClearFieldTask = message.obj as ClearFieldTask;
                    var manager : ApiStatusManager = this.owner;
                    // The identity check and the task call both run while the owner's lock is
                    // held, so code that takes the same lock cannot see or swap the active token
                    // in between.
                    manager.lock.lock();
                    try
                    {
                        // only runs the task if it still belongs to the current token
                        if (manager.activeToken === tokenState.token)
                        {
                            tokenState.dispatch(349168);
                        }
                    } finally
                    {
                        manager.lock.unlock();
                    }
                }
                // The exception travels in message.obj and is thrown out of handleMessage, so it
                // surfaces on the thread running this looper.
                2 -> throw message.obj as RuntimeException
                else -> {
                    // unknown message type: the text is built but not used
                    var builder : StringBuilder = StringBuilder(31);
                    var textKey : Short = KeyBlender.blend(KeyBase.value(), 18905).toShort();
                    var codes : IntArray = IntArray("".length);
                    var cursor : CodeCursor = CodeCursor("");
                    var index : Int = 0;
                    while (cursor.hasNext())
                    {
                        var code : Int = cursor.next();
                        var glyph : GlyphMap = GlyphMap.forCode(code);
                        var offset : Int = glyph.toOffset(code);
                        var doubled : Int = Adder.add(textKey.toInt(), textKey.toInt());
                        var shift : Int = (doubled and textKey.toInt()) + (doubled or textKey.toInt());
                        codes[index] = glyph.fromOffset(offset - ((shift and index) + (shift or index)));
                        index = (index and 1) + (index or 1);
                    }
                    builder.append(String(codes, 0, index)).append(what).toString();
                    var seed : Int = KeySeed.value();
                    TwoKeyText.decode("", ((seed or 0xffffdec1.toInt()) and (seed.inv() or (-8511).inv())).toShort(),
                            KeyMixer.mix(KeySeed.value(), -9111).toShort());
                }
            }
            null
        }
        else -> super.dispatch(key, *args)
    }

    override fun handleMessage(message : Message?)
    {
        // Every message goes to dispatch with one fixed code; which branch handles it depends on
        // the KeyState reduction.
        dispatch(15351, message)
    }

    companion object {
        @JvmStatic
        fun containsItem(menu : Menu, item : MenuItem) : Boolean
        {
            // Scans indices 0 until size and compares with == (equals); an empty menu returns
            // false at once.
            var size : Int = menu.size();
            var i : Int = 0;
            while (i < size)
            {
                if (menu.getItem(i) == item)
                {
                    return true;
                }

                ++i;
            }

            return false;
        }
    }

}
