/*
 * Implements a Binder stub that holds its owning ApiClientImpl only weakly and forwards incoming
 * calls to it. asInterface turns a raw IBinder into a Service2. It returns the local object when
 * the binder lives in the same process and implements Service2; otherwise it wraps the binder in
 * ObjectWrapperProxy. Both methods pick their case by reducing the key modulo a value that depends
 * on KeyState.key().
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;

/**
 * Binder stub that forwards calls to its owner.
 */
public final class BinderProxy3 extends BinderStub {

    /**
     * {@link ApiClientImpl} instance.
     */
    @KeepMarker4
    public WeakReference<ApiClientImpl> owner;

    /**
     * Constructor.
     *
     * @param ownerParam {@link ApiClientImpl} that owns this instance.
     */
    public BinderProxy3(final ApiClientImpl ownerParam) {
        // A weak reference lets the client be garbage-collected while the binder is still
        // registered, so every use has to allow for it being gone.
        this.owner = new WeakReference<>(ownerParam);
    }

    /**
     * Casts an IBinder object into a {@link Service2}, generating a proxy if needed.
     */
    public static Object asInterface(int key, Object... args) {
        // Keys whose remainder is not 3 fall to default and yield null.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                IBinder obj = (IBinder) args[0];
                Service2 service;
                // A null binder gives a null service rather than an exception.
                if (obj == null) {
                    service = null;
                } else {
                    // Two short values are derived from the seed source: offset and shift.
                    short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 27903);
                    short shift = (short) SeedMixer.combine(RandomSeeds.nextSeed(), 2734);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    // Decodes the obfuscated descriptor one code point at a time.
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        // (offset & position) + (offset | position) equals offset + position. For
                        // example, offset 3 and position 1 give 1 + 3 = 4. Each code point is
                        // therefore byteLength − (offset + position) + shift.
                        codePoints[position] = category.toCodePoint(
                                category.byteLength(codePoint) - ((offset & position) + (offset | position)) + shift);
                        position++;
                    }
                    // The built string is the descriptor used to look up a same-process
                    // implementation.
                    IInterface iin = obj.queryLocalInterface(new String(codePoints, 0, position));
                    // Any other local interface, including null, is wrapped as a remote proxy.
                    service = iin instanceof Service2 ? (Service2) iin : new ObjectWrapperProxy(obj);
                }
                return service;
            }
            default:
                return null;
        }
    }

    private Object callOwner(int ztp, Object... params) {
        switch (ztp % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // If the owner has already been collected, the call is silently dropped.
                ApiClientImpl invk = this.owner.get();
                if (invk != null) {
                    ApiClientImpl.dispatchStatic(65266, invk);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int ztp, Object... params) {
        // params are passed through but not read by case 1.
        return this.callOwner(ztp, params);
    }
}
