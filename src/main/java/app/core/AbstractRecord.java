/*
 * Builds the record's string form by sending toString through an id-keyed dispatcher. The one
 * local case gathers four values through nested dispatch calls and joins them into a single
 * string. Every other remainder is passed to the parent's dispatcher.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public abstract class AbstractRecord extends ParcelableBase implements ParcelableEntity {
    /**
     * Public entry point; every id goes straight to dispatch57.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatch57(i,args);
    }

    private Object dispatch57(int i, Object... args){
        // The id is reduced modulo a divisor derived from KeyState.key(), so which case an id
        // reaches depends on that key; unmatched remainders reach super with the reduced index,
        // not the original id.
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 3460:
                // Each value comes from a nested dispatch call on this object, so overrides of
                // dispatch supply them; unboxing throws if a call returns null or another type for
                // the long and int values.
                long firstValue = (Long) dispatch(280103);
                int intValue = (Integer) dispatch(341494);
                long secondValue = (Long) dispatch(268593);
                String text = (String) dispatch(4);
                // String.valueOf turns a null text into the four characters "null", so the
                // capacity estimate still works when text is null.
                int capacity = IntMath2.combine(String.valueOf(text).length(), 53);
                StringBuilder builder = new StringBuilder(capacity).append(firstValue);
                String separator = StringDecoder3.decode("", (short) BitMix.mix(RandomSource.nextInt(), 19535), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 22273));
                // The separator sits between the first three values only; text is appended
                // directly after secondValue with nothing in between.
                return builder.append(separator).append(intValue).append(separator).append(secondValue).append(text).toString();
 
        }
        return super.dispatch(index, args);
    }

    @Override
    public String toString() {
        return (String)
                dispatch57(302746, new Object[]{});
    }
}
