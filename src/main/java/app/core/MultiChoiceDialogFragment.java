/*
 * A dialog fragment that lets the user tick several values taken from a MultiChoicePreference and
 * writes the ticked set back to that preference. Every override forwards to handleLifecycle with
 * an operation code, and unmatched remainders fall through to the superclass dispatch. The working
 * state is the display labels (items), the parallel stored values (entries), the set of ticked
 * values (selected) and the changed flag. That state is loaded from the preference on a fresh
 * create, restored from the saved Bundle on re-creation, and written to the Bundle on save. The
 * selection is written back only when case 5 gets true and changed is set.
 */
package app.core;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@KeepMarker4
@Deprecated
public class MultiChoiceDialogFragment extends DispatchBaseFragment {

    /**
     * All four key fields are assigned once, in the static block below, before any instance
     * exists.
     */
    private static final String SELECTED_KEY;

    private static final String ITEMS_KEY;

    private static final String CHECKED_KEY;

    private static final String OPTIONS_KEY;

    /**
     * Labels shown by the builder, parallel by index to entries; copied from pref.entries or
     * restored from saved state.
     */
    public CharSequence[] items;
    /**
     * Stored values parallel to items; index i shows as ticked when selected contains
     * entries[i].toString().
     */
    public CharSequence[] entries;
    @KeepMarker4
    public Set<String> selected = new HashSet<>();
    /**
     * Gates the write-back in case 5; cleared after every case-5 call and on a fresh create, and
     * read from the Bundle on re-creation.
     */
    public boolean changed;

    // Decodes the obfuscated string constants when the class is loaded.
    static {
        int seed = KeyState.key();
        // (~13886 & seed | ~seed & 0x363e) equals seed ^ 0x363e, because 0x363e is 13886.
        short mask = (short) (~13886 & seed | ~seed & 0x363e);
        short offset = (short) ViewStyle.mix(KeyState.key(), 13080);
        // The array is sized by the source length, and count ends as the number of code points
        // written, which becomes the string's length.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLen = category.byteLength(codePoint);
            codePoints[count] = category.toCodePoint(IntMath2.combine(ArithmeticKt.add(mask, count), byteLen) + offset);
            // (count & 1) + (count | 1) equals count + 1; for example 4 gives 0 + 5 = 5, and 5
            // gives 1 + 5 = 6.
            count = (count & 1) + (count | 1);
        }
        SELECTED_KEY = new String(codePoints, 0, count);
        ITEMS_KEY = DualKeyDecoder.decode("",
                (short) XorHelper.xor(RandomSource.nextInt(), 4546), (short) (RandomSource.nextInt() ^ 0x3385));
        int seed2 = RandomSeeds.nextSeed();
        // Same pattern as above: the mask equals seed2 ^ 0x1396, since 0x1396 is 5014.
        short mask2 = (short) (~5014 & seed2 | ~seed2 & 0x1396);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLen = category.byteLength(codePoint);
            int shift = CacheLoadTask.add(mask2 + mask2, mask2);
            // (shift & count2) + (shift | count2) equals shift + count2, so each output is byteLen
            // minus that sum.
            codePoints2[count2] = category.toCodePoint(byteLen - ((shift & count2) + (shift | count2)));
            count2 = ArithmeticKt.add(count2, 1);
        }
        CHECKED_KEY = new String(codePoints2, 0, count2);
        OPTIONS_KEY = ContentChangeObserver.decode("", (short) XorHelper.xor(RandomSeeds.nextSeed(), 17859),
                (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3367));
    }

    @Deprecated
    @KeepMarker4
    public MultiChoiceDialogFragment() {
    }

    /**
     * Create a new instance of the dialog fragment
     *
     * @param key value stored in the fragment's arguments
     * @return new DialogFragment
     */
    @Deprecated
    @KeepMarker4
    public static MultiChoiceDialogFragment newInstance(String key) {
        // Returns whatever create yields; create returns null for any remainder other than 9, and
        // a null result passes the cast unchanged.
        return (MultiChoiceDialogFragment) app.core.MultiChoiceDialogFragment.create(257088, key);
    }

    @Override
    public void onCreate(final Bundle saveState) {
        // All create work, including any superclass call, happens in the dispatched case and not
        // here.
        handleLifecycle(345340, saveState);
    }

    @Override
    public void onSaveInstanceState(@KeepMarker4 @NonNull Bundle bundle) {
        // The saving and the superclass call are left to the dispatched case.
        handleLifecycle(353015, bundle);
    }

    // Runs the lifecycle and dialog work selected by the operation code.
    private Object handleLifecycle(int i, Object... objArr) {
        // Java's % keeps the dividend's sign, so a negative code gives a remainder of zero or
        // below, which matches no case and goes to default.
        int reducedCode = i % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedCode) {
            case 5:
                // The Boolean is unboxed, so a null argument throws NullPointerException.
                boolean bool = (Boolean) objArr[0];

                // This call goes through this class's dispatch, so the code is handled by
                // handleLifecycle first and then, if unmatched, by super.dispatch.
                MultiChoicePreference preference = (MultiChoicePreference) (ChoicePreferenceBase) dispatch(372190);
                if (bool && changed) {
                    Set<String> values = app.core.MultiChoiceDialogFragment.this.selected;
                    // The first preference call's Boolean result decides whether the second call
                    // is made with the same set; both calls receive the live field, not a copy.
                    Object result = preference.dispatch(176517, values);
                    if ((Boolean) result) {
                        preference.dispatch(26864, values);
                    }
                }
                // Cleared whether or not anything was written, so a later call with true writes
                // nothing until changed is set again.
                changed = false;
                return null;
            case 6:
                AlertDialog.Builder builder = (AlertDialog.Builder) objArr[0];
                // The superclass configures the builder first; the multi-choice list is added
                // after that.
                super.dispatch(42213, builder);
                // entries must be non-null here, so this case depends on case 10 having filled it.
                final int length = entries.length;
                // For example, entries {"a","b","c"} with selected {"c"} gives {false,false,true};
                // values in selected that appear in no entry are ignored.
                final boolean[] checked = new boolean[length];
                for (int i2 = 0; i2 < length; i2 = ArithmeticKt.add(i2, 1)) {
                    checked[i2] = app.core.MultiChoiceDialogFragment.this.selected.contains(entries[i2].toString());
                }
                // The listener is handed this fragment itself.
                builder.setMultiChoiceItems(items, checked, new MultiChoiceListener2(app.core.MultiChoiceDialogFragment.this));
                return null;
            case 10:
                Bundle bundle = (Bundle) objArr[0];
                // The superclass create runs before any field is set.
                super.onCreate(bundle);
                // A null bundle means there is no saved state, so the values come from the
                // preference; otherwise they come from the bundle.
                if (bundle == null) {
                    MultiChoicePreference pref = (MultiChoicePreference) (ChoicePreferenceBase) dispatch(161155);
                    // Both arrays are required. If either is missing, an IllegalStateException is
                    // thrown before any field changes.
                    if (pref.entries == null || pref.entryValues == null) {
                        throw new IllegalStateException(StringDecoder6.decodeString("",
                                (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 12708)));
                    }
                    // The preference's selectedValues are copied into the existing set, so later
                    // ticks change this set and leave the preference's set as it was.
                    app.core.MultiChoiceDialogFragment.this.selected.clear();
                    app.core.MultiChoiceDialogFragment.this.selected.addAll(pref.selectedValues);
                    changed = false;
                    items = pref.entries;
                    entries = pref.entryValues;
                    return null;
                }

                // Restore path; the set is cleared before the saved values are added.
                app.core.MultiChoiceDialogFragment.this.selected.clear();
                Set<String> selectedValues = app.core.MultiChoiceDialogFragment.this.selected;
                int key = PrefixFilteredLines.xor(RandomSource.nextInt(), 11999);

                short Sh2 = (short) key;
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i5 = 0;
                while (charCursor2.hasNext()) {
                    int codePoint2 = charCursor2.nextChar();
                    CodePointCategory of2 = CodePointCategory.of(codePoint2);
                    int byteLen2 = of2.byteLength(codePoint2);

                    int Sh4 = CacheLoadTask.add(Sh2, Sh2);
                    iArr2[i5] = of2.toCodePoint(byteLen2 - ((Sh4 & i5) + (Sh4 | i5)));
                    i5++;
                }
                // getStringArrayList returns null when the key is absent, and addAll(null) throws
                // NullPointerException, so the saved state must hold the list that case 11 writes.
                selectedValues.addAll(bundle.getStringArrayList(
                        new String(iArr2, 0, i5)
                ));

                // A missing flag defaults to false.
                app.core.MultiChoiceDialogFragment.this.changed = bundle.getBoolean(TextDecoder2.decode("", (short) XorHelper.xor(RandomSource.nextInt(), 787)), false);
                // getCharSequenceArray returns null for an absent key, which would leave items or
                // entries null.
                app.core.MultiChoiceDialogFragment.this.items = bundle.getCharSequenceArray(StringDecoder3.decode("", (short) XorHelper.xor(KeyState.key(), 14889)));
                app.core.MultiChoiceDialogFragment.this.entries = bundle.getCharSequenceArray(ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 2779), (short) PrefixFilteredLines.xor(KeyState.key(), 13231)));
                return null;
            case 11:

                final Bundle outState = (Bundle) objArr[0];
                // The superclass saves its own state before the four values are added.
                super.onSaveInstanceState(outState);
                // Bundle stores string lists, not sets, so the set is copied; the list order is
                // whatever the HashSet's iteration order is.
                ArrayList<String> arrayList = new ArrayList<>(app.core.MultiChoiceDialogFragment.this.selected);
                int key2 = RandomSeeds.nextSeed();
                int key3 = RandomSeeds.nextSeed();
                // The four puts here mirror the four reads in case 10: a string list, a boolean
                // and two CharSequence arrays.
                outState.putStringArrayList(ClearFieldTask.decodeString("",
                        (short) (~28560 & key2 | ~key2 & 0x6f90), (short) (~1834 & key3 | ~key3 & 0x72a)), arrayList);

                boolean bool2 = app.core.MultiChoiceDialogFragment.this.changed;
                short Sh222 = (short) ViewStyle.mix(RandomSource.nextInt(), 9564);
                short Sh42 = (short) (RandomSource.nextInt() ^ 13757);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor3 = new CharCursor("");
                int i6 = 0;
                while (charCursor3.hasNext()) {
                    int codePoint3 = charCursor3.nextChar();
                    CodePointCategory of3 = CodePointCategory.of(codePoint3);
                    iArr3[i6] = of3.toCodePoint(IntMath2.combine(of3.byteLength(codePoint3) - CacheLoadTask.add(Sh222, i6), Sh42));
                    // Same (i & 1) + (i | 1) = i + 1 step as in the static block.
                    i6 = (i6 & 1) + (i6 | 1);
                }

                outState.putBoolean(new String(iArr3, 0, i6), bool2);
                CharSequence[] charSequenceArr = app.core.MultiChoiceDialogFragment.this.items;
                int Sh41 = RandomSource.nextInt();
                outState.putCharSequenceArray(ShortKeyDecoder.decode("",
                        (short) ((Sh41 | 0x3c47) & (~Sh41 | ~15431))), charSequenceArr);
                final String str2 = ContentChangeObserver.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -4774), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -10543));
                outState.putCharSequenceArray(str2, app.core.MultiChoiceDialogFragment.this.entries);
                return null;
            default:
                // The already reduced code is forwarded, not the original i.
                return super.dispatch(reducedCode, objArr);
        }
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return handleLifecycle(code, args);
    }

    public static Object create(final int code, final Object... args) {
        // Only remainder 9 builds a fragment; every other remainder returns null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                final String key = (String) args[0];
                final DialogFragment fragment = new MultiChoiceDialogFragment();
                // Capacity one, for the single key string stored below.
                final Bundle bundle = new Bundle(1);
                bundle.putString(StringDecoder7.decodeString("",
                        (short) XorHelper.xor(RandomSource3.nextInt(), -7448)), key
                );
                // The arguments are attached before the fragment is returned, so they are already
                // set when it is added.
                fragment.setArguments(bundle);
                return fragment;
            default:
                return null;
        }
    }
}
