/*
 * An abstract controller that attaches to a GroupView host and acts on it through
 * selector-dispatched cases. Attaching detaches the previous host: it passes that host the
 * listener and clears the host's controller link. It then rejects a new host already owned by
 * another controller, registers the listener, claims the host and creates a Scroller with a
 * decelerating interpolator. Other cases pass on movement larger than the touch slop, set a target
 * position on a DragController, create a ScrollController, and move the host by offsets computed
 * for a chosen child view. hostView, scroller and listener are the state these cases share.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public abstract class FlingController extends DynamicInvoker {

    public static final float FLING_DISTANCE = 100.0f;

    /**
     * Created once per controller and handed to each host on both attach and detach, so the
     * instance removed is the same one that was registered.
     */
    public final UpdateHandler listener;

    public Scroller scroller;

    /**
     * Null until the first attach. Case 6 checks for null, but cases 7 and 3 dereference it
     * directly, so they need an attached host.
     */
    public GroupView hostView;

    public FlingController() {
        // The listener is bound to this controller before any host exists.
        listener = new TransitionListener(this);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                GroupView nextHost = (GroupView) args[0];
                // Attaching the host that is already attached, including null over null, does
                // nothing.
                if (hostView == nextHost) {
                    break;
                }
                if (hostView != null) {
                    // The old host receives the listener under selector 214936 and loses its
                    // controller link before hostView is replaced.
                    hostView.dispatch(214936, listener);
                    hostView.controller = null;
                }
                hostView = nextHost;
                if (hostView != null) {
                    // A host already claimed by another controller throws IllegalStateException.
                    // By this point the previous host is already detached and hostView already
                    // points at the rejected host.
                    if (hostView.controller != null) {
                        short base = (short) KeyBlender.blend(SeedState.seed(), 23065);
                        short offset = (short) KeyMixer.mix(SeedState.seed(), 19303);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            decoded[length] = codec.fromValue(
                                    codec.toValue(codePoint) - OffsetMath.shift(base, length) - offset);
                            length = IntMath.add(length, 1);
                        }
                        throw new IllegalStateException(new String(decoded, 0, length));
                    }
                    hostView.dispatch(126624, listener);
                    hostView.controller = this;
                    Context context = hostView.getContext();
                    // A fresh Scroller is built from each new host's context, replacing the one
                    // made for the previous host.
                    scroller = new Scroller(context, new DecelerateInterpolator());
                    // Runs only after the scroller exists, so this follow-up step sees the new
                    // host and scroller.
                    invoke(88257);
                }
                break;
            }
            case 7: {
                int dx = (int) args[0];
                int dy = (int) args[1];
                boolean filtered = false;
                // Without a layout manager or an adapter, the result stays false.
                ThrowableSource source = hostView.layoutManager;
                if (source != null && hostView.adapter != null) {
                    final int touchSlop = hostView.touchSlop;
                    // Either axis exceeding the slop is enough. With a slop of 8, dx 5 and dy -9
                    // qualify because |-9| is 9, which is greater than 8.
                    if (Math.abs(dy) > touchSlop || Math.abs(dx) > touchSlop) {
                        filtered = (boolean) dispatch(107445, source, dx, dy);
                    }
                }
                return filtered;
            }
            case 9: {
                ThrowableSource dict = (ThrowableSource) args[0];
                int x = (int) args[1];
                int y = (int) args[2];
                boolean consumed = false;
                // Only ActionDispatcher6 sources are handled; any other source returns false.
                if (dict instanceof ActionDispatcher6) {
                    DragController currentState = (DragController) invoke(218712, dict);
                    if (currentState != null) {
                        int index = (int) invoke(184181, dict, x, y);
                        // An index of -1 means no target, so the state is left alone and the
                        // result stays false.
                        if (index != -1) {
                            currentState.position = index;
                            dict.dispatch(165108, currentState);
                            consumed = true;
                        }
                    }
                }
                return consumed;
            }
            case 3: {
                // Gives a ScrollController tied to this controller for ActionDispatcher6 sources,
                // and null otherwise.
                if ((ThrowableSource) args[0] instanceof ActionDispatcher6) {
                    final Context context = hostView.getContext();
                    return new ScrollController(this, context);
                }
                return null;
            }
            case 6: {
                // Needs both a host and a layout manager; without either, nothing happens.
                if ((hostView == null) || (hostView.layoutManager == null)) {
                    break;
                }
                ThrowableSource observable = hostView.layoutManager;
                View child = (View) invoke(203365, observable);
                if (child == null) {
                    break;
                }
                int[] offsets = (int[]) invoke(65231, observable, child);
                // The host is moved only when one of the two offsets is non-zero. For example {0,
                // 12} moves it by 0 and 12, while {0, 0} skips the call.
                if (offsets[0] != 0 || offsets[1] != 0) {
                    hostView.dispatch(372275, offsets[0], offsets[1]);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Routes the DynamicInvoker entry point to dispatch(), so internal invoke() calls with
     * selectors reach this same switch.
     */
    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
