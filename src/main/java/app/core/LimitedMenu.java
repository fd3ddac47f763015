/*
 * Menu that caps its item count at five and rejects submenus. Adding an item checks the size,
 * makes a dispatch call before and after the MenuCore add, flags checkable items with true, and
 * returns the new item. Going past the cap throws IllegalArgumentException with a message built at
 * runtime. The submenu case unboxes its arguments and always throws UnsupportedOperationException.
 * Ids that reduce to no local case go on to MenuCore's dispatch.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@KeepMarker4
public final class LimitedMenu extends MenuCore {
    /**
     * The cap of five items, the same limit that the add case tests as a literal.
     */
    public static final int maxItems = 5;

    public LimitedMenu(Context context) {
        super(context);
    }

    private Object instanceCall(int methodId, Object... args) {
        // The reduced id, not the original methodId, is what the default branch forwards to
        // MenuCore.
        int caseId = methodId % (0x4f9f5f50 ^ KeyState.key());
        switch (caseId) {
            case 2: {
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                int intValue3 = ((Integer) args[2]).intValue();
                CharSequence charSequence2 = (CharSequence) args[3];
                // Example: with 4 items, 4 + 1 = 5 passes; with 5 items, 6 exceeds the cap and
                // control falls through to the throw.
                if (size() + 1 <= 5) {
                    // This call and the one after the add both pass through instanceCall; unless
                    // their ids reduce to a local case, they reach MenuCore's dispatch.
                    dispatch(356879);
                    MenuItem menuItem = (MenuItem) super.dispatch(157319, Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(intValue3), charSequence2);
                    // Only items that are CheckableItem receive the true flag; other item types
                    // are returned as they are.
                    if (menuItem instanceof CheckableItem) {
                        ((CheckableItem) menuItem).dispatch(199539, true);
                    }
                    dispatch(34570);
                    return menuItem;
                }
                // The rejection message is assembled from code points at runtime before the
                // exception is thrown.
                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 17370);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(code);
                    int value = category.toInt(code);
                    int doubled = IntSum.add(key, key);
                    codePoints[count] = category.fromInt(value - IntMath2.add((doubled & key) + (doubled | key), count));
                    count = CacheLoadTask.add(count, 1);
                }
                throw new IllegalArgumentException(new String(codePoints, 0, count));
            }
            // The three integers are unboxed and discarded, so a missing or non-Integer argument
            // still fails before the throw; this case never returns.
            case 1370: {
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                CharSequence charSequence3 = (CharSequence) args[3];
                short key = (short) IntXor.xor(RandomSeeds.nextSeed(), 4098);
                short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 26231);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(code);
                    int value = category.toInt(code);
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codePoints[count] = category.fromInt(IntMath2.add(sum, value) - offset);
                    int increment = 1;
                    while (increment != 0) {
                        int next = count ^ increment;
                        increment = (count & increment) << 1;
                        count = next;
                    }
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, count));
            }
            default:
                // Everything not handled here goes to MenuCore with the already reduced id and the
                // same arguments.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return instanceCall(methodId, args);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int id, int order, CharSequence title) {
        // Boxes the arguments in the order the dispatcher unpacks them: group id, item id, order,
        // then title.
        return (SubMenu) instanceCall(250775, Integer.valueOf(groupId), Integer.valueOf(id), Integer.valueOf(order), title);
    }
}
