/*
 * Singleton that takes the direction of a text range from its first deciding character. determine
 * scans count characters from start and passes each one's directionality to ScaleModes.mapMode,
 * stopping at the first result other than 2. It returns 2 when no character decides, including
 * when count is 0.
 */
package app.core;

@KeepMarker4
public class TextDirectionHelper implements TextDirectionDispatch {

    public static final TextDirectionHelper INSTANCE = new TextDirectionHelper();

    private TextDirectionHelper() {
    }

    private int determine(CharSequence text, int start, int count) {
        // 2 means no direction has been found yet
        int result = 2;
        int i = start;
        int end = Adder.add(count, start);
        while (i < end && result == 2) {
            result = (Integer) ScaleModes.mapMode(314638, (int) Character.getDirectionality(text.charAt(i)));
            i = Adder.add(i, 1);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2620:
                return determine(
                        (CharSequence) args[0],
                        (Integer) args[1],
                        (Integer) args[2]);
            default:
                return null;
        }
    }
}
