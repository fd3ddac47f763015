/*
 * Base for menu action providers: it keeps the Android context given at construction and two
 * optional callbacks, a menu callback and a visibility listener. Every operation goes through the
 * public dispatch entry into a private switch. The switch picks its branch by the code's remainder
 * against a key-derived divisor. Most branches return fixed defaults or the context; others act on
 * the stored callbacks. The visibility-refresh branch asks this same object, through two more
 * dispatch calls, whether to notify and what value to pass. The listener-setter branch always
 * replaces the stored listener. The log tag is built once when the class loads.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 *   操作提供者基类
 */

@KeepMarker4
public abstract class ActionProviderBase {
    /**
     * Set once by the constructor; one branch of the switch returns it unchanged.
     */
    public final Context mContext;
    /**
     * Optional; while it is null the branch that forwards a visibility flag does nothing.
     */
    public Dispatchable97 mMenuCallback;
    /**
     * Notified only by the refresh branch, and only when it is set and the first queried dispatch
     * returns true.
     */
    public ActionVisibilityListener mVisibilityListener;
    /**
     * Assigned exactly once, by the static block below, before any instance exists.
     */
    private static final String LOG_TAG;

    static {
        int seed = KeyState.key();
        // (s | c) & (~s | ~c) is the same as s ^ c, so this is the key XOR 0x6849, truncated to 16
        // bits.
        short key = (short) ((seed | 0x6849) & (~seed | ~26697));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // The shift taken off each code point includes its index, so equal characters at
            // different positions map to different results.
            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (NumberOps.add(key + key, key) + length));
            int increment = 1;
            // Adds 1 to length with XOR and a carry loop. Example with length 3: next 2 and carry
            // 2, then next 0 and carry 4, then next 4 and carry 0, so the result is 4.
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        // Only the first length entries of codes are used.
        LOG_TAG = new String(codes, 0, length);
    }

    public ActionProviderBase(Context context) {
        this.mContext = context;
    }

    /**
     * A code whose remainder matches no case falls through to the final return null.
     */
    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                return mContext;
            }
            case 2: {
                return false;
            }
            case 3: {
                return true;
            }
            case 5: {
                MenuItem forItem = (MenuItem) args[0];
                // The view comes from a further dispatch on this same object, not from the menu
                // item argument.
                return (View) dispatch(49885);
            }
            case 6: {
                return false;
            }
            case 9: {
                ActionVisibilityListener listener;
                // Both the condition and the value passed to the listener come from dispatch calls
                // on this object, made in that order.
                if (mVisibilityListener != null && (boolean) dispatch(299294)) {
                    listener = mVisibilityListener;
                    listener.onActionProviderVisibilityChanged((boolean) dispatch(88254));
                }
                return null;
            }
            case 11: {
                boolean visible = (boolean) args[0];
                if (mMenuCallback != null) {
                    // Passes the flag to the menu callback under its own dispatch code.
                    mMenuCallback.dispatch(169677, visible);
                }
                return null;
            }
            case 7: {
                SubMenu subMenu = (SubMenu) args[0];
                return null;
            }
            case 8: {
                return false;
            }
            case 10: {
                ActionVisibilityListener listener = (ActionVisibilityListener) args[0];
                if (mVisibilityListener != null && listener != null) {
                    // The message is assembled but not used.
                    StringBuilder builder = new StringBuilder();
                    short headKey = (short) BitFold.mix(SeedProvider.value(), 8380);
                    short headMask = (short) BitMix.mix(SeedProvider.value(), 2808);
                    int[] headCodes = new int[""
                            .length()];
                    StringCursor headCursor = new StringCursor("");
                    int headLength = 0;
                    while (headCursor.hasNext()) {
                        int codePoint = headCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        headCodes[headLength] = mapper.fromValue(Arith.add(Arith.add(headKey, headLength), value) - headMask);
                        headLength = Arith.add(headLength, 1);
                    }
                    StringBuilder message = builder.append(new String(headCodes, 0, headLength))
                            .append(getClass().getSimpleName());
                    short tailKey = (short) BitBlend.mix(SeedProvider.value(), 13003);
                    int[] tailCodes = new int[""
                            .length()];
                    StringCursor tailCursor = new StringCursor("");
                    int tailLength = 0;
                    while (tailCursor.hasNext()) {
                        int codePoint = tailCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        tailCodes[tailLength] = mapper.fromValue(IntArith.add(IntArith.add(IntArith.add((tailKey & tailKey) + (tailKey | tailKey), tailKey), tailLength), value));
                        int increment = 1;
                        while (increment != 0) {
                            int next = tailLength ^ increment;
                            increment = (tailLength & increment) << 1;
                            tailLength = next;
                        }
                    }
                    message.append(new String(tailCodes, 0, tailLength)).toString();
                    short tagKey = (short) (KeyState.key() ^ 0x6187);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        tagCodes[tagLength] = mapper.fromValue(NumberOps.add(IntArith.add((tagKey & tagKey) + (tagKey | tagKey), tagLength), value));
                        tagLength++;
                    }
                    new String(tagCodes, 0, tagLength);
                }
                // Runs however the block above ended, so passing null clears the listener.
                mVisibilityListener = listener;
                return null;
            }
        }
        return null;
    }

    /**
     * The only public route into the switch; it passes the code and arguments through unchanged.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

}
