/*
 * Static runSuspend hosts a hand-written suspend state machine that collects from a flow-like
 * Dispatcher146 into a Box and returns what the collector stored, plus a Base64 helper; the
 * instance dispatch compares CastTarget pairs. The state machine keeps its label and saved locals
 * in a SuspendState3, so a resumed call continues at label 1 instead of restarting. Every case is
 * chosen from the op's remainder against a KeyState-derived divisor.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import java.util.NoSuchElementException;
import java.util.Objects;

@KeepMarker4
public class SuspendRunner3 extends Dispatcher108 {
    public static Object runSuspend(int op, Object... params) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Dispatcher146 sharedFlow = (Dispatcher146) params[0];
                Dispatchable124 continuation = (Dispatchable124) params[1];

                SuspendState3 continuation2;

                // A SuspendState3 with the top label bit set is a resumed call: the bit is cleared
                // and the same state reused, so 0x80000001 becomes 1 and resumes at case 1; any
                // other continuation gets a fresh wrapper.
                if (continuation instanceof SuspendState3) {
                    continuation2 = (SuspendState3) continuation;

                    int uint32 = 0x80000000;
                    if ((continuation2.label & uint32) != 0) {
                        continuation2.label = continuation2.label - uint32;
                    } else {

                        continuation2 = new SuspendState3(continuation);

                    }

                } else {
                    continuation2 = new SuspendState3(continuation);
                }
                // arg carries the result handed in on resumption and is passed to
                // PairResolver.throwIfFailure before either label continues.
                Object obj = continuation2.arg;
                Object suspended = SuspendMarker.SUSPENDED;

                Box objectRef;
                switch (continuation2.label) {

                    case 0:
                        PairResolver.throwIfFailure(obj);
                        // The box starts at the sentinel ConfigKeys2.primaryKey so the end check
                        // can tell whether the collector stored anything.
                        objectRef = new Box();
                        objectRef.value = ConfigKeys2.primaryKey;

                        final Box ref = objectRef;
                        Resolver collector = (new Resolver(ref));
                        // The flow and box are saved before the call so case 1 can restore them
                        // after a suspension.
                        continuation2.savedB = sharedFlow;
                        continuation2.savedA = objectRef;
                        continuation2.pending = sharedFlow;

                        // The label moves to 1 before invoking, so if the call suspends the next
                        // resume lands in case 1; the SUSPENDED marker is passed straight up to
                        // the caller.
                        continuation2.label = 1;
                        if (sharedFlow.invoke(226998, collector, continuation2) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        objectRef = (Box) continuation2.savedA;
                        sharedFlow = (Dispatcher146) continuation2.savedB;
                        PairResolver.throwIfFailure(obj);
                        break;
                    // Any label other than 0 or 1 is invalid and throws IllegalStateException with
                    // a message built from seeded keys.
                    default: {
                        int seed = RandomSeeds.nextSeed();
                        short key = (short) ((seed | 0x545f) & (~seed | ~21599));
                        short key2 = (short) SeedMix.apply(RandomSeeds.nextSeed(), 8381);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            codes[count] = mapper.fromIndex(IntMix.apply(IntSum.of(IntMix.apply(key, count), value), key2));
                            count++;
                        }
                        throw new IllegalStateException(new String(codes, 0, count));
                    }
                }

                // The comparison is by reference: any value other than the sentinel is returned,
                // while a box still holding the sentinel throws NoSuchElementException.
                if (objectRef.value != ConfigKeys2.primaryKey) {
                    return objectRef.value;
                } else {
                    short key = (short) IntMath2.xor(KeyState.key(), 3199);
                    short key2 = (short) IntMath2.xor(KeyState.key(), 8057);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint) - PairMix.apply(key, count);
                        codes[count] = mapper.fromIndex((value & key2) + (value | key2));
                        count++;
                    }
                    throw new NoSuchElementException(new String(codes, 0, count));
                }
            case 5:
                final byte[] bArr = (byte[]) params[0];
                // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one unpadded URL-safe
                // line; a null array returns null.
                return bArr == null ? null : Base64.encodeToString(bArr, 11);
            default:
                return null;
        }

    }


    /**
     * Instance dispatcher comparing two CastTarget objects, either field by field or by one long
     * value each.
     */
    private Object dispatchCompare(int op, Object... params) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                final CastTarget<?> fromCastTarget = (CastTarget<?>) params[0];
                final CastTarget<?> toCastTarget = (CastTarget<?>) params[1];
                // Equal only if both share a class and, when they are the same instance, its first
                // flag is false; then tags, a second text pair, drawables and a boolean pair must
                // match, counts must be equal, ShapeTarget shapes must be the same reference, and
                // a ChoiceSpinner equals only itself. TextUtils.equals and Objects.equals treat
                // two nulls as equal.
                return fromCastTarget.getClass() == toCastTarget.getClass()
                        && (fromCastTarget != toCastTarget
                        || !(Boolean) fromCastTarget.dispatch(165089))
                        && TextUtils.equals((CharSequence) fromCastTarget.dispatch(307001), toCastTarget.tag)
                        && TextUtils.equals(
                        (CharSequence) fromCastTarget.dispatch(372229),
                        (CharSequence) toCastTarget.dispatch(257119))
                        && Objects.equals((Drawable) fromCastTarget.dispatch(333843),
                        (Drawable) toCastTarget.dispatch(118971))
                        && ((Boolean) fromCastTarget.dispatch(249448)).booleanValue()
                        == ((Boolean) toCastTarget.dispatch(111316)).booleanValue()
                        && fromCastTarget.count == toCastTarget.count
                        && (!(fromCastTarget instanceof ShapeTarget)
                        || ((ShapeTarget) fromCastTarget).shape
                        == ((ShapeTarget) toCastTarget).shape)
                        && (!(fromCastTarget instanceof ChoiceSpinner) || fromCastTarget == toCastTarget);

            case 2:
                final CastTarget<?> target1 = (CastTarget<?>) params[0];
                final CastTarget<?> target2 = (CastTarget<?>) params[1];
                // Compares one long from each target by value after unboxing; a null result throws
                // NullPointerException.
                return (long) target1.dispatch(207223)
                        == (long) target2.dispatch(360703);
            default:
                return null;
        }

    }
    @Override
    public Object dispatch(int op, Object... params) {
        return dispatchCompare(op, params);
    }
}
