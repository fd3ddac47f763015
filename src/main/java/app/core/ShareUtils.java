/*
 * Offers static helpers for Android share menus, plus three string constants built once in the
 * static initializer from KeyState.key() and RandomSeeds values. actionDispatch reduces its index
 * modulo a key-derived value. One case installs or reuses a ShareActionProvider on a menu item and
 * feeds it intents from a ShareIntentSource. Another returns the package that started an activity,
 * or, failing that, an intent extra. Any other index returns null.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.ActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

/**
 * The private constructor stops anyone making an instance; everything is static.
 */
@KeepMarker4
public final class ShareUtils {

    public static final String ACTION;
    public static final String EXTRA_TEXT;
    private static final String PREFIX;

    private ShareUtils() {
    }

    // Routes the call by its index taken modulo the runtime key.
    public static Object actionDispatch(int index, Object... args) throws Throwable {
        // Starts as null, so the menu case, which never sets it, also returns null.
        String callingPackage = null;
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Menu menu = (Menu) args[0];
                int itemId = (Integer) args[1];
                ShareIntentSource shareSource = (ShareIntentSource) args[2];
                // An unknown itemId throws IllegalArgumentException whose message includes the id.
                MenuItem item = menu.findItem(itemId);
                if (item == null) {
                    int messageSeed;
                    throw new IllegalArgumentException(ContentChangeObserver.decode("",
                            (short) ShortBits.xor(RandomSeed.nextInt(), 16833), (short) IntBits.xor(RandomSeed.nextInt(), 12873)) + itemId
                            + StringDecoder7.decodeString("",
                            (short) (((messageSeed = RandomSeeds.nextSeed()) | 0x5d17) & (~messageSeed | ~23831))));
                }
                ActionProvider actionProvider = item.getActionProvider();
                ShareActionProvider shareActionProvider;
                // An existing provider is reused only if it is already a ShareActionProvider;
                // otherwise a new one, set on the item below, replaces whatever was there.
                if (!(actionProvider instanceof ShareActionProvider)) {
                    shareActionProvider = new ShareActionProvider(shareSource.context);
                } else {
                    shareActionProvider = (ShareActionProvider) actionProvider;
                }
                int seed = RandomSeed.nextInt();
                // Adding the context's class name to the history file name keeps a separate share
                // history for each activity class.
                shareActionProvider.setShareHistoryFileName(RetryOnError.decodeString("", (short) ((seed | 0x7d24) & (~seed | ~32036)))
                        + shareSource.context.getClass().getName());
                shareActionProvider.setShareIntent((Intent) shareSource.invoke(72912));
                item.setActionProvider(shareActionProvider);
                // Below API 16, an item without a submenu also gets its intent set directly.
                if (Build.VERSION.SDK_INT < 16 && !item.hasSubMenu()) {
                    item.setIntent((Intent) shareSource.invoke(168836));
                }
                break;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                // getCallingPackage is null unless the activity was started for a result, hence
                // the fallback to an intent extra, which may also be missing.
                callingPackage = activity.getCallingPackage();
                if (callingPackage == null) {
                    callingPackage = activity.getIntent().getStringExtra(StringDecoder6.decodeString("", (short) (RandomSeed.nextInt() ^ 0xf96)));
                }
                break;
            }
            default:
                return null;
        }
        return callingPackage;
    }

    static {
        // Both values come from KeyState.key() when the class initializes, so the constants depend
        // on that key.
        short key = (short) ShortMath.mix(KeyState.key(), 27023);
        short shift = (short) ShortBits.xor(KeyState.key(), 31767);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Each code point is the character's value minus IntMath2.add(key, pos) minus shift.
            codes[pos] = category.toCodePoint(category.byteLength(ch) - IntMath2.add(key, pos) - shift);
            pos++;
        }
        PREFIX = new String(codes, 0, pos);
        short actionKey = (short) IntBits.xor(KeyState.key(), 3286);
        int actionSeed = KeyState.key();
        ACTION = ClearFieldTask.decodeString("", actionKey,
                (short) (~11814 & actionSeed | ~actionSeed & 0x2e26));
        short textKey = (short) ShortBits.xor(RandomSeeds.nextSeed(), 15411);
        int textSeed = RandomSeeds.nextSeed();
        // The same identity makes textShift the seed xor 0x7420 (29728).
        short textShift = (short) ((textSeed | 0x7420) & (~textSeed | ~29728));
        int[] textCodes = new int["".length()];
        CharCursor textCursor = new CharCursor("");
        int textPos = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int sum = textKey;
            int carry = textPos;
            // The carry loop leaves sum as textKey plus textPos.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int diff = value - sum;
            // The identity adds textShift to diff.
            textCodes[textPos] = category.toCodePoint((diff & textShift) + (diff | textShift));
            textPos++;
        }
        EXTRA_TEXT = new String(textCodes, 0, textPos);
    }
}
