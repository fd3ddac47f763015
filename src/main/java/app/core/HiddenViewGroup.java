/*
 * Provides a ViewGroup that hides itself: every constructor ends by setting visibility to 8, which
 * is View.GONE, so it takes no space in layout. A static initializer builds TAG from a key-shifted
 * string when the class loads. Two constructors also run string decodes whose results are not
 * kept. The layout-params hooks and onLayout forward to a private dispatcher, chosen by a code
 * reduced modulo a KeyState-derived value, which creates JoinHelper or ChildLayoutParams
 * instances.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

@Keep2
public class HiddenViewGroup extends ViewGroup {

    public static final String TAG;
    public ContentView contentHolder;

    // Decodes the stored string into TAG.
    static {
        // The key mixes a value from SeedSource with a constant, so TAG depends on what SeedSource
        // yields when the class loads.
        short key = (short) (SeedSource.next() ^ 0x259);
        int length = "".length();
        // The buffer is sized to the input's char count, which bounds the number of values
        // written, so write never overruns it.
        int[] codePoints = new int[length];
        CharCursor reader = new CharCursor("");
        int write = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodePointCategory type = CodePointCategory.of(code);
            int bytes = type.byteLength(code);
            // Each code is shifted by a position-dependent amount from KeyMath.combine, so equal
            // input characters at different positions decode differently.
            bytes = bytes - KeyMath.combine(key, write);
            codePoints[write] = type.toCodePoint(bytes);
            write = IntMath2.add(write, 1);
        }
        // Only the filled prefix of codePoints, up to write, becomes the string.
        TAG = new String(codePoints, 0, write);
    }

    public HiddenViewGroup(Context context) {
        super(context);
        super.setVisibility(8);
    }

    public HiddenViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ClearFieldTask.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -29143),
                (short) (RandomSource3.nextInt() ^ 0xffffd140));
        int i = RandomSeeds.nextSeed(), j = RandomSeeds.nextSeed();
        TextCodecKt.decodeString("", (short) (~21389 & i | ~i & 0x538d),
                (short) ((j | 0x557e) & (~j | ~21886)));
        super.setVisibility(8);
    }

    public HiddenViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        ShortKeyDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -15980));
        short encryption = (short)
                ViewStyle.mix(RandomSource3.nextInt(), -30380);
        short decryption = (short)
                (RandomSource3.nextInt() ^ 0xffffa038);
        int length = "".length();
        int[] codePoints = new int[length];
        CharCursor reader = new CharCursor("");
        int write = 0;
        // Decodes a string whose result is discarded.
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodePointCategory type = CodePointCategory.of(code);
            int bytes = type.byteLength(code);
            bytes = bytes
                    - IntMath2.add(encryption, write) - decryption;
            codePoints[write] = type.toCodePoint(bytes);
            write = ArithmeticKt.add(write, 1);
        }
        new String(codePoints, 0, write);
        super.setVisibility(8);
    }

    public Object dispatch(int what, Object... args) {
        return this.dispatchInternal(what, args);
    }

    private Object dispatchInternal(int what, Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so default child params wrap their
                // content in both width and height.
                return new JoinHelper(-2, -2);
            case 6: {
                AttributeSet attrs = (AttributeSet) args[0];
                // Params inflated from XML attributes are resolved against this view's own
                // Context.
                return new JoinHelper(this.getContext(), attrs);
            }
            case 7: {
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) args[0];
                // Converts params built for another parent type into ChildLayoutParams; ViewGroup
                // calls this when a child's params fail checkLayoutParams.
                return new ChildLayoutParams(lp);
            }
            case 8: {
                boolean changed = (Boolean) args[0];
                int l = (Integer) args[1];
                int t = (Integer) args[2];
                int r = (Integer) args[3];
                int b = (Integer) args[4];
            }
        }
        return null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A code that matches no dispatcher case yields null here rather than a params object.
        return (LayoutParams) this.dispatchInternal(249410);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return (LayoutParams) this.dispatchInternal(72909, attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return (LayoutParams) this.dispatchInternal(234064, lp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        this.dispatchInternal(168836, changed, l, t, r, b);
    }
}
