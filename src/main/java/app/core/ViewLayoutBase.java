/*
 * Routes item-animation requests for ViewHolder objects through one dispatch method. The requests
 * cover appear, disappear, persist, change and visibility checks. Each request compares the
 * holder's old and new ViewBounds. When the position differs it forwards a move request with
 * from/to coordinates; otherwise it forwards a no-move request, and the forwarded codes are
 * resolved elsewhere in the hierarchy. The visible flag, read by code 13 and written by code 14,
 * makes code 19 report true whenever it is false. A tag string is decoded once at class load from
 * an encoded literal and KeyState.key().
 */
package app.core;

import android.view.View;

public abstract class ViewLayoutBase extends ItemAnimatorBase {

    private static final boolean DEBUG = false;

    private final static String tag;

    static {
        // decodes the tag string
        int key = KeyState.key();
        // The decoding key comes from KeyState.key() at class-load time, so the tag is fixed once
        // the class is initialised.
        short polyN = (short) (key ^ 9231);
        String encoded = "&;>@;3\u0016@07\n603&824";
        // The array is sized to the literal's char count, and the new String below takes only the
        // first index entries, so any unused tail is ignored.
        int[] codePoints = new int[encoded.length()];
        int index = 0;
        CharCursor cursor = new CharCursor(encoded);
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int offset = category.byteLength(nextChar);
            codePoints[index] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(ArithmeticKt.add(polyN, polyN) + polyN, index), offset));
            index++;
        }
        tag = new String(codePoints, 0, index);
    }

    /**
     * Starts true, so code 19 defers to the holder's own check until code 14 clears the flag.
     */
    public boolean visible = true;


    public ViewLayoutBase() {
    }

    @Override
    public Object dispatch(int x, Object... values) {
        // The code is reduced by a run-time modulus before switching. The default branch passes
        // this reduced code, not x, to the superclass.
        int code = x % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 5: {
                ViewHolder holder = (ViewHolder) values[0];
                dispatch(168849, holder);
                return null;
            }
            case 7: {
                ViewHolder holder = (ViewHolder) values[0];
                ((Boolean) values[1]).booleanValue();
                dispatch(268611, holder);
                return null;
            }
            case 9: {
                ViewHolder holder = (ViewHolder) values[0];
                dispatch(92109, holder);
                return null;
            }
            case 11: {
                ViewHolder holder = (ViewHolder) values[0];
                dispatch(295470, holder);
                return null;
            }
            case 13:
                return visible;

            case 14:
                visible = (Boolean) values[0];
                return null;
            case 16: {
                ViewHolder holder = (ViewHolder) values[0];
                ViewHolder otherHolder = (ViewHolder) values[1];
                ViewBounds oldBounds = (ViewBounds) values[2];
                ViewBounds newBounds = (ViewBounds) values[3];
                // The start point is always the old position. Only the target depends on the other
                // holder's flag.
                int fromX = oldBounds.left;
                int fromY = oldBounds.top;
                boolean isOtherHolderVisible = (boolean) otherHolder.dispatch(276295);
                // If the flag is true the target equals the start, so nothing moves. For example,
                // old (10,20) and new (30,40) give target (10,20) when the flag is true and
                // (30,40) when it is false.
                int toX = isOtherHolderVisible ? oldBounds.left : newBounds.left;
                int toY = isOtherHolderVisible ? oldBounds.top : newBounds.top;
                return (Boolean) dispatch(234059, holder, otherHolder, fromX, fromY, toX, toY);
            }
            case 17: {
                ViewHolder holder = (ViewHolder) values[0];
                ViewBounds oldBounds = (ViewBounds) values[1];
                ViewBounds newBounds = (ViewBounds) values[2];
                int fromX = oldBounds.left;
                int fromY = oldBounds.top;
                View view = holder.itemView;

                boolean z;
                boolean isVisible = (boolean) holder.dispatch(245589);

                // A null newBounds means the target falls back to the view's current left and top.
                int toX = newBounds == null ? view.getLeft() : newBounds.left;
                int toY = newBounds == null ? view.getTop() : newBounds.top;

                // A move is skipped when the holder's flag is set or the position is unchanged;
                // code 99766 then handles the holder alone.
                if (isVisible || (fromX == toX && fromY == toY)) {
                    z = (Boolean) dispatch(99766, holder);
                } else {
                    // Lays the view out at the target first, keeping its size. For example, target
                    // (50,60) with a 100×40 view gives layout(50,60,150,100). The move request
                    // that follows then starts from the old position.
                    view.layout(toX, toY, toX + view.getWidth(), ArithmeticKt.add(view.getHeight(), toY));

                    z = (Boolean) dispatch(287778, holder, fromX, fromY, toX, toY);
                }
                return z;
            }
            case 15: {
                ViewHolder holder = (ViewHolder) values[0];
                ViewBounds oldBounds = (ViewBounds) values[1];
                ViewBounds newBounds = (ViewBounds) values[2];
                // A null oldBounds skips the move. When oldBounds is present, newBounds must not
                // be null.
                if (oldBounds != null && (oldBounds.left != newBounds.left || oldBounds.top != newBounds.top)) {
                    return (Boolean) dispatch(149646, holder, oldBounds.left, oldBounds.top, newBounds.left, newBounds.top);
                }
                return (Boolean) dispatch(49882, holder);
            }
            case 18: {
                ViewHolder holder = (ViewHolder) values[0];
                ViewBounds oldBounds = (ViewBounds) values[1];
                ViewBounds newBounds = (ViewBounds) values[2];
                boolean z;
                // When the position is unchanged, the holder is forwarded without coordinates and
                // the result is always false. Only a real move can return true.
                if (oldBounds.left == newBounds.left && oldBounds.top == newBounds.top) {
                    dispatch(303144, holder);
                    z = false;
                } else {
                    int fromX = oldBounds.left;
                    int fromY = oldBounds.top;
                    int toX = newBounds.left;
                    int toY = newBounds.top;
                    z = (Boolean) dispatch(241734, holder, fromX, fromY, toX, toY);
                }
                return z;
            }
            case 12: {
                ViewHolder holder = (ViewHolder) values[0];
                return null;
            }
            case 19: {
                ViewHolder holder = (ViewHolder) values[0];
                // Returns true whenever the flag is cleared. Otherwise it returns the holder's own
                // answer.
                return !visible || (boolean) holder.dispatch(353023);
            }
            case 6: {
                ViewHolder holder = (ViewHolder) values[0];
                return null;
            }
            case 10: {
                ViewHolder holder = (ViewHolder) values[0];
                return null;
            }
            case 8: {
                ViewHolder holder = (ViewHolder) values[0];
                ((Boolean) values[1]).booleanValue();
                return null;
            }
            default:
                // Unmatched codes fall through to ItemAnimatorBase with the already reduced code.
                return super.dispatch(code, values);
        }

    }
}
