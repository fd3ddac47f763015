/*
 * Connects an activity-based resolution flow to a TaskSource2 task. The constructor registers the
 * handler with its launcher, and every call to dispatch goes through handleEvent2. The reduced
 * opcode picks one of three outcomes: fail the task with a StatusException built from a
 * ResolvableStatus, complete it with null when the helper returns code 0, or cancel it with a
 * CancellationException after calling the superclass. Any other code is sent back through dispatch
 * as a new ResolvableStatus, but only while the task's boolean query (379884) returns false.
 * Opcodes not handled here go to ResolutionActivity.dispatch.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.CancellationException;

public class ActivityCancelHandler extends ResolutionActivity {
    /**
     * Assigned in the constructor before the handler is passed to the launcher, so a call back
     * into dispatch during registration can already use it.
     */
    @KeepMarker4
    public TaskSource2<Void> taskSource;

    // Passes this handler to the launcher together with a decoded name.
    public ActivityCancelHandler(ActivityLauncher launcher) {
        super(launcher);
        this.taskSource = new TaskSource2<>();
        ActivityLauncher owner = this.delegate;
        // Two 16-bit keys from RandomSource3 feed the per-character shift below: s is mixed with
        // the index and s1 is added last.
        short s = (short) ShortMath2.xor(RandomSource3.nextInt(), -30849);
        short s1 = (short) (RandomSource3.nextInt() ^ 0xffffe26b);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Since (a&b)+(a|b) equals a+b, shifted is s + index + the character value; for
            // example, s=2 and index=3 give 2+3=5 before the character value is added. The next
            // line adds s1 the same way.
            int shifted = (s & index) + (s | index) + category.byteLength(ch);
            codePoints[index] = category.toCodePoint((shifted & s1) + (shifted | s1));
            // (index&1)+(index|1) equals index+1; for example, index 4 gives 0+5=5.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries form the name, and the handler itself is passed as the
        // third argument so the launcher can dispatch back to it.
        owner.dispatch(188506, new String(codePoints, 0, index), this);
    }

    private Object handleEvent2(int op, Object... args) {
        // The opcode is reduced modulo a value derived from KeyState.key(), so a caller's value
        // maps to a case only for a given key; the reduced value is also what the default branch
        // passes to the superclass.
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 1: {
                ResolvableStatus status = (ResolvableStatus) args[0];
                int requestCode = (int) args[1];
                // Packs the status code, error message and resolution into a BitMatrix2, turns it
                // into a StatusException through Token2 and hands it to the task source.
                taskSource.execute(241732, (StatusException) Token2.dispatch(176504, new BitMatrix2(((Integer) status.dispatch(46045)).intValue(), status.errorMessage, status.resolution)));
                break;
            }
            case 3: {
                // Asks the helper for a code about the activity the launcher returns; a code of 0
                // completes the task with a null result.
                int code = (Integer) helper.dispatch(115130, (Activity) this.delegate.dispatch(169253));
                switch (code) {
                    case 0:
                        taskSource.execute(291614, new Object[] {null});
                        break;
                    default:
                        if (!(Boolean) taskSource.task.dispatch(379884)) {
                            dispatch(299288, new ResolvableStatus(code, null), 0);
                        }
                        break;
                }
                break;
            }
            case 9: {
                // The superclass runs first, then the task source receives a CancellationException
                // whose message is decoded with keys from KeyState.
                super.dispatch(188022);
                int seed = KeyState.key();
                ((Boolean) taskSource.execute(180342, new CancellationException(TextCodecKt.decodeString("", (short) (~27374 & seed | ~seed & 0x6aee), (short) ViewStyle.mix(KeyState.key(), 13921))))).booleanValue();
                break;
            }
            default:
                return super.dispatch(reducedOp, args);
        }

        // Handled cases return null; only the default branch passes on a result, the superclass's.
        return null;
    }


    /**
     * Public entry point that delegates everything, so outside callers and internal re-dispatch go
     * through the same opcode reduction.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return handleEvent2(op, args);
    }
}
