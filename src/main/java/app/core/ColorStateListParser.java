/*
 * Builds an Android ColorStateList from XML. inflate forwards to parseColorStateList, which first
 * checks the root tag name. It then walks the root's children and, for each item tag, reads the
 * color, the alpha multiplier and the state attributes. Colors and state specs collect in parallel
 * arrays that grow on demand, and both are cut to the item count at the end. The Theme may be
 * null, in which case attributes are resolved through Resources alone.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@KeepMarker4
public final class ColorStateListParser {
    private static final int ALPHA_MASK = -65536;
    
    private ColorStateListParser() {
    }
    
    /**
     * Only remainder 2 parses. Its args are the Resources, a parser positioned on the root start
     * tag, that tag's AttributeSet and an optional Theme.
     */
    public static Object parseColorStateList(int code, Object... args) throws IOException, XmlPullParserException {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Resources resources = (Resources) args[0];
                    XmlPullParser xmlPullParser = (XmlPullParser) args[1];
                    AttributeSet attributeSet = (AttributeSet) args[2];
                    Resources.Theme theme = (Resources.Theme) args[3];
                    String name = xmlPullParser.getName();
                    short s = (short) KeySalt.combine(RandomSeeds.nextSeed(), 32670);
                    int[] codes = new int["".length()];
                    CodePointCursor text = new CodePointCursor("");
                    int count = 0;
                    while (text.hasNext()) {
                        int codePoint = text.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        int shift = IntMix.combine(s, s);
                        int carry = s;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int addend = count;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        codes[count] = codec.fromInt(value - shift);
                        int one = 1;
                        while (one != 0) {
                            int sum = count ^ one;
                            one = (count & one) << 1;
                            count = sum;
                        }
                    }
                    // If the root name differs from the expected one, the exception text joins the
                    // parser position, a string from StringDecoder7 and the actual name.
                    if (!name.equals(new String(codes, 0, count))) {
                        int key;
                        throw new XmlPullParserException(xmlPullParser.getPositionDescription()
                                + StringDecoder7.decodeString("",
                                (short) (((key = KeyState.key()) | 0xbb1) & (~key | ~2993))) + name);
                    }
                    // Children are compared against innerDepth, which IntBlend.combine derives
                    // from the root's depth.
                    int innerDepth = IntBlend.combine(xmlPullParser.getDepth(), 1);
                    // Both arrays start with 20 slots. stateSpecs is typed Object[] so it can be
                    // regrown reflectively while still holding int[] rows.
                    Object[] stateSpecs = new int[20][];
                    int[] colors = new int[20];
                    int size = 0;
                    while (true) {
                        int next = xmlPullParser.next();
                        // XmlPullParser event 1 is END_DOCUMENT, so the loop stops at end of input
                        // even if the root never closes.
                        if (next == 1) {
                            break;
                        }
                        int depth = xmlPullParser.getDepth();
                        // Event 3 is END_TAG. An end tag shallower than innerDepth means the root
                        // element has closed.
                        if (depth < innerDepth && next == 3) {
                            break;
                        }
                        // Only START_TAG (2) events no deeper than innerDepth whose name matches
                        // the decoded item name are read. Other tags are passed over.
                        if (next == 2 && depth <= innerDepth && xmlPullParser.getName()
                                .equals(ContentChangeObserver.decode("", (short) (KeySource.next() ^ 0x51ca), (short) KeyBlend.combine(KeySource.next(), 26301)))) {
                            int[] attrs = AttrIds15.colorAlphaAttrs;
                            // With a theme, obtainStyledAttributes can resolve theme attribute
                            // references. Without one, plain obtainAttributes is used.
                            TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                            // A missing color falls back to the constant -65281.
                            int color = typedArray.getColor(AttrIds15.colorIndex, -65281);
                            float f = 1.0f;
                            int index;
                            // The alpha multiplier comes from alphaIndex if present, else from
                            // fallbackAlphaIndex, else it stays 1.0.
                            if (typedArray.hasValue(AttrIds15.alphaIndex)) {
                                index = AttrIds15.alphaIndex;
                                f = typedArray.getFloat(index, 1.0f);
                            } else if (typedArray.hasValue(AttrIds15.fallbackAlphaIndex)) {
                                index = AttrIds15.fallbackAlphaIndex;
                                f = typedArray.getFloat(index, 1.0f);
                            }
                            // recycle returns the TypedArray to the framework, so it must not be
                            // read after this point.
                            typedArray.recycle();
                            int attributeCount = attributeSet.getAttributeCount();
                            int[] stateSet = new int[attributeCount];
                            int stateCount = 0;
                            for (int i3 = 0; i3 < attributeCount; i3 = (i3 & 1) + (i3 | 1)) {
                                int attributeNameResource = attributeSet.getAttributeNameResource(i3);
                                // Every attribute except color, android alpha and the app alpha
                                // attribute becomes a state. A state whose value is false is
                                // stored negated, which StateSet reads as "not in this state". For
                                // example, state_pressed="false" stores -state_pressed.
                                if (attributeNameResource != android.R.attr.color
                                        && attributeNameResource != android.R.attr.alpha
                                        && attributeNameResource != AppAttrs.alphaAttr) {
                                    int nextCount = IntOps.combine(stateCount, 1);
                                    if (!attributeSet.getAttributeBooleanValue(i3, false)) {
                                        attributeNameResource = -attributeNameResource;
                                    }
                                    stateSet[stateCount] = attributeNameResource;
                                    stateCount = nextCount;
                                }
                            }
                            // The state array is cut to the stateCount entries actually filled.
                            int[] trimmed = StateSet.trimStateSet(stateSet, stateCount);
                            // By De Morgan this is (rgb | alpha << 24), with the color's own alpha
                            // scaled by f. For example, 0x80FF0000 with f = 0.5 gives round(128 *
                            // 0.5) = 64, so the result is 0x40FF0000.
                            int argb = -1 - (-1 - (color & 0xffffff) & -1 - (Math.round(Color.alpha(color) * f) << 24));
                            if (size != 0) {
                                int length = trimmed.length;
                            }
                            int increment = 1;
                            int needed = size;
                            // The carry loop computes needed = size + 1, the slot count this item
                            // requires.
                            while (increment != 0) {
                                int sum = needed ^ increment;
                                increment = (needed & increment) << 1;
                                needed = sum;
                            }
                            // When colors has no slot left, it is replaced by an array of the
                            // length ArrayGrowth returns for size, and the existing entries are
                            // copied over.
                            if (needed > colors.length) {
                                int[] grown = new int[((Integer) ArrayGrowth.dispatchStatic(260918, size)).intValue()];
                                System.arraycopy(colors, 0, grown, 0, size);
                                colors = grown;
                            }
                            colors[size] = argb;
                            if (IntOps.combine(size, 1) > stateSpecs.length) {
                                // stateSpecs grows the same way. Its component type is read
                                // reflectively, so the new array is still int[][].
                                Object[] grownSpecs = (Object[]) Array.newInstance(stateSpecs.getClass().getComponentType(),
                                        ((Integer) ArrayGrowth.dispatchStatic(260918, Integer.valueOf(size))).intValue());
                                System.arraycopy(stateSpecs, 0, grownSpecs, 0, size);
                                stateSpecs = grownSpecs;
                            }
                            stateSpecs[size] = trimmed;
                            stateSpecs = (int[][]) stateSpecs;
                            size++;
                        }
                    }
                    // Copying into arrays of exactly size slots drops the spare capacity, so the
                    // ColorStateList gets one spec per color, in document order.
                    int[] finalColors = new int[size];
                    int[][] finalSpecs = new int[size][];
                    System.arraycopy(colors, 0, finalColors, 0, size);
                    System.arraycopy(stateSpecs, 0, finalSpecs, 0, size);
                    return new ColorStateList(finalSpecs, finalColors);
                }
            default:
                return null;
        }
    }
    
    @NonNull
    @KeepMarker4
    public static ColorStateList inflate(@KeepMarker4 @NonNull Resources resources, @KeepMarker4 @NonNull XmlPullParser xmlPullParser, @KeepMarker4 @NonNull AttributeSet attributeSet, @KeepMarker4 @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
        // A fixed code routes to the parsing branch of parseColorStateList. Parse errors arrive as
        // IOException or XmlPullParserException.
        ColorStateList colorStateList = (ColorStateList) parseColorStateList(368354, resources, xmlPullParser, attributeSet, theme);
        return colorStateList;
    }
}
