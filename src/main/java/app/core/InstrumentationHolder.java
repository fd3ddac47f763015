/*
 * Keeps an Instrumentation and a copy of its arguments Bundle in static atomic references, so
 * static code can later fetch the instrumentation, its target and own Contexts, and the arguments.
 * initialize must run before any getter, since the getters throw IllegalStateException while the
 * references are empty. Every public method passes a fixed id to dispatchInstrumentation, which
 * selects a branch from the id's remainder modulo a value derived from KeyState.key(). Remainders
 * that match no branch return null.
 */
package app.core;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
@KeepMarker4
public final class InstrumentationHolder {

    /**
     * Set by initializeImpl; AtomicReference lets any thread read the latest value without
     * locking.
     */
    @KeepMarker4
    public static final AtomicReference<Instrumentation> instrumentationRef = new AtomicReference<>(null);

    /**
     * Holds a private copy of the arguments, so later changes to the caller's Bundle do not show
     * here.
     */
    @KeepMarker4
    public static final AtomicReference<Bundle> argumentsRef = new AtomicReference<>(null);

    /**
     * Private constructor, because only the static members are meant to be used.
     */
    private InstrumentationHolder() {
    }

    /**
     * Public, so other code may pass raw ids; args must have the types the chosen branch casts to,
     * or a ClassCastException is thrown.
     */
    public static Object dispatchInstrumentation(int msgId, Object... args) {
        int key = 0x4F9F5F50 ^ KeyState.key();
        switch (msgId % key) {
            case 5:
                return getInstrumentationImpl();
            case 6:
                return getTargetContextImpl();
            case 3:
                return getArgumentsImpl();
            case 4:
                return getContextImpl();
            case 7:
                initializeImpl((Instrumentation) args[0], (Bundle) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Deprecated
    @KeepMarker4
    public static Instrumentation getInstrumentation() {
        return (Instrumentation) dispatchInstrumentation(268595);
    }

    @Deprecated
    @KeepMarker4
    public static Context getTargetContext2() {
        return (Context) dispatchInstrumentation(188019);
    }

    @Deprecated
    @KeepMarker4
    public static Context getContext2() {
        return (Context) dispatchInstrumentation(103603);
    }

    @Deprecated
    @KeepMarker4
    public static Bundle getArguments() {
        return (Bundle) dispatchInstrumentation(322311);
    }

    @Deprecated
    @KeepMarker4
    public static void initialize(Instrumentation instrumentation, Bundle arguments) {
        dispatchInstrumentation(184183, instrumentation, arguments);
    }

    private static void initializeImpl(Instrumentation instrumentation, Bundle arguments) {

        instrumentationRef.set(instrumentation);
        // Stores a copy made with new Bundle(arguments) rather than the caller's own object.
        argumentsRef.set(new Bundle(arguments));
    }

    private static Context getTargetContextImpl() {

        // Goes through getInstrumentationImpl so that an uninitialized holder throws instead of
        // dereferencing null.
        return getInstrumentationImpl().getTargetContext();
    }

    private static Context getContextImpl() {

        return getInstrumentationImpl().getContext();
    }

    private static Bundle getArgumentsImpl() {

        Bundle arguments = argumentsRef.get();

        // Missing arguments are treated as an error, not as an empty result; the message text is
        // built at run time.
        if (arguments == null) {
            int _seed = RandomSource.nextInt();
            short _shift = (short) ((_seed & ~24125) | (~_seed & 24125));
            int _seed2 = RandomSource.nextInt();
            short _mask = (short) ((_seed2 & ~7306) | (~_seed2 & 7306));
            StringBuilder sb = new StringBuilder();
            {
                CharCursor _cur = new CharCursor("");
                while (_cur.hasNext()) {
                    int _cp = _cur.nextChar();
                    CodePointCategory _cat = CodePointCategory.of(_cp);
                    int _len = _cat.byteLength(_cp);
                    int _idx = sb.length();
                    sb.appendCodePoint(_cat.toCodePoint(ArithmeticKt.add(_len - (_shift + _idx), _mask)));
                }
            }
            throw new IllegalStateException(sb.toString());
        }

        // Returns a fresh copy on each call, so callers can change it without altering the stored
        // arguments.
        return new Bundle(arguments);
    }

    private static Instrumentation getInstrumentationImpl() {

        Instrumentation instrumentation = instrumentationRef.get();

        // Throws instead of returning null when initialize has not run.
        if (instrumentation == null) {
            short _shift = (short) KeyMixer.mix(KeyState.key(), 5272);
            StringBuilder sb = new StringBuilder();
            {
                CharCursor _cur = new CharCursor("");
                while (_cur.hasNext()) {
                    int _cp = _cur.nextChar();
                    CodePointCategory _cat = CodePointCategory.of(_cp);
                    int _len = _cat.byteLength(_cp);
                    int _idx = sb.length();
                    sb.appendCodePoint(_cat.toCodePoint(_len - (_shift + _shift + _shift + _idx)));
                }
            }
            throw new IllegalStateException(sb.toString());
        }

        return instrumentation;
    }
}
