/*
 * A preference whose value is one of a list of entry values, each paired by index with a displayed
 * entry; both arrays are read from XML attributes in the constructor. The current value string is
 * turned into an index by searching entryValues, and that index selects the entry used for the
 * summary. Storing a value marks the preference changed and runs follow-up commands only when the
 * value really differs. Saved state wraps the value in a ParcelableState2 only when the preference
 * is not persistent, and restoring unwraps one when it is found.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;

@KeepMarker4
public class ListPreference extends DialogPreferenceBase {
    
    /**
     * Built once in the static initializer by mapping each character of a source string through
     * CharMapper.
     */
    private static final String DECODED_TEXT;
    
    /**
     * Indexed in parallel with entryValues: the index found for a value in entryValues selects the
     * entry returned by the lookup case.
     */
    public CharSequence[] entries;
    
    public CharSequence[] entryValues;
    
    /**
     * Current selection as an entry-value string; null until a value is stored.
     */
    public String value;
    
    /**
     * Format string filled with the current entry when the summary is built; null makes the
     * superclass summary be used unchanged.
     */
    public String summaryFormat;
    
    /**
     * Set once any value has been stored; while false, the setter stores even a value equal to the
     * current one.
     */
    public boolean changed;

    static {
        // The key mixes the static seed with a constant by bitwise selection; each character is
        // then moved by three times the key plus its position.
        int seed = StaticSeed.value();
        short key = (short) (~3435 & seed | ~seed & 0xd6b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // each character is shifted by a key derived value plus its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int shift = IntSum.add(IntSum.add(key, key), key);
            // (shift & count) + (shift | count) equals shift + count, so with key 1 the third
            // character (count 2) is moved up by 5.
            codes[count] = mapper.fromCode((shift & count) + (shift | count) + code);
            count++;
        }
        DECODED_TEXT = new String(codes, 0, count);
    }

    public ListPreference(final Context context) {
        this(context, null);
    }

    public ListPreference(final Context context, final AttributeSet attrs) {
        // Resolves the default style attribute through ThemeAttributes3 from the app's and the
        // platform's dialog preference style attributes.
        this(context, attrs, ((Integer) ThemeAttributes3.resolveAttribute2(214875, context, Integer.valueOf(AttrIds11.dialogPreferenceStyle), Integer.valueOf(android.R.attr.dialogPreferenceStyle))).intValue());
    }

    public ListPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ListPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This TypedArray is recycled before a second one is obtained for the summary attributes,
        // so the two are never held at once.
        TypedArray layoutAttributes = context.obtainStyledAttributes(attrs, AttrIds6.LIST_PREFERENCE_ATTRS, defStyleAttr, defStyleRes);
        entries = ThemeAttributes3.getTextArray(layoutAttributes, AttrIds6.ENTRIES, AttrIds6.ENTRIES_DEFAULT);
        entryValues = ThemeAttributes3.getTextArray(layoutAttributes, AttrIds6.ENTRY_VALUES, AttrIds6.ENTRY_VALUES_DEFAULT);

        // When the default-title flag is set, one shared DefaultTitleProvider is created on first
        // need and registered through a command on this preference.
        if (((Boolean) ThemeAttributes3.resolveAttribute2(203365, layoutAttributes, AttrIds6.USE_DEFAULT_TITLE, AttrIds6.USE_DEFAULT_TITLE, false)).booleanValue()) {
            if (DefaultTitleProvider.INSTANCE == null) {
                DefaultTitleProvider.INSTANCE = new DefaultTitleProvider();
            }
            dispatch(322400, DefaultTitleProvider.INSTANCE);
        }

        layoutAttributes.recycle();

        layoutAttributes = context.obtainStyledAttributes(attrs, AttrIds6.SUMMARY_ATTRS, defStyleAttr, defStyleRes);
        summaryFormat = ThemeAttributes3.getString(layoutAttributes, AttrIds6.SUMMARY_FORMAT, AttrIds6.SUMMARY_FORMAT_DEFAULT);
        layoutAttributes.recycle();
    }

    /**
     * Cases are picked by the remainder of the command against a key-derived modulus. Unmatched
     * remainders go to the superclass with the remainder, not the original command.
     */
    private Object handleCall(int cmd, Object... args) {
        int sw = cmd % (0x4f9f5f50 ^ KeyState.key());
        switch(sw) {
        case 1:
            {String subject = (String)args[0];
                int index;
                found: {
                    if (subject != null) {
                        CharSequence[] values = this.entryValues;
                        if (values != null) {
                            // Searches entryValues backwards from the last index, so with
                            // duplicate values the highest matching index wins.
                            index = IntAdder.add(values.length, -1);
                            while (index >= 0) {
                                if (this.entryValues[index].equals(subject)) {
                                    break found;
                                }
                                // adds -1 by carry propagation
                                int carry = -1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                        }
                    }
                    // Reached on a null subject, a null array or no match, giving -1; a match
                    // jumps past this line with its index.
                    index = -1;
                }

                return index;
            }
        case 2:
            {int index = (Integer)dispatch(226384, value);
                // A negative index or a null entries array gives null instead of an entry.
                return (index >= 0 && entries != null) ? entries[index] : null;
            }
        case 3:
            return entryValues;
        case 4:
            {int entryValuesResId = ((Integer)args[0]).intValue();
                dispatch(326150, new Object[]{context.getResources().getTextArray(entryValuesResId)});
                break;
            }
        case 5:
            entries = ((CharSequence[])args[0]);
            break;
        case 6:
            // Replaces entryValues from a string-array resource id and leaves entries untouched.
            entryValues = context.getResources().getTextArray(((Integer)args[0]).intValue());
            break;
        case 7:
            {String value = (String)args[0];

            // TextUtils.equals treats two nulls as equal. The next condition always holds, so
            // payload ends up true exactly when the new value differs from the stored one.
            boolean payload = TextUtils.equals(this.value, value);
            
            if (!payload && true || payload && true) {
                payload = !payload;
            }
            // Stores when the value differs or nothing has been stored yet. The follow-up command
            // runs only on a real change, so a first store of an equal value happens without it.
            if (payload || !changed) {
                this.value = value;
                changed = true;
                ((Boolean) dispatch(142039, value)).booleanValue();
                if (payload) {
                    dispatch(103647);
                }
            }
            break;
        }
        case 8:
            {int which = (Integer)args[0];
                if (entryValues != null) {
                    // which indexes entryValues directly, and the value at that position is stored
                    // by its string form.
                    dispatch(19192, entryValues[which].toString());
                }
                break;
            }
        case 40:
            {
            // A registered summary provider takes precedence over the format and the superclass
            // summary.
            if (summaryProvider != null) {
                return (CharSequence) summaryProvider.dispatch(65459, this);
            }
            
            CharSequence entryx = (CharSequence) dispatch(226385);
            
            CharSequence summaryx = (CharSequence) super.dispatch(318511);

            // With no format the superclass summary is returned. Otherwise the current entry, or
            // an empty string when there is none, fills the format; "%s" with entry "Blue" gives
            // "Blue", which is returned when it differs from the superclass summary.
            String formatStr = summaryFormat;
            if (formatStr == null) {
                return summaryx;
            }
            
            String formatString = String.format(formatStr, (entryx == null) ? "" : entryx);
            if (!TextUtils.equals(formatString, summaryx)) {
                StringDecoder.decode("", (short) KeyMixer2.mix(KeyState.key(), 20549));
                short key = (short) KeyMixer3.mix(KeyState.key(), 15833);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    // shift = key + key + position, added by carry propagation
                    int shift = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[count] = mapper.fromCode(code - shift);
                    count = (count & 1) + (count | 1);
                }
                new String(codes, 0, count);
                return formatString;
            }

            return summaryx;
            }
        case 57:
            // Returns the string at the given index of the given TypedArray.
            return ((TypedArray)args[0]).getString(((Integer)args[1]).intValue());
        case 60:
            {Parcelable state = (Parcelable)args[0];

            // Only an exact ParcelableState2 is unwrapped, while null and subclasses go to the
            // superclass. The superclass state is restored before the saved value.
            if (state != null && state.getClass().equals(ParcelableState2.class)) {
                ParcelableState2 savedState = (ParcelableState2)state;
                super.dispatch(42267, savedState.getSuperState());
                dispatch(207205, savedState.name);
            } else {
                super.dispatch(149703, state);
            }
            break;
            }
        case 61:
            {Parcelable payload = (Parcelable)super.dispatch(176563);
            
            // Persistent preferences return only the superclass state; otherwise the value is
            // wrapped together with it.
            if (persistent) {
                return payload;
            }
            ParcelableState2 state = new ParcelableState2(payload);
            state.name = value;
            return state;
            }
        case 62:
            {
                String defaultValue = (String)args[0];
                // Passes the default value through one nested command and stores the result
                // through another.
                String pv = (String)dispatch(19219, defaultValue);
                dispatch(180346, pv);
                break;
            }
        case 91:
            {
                final CharSequence summary = (CharSequence)args[0];
                super.dispatch(53809, summary);
                // A null summary clears the format, and a non-null one that differs becomes the
                // new format, so later summaries are built from it.
                if (summary == null && summaryFormat != null) {
                    summaryFormat = null;
                } else {
                    if (summary != null && !summary.equals(summaryFormat)) {
                        summaryFormat = summary.toString();
                    }
                }
                break;
            }
        default:
            return super.dispatch(sw, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return handleCall(cmd, args);
    }
}
