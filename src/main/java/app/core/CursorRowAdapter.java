/*
 * An abstract cursor adapter that keeps two layout ids, one for row views and one for dropdown
 * views, and a LayoutInflater taken from the Context's system services in every constructor. Each
 * constructor first passes the context and cursor to CursorBaseAdapter, then stores the layout.
 * invoke reduces its code by a run-time modulus and picks a case. Two cases replace a layout id.
 * Two other cases inflate a new row or dropdown view from the current id. Any other remainder goes
 * to the superclass's invoke.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CursorRowAdapter extends CursorBaseAdapter {

    @Deprecated
    @Keep2
    public CursorRowAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        // Rows and dropdowns start with the same layout, and invoke cases 10 and 9 can later
        // change each one on its own.
        this.layoutId = layout;
        this.dropdownLayoutId = layout;
        // The inflater service name is decoded at run time.
        short key = (short) (KeySeed.value() ^ 0x350e);
        // The array has one slot per character of the literal that the cursor walks. count tracks
        // how many slots are filled, so the String is built from exactly those.
        int[] data = new int["".length()];
        CharCursor chars = new CharCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int codePoint = chars.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Each code point is lowered by the key plus its position in the text, then turned
            // back into a code point by the category of the source character.
            data[count] = category.toCodePoint(category.byteLength(codePoint) - (key + count));
            count++;
        }
        mInflater = (LayoutInflater) context.getSystemService(new String(data, 0, count));
    }

    public CursorRowAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        this.layoutId = layout;
        this.dropdownLayoutId = layout;
        mInflater = (LayoutInflater) context.getSystemService(
                StringDecoder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 22839))
        );
    }

    @Deprecated
    @Keep2
    public CursorRowAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layoutId = layout;
        this.dropdownLayoutId = layout;
        // The inflater service name is decoded at run time.
        short key = (short) (KeySeed.value() ^ 0x3852);
        short shift = (short) (KeySeed.value() ^ 0x1f55);
        int[] data = new int["".length()];
        CharCursor chars = new CharCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int codePoint = chars.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // This loop works like the first constructor's, but each character is also lowered by
            // a second run-time value, shift.
            data[count] = category.toCodePoint(category.byteLength(codePoint) - ShortAdd.add(key, count) - shift);
            count = IntAdd.add(count, 1);
        }
        mInflater = (LayoutInflater) context.getSystemService(new String(data, 0, count));
    }


    @Override
    public Object invoke(int what, Object... args) {
        // Every case label is matched against the remainder, not the raw code. The default branch
        // also passes on that remainder rather than the original what.
        int index = what % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 10:
                dropdownLayoutId = ((Integer) args[0]).intValue();
                return null;
            case 9:
                layoutId = ((Integer) args[0]).intValue();
                return null;
            case 5: {
                Context context = (Context) args[0];
                Cursor cursor = (Cursor) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // Because attachToRoot is false, parent only supplies layout parameters and the
                // new view is returned unattached. Case 6 does the same with the dropdown layout.
                return mInflater.inflate(layoutId, parent, false);
            }
            case 6: {
                Context context = (Context) args[0];
                Cursor cursor = (Cursor) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                return mInflater.inflate(dropdownLayoutId, parent, false);
            }
            default:
                return super.invoke(index, args);
        }
    }

    public int layoutId;
    public int dropdownLayoutId;
    public LayoutInflater mInflater;
}
