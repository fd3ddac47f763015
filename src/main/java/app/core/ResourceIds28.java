/*
 * View-id constants for notification layouts and tag keys, plus a static helper with two
 * operations. Case 2 folds an int array left to right through a BinaryOp. Each element is read
 * through IntArrays2.getUnsigned and boxed as BitFlags4. An empty array leads to an
 * UnsupportedOperationException. Case 3 turns a null string into "" and returns any other string
 * unchanged.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ResourceIds28 {
    public static final int notificationMainColumnContainer = R.id.notification_main_column_container;
    public static final int notificationMainColumn = R.id.notification_main_column;
    public static final int textId = R.id.text;
    public static final int blockingId = R.id.blocking;
    public static final int rightIconId = R.id.right_icon;
    public static final int text2Id = R.id.text2;
    public static final int normalId = R.id.normal;
    public static final int line3Id = R.id.line3;
    public static final int asyncId = R.id.async;
    public static final int actionTextId = R.id.action_text;
    public static final int actionsId = R.id.actions;
    public static final int chronometerId = R.id.chronometer;
    public static final int notificationBackgroundId = R.id.notification_background;
    public static final int infoId = R.id.info;
    public static final int foreverId = R.id.forever;
    public static final int tagTransitionGroupId = R.id.tag_transition_group;
    public static final int titleId = R.id.title;
    public static final int line1Id = R.id.line1;
    public static final int actionImageId = R.id.action_image;
    public static final int actionDividerId = R.id.action_divider;
    public static final int actionContainerId = R.id.action_container;
    public static final int timeId = R.id.time;
    public static final int rightSideId = R.id.right_side;
    public static final int italicId = R.id.italic;
    public static final int tagUnhandledKeyEventManagerId = R.id.tag_unhandled_key_event_manager;
    public static final int iconId = R.id.icon;
    public static final int iconGroupId = R.id.icon_group;
    public static final int tagUnhandledKeyListenersId = R.id.tag_unhandled_key_listeners;

    private ResourceIds28() {
    }

    public static Object bitsOrThrowOp(int code, Object ... args) {
        Object result;
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 2: {
                int[] values = (int[])args[0];
                BinaryOp operation = (BinaryOp)args[1];
                // The empty check goes through Dispatcher11; only a non-empty array reaches the
                // fold.
                if (!(Boolean)Dispatcher11.isEmpty(184181, new Object[]{values})) {
                    // Starting from element 0 means the operation runs length - 1 times. For
                    // example, [a, b, c] gives op(op(a, b), c). A one-element array skips the loop
                    // and returns that element.
                    int accumulator = IntArrays2.getUnsigned(values, 0);
                    int lastIndex = (Integer)ArrayBounds.lastIndex(341524, new Object[]{values});
                    int index = 1;
                    if (1 <= lastIndex) {
                        // fold the remaining elements into the accumulator
                        while (true) {
                            accumulator = ((BitFlags4)operation.invoke(BitFlags4.box(accumulator), BitFlags4.box(IntArrays2.getUnsigned(values, index)))).value;
                            // The loop runs through lastIndex inclusive and stops after folding
                            // it.
                            if (index == lastIndex) {
                                break;
                            }
                            index = SumOps.sum(index, 1);
                        }
                    }
                    result = accumulator;
                    break;
                }
                // Empty input: the exception message is built from keyed code points using two
                // keys derived from CertificateList3.getKey().
                short firstKey = (short)WebView1.xor(CertificateList3.getKey(), 29773);
                int seed = CertificateList3.getKey();
                short secondKey = (short)(~19706 & seed | ~seed & 0x4cfa);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // Each code point has firstKey plus its position subtracted, and secondKey
                    // added.
                    codePoints[count] = category.toCodePoint(AddOps.add(category.byteLength(ch) - AddOps.add(firstKey, count), secondKey));
                    count = AddOps.add(count, 1);
                }
                String message = new String(codePoints, 0, count);
                throw new UnsupportedOperationException(message);
            }
            case 3: {
                // A non-null string is returned as is; null falls through to "".
                result = (String)args[0];
                if (result != null) {
                    break;
                }
                result = "";
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }
}
