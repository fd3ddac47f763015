/*
 * Inflates ThemeAttributes from a Context, XML parser, attribute set and theme. It is reachable
 * only through dispatch, whose key is reduced modulo a value derived from KeyState to select the
 * inflation case. Any exception during inflation produces null instead of propagating to the
 * caller.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import org.xmlpull.v1.XmlPullParser;

@KeepMarker4
@RequiresApi(11)
public class ThemeAttrInflater implements Dispatchable {

    private Object handle(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 996: {
                Context context = (Context) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                AttributeSet attrs = (AttributeSet) args[2];
                Resources.Theme theme = (Resources.Theme) args[3];
                ThemeAttributes view;

                try {
                    // The Resources passed in is always the context's own, so a caller cannot
                    // supply a different one.
                    view = (ThemeAttributes) ThemeAttributes.inflate(69092, context, context.getResources(), parser, attrs, theme);
                }
                catch (Exception e) {
                    // The decoded strings are discarded.
                    short offset = (short) (SaltSource.value() ^ 0x7bb9);
                    short mask = (short) Shuffle.apply(SaltSource.value(), 1778);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each character is shifted down by the per-index offset and by the mask,
                        // both derived from SaltSource.
                        codes[n] = mapper.fromValue(mapper.toValue(codePoint) - AddOps.add(offset, n) - mask);
                        n++;
                    }
                    new String(codes, 0, n);
                    short offset2 = (short) Twist.apply(MaskSource.value(), 19042);
                    short mask2 = (short) (MaskSource.value() ^ 0x7692);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int m = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The second string uses MaskSource and Blend instead, and its index
                        // advances through AddOps.
                        codes2[m] = mapper.fromValue(Blend.apply(SumOps.sum(Blend.apply(offset2, m), value), mask2));
                        m = AddOps.add(m, 1);
                    }
                    new String(codes2, 0, m);
                    // Null is the only failure signal the caller gets; the exception itself is not
                    // kept.
                    view = null;
                }

                return view;
            }
        }
        // Unmatched keys also return null, so a null result cannot tell an unknown key apart from
        // a failed inflation.
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
