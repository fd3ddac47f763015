/*
 * Finds child views whose edges relate to the parent's range in ways described by bit flags.
 * Positions come from a ValueDispatcher, and the comparisons run in one reusable BitFlags3
 * workspace. One query scans children between two indices and returns the first exact match, or
 * else the last fallback match. Another tests a single view against flags. Both write into the
 * same workspace, so overlapping calls on one instance would mix their values.
 */
package app.core;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep2
public class ViewRangeHelper {
    // flags are laid out in four 4-bit groups
    public static final int OFFSET_FOURTH_GROUP = 12;
    /**
     * Each group holds three flag bits, low 1, mid 2 and high 4, shifted by its offset; for
     * example, the second group's mid bit is 2 << 4 = 32 and the fourth group's high bit is 4 <<
     * 12 = 16384.
     */
    public static final int OFFSET_SECOND_GROUP = 4;
    public static final int OFFSET_FIRST_GROUP = 0;
    public static final int SECOND_GROUP_MID = 32;
    public static final int BIT_LOW = 1;
    public static final int FOURTH_GROUP_HIGH = 16384;
    public static final int SECOND_GROUP_LOW = 16;
    /**
     * A mask of 7 selects the three flag bits of one group after it is shifted down by the group's
     * offset.
     */
    public static final int GROUP_MASK = 7;
    public static final int OFFSET_THIRD_GROUP = 8;
    public static final int FOURTH_GROUP_LOW = 4096;
    public static final int THIRD_GROUP_HIGH = 1024;
    public static final int FIRST_GROUP_HIGH = 4;
    public static final int FOURTH_GROUP_MID = 8192;
    public static final int THIRD_GROUP_LOW = 256;
    public static final int SECOND_GROUP_HIGH = 64;
    public static final int FIRST_GROUP_LOW = 1;
    public static final int BIT_MID = 2;
    public static final int BIT_HIGH = 4;
    public static final int THIRD_GROUP_MID = 512;
    public static final int FIRST_GROUP_MID = 2;
    /**
     * Supplies the parent range, child lookup by index and child edges through dispatch codes.
     */
    public final ValueDispatcher deckWorkspace;
    /**
     * Reused for every comparison instead of allocating a new one per call.
     */
    public BitFlags3 rangesWorkspace;

    public ViewRangeHelper(ValueDispatcher deckRecyclerView) {
        this.deckWorkspace = deckRecyclerView;
        this.rangesWorkspace = new BitFlags3();
    }


    @Retention(RetentionPolicy.SOURCE)
    @Keep2
    public @interface Flags {}

    private Object processViews(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    int from = ((Integer) args[0]).intValue();
                    int to = ((Integer) args[1]).intValue();
                    int exactFlags = ((Integer) args[2]).intValue();
                    int fallbackFlags = ((Integer) args[3]).intValue();
                    ValueDispatcher stackRegion = this.deckWorkspace;
                    int rangeStart = ((Integer) stackRegion.dispatch(224996)).intValue();
                    int rangeEnd = ((Integer) stackRegion.dispatch(116067)).intValue();
                    // The scan is half-open and never visits the to index: from 0 to 3 visits 0,
                    // 1, 2, and from 5 to 2 visits 5, 4, 3. Equal bounds return null straight
                    // away.
                    int step = to > from ? 1 : -1;
                    View fallback = null;
                    while (from != to) {
                        View child = (View) stackRegion.dispatch(268498, Integer.valueOf(from));
                        int childStart = ((Integer) stackRegion.dispatch(79793, child)).intValue();
                        int childEnd = ((Integer) stackRegion.dispatch(227318, child)).intValue();
                        // Loads the parent and child edges into the workspace before the flag
                        // checks, so both checks below compare this child.
                        this.rangesWorkspace.dispatch(199529, Integer.valueOf(rangeStart), Integer.valueOf(rangeEnd), Integer.valueOf(childStart), Integer
                                .valueOf(childEnd));
                        // A zero flag set disables this check; an exact match returns the child at
                        // once and ends the scan.
                        if (exactFlags != 0) {
                            BitFlags3 bitFlags3 = this.rangesWorkspace;
                            bitFlags3.dispatch(280105);
                            bitFlags3.dispatch(241732, Integer.valueOf(exactFlags));
                            if (((Boolean) bitFlags3.dispatch(141971)).booleanValue()) {
                                return child;
                            }
                        }
                        if (fallbackFlags != 0) {
                            BitFlags3 bitFlags32 = this.rangesWorkspace;
                            bitFlags32.dispatch(122788);
                            bitFlags32.dispatch(19186, Integer.valueOf(fallbackFlags));
                            if (((Boolean) bitFlags32.dispatch(84416)).booleanValue()) {
                                // Keeps overwriting, so the last fallback match before to wins
                                // when no exact match appears.
                                fallback = child;
                            }
                        }
                        // adds step to from through carry propagation
                        int carry = step;
                        // Trace for from 1 and step 1: sum 0, carry 2; then sum 2, carry 0,
                        // leaving from at 2.
                        while (carry != 0) {
                            int sum = from ^ carry;
                            carry = (from & carry) << 1;
                            from = sum;
                        }
                    }
                    // Null when no child matched the fallback flags and none matched exactly.
                    return fallback;
                case 2:
                    View targetView = (View) args[0];
                    int flags = ((Integer) args[1]).intValue();
                    BitFlags3 workspace = this.rangesWorkspace;
                    // Loads the workspace with the parent range and this view's two edges before
                    // any flag test.
                    workspace.dispatch(103604,
                            ((Integer) deckWorkspace.dispatch(182789)).intValue(),
                            ((Integer) deckWorkspace.dispatch(235014)).intValue(),
                            ((Integer) deckWorkspace.dispatch(267806, targetView)).intValue(),
                            ((Integer) deckWorkspace.dispatch(323243, targetView)).intValue());
                    boolean overlaps;
                    // Zero flags give false without touching the flag state.
                    if (flags != 0) {
                        BitFlags3 flagsWorkspace = this.rangesWorkspace;
                        flagsWorkspace.dispatch(164995);
                        flagsWorkspace.dispatch(283939, Integer.valueOf(flags));
                        overlaps = ((Boolean) flagsWorkspace.dispatch(218711)).booleanValue();
                    } else {
                        overlaps = false;
                    }
                    // Boxed to Boolean because dispatch returns Object.
                    return overlaps;
                default:
                    break;
            }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        // Every dispatch call routes through processViews.
        return processViews(code, args);
    }
}
