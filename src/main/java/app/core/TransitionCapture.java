/*
 * Abstract transition helper that records a view's visibility and on-screen center into
 * TransitionValues and reads them back. A static initializer computes two key strings and the
 * two-entry propertyNames array once, at class load. dispatch routes into captureValues, which
 * picks a case from the id's remainder modulo a value derived from KeyState.key(). The cases
 * capture values, return the property names, return a stored visibility with 8 as default, or
 * return an x or y coordinate through getCapturedPosition. Each case computes its own map keys, so
 * writers and readers agree only if those computations produce the same strings.
 */
package app.core;

import androidx.transition.TransitionValues;
import android.view.View;

import java.util.Map;

public abstract class TransitionCapture extends Dispatcher151 {
    public static final String[] propertyNames;

    private static final String transitionKey;
    private static final String propertyKey;

    static {
        // Each code point's index is shifted up by both key-derived values plus its position
        // before being mapped back.
        short first = (short) KeyBlend.blend(KeyState.key(), 27500);
        short second = (short) KeyFold.fold(KeyState.key(), 30995);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromIndex(first + count + mapper.toIndex(codePoint) + second);
            count++;
        }
        transitionKey = new String(codes, 0, count);

        short propertyFirst = (short) KeyMix.mix(SeedState.seed(), 23543);
        int propertySeed = SeedState.seed();
        propertyKey = TwoKeyDecoder.decode("", propertyFirst, (short) (propertySeed ^ 12153));

        // The first property name gets a per-position shift; the second comes from OffsetDecoder
        // with two seed-derived values.
        int namesSeed = SeedState.seed();
        short shift = (short) (namesSeed ^ 4898);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameCount = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            nameCodes[nameCount] = mapper.fromIndex(
                mapper.toIndex(codePoint) - Arith.add(Arith.add(Arith.add(shift, shift), shift), nameCount));
            nameCount = MathOps.add(nameCount, 1);
        }
        // Case 2 returns this array itself, not a copy, so every caller shares it.
        propertyNames = new String[] {
            new String(nameCodes, 0, nameCount),
            OffsetDecoder.decode("", (short) KeyMix.mix(SeedState.seed(), 8034),
                (short) KeyMix.mix(SeedState.seed(), 19815)),
        };
    }

    private Object captureValues(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            // Case 1 is the capture step. It reuses a visibility already stored under one computed
            // key, or else reads the view's current visibility, and stores the result under a
            // second computed key.
            case 1: {
                TransitionValues state = (TransitionValues) args[0];
                View view = state.view;
                Map<String, Object> values = state.values;

                short visibilityShift = (short) (SeedState.seed() ^ 10567);
                int[] readCodes = new int["".length()];
                CodePointReader readReader = new CodePointReader("");
                int readCount = 0;
                while (readReader.hasNext()) {
                    int codePoint = readReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    readCodes[readCount] = mapper.fromIndex(2 * visibilityShift + readCount + mapper.toIndex(codePoint));
                    readCount = IntAdd.add(readCount, 1);
                }
                Integer visibility = (Integer) values.get(new String(readCodes, 0, readCount));
                if (visibility == null)
                    visibility = view.getVisibility();

                short storeShift = (short) KeyMix.mix(KeyState.key(), 16026);
                int[] storeCodes = new int["".length()];
                CodePointReader storeReader = new CodePointReader("");
                int storeCount = 0;
                while (storeReader.hasNext()) {
                    int codePoint = storeReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    storeCodes[storeCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (storeShift + storeShift + storeCount));
                    storeCount = Arith.add(storeCount, 1);
                }
                state.values.put(new String(storeCodes, 0, storeCount), visibility);

                int[] loc = new int[2];
                // getLocationOnScreen fills in the x and y of the view's top-left corner.
                view.getLocationOnScreen(loc);

                // Center of the view on screen, including its translation
                loc[0] = Arith.add(loc[0], Math.round(view.getTranslationX()));
                // For example, a screen x of 100 plus translationX 12.6 (rounded to 13) plus half
                // of width 81 (40) gives 153.
                loc[0] = MathOps.add(loc[0], view.getWidth() / 2);
                loc[1] = MathOps.add(loc[1], Math.round(view.getTranslationY()));
                loc[1] = Arith.add(loc[1], view.getHeight() / 2);

                int locationSeed = SeedState.seed();
                // The array itself is stored. getCapturedPosition reads element 0 or 1 from
                // whatever int[] it finds under its own key.
                state.values.put(EntryDecoder.decode("", (short) (locationSeed ^ 14724)), loc);
                break;
            }

            case 2:
                return propertyNames;

            case 5: {
                TransitionValues state = (TransitionValues) args[0];
                // 8 is View.GONE, returned when the state is null or holds no value under the key,
                // so a missing state reads as gone.
                int result = 8;
                if (state != null) {
                    Integer value = (Integer) state.values.get(ShiftDecoder.decode("",
                        (short) KeyBlend.blend(KeyState.key(), 21312)));
                    if (value != null)
                        result = value;
                }
                return result;
            }

            case 6:
                // Index 0 gives the captured x, and case 7 passes index 1 for y.
                return ((Integer) getCapturedPosition(69079, (TransitionValues) args[0], 0)).intValue();

            case 7:
                return ((Integer) getCapturedPosition(69079, (TransitionValues) args[0], 1)).intValue();

            default:
        }

        return null;
    }

    /**
     * Returns -1 when the state is null or no array is stored under the key, and otherwise the
     * element at index.
     */
    public static Object getCapturedPosition(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 13: {
                TransitionValues state = (TransitionValues) args[0];
                int index = (int) args[1];
                if (state != null) {
                    int[] info = (int[]) state.values.get(SingleKeyDecoder.decode("",
                        (short) (KeyState.key() ^ 0x2c40)));
                    if (info != null)
                        return info[index];
                }
                return -1;
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return captureValues(id, args);
    }
}
