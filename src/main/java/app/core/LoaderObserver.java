/*
 * Adapts a lifecycle Observer to a DataLoader and its LoaderCallbacks. onChanged and toString both
 * enter handleChange with fixed opcodes. One case passes new data to onLoadFinished and then sets
 * delivered; another returns the callbacks' toString. When FeatureFlags5.DEBUG is set, the data
 * case also builds a message from decoded text, the loader and the loader's description of the
 * data before delivering.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

@KeepMarker4
public class LoaderObserver<D> implements Observer<D> {
    @KeepMarker4
    @NonNull
    public final DataLoader<D> loader;
    @KeepMarker4
    @NonNull
    public final LoaderCallbacks<D> observer;
    /**
     * Becomes true once data has been passed to onLoadFinished; this class never sets it back to
     * false.
     */
    public boolean delivered = false;


    @KeepMarker4
    public LoaderObserver(@KeepMarker4 @NonNull DataLoader<D> loader, @KeepMarker4 @NonNull LoaderCallbacks<D> observer) {
        this.loader = loader;
        this.observer = observer;
    }


    private Object handleChange(int op, Object... args) {
        // Stays null in the data case, so the onChanged path returns null while the string case
        // returns the callbacks' text.
        String strRepr = null;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2723: {
                Object newData = (Object) args[0];
                if (FeatureFlags5.DEBUG) {
                    short first = (short) ShortMath2.xor(RandomSource.nextInt(), 15485);
                    int seed = RandomSource.nextInt();
                    String prefix = ContentChangeObserver.decode("", first, (short) (~3902 & seed | ~seed & 0xf3e));
                    String loaderText = String.valueOf(loader);
                    int seed2 = RandomSeeds.nextSeed();
                    // The loader is asked through invoke for a string describing the new data.
                    String message = prefix + loaderText + StringDecoder7.decodeString("", (short) (~20798 & seed2 | ~seed2 & 0x513e))
                            + (String) loader.invoke(172666, newData);
                    short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 20724);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // (shift&shift)+(shift|shift) is shift+shift, so the base offset is twice
                        // the key; the carry loop then adds index, so shift=3 and index=2 give 8.
                        int offset = (shift & shift) + (shift | shift);
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codePoints[index] = category.toCodePoint(ArithmeticKt.add(offset, value));
                        index = IntMath2.add(index, 1);
                    }
                    new String(codePoints, 0, index);
                }
                // Unchecked cast: no type check happens here, so the callbacks receive whatever
                // value onChanged passed.
                observer.onLoadFinished(loader, (D) newData);
                // Set only after onLoadFinished returns, so an exception thrown there leaves it
                // false.
                delivered = true;
                break;
            }
            case 3460: {
                strRepr = observer.toString();
                break;
            }
            default:
                // Unknown reduced opcodes return null without touching delivered.
                return null;
        }
        return strRepr;
    }

    public Object invoke(int op, Object... args) {
        return handleChange(op, args);
    }

    @Override
    @KeepMarker4
    public void onChanged(@KeepMarker4 @Nullable D data) {
        // The data reaches the callbacks only if this opcode reduces to the delivery case.
        handleChange(37256, data);
    }

    @Override
    public String toString() {
        // Casts the dispatcher's result to String, so an unmatched opcode makes toString return
        // null.
        return (String) handleChange(318094);
    }
}
