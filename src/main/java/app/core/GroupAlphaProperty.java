/*
 * Animatable Float property for the alpha of a ViewGroup. set stores the value in a view tag and
 * copies it to the alpha of each current child; get reads the tag back and defaults to 1.0f when
 * it is unset. The single GROUP_ALPHA instance takes its property name from a static block that
 * shifts code points by a key derived from RandomSource3. Both accessors go through dispatchAlpha
 * by selector.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

/**
 * Property that stores an alpha value on a ViewGroup and applies it to all of its children.
 */
@KeepMarker4
public class GroupAlphaProperty extends Property {
    @KeepMarker4
    public static final Property<ViewGroup, Float> GROUP_ALPHA;

    static {
        // The key is RandomSource3.nextInt() XOR -7944, truncated to a short.
        short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -7944);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // Each code point moves down by twice the key plus its position, so with key 3
            // position 2 moves by 8.
            codes[length] = codec.fromCode(code - (key + key + length));
            length++;
        }
        GROUP_ALPHA = new GroupAlphaProperty(new String(codes, 0, length));
    }

    private GroupAlphaProperty(String name) {
        super(Float.class, name);
    }

    private Object dispatchAlpha(int x, Object ... args) {
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                ViewGroup viewGroup2 = (ViewGroup) args[0];
                float floatAlpha2 = (Float) args[1];
                // The tag is the only stored state, so get keeps returning the last set value,
                // while children added later do not receive this alpha until set runs again.
                viewGroup2.setTag(ResourceIds11.mtrl_internal_children_alpha_tag, floatAlpha2);
                int i = 0;
                for (int v = viewGroup2.getChildCount(); i < v; i = MathOps.sum(i, 1)) {
                    viewGroup2.getChildAt(i).setAlpha(floatAlpha2);
                }
                break;
            case 4:
                ViewGroup viewGroup1 = (ViewGroup) args[0];
                // Re-enters through the public dispatch with another selector and returns whatever
                // that case yields.
                return (Float) dispatch(310798, viewGroup1);
            case 1:
                ViewGroup viewGroup = (ViewGroup) args[0];
                Float value = (Float) viewGroup.getTag(ResourceIds11.mtrl_internal_children_alpha_tag);
                // A missing tag is treated as fully opaque.
                return value != null ? value : 1.0f;
        }
        return null;
    }

    public Object dispatch(int x, Object ... args) {
        return dispatchAlpha(x, args);
    }

    @Override
    public void set(Object viewGroup, Object aFloat) {
        dispatchAlpha(161159, viewGroup, aFloat);
    }

    @Override
    public Object get(Object viewGroup) {
        return dispatchAlpha(188017, viewGroup);
    }
}
