/*
 * Keeps an anchor position, a direction and an optional child-view list, and answers queries
 * through one selector-based dispatch. One branch finds the nearest eligible child at or beyond
 * the anchor in the current direction and moves the anchor to it. Another checks the anchor
 * against an item count. Others return the view at the anchor, either by scanning the children or
 * by fetching from an item source and then stepping the anchor by direction. A static block fills
 * decodedText once when the class loads.
 */
package app.core;

import android.view.View;

import java.util.List;

/**
 * Tracks the anchor position and direction used when walking child views.
 */
@KeepMarker4
public class ChildViewTracker {

    public static final int backwardDirection = -1;

    /**
     * Integer.MIN_VALUE lies below any valid position, so it cannot collide with a real anchor.
     */
    public static final int unsetAnchor = Integer.MIN_VALUE;

    public static final int unsetOffset = Integer.MIN_VALUE;

    public static final int backwardStep = -1;

    public static final int forwardDirection = 1;

    public static final int forwardStep = 1;

    /**
     * Set once by the static block and never reassigned.
     */
    public static final String decodedText;

    public int pendingIndex;

    public int viewportSize;

    /**
     * Used as a multiplier: it scales distances in the nearest-child search and is the step added
     * to anchorIndex after each fetch from the item source.
     */
    public int direction;

    public int extentStart;

    public int extentEnd;

    /**
     * Set to -1 by the nearest-child branch when no eligible child exists; the item-source branch
     * moves it by direction after each fetch.
     */
    public int anchorIndex;

    public int scrollPosition;

    public boolean isReversed;

    public boolean isEnabled = true;

    public int extraSpace = 0;

    public boolean isPreparing = false;

    /**
     * When non-null, anchor lookups scan this list instead of the item source; the branches that
     * call size() on it require it to be set.
     */
    @KeepMarker4
    public List<ChildHolder> children = null;

    /**
     * Each case is chosen by the selector's remainder modulo a value derived from KeyState.key();
     * unmatched remainders return null.
     */
    private Object updateState(int n, Object... args) {
        Object result = null;
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // Re-enters dispatch with a single null argument and discards whatever it
                    // returns.
                    dispatch(161156, new Object[]{null});
                    break;
                }
            case 2:
                {
                    View ignored = (View) args[0];
                    int size = this.children.size();
                    View closest = null;
                    int best = Integer.MAX_VALUE;
                    for (int index = 0; index < size; index = ArithmeticKt.add(index, 1)) {
                        View view = this.children.get(index).itemView;
                        MarginParams params = (MarginParams) view.getLayoutParams();
                        if (view != ignored && !((Boolean) params.dispatch(237901)).booleanValue()) {
                            // Positions behind the anchor get negative distances and are rejected.
                            // For example, with anchor 5 and direction -1, a child at 3 gives
                            // (3-5)*-1 = 2 and is accepted, while a child at 7 gives -2 and is
                            // skipped.
                            int distance = (((Integer) params.dispatch(72907)).intValue() - this.anchorIndex) * this.direction;
                            if (distance >= 0 && distance < best) {
                                closest = view;
                                // A distance of 0 cannot be beaten, so the scan stops; best is
                                // lowered only for nonzero distances.
                                if (distance == 0) {
                                    break;
                                }
                                best = distance;
                            }
                        }
                    }
                    this.anchorIndex = closest == null ? -1 : ((Integer) ((MarginParams) closest.getLayoutParams()).dispatch(11515)).intValue();
                    break;
                }
            case 3:
                {
                    ValueBag state = (ValueBag) args[0];
                    int anchor = this.anchorIndex;
                    // True only for 0 <= anchor < count; with a count of 10, anchors 0 to 9 pass
                    // and 10 fails.
                    result = anchor >= 0 && anchor < ((Integer) state.fold(222550)).intValue();
                    break;
                }
            case 4:
                {
                    // Assembles text from the five position fields with labels built from
                    // key-shifted code points; the text is discarded and result stays null.
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 28307))).append(this.scrollPosition);
                    short anchorKey = (short) ScrambleOps.xor(RandomSeeds.nextSeed(), 31876);
                    int[] anchorLabel = new int["".length()];
                    CharCursor anchorCursor = new CharCursor("");
                    int anchorLength = 0;
                    while (anchorCursor.hasNext()) {
                        int ch = anchorCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // (k & k) + (k | k) equals 2k, so each code point is shifted by twice the
                        // key plus its index and its byte length.
                        anchorLabel[anchorLength] = category.toCodePoint((anchorKey & anchorKey) + (anchorKey | anchorKey) + anchorLength + category.byteLength(ch));
                        int carry = 1;
                        // Adds 1 to anchorLength with xor and shifted carries instead of the plus
                        // operator.
                        while (carry != 0) {
                            int sum = anchorLength ^ carry;
                            carry = (anchorLength & carry) << 1;
                            anchorLength = sum;
                        }
                    }
                    StringBuilder withAnchor = builder.append(new String(anchorLabel, 0, anchorLength)).append(this.anchorIndex);
                    short directionKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11322);
                    int[] directionLabel = new int["".length()];
                    CharCursor directionCursor = new CharCursor("");
                    int directionLength = 0;
                    while (directionCursor.hasNext()) {
                        int ch = directionCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // Summing directionKey with itself through the carry loop leaves doubled
                        // equal to twice the key.
                        int doubled = directionKey;
                        int carry = directionKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // (a & b) + (a | b) equals a + b, so the value is reduced by doubled plus
                        // the index.
                        directionLabel[directionLength] = category.toCodePoint(value - ((doubled & directionLength) + (doubled | directionLength)));
                        directionLength++;
                    }
                    StringBuilder withDirection = withAnchor.append(new String(directionLabel, 0, directionLength)).append(this.direction);
                    short pendingKey = (short) (KeyState.key() ^ 0x715c);
                    int[] pendingLabel = new int["".length()];
                    CharCursor pendingCursor = new CharCursor("");
                    int pendingLength = 0;
                    while (pendingCursor.hasNext()) {
                        int ch = pendingCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        pendingLabel[pendingLength] = category.toCodePoint(category.byteLength(ch) - ((pendingKey & pendingLength) + (pendingKey | pendingLength)));
                        pendingLength++;
                    }
                    StringBuilder withPending = withDirection.append(new String(pendingLabel, 0, pendingLength)).append(this.pendingIndex);
                    short sizeKey = (short) ScrambleOps.xor(RandomSource.nextInt(), 654);
                    int[] sizeLabel = new int["".length()];
                    CharCursor sizeCursor = new CharCursor("");
                    int sizeLength = 0;
                    while (sizeCursor.hasNext()) {
                        int ch = sizeCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        sizeLabel[sizeLength] = category.toCodePoint(OffsetMath.add(sizeKey + sizeLength, category.byteLength(ch)));
                        sizeLength = ArithmeticKt.add(sizeLength, 1);
                    }
                    withPending.append(new String(sizeLabel, 0, sizeLength)).append(this.viewportSize).toString();
                    // The decoded result is not used.
                    StringDecoder8.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 16804), (short) (KeyState.key() ^ 0x20e9));
                    break;
                }
            case 5:
                {
                    ItemList2 items = (ItemList2) args[0];
                    if (this.children != null) {
                        // With a children list, the view comes from another selector on this
                        // object, and anchorIndex is not advanced here.
                        result = (View) updateState(134303);
                        break;
                    }
                    result = (View) items.dispatch(291621, Integer.valueOf(this.anchorIndex));
                    // The anchor moves after the fetch; with anchor 4 and direction 1, the view at
                    // 4 is returned and the anchor becomes 5.
                    this.anchorIndex += this.direction;
                    break;
                }
            case 8:
                {
                    int size = this.children.size();
                    for (int index = 0; index < size; index++) {
                        View view = this.children.get(index).itemView;
                        MarginParams params = (MarginParams) view.getLayoutParams();
                        // Matches the first child not flagged by selector 211042 whose reported
                        // position equals the anchor.
                        if (!((Boolean) params.dispatch(211042)).booleanValue() && this.anchorIndex == ((Integer) params.dispatch(34537)).intValue()) {
                            // Runs another selector on the matched view before returning it
                            // directly, bypassing the shared result path.
                            dispatch(260918, view);
                            return view;
                        }
                    }
                    result = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return updateState(id, args);
    }

    static {
        // Computes decodedText by mapping each code point of its source through shift plus index
        // minus offset; the carry loop below increments index by one.
        short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 13674);
        short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 6031);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            codePoints[index] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(shift, index), value) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        decodedText = new String(codePoints, 0, index);
    }
}
