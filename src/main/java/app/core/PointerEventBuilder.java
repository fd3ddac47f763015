/*
 * Gathers the arguments of MotionEvent.obtain in public fields. Numbered invoke codes set one
 * field each and return the builder for chaining. A build code turns the gathered state into an
 * event. pointerProperties and pointerCoords are parallel lists and must be filled in step: obtain
 * takes its pointer count from pointerProperties. Building changes the builder itself. It adds a
 * default pointer when none exist and folds actionIndex into action, so state set before one build
 * carries into the next.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parameters of a {@link MotionEvent} and obtains it.
 */
public class PointerEventBuilder {

    public int metaState = 0;

    public int deviceId = 0;

    /**
     * Set to SystemClock.uptimeMillis() at construction; passed as the second (event time)
     * argument of MotionEvent.obtain.
     */
    public long startTime;

    public int flags = 0;

    /**
     * Defaults to 0 and is passed as the first (down time) argument of MotionEvent.obtain.
     */
    public long eventTime = 0;

    public int source = 0;

    public int action;

    public int edgeFlags = 0;

    public float xPrecision = 0;

    /**
     * Entry n here and entry n in pointerProperties describe the same pointer.
     */
    @ExportMarker
    public List<MotionEvent.PointerCoords> pointerCoords;

    @ExportMarker
    public List<MotionEvent.PointerProperties> pointerProperties;

    public int buttonState = 0;

    /**
     * -1 means no pointer index is merged into action at build time.
     */
    public int actionIndex = -1;

    public float yPrecision = 0;

    public PointerEventBuilder() {
        this.startTime = SystemClock.uptimeMillis();
        this.action = 0;
        ArrayList<MotionEvent.PointerProperties> arrayList = new ArrayList<>();
        this.pointerProperties = arrayList;
        this.pointerCoords = new ArrayList<>();
    }

    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Ensures obtain always gets at least one pointer. The added pointer has id 0 and
                // sits at (0, 0), and it stays in the lists for later builds.
                if (this.pointerProperties.size() == 0) {
                    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
                    properties.id = this.pointerProperties.size();
                    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
                    coords.x = 0f;
                    coords.y = 0f;
                    this.pointerProperties.add(properties);
                    this.pointerCoords.add(coords);
                }

                // Merge the pointer index into the action bits.
                if (this.actionIndex != -1) {
                    int shiftedIndex = this.actionIndex << 8;
                    // a + b - (a & b) equals a | b, so the index lands in bits 8 and up. For
                    // example, actionIndex 1 and action 5 give 256 + 5 - 0 = 261. Because OR is
                    // idempotent, building twice yields the same action.
                    this.action = shiftedIndex + this.action - (shiftedIndex & this.action);
                }

                // The coords array is as long as pointerCoords, while the count comes from
                // pointerProperties, so the two lists must not fall out of step.
                result = MotionEvent.obtain(this.eventTime, this.startTime, this.action, this.pointerProperties.size(), this.pointerProperties.toArray(new MotionEvent.PointerProperties[this.pointerProperties.size()]), this.pointerCoords.toArray(new MotionEvent.PointerCoords[this.pointerCoords.size()]), this.metaState, this.buttonState, this.xPrecision, this.yPrecision, this.deviceId, this.edgeFlags, this.source, this.flags);
                break;
            }
            case 2: {
                // Replaces the whole action, including index bits merged by an earlier build. The
                // next build merges actionIndex again.
                this.action = (Integer) args[0];
                return this;
            }
            case 3: {
                // Only the upper bound is checked. A value above 255 throws IllegalStateException
                // and leaves actionIndex unchanged.
                boolean fitsInByte = ((Integer) args[0]) <= 255;
                int seed = RandomSource3.nextInt();
                short mixedSeed = (short) ((seed | (-21185)) & (~seed | ~(-21185)));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    int offset = (mixedSeed & mixedSeed) + (mixedSeed | mixedSeed);
                    int carry = mixedSeed;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }

                    chars[length] = category.toCodePoint(byteLength - (offset + length));
                    length = ArithmeticKt.add(length, 1);
                }

                if (!fitsInByte) {
                    throw new IllegalStateException(new String(chars, 0, length));
                }

                this.actionIndex = (Integer) args[0];
                return this;
            }
            case 4: {
                this.buttonState = (Integer) args[0];
                return this;
            }
            case 5: {
                this.deviceId = (Integer) args[0];
                return this;
            }
            case 6: {
                // The argument must be a boxed Long; an Integer throws ClassCastException.
                this.eventTime = (Long) args[0];
                return this;
            }
            case 7: {
                this.edgeFlags = (Integer) args[0];
                return this;
            }
            case 8: {
                this.startTime = (Long) args[0];
                return this;
            }
            case 9: {
                this.flags = (Integer) args[0];
                return this;
            }
            case 10: {
                this.metaState = (Integer) args[0];
                return this;
            }
            case 11: {
                this.source = (Integer) args[0];
                return this;
            }
            case 12: {
                // The argument must be a boxed Float; a Double throws ClassCastException.
                this.xPrecision = (Float) args[0];
                return this;
            }
            case 13: {
                this.yPrecision = (Float) args[0];
                return this;
            }
            default: {
                return null;
            }
        }

        return result;
    }

    /**
     * Passes code unchanged to dispatch, which reduces it before choosing a case.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
