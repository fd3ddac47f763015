/*
 * Adapts a LayoutFactory to LayoutInflater.Factory2 so that inflation requests reach the delegate.
 * Both onCreateView overloads and toString go through dispatch, which picks a case by the id
 * modulo a value mixed from KeyState.key(). The three-argument overload is forwarded with a null
 * parent. toString joins this class's name, a separator built from "-", the delegate, and a
 * trailing text from ShortKeyDecoder.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

@KeepMarker4
public class ViewFactoryWrapper implements LayoutInflater.Factory2 {
    public final LayoutFactory delegate;

    public ViewFactoryWrapper(LayoutFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Computes x | y without the | operator: -1 - v equals ~v, and ~x & ~y equals ~(x | y).
     * Example: x 5 and y 3 give -6 & -4 = -8, and -1 - (-8) = 7, which is 5 | 3.
     */
    public static int bitwiseOr(int x, int y) {
        return -1 - ((-1 - x) & (-1 - y));
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return (View) dispatch(102503, parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return (View) dispatch(183081, name, context, attrs);
    }

    @Override
    public String toString() {
        return (String) dispatch(80200);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                {
                    StringBuilder builder = new StringBuilder().append(ViewFactoryWrapper.class.getName());
                    int seed = RandomSeeds.nextSeed();
                    short key = (short) (seed ^ 0x4dd);
                    int[] codes = new int["-".length()];
                    CharCursor chars = new CharCursor("-");
                    int index = 0;
                    // Each code point of the separator source is shifted down by a key-based
                    // amount that also grows with its index, then stored back as a code point.
                    while (chars.hasNext()) {
                        int codePoint = chars.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int value = category.byteLength(codePoint);
                        int doubled = Adder.add(key, key);
                        codes[index] = category.toCodePoint(value - Arith.add(doubled + key, index));
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(delegate);
                    short first = (short) (KeyState.key() ^ 0x3c0c);
                    int second = KeyState.key();
                    return builder.append(ShortKeyDecoder.decode("", first, (short) (second ^ 0x4573))).toString();
                }
            case 2741:
                {
                    View parent = (View) args[0];
                    String name = (String) args[1];
                    Context context = (Context) args[2];
                    AttributeSet attrs = (AttributeSet) args[3];
                    return delegate.onCreateView(parent, name, context, attrs);
                }
            case 2742:
                {
                    String name = (String) args[0];
                    Context context = (Context) args[1];
                    AttributeSet attrs = (AttributeSet) args[2];
                    // The Factory path has no parent view, so the delegate receives null as the
                    // parent.
                    return delegate.onCreateView(null, name, context, attrs);
                }
            default:
                return null;
        }
    }

}
