/*
 * Offers static, backward-compatible access to MenuItem features such as action views, shortcuts,
 * icon tint, content descriptions and tooltips. Every call goes through one static dispatcher that
 * reduces its key by a runtime divisor and expects the MenuItem in args[0]. A MenuItemBridge
 * instance is served by the bridge on any API level. A plain item uses the platform method from
 * API 26; below that, getters answer 0 or null and setters do nothing. The deprecated public
 * wrappers only pack their arguments and cast the boxed result back.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

/**
 * Helper for accessing newer {@link MenuItem} features in a backwards compatible fashion.
 */
@KeepMarker4
public final class MenuItemHelper {

    /**
     * These mirror the platform show-as-action values and are bit flags, so IF_ROOM | WITH_TEXT
     * gives 1 | 4 = 5.
     */
    @Deprecated
    @KeepMarker4
    public static final int SHOW_AS_ACTION_NEVER = 0;
    @Deprecated
    @KeepMarker4
    public static final int SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW = 8;
    @Deprecated
    @KeepMarker4
    public static final int SHOW_AS_ACTION_WITH_TEXT = 4;
    @Deprecated
    @KeepMarker4
    public static final int SHOW_AS_ACTION_ALWAYS = 2;
    @Deprecated
    @KeepMarker4
    public static final int SHOW_AS_ACTION_IF_ROOM = 1;

    private static final String tag;

    static {
        int seed = RandomSeeds.nextSeed();
        tag = TagDecoder.decode("", (short) ((seed | 0x1f2) & (~seed | ~498)));
    }

    /**
     * No instances are created; every member is static.
     */
    private MenuItemHelper() {
    }

    @Deprecated
    @KeepMarker4
    public static void setShowAsAction(MenuItem item, int actionEnum) {
        // actionEnum is boxed as an Integer for the dispatcher.
        dispatch(276288, item, actionEnum);
    }

    public static Object dispatch(int iArg, Object... args) {
        // In every case args[0] must be a MenuItem; any other type fails with ClassCastException
        // at the cast.
        switch (iArg % (0x4f9f5f50 ^ KeySource.key())) {
            case 3:
                return ((MenuItem) args[0]).collapseActionView();
            case 4:
                return ((MenuItem) args[0]).expandActionView();
            case 5: {
                MenuItem item = (MenuItem) args[0];
                // Only a MenuItemBridge can report an action provider here; any other item yields
                // null.
                if (!(item instanceof MenuItemBridge)) {
                    int key = KeySource.key();
                    MessageDecoder.decode("", (short) (~11240 & key | ~key & 0x2be8));
                    short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -7027);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int base = category.byteLength(ch);
                        codePoints[index] = category.toCodePoint(IntOps.add(shift, index) + base);
                        index = IntOps.add(index, 1);
                    }
                    new String(codePoints, 0, index);
                    return null;
                }
                // The provider comes from the bridge's own keyed dispatcher and is cast to
                // ActionProviderBase.
                return (ActionProviderBase) ((MenuItemBridge) item).dispatch(86802);
            }
            case 6:
                return ((MenuItem) args[0]).getActionView();
            case 7: {
                MenuItem item = (MenuItem) args[0];
                // Below API 26 a plain item has no modifier getter, so the answer falls back to 0;
                // on API 24, for example, a plain item returns 0 whatever its shortcut.
                return item instanceof MenuItemBridge ? ((MenuItemBridge) item).getAlphabeticModifiers() : Build.VERSION.SDK_INT < 26 ? 0 : item.getAlphabeticModifiers();
            }
            case 8: {
                MenuItem item = (MenuItem) args[0];
                if (item instanceof MenuItemBridge) {
                    return ((MenuItemBridge) item).getContentDescription();
                }
                // Content description, icon tint list, tint mode and tooltip text all follow this
                // order: bridge first, then the platform from API 26, otherwise null.
                if (Build.VERSION.SDK_INT >= 26) {
                    return item.getContentDescription();
                }
                return null;
            }
            case 9: {
                MenuItem item = (MenuItem) args[0];
                if (item instanceof MenuItemBridge) {
                    return ((MenuItemBridge) item).getIconTintList();
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    return item.getIconTintList();
                }
                return null;
            }
            case 10: {
                MenuItem item = (MenuItem) args[0];
                if (item instanceof MenuItemBridge) {
                    return ((MenuItemBridge) item).getIconTintMode();
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    return item.getIconTintMode();
                }
                return null;
            }
            case 11: {
                MenuItem item = (MenuItem) args[0];
                return item instanceof MenuItemBridge ? ((MenuItemBridge) item).getNumericModifiers() : Build.VERSION.SDK_INT < 26 ? 0 : item.getNumericModifiers();
            }
            case 12: {
                MenuItem item = (MenuItem) args[0];
                if (item instanceof MenuItemBridge) {
                    return ((MenuItemBridge) item).getTooltipText();
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    return item.getTooltipText();
                }
                return null;
            }
            case 13:
                return ((MenuItem) args[0]).isActionViewExpanded();
            case 14: {
                MenuItem item = (MenuItem) args[0];
                ActionProviderBase actionProviderBase = (ActionProviderBase) args[1];
                // Attaching an action provider works only through a bridge, whose dispatcher
                // returns the updated bridge.
                if (item instanceof MenuItemBridge) {
                    return (MenuItemBridge) ((MenuItemBridge) item).dispatch(382284, actionProviderBase);
                }
                short shift = (short) (KeySource.key() ^ 0x7b66);
                short offset = (short) BitOps.combine(KeySource.key(), 15905);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codePoints[index] = category.toCodePoint(category.byteLength(ch) - ((shift & index) + (shift | index)) - offset);
                    index++;
                }
                new String(codePoints, 0, index);
                short secondShift = (short) (KeyState.key() ^ 0x5220);
                int state = KeyState.key();
                short secondOffset = (short) (~17910 & state | ~state & 0x45f6);
                int[] secondCodePoints = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int base = category.byteLength(ch);
                    int shifted = IntOps.add(secondShift, secondIndex);
                    int sum = (shifted & base) + (shifted | base);
                    int carry = secondOffset;
                    // Adds the offset bit by bit.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    secondCodePoints[secondIndex] = category.toCodePoint(sum);
                    secondIndex = (secondIndex & 1) + (secondIndex | 1);
                }
                new String(secondCodePoints, 0, secondIndex);
                // A plain item comes back unchanged, with no provider attached.
                return item;
            }
            case 15:
                // Here args[1] is an Integer resource id, while the next case takes a View; both
                // return what the platform setActionView returns.
                return ((MenuItem) args[0]).setActionView(((Integer) args[1]).intValue());
            case 16:
                return ((MenuItem) args[0]).setActionView((View) args[1]);
            case 17: {
                MenuItem item = (MenuItem) args[0];
                char charValue = ((Character) args[1]).charValue();
                int intValue = ((Integer) args[2]).intValue();
                // Shortcut setters try the bridge first, then skip the call below API 26, so on
                // older platforms the character and modifiers are dropped without an error.
                if (item instanceof MenuItemBridge) {
                    ((MenuItemBridge) item).setAlphabeticShortcut(charValue, intValue);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setAlphabeticShortcut(charValue, intValue);
                    return null;
                }
            }
            case 18: {
                MenuItem item = (MenuItem) args[0];
                CharSequence charSequence = (CharSequence) args[1];
                if (item instanceof MenuItemBridge) {
                    // The bridge applies the value through its dispatcher; the item it returns is
                    // not used, and null is returned as for every other setter here.
                    MenuItemBridge menuItemBridge = (MenuItemBridge) ((MenuItemBridge) item).dispatch(61847, charSequence);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setContentDescription(charSequence);
                    return null;
                }
            }
            case 19: {
                MenuItem item = (MenuItem) args[0];
                ColorStateList colorStateList = (ColorStateList) args[1];
                if (item instanceof MenuItemBridge) {
                    ((MenuItemBridge) item).setIconTintList(colorStateList);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setIconTintList(colorStateList);
                    return null;
                }
            }
            case 20: {
                MenuItem item = (MenuItem) args[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) args[1];
                if (item instanceof MenuItemBridge) {
                    ((MenuItemBridge) item).setIconTintMode(mode);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setIconTintMode(mode);
                    return null;
                }
            }
            case 21: {
                MenuItem item = (MenuItem) args[0];
                char charValue = ((Character) args[1]).charValue();
                int intValue = ((Integer) args[2]).intValue();
                if (item instanceof MenuItemBridge) {
                    ((MenuItemBridge) item).setNumericShortcut(charValue, intValue);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setNumericShortcut(charValue, intValue);
                    return null;
                }
            }
            case 22:
                // The caller's ExpandCollapseListener is wrapped in a MenuExpandListener before it
                // reaches the platform item.
                return ((MenuItem) args[0]).setOnActionExpandListener(new MenuExpandListener((ExpandCollapseListener) args[1]));
            case 23: {
                MenuItem item = (MenuItem) args[0];
                // The argument order is numeric char, alphabetic char, numeric modifiers,
                // alphabetic modifiers, as MenuItem.setShortcut takes them.
                char numericChar = ((Character) args[1]).charValue();
                char alphaChar = ((Character) args[2]).charValue();
                int numericModifiers = ((Integer) args[3]).intValue();
                int alphaModifiers = ((Integer) args[4]).intValue();
                if (item instanceof MenuItemBridge) {
                    ((MenuItemBridge) item).setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
                    return null;
                }
            }
            case 24:
                ((MenuItem) args[0]).setShowAsAction(((Integer) args[1]).intValue());
                return null;
            case 25: {
                MenuItem item = (MenuItem) args[0];
                CharSequence charSequence = (CharSequence) args[1];
                if (item instanceof MenuItemBridge) {
                    MenuItemBridge menuItemBridge = (MenuItemBridge) ((MenuItemBridge) item).dispatch(315811, charSequence);
                    return null;
                } else if (Build.VERSION.SDK_INT < 26) {
                    return null;
                } else {
                    item.setTooltipText(charSequence);
                    return null;
                }
            }
            // Unmatched keys give null, so a Boolean-returning wrapper below throws
            // NullPointerException when it unboxes that null.
            default:
                return null;
        }
    }

    @Deprecated
    @KeepMarker4
    public static MenuItem setActionView(MenuItem item, View view) {
        // Each wrapper passes a fixed key, then the item, then any value, and casts the result to
        // its declared return type.
        return (MenuItem) dispatch(16, item, view);
    }

    @Deprecated
    @KeepMarker4
    public static MenuItem setActionView(MenuItem item, int resId) {
        return (MenuItem) dispatch(157332, item, resId);
    }

    @Deprecated
    @KeepMarker4
    public static MenuItem setOnActionExpandListener(MenuItem item, ExpandCollapseListener listener) {
        return (MenuItem) dispatch(249427, item, listener);
    }

    @Deprecated
    @KeepMarker4
    public static View getActionView(MenuItem item) {
        return (View) dispatch(356847, item);
    }

    @Deprecated
    @KeepMarker4
    public static boolean expandActionView(MenuItem item) {
        return (Boolean) dispatch(161158, item);
    }

    @Deprecated
    @KeepMarker4
    public static boolean collapseActionView(MenuItem item) {
        return (Boolean) dispatch(337659, item);
    }

    @Deprecated
    @KeepMarker4
    public static boolean isActionViewExpanded(MenuItem item) {
        return (Boolean) dispatch(188026, item);
    }
}
