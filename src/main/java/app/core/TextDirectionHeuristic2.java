/*
 * Judges text direction over a range of characters by mapping each character's Unicode
 * directionality through ScaleModes. Two shared instances differ only in defaultIsRtl, which
 * decides when the scan stops early and what is returned at the end.
 */
package app.core;

@KeepMarker4
public class TextDirectionHeuristic2 implements DirectionHeuristic {

    @Override
    public Object dispatch(int code, Object... args) {
        return computeDirection(code, args);
    }

    private Object computeDirection(int code, Object... args) {

        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Reads the start from args[1] and ends at args[1] plus args[2], so args[2] acts as a
            // length. A mapped 0 returns 0 at once when defaultIsRtl is true, and a mapped 1
            // returns 1 at once when it is false. Otherwise the match is only remembered.
            case 2620:
                CharSequence cs = (CharSequence) args[0];
                final int start = (Integer) args[1];
                final int end = ArithmeticKt.add((Integer) args[2], start);
                boolean haveUnlockedExit = false;
                // For example, with defaultIsRtl false and mapped results 0 then 2, the 0 sets the
                // flag and nothing returns early, so the method returns 0.
                for (int i = start; i < end; ++i) {
                    int runningDir = Character.getDirectionality(cs.charAt(i));
                    int ret = (Integer) ScaleModes.mapMode(38373, runningDir);
                    if (ret == 0) {
                        if (defaultIsRtl) {
                            return 0;
                        }
                        haveUnlockedExit = true;
                    } else if (ret == 1) {
                        if (!defaultIsRtl) {
                            return 1;
                        }
                        haveUnlockedExit = true;
                    }
                }
                // 2 when no character in the range decided the result
                return haveUnlockedExit ? (defaultIsRtl ? 1 : 0) : 2;
        }
        // Codes that match no case return null.
        return null;
    }

    /**
     * Decides which mapped result ends the scan early and which value is returned when only the
     * other one was seen.
     */
    public final boolean defaultIsRtl;

    private TextDirectionHeuristic2(boolean defaultIsRtl) {
        this.defaultIsRtl = defaultIsRtl;
    }

    /**
     * The constructor is private, so code outside the class cannot create further instances.
     */
    public static final TextDirectionHeuristic2 ltrDefault = new TextDirectionHeuristic2(false);
    public static final TextDirectionHeuristic2 rtlDefault = new TextDirectionHeuristic2(true);
}
