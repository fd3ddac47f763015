package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class FlagConstants3 {

    /** Flag indicating whether the path should be closed. */
    public static final int pathClosedFlag = R.bool.path_closed;

    /** Flag indicating whether bar chart lines should be rendered with a dash pattern. */
    public static final int barChartDashedFlag = R.bool.bar_chart_line_dashed;

    /** Flag indicating whether threshold lines should be rendered as dashed. */
    public static final int thresholdDashedFlag = R.bool.threshold_dashed;

    /** Flag indicating whether chart lines should be rendered with a dash pattern. */
    public static final int lineDashedFlag = R.bool.line_dashed;

    /** Flag indicating whether the timeline axis line should be dashed. */
    public static final int timelineDashedFlag = R.bool.timeline_axis_line_dashed;

    /** Flag indicating whether the timeline axis line is enabled and visible. */
    public static final int timelineEnabledFlag = R.bool.timeline_axis_line_enabled;

    /** Flag indicating action menu items should use all-caps text. */
    public static final int actionMenuCapsFlag = R.bool.abc_config_actionMenuItemAllCaps;

    /** Flag indicating whether stacked button bars are allowed in the action bar. */
    public static final int stackedButtonFlag = R.bool.abc_allow_stacked_button_bar;

    /** Flag indicating whether tabs should be embedded within the action bar. */
    public static final int embedTabsFlag = R.bool.abc_action_bar_embed_tabs;

    private FlagConstants3() {
    }

    /** Hashes {@code length} bytes starting at {@code offset} with a MurmurHash3-style 32-bit mix, seeded with the fourth argument. */
    public static Object getColor(int n, Object... args) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    byte[] bytes = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    int hash = (Integer) args[3];
                    int end = ArithmeticKt.add(ErrorMessage.bitwiseAnd(length, -4), offset);
                    while (offset < end) {
                        int block = IntCombiner.combine(CoroutineFrame4.bitOr(-1 - (-1 - bytes[offset] | -1 - 255), (bytes[ArithmeticKt.add(offset, 1)] & 0xff) << 8),
                                ErrorMessage.bitwiseAnd(bytes[2 + offset], 255) << 16);
                        int carry = 3;
                        int lastIndex = offset;
                        while (carry != 0) {
                            int partial = lastIndex ^ carry;
                            carry = (lastIndex & carry) << 1;
                            lastIndex = partial;
                        }
                        int mixed = (-1 - (-1 - block & -1 - (bytes[lastIndex] << 24))) * -862048943;
                        int high = mixed << 15;
                        int low = mixed >>> 17;
                        int rotated = (high + low - (high & low)) * 461845907;
                        int combined = (hash | rotated) & (~hash | ~rotated);
                        int shiftedUp = combined << 13;
                        int shiftedDown = combined >>> 19;
                        hash = ArithmeticKt.add((shiftedDown + shiftedUp - (shiftedDown & shiftedUp)) * 5, -430675100);
                        int step = 4;
                        while (step != 0) {
                            int partial = offset ^ step;
                            step = (offset & step) << 1;
                            offset = partial;
                        }
                    }
                    int tail = 0;
                    int remainder = IndexCheck.and(length, 3);
                    if (remainder != 1) {
                        if (remainder != 2) {
                            if (remainder != 3) {
                                int finalHash = ~length & hash | ~hash & length;
                                int avalanche = PrefixFilteredLines.xor(finalHash, finalHash >>> 16) * -2048144789;
                                int avalancheNext = ViewStyle.mix(avalanche, avalanche >>> 13) * -1028477387;
                                return ScrambleOps.xor(avalancheNext, avalancheNext >>> 16);
                            }
                            tail = -1 - (-1 - bytes[(end & 2) + (2 | end)] | -1 - 255) << 16;
                        }
                        tail = CoroutineFrame4.bitOr(tail, (bytes[ArithmeticKt.add(end, 1)] & 0xff) << 8);
                    }
                    int tailMixed = (-1 - (-1 - (bytes[end] & 0xff) & -1 - tail)) * -862048943;
                    int tailRotated = IntJoiner.join(tailMixed >>> 17, tailMixed << 15) * 461845907;
                    hash = (hash | tailRotated) & (~hash | ~tailRotated);
                    int finalHash = ~length & hash | ~hash & length;
                    int avalanche = PrefixFilteredLines.xor(finalHash, finalHash >>> 16) * -2048144789;
                    int avalancheNext = ViewStyle.mix(avalanche, avalanche >>> 13) * -1028477387;
                    return ScrambleOps.xor(avalancheNext, avalancheNext >>> 16);
                }
            default:
                return null;
        }
    }
}
