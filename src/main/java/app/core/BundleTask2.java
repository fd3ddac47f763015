/*
 * Runs as a Callable that reports an event to the operation of a RequestContext. call() dispatches
 * a code into sendReport. Its one working case packs a Bundle with an int of 1 and the eventTime
 * captured at construction, then passes the Bundle with a runtime-computed name to
 * source.operation. A static helper reads a vertical velocity from a VelocityTracker.
 */
package app.core;

import android.os.Bundle;
import android.view.VelocityTracker;

import java.util.concurrent.Callable;

@KeepMarker4
public class BundleTask2 implements Callable {
    public final RequestContext source;
    public final long eventTime;

    public BundleTask2(RequestContext parent, long eventTime) {
        this.source = parent;
        this.eventTime = eventTime;
    }

    private Object sendReport(int i, Object... objArr) {
        // The code is reduced modulo a KeyState-derived value. Only remainder 1503 does any work;
        // every other remainder returns null.
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1503:
                Bundle bundle = new Bundle();
                int firstSeed = RandomSource.nextInt();
                int secondSeed = RandomSource.nextInt();
                // Each short is a seed XOR a constant written without ^. Both (~c & s | ~s & c)
                // and ((s | c) & (~s | ~c)) equal s ^ c.
                bundle.putInt(ProviderHolder9.decode("", (short) (~19357 & firstSeed | ~firstSeed & 19357),
                                (short) ((secondSeed | 30298) & (~secondSeed | ~30298))),
                        1);
                // eventTime was fixed in the constructor, so the report carries that time rather
                // than the time call runs.
                long j = this.eventTime;
                bundle.putLong(
                        ClearFieldTask.decodeString(
                                "",
                                (short) (RandomSeeds.nextSeed() ^ 4282),
                                (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 838)),
                        j);
                Operation operation = this.source.operation;
                int iNextSeed = RandomSeeds.nextSeed();
                operation.dispatch(346674,
                        TextCodecKt.decodeString("",
                                (short) ((iNextSeed | 21168) & (~iNextSeed | ~21168)),
                                (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 10848)),
                        bundle);
                return null;
            default:
                return null;
        }
    }

    public static Object getVelocity(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                // Expects a VelocityTracker and an Integer pointer id, and returns the float
                // result boxed.
                return ((VelocityTracker) objArr[0]).getYVelocity(((Integer) objArr[1]).intValue());
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return sendReport(i, objArr);
    }

    @Override
    public Object call() {
        // Passes code 78243 with no arguments and returns whatever sendReport yields for its
        // remainder.
        return (Object) sendReport(78243);
    }
}
