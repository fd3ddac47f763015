/*
 * A broadcast receiver bound to one ReceiverCallback that acts once. On the first broadcast for
 * which the callback's dispatch answers true, it notifies the callback's target, unregisters
 * itself from the Context the callback returns, and drops the callback. onReceive forwards to the
 * private process method, and later broadcasts find the listener null and do nothing. A static
 * helper returns its first argument cast to a byte array.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.VisibleForTesting;

import javax.annotation.Nullable;

@KeepMarker4
@VisibleForTesting
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Null after the receiver has fired; process checks it first, so later broadcasts are ignored.
     */
    @Nullable
    @KeepMarker4
    public ReceiverCallback listener;


    public ConnectivityReceiver(ReceiverCallback context) {
        this.listener = context;
    }

    private Object process(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // If the callback answers false, the receiver stays registered and tries again on
                // the next broadcast.
                if (this.listener != null && ((Boolean) this.listener.dispatch(Integer.valueOf(11513))).booleanValue()) {
                    // This flag gates only the string building below, not the notify and
                    // unregister steps.
                    if (((Boolean) ContextHolder3.getFlag(Integer.valueOf(207227))).booleanValue()) {
                        // both strings are built but not used
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x7b97);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[n] = mapper.fromCode(mapper.toCode(ch) - IntMath.add(key, n));
                            n++;
                        }
                        new String(codes, 0, n);
                        int seed = RandomSeeds.nextSeed();
                        short key2 = (short) (~4570 & seed | ~seed & 0x11da);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            codes2[n2] = mapper.fromCode(IntMix.combine(IntMix.combine(key2, n2), code));
                            n2++;
                        }
                        new String(codes2, 0, n2);
                    }
                    // The target is told first, with the callback and 0L as arguments, and only
                    // then is the receiver unregistered.
                    this.listener.target.dispatch(Integer.valueOf(314637), this.listener, Long.valueOf(0));
                    ((Context) this.listener.dispatch(Integer.valueOf(103600))).unregisterReceiver(this);
                    // Clearing the field turns later broadcasts into no-ops, because the check
                    // above needs a listener.
                    this.listener = null;
                }
                return null;
            default:
                return null;
        }
    }

    public static Object asBytes(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Casts without copying; an argument that is not a byte[] throws
                // ClassCastException.
                return (byte[]) args[0];
            default:
                return null;
        }
    }

    public Object handleReceiveInternal(int action, Object... data) {
        return process(action, data);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent are passed in that order, but the branch acts only through the
        // listener.
        process(Integer.valueOf(260919), context, intent);
    }
}
