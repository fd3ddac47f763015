/*
 * A list-preference dialog fragment that copies a ListChoicePreference's arrays and current index
 * into fields. On first creation the data comes from the preference, and after recreation it comes
 * from the saved Bundle. It hands the arrays to the dialog builder as single-choice items. When
 * closed with a positive result, it offers the chosen value back to the preference. The lifecycle
 * overrides and dispatch all route through dispatchLifecycle, and unknown actions fall to the
 * superclass.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class ListPreferenceDialog extends PreferenceDialogFragmentBase {
    /**
     * The three constants are decoded once in the static initializer when the class loads.
     */
    private static final String FIRST_DECODED;
    private static final String SECOND_DECODED;
    private static final String THIRD_DECODED;
    /**
     * Holds the preference's entryValues array, and supplies the string that is applied when the
     * dialog closes.
     */
    public CharSequence[] entries;
    /**
     * Holds the preference's entries array, and these are the items handed to the dialog builder.
     */
    public CharSequence[] entryValues;
    /**
     * Index of the checked item. A negative value means nothing is applied on close, and restored
     * state defaults to 0.
     */
    public int selectedIndex;

    private Object dispatchLifecycle(int i, Object... args) {
        int action = i % (0x4f9f5f50 ^ KeyState.key());
        switch (action) {
            case 5:
                // Only a positive result with a real selection proceeds. The value is read from
                // entries at the selected index.
                if (((Boolean) args[0]).booleanValue() && this.selectedIndex >= 0) {
                    String selectedValue = this.entries[this.selectedIndex].toString();
                    ListChoicePreference preference = (ListChoicePreference) (DialogPreferenceBase) dispatch(92089, new Object[0]);
                    // The preference is asked under one code whether to accept the value. Only a
                    // true answer leads to the second call that applies it.
                    if (((Boolean) preference.dispatch(364530, selectedValue)).booleanValue()) {
                        preference.dispatch(341500, selectedValue);
                    }
                }
                break;
            case 6:
                DialogBuilder dialogBuilder = (DialogBuilder) args[0];
                // The superclass prepares the builder first, and the items are set afterwards on
                // top of it.
                super.dispatch(349173, dialogBuilder);
                // The click listener holds this fragment, so clicks can update selectedIndex on
                // the same instance.
                dialogBuilder.dispatch(149672, this.entryValues, Integer.valueOf(this.selectedIndex), new DialogClickListener(this));
                dialogBuilder.dispatch(130481, null, null);
                return null;
            case 89:
                Bundle bundle = (Bundle) args[0];
                // The superclass onCreate runs before any state is read.
                super.onCreate(bundle);
                // A null bundle means first creation, so the state comes from the preference
                // rather than from saved state.
                if (bundle == null) {
                    ListChoicePreference preference = (ListChoicePreference) (DialogPreferenceBase) dispatch(241732, new Object[0]);
                    // Both preference arrays must be set. Otherwise creation fails before any
                    // field is touched.
                    if (preference.entries == null || preference.entryValues == null) {
                        throw new IllegalStateException(StringDecoder3.decode("", (short) KeyMixer2.mix(KeyState2.key(), 23131)));
                    }
                    // The index is looked up from the preference's current value through its
                    // dispatcher.
                    this.selectedIndex = ((Integer) preference.dispatch(230221, preference.value)).intValue();
                    this.entryValues = preference.entries;
                    this.entries = preference.entryValues;
                    break;
                }
                // Missing saved keys fall back to Bundle defaults: 0 for the index and null for
                // both arrays. The keys decoded here must equal those built in the save branch for
                // the state to survive.
                this.selectedIndex = bundle.getInt(StringDecoder4.decode("",
                        (short) (KeyState2.key() ^ 0xb57), (short) KeyMixer.mix(KeyState2.key(), 18861)), 0);
                this.entryValues = bundle.getCharSequenceArray(StringDecoder5.decode("",
                        (short) KeyMixer3.mix(KeyState3.key(), -19019), (short) (KeyState3.key() ^ 0xffffadc6)));
                this.entries = bundle.getCharSequenceArray(StringDecoder6.decode("",
                        (short) (KeyState.key() ^ 0x5e2e), (short) KeyMixer2.mix(KeyState.key(), 27087)));
                return null;
            case 111:
                Bundle outState = (Bundle) args[0];
                // The superclass saves its state before the three values are added.
                super.onSaveInstanceState(outState);
                short indexKeySeed = (short) (KeyState.key() ^ 0x5beb);
                int[] indexKeyChars = new int["".length()];
                CodePointCursor indexKeyCursor = new CodePointCursor("");
                int indexKeyLength = 0;
                while (indexKeyCursor.hasNext()) {
                    int codePoint = indexKeyCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each key character is shifted by three times the seed plus its index before
                    // being mapped back.
                    int shift = IntSum.add(indexKeySeed, indexKeySeed) + indexKeySeed;
                    indexKeyChars[indexKeyLength] = mapper.fromValue(value - (shift + indexKeyLength));
                    indexKeyLength = IntSum2.add(indexKeyLength, 1);
                }
                // The index is stored under this key, and the restore branch reads it back.
                outState.putInt(new String(indexKeyChars, 0, indexKeyLength), this.selectedIndex);
                short entryValuesKeySeed = (short) KeyMixer2.mix(KeyState3.key(), -9397);
                short entryValuesKeyMask = (short) (KeyState3.key() ^ 0xfffff03d);
                int[] entryValuesKeyChars = new int["".length()];
                CodePointCursor entryValuesKeyCursor = new CodePointCursor("");
                int entryValuesKeyLength = 0;
                while (entryValuesKeyCursor.hasNext()) {
                    int codePoint = entryValuesKeyCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    entryValuesKeyChars[entryValuesKeyLength] = mapper.fromValue(
                            IntSum.add(entryValuesKeySeed + entryValuesKeyLength, mapper.toValue(codePoint)) - entryValuesKeyMask);
                    entryValuesKeyLength = IntSum2.add(entryValuesKeyLength, 1);
                }
                outState.putCharSequenceArray(new String(entryValuesKeyChars, 0, entryValuesKeyLength), this.entryValues);
                short entriesKeySeed = (short) (KeyState3.key() ^ 0xffffc90c);
                int[] entriesKeyChars = new int["".length()];
                CodePointCursor entriesKeyCursor = new CodePointCursor("");
                int entriesKeyLength = 0;
                while (entriesKeyCursor.hasNext()) {
                    int codePoint = entriesKeyCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The seed is summed three times and the index is added on top, matching the
                    // transform used for FIRST_DECODED.
                    int doubled = IntSum3.add(entriesKeySeed, entriesKeySeed);
                    entriesKeyChars[entriesKeyLength] = mapper.fromValue(
                            IntSum3.add(IntSum3.add(doubled + entriesKeySeed, entriesKeyLength), value));
                    entriesKeyLength++;
                }
                outState.putCharSequenceArray(new String(entriesKeyChars, 0, entriesKeyLength), this.entries);
                return null;
            default:
                return super.dispatch(action, args);
        }
        return null;
    }

    static {
        short firstKey = (short) KeyMixer.mix(KeyState2.key(), 8109);
        int[] firstChars = new int["".length()];
        CodePointCursor firstCursor = new CodePointCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each character is shifted by three times firstKey plus its index.
            int shift = firstKey + firstKey + firstKey;
            firstChars[firstLength] = mapper.fromValue(IntSum3.add(shift + firstLength, value));
            firstLength++;
        }
        FIRST_DECODED = new String(firstChars, 0, firstLength);
        short secondKey = (short) (KeyState.key() ^ 0x3ff9);
        int[] secondChars = new int["".length()];
        CodePointCursor secondCursor = new CodePointCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each character is shifted by twice secondKey plus its index.
            secondChars[secondLength] = mapper.fromValue(IntSum2.add(IntSum3.add(secondKey, secondKey), secondLength) + value);
            secondLength++;
        }
        SECOND_DECODED = new String(secondChars, 0, secondLength);
        short thirdKey = (short) KeyMixer3.mix(KeyState.key(), 16448);
        int[] thirdChars = new int["".length()];
        CodePointCursor thirdCursor = new CodePointCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each character is reduced by twice thirdKey plus its index.
            thirdChars[thirdLength] = mapper.fromValue(value - IntSum3.add(thirdKey + thirdKey, thirdLength));
            thirdLength++;
        }
        THIRD_DECODED = new String(thirdChars, 0, thirdLength);
    }

    /**
     * Builds a dialog whose arguments Bundle carries the preference key under a decoded name. The
     * Bundle is sized for its single entry.
     */
    public static Object newInstance(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                String key = (String) args[0];
                ListPreferenceDialog dialog = new ListPreferenceDialog();
                Bundle bundle = new Bundle(1);
                short seed = (short) KeyMixer3.mix(KeyState.key(), 4638);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each character is lowered by seed plus its index.
                    chars[length] = mapper.fromValue(value - (seed + length));
                    length = IntSum.add(length, 1);
                }
                bundle.putString(new String(chars, 0, length), key);
                // The arguments are set before the fragment is shown, so the key is available when
                // the fragment starts.
                dialog.setArguments(bundle);
                return dialog;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLifecycle(code, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state may be null, and the first-creation branch relies on that.
        dispatchLifecycle(23111, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@KeepMarker4 @NonNull Bundle outState) {
        dispatchLifecycle(326256, outState);
    }
}
