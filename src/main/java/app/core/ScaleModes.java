/*
 * Holds shared TextDirectionHeuristic3 constants built as FlaggedValue pairs of a base heuristic
 * and an inversion flag. It also holds a static routine that sorts integer codes into three
 * results.
 */
package app.core;

@KeepMarker4
public final class ScaleModes {

    private ScaleModes() {
    }

    private static final int TWO = 2;
    private static final int ZERO = 0;
    private static final int ONE = 1;
    /**
     * Each pair differs only in the boolean flag, and the NOT_SET pair carries no base heuristic.
     */
    public static final TextDirectionHeuristic3 NOT_SET = new FlaggedValue(null, false);
    public static final TextDirectionHeuristic3 NOT_SET_INVERTED = new FlaggedValue(null, true);
    public static final TextDirectionHeuristic3 UNBOUNDED = new FlaggedValue(TextDirectionHelper.INSTANCE, false);
    public static final TextDirectionHeuristic3 UNBOUNDED_INVERTED = new FlaggedValue(TextDirectionHelper.INSTANCE, true);
    public static final TextDirectionHeuristic3 BOUNDED = new FlaggedValue(TextDirectionHeuristic2.ltrDefault, false);
    /**
     * DEFAULT reuses the DirectionDefaults instance instead of a FlaggedValue.
     */
    public static final TextDirectionHeuristic3 DEFAULT = DirectionDefaults.INSTANCE;

    // maps a mode code to 0, 1 or 2
    public static Object mapMode(int cmd, Object ... args) {
        // Two cases exist: one also accepts codes 14 to 17, the other only 0 to 2.
        int sw = cmd % (0x4f9f5f50 ^ KeyState.key());
        int result;
        switch(sw) {
        case 4:
            {
            int spec = (Integer)args[0];
            // Codes 0, 14 and 15 give 1; codes 1, 2, 16 and 17 give 0; anything else, such as 3 or
            // -1, gives 2.
            switch (spec) {
                case 0:
                    result = 1;
                    break;
                case 1:
                case 2:
                    result = 0;
                    break;
                case 14:
                case 15:
                    result = 1;
                    break;
                case 16:
                case 17:
                    result = 0;
                    break;
                default:
                    result = 2;
                    break;
            }
            return result;
            }
        case 3:
            // Same as the wider case, but 14 to 17 fall to the default here, so 15 gives 2.
            switch ((Integer)args[0]) {
                case 0:
                    result = 1;
                    break;
                case 1:
                case 2:
                    result = 0;
                    break;
                default:
                    result = 2;
                    break;
            }
            return result;
        default:
            break;
        }

        // Any remainder other than the two cases returns null instead of a number.
        return null;
    }
}
