/*
 * Locates a Google Play services context, or a module context, and calls into it, all through one
 * static selector switch. Case 3 checks the context and calls
 * PlayServicesAvailability.showErrorNotification. It then asks findLocalContext for a context,
 * falling back to findRemoteContext; both re-enter dispatch with their own selectors. Under a
 * lock, it resolves once a public static method taking a Context, on a class loaded by that
 * context's class loader, and invokes it. Case 4 starts AsyncLoadTask with a listener, case 5
 * hands out the shared helper, and cases 6 and 7 return a DynamiteModule context or the Play
 * services remote context, or null on failure. Case 3 turns failures into ErrorCodeException(8),
 * and the outer catch rethrows anything else unchanged through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;

@KeepMarker4
public class DynamiteLoader2 {

    public static final String tag = TextDecoder2.decode("", (short) KeyMixer.mix(SaltSource.value(), 8494));
    /**
     * Created once at class initialization. Case 5 returns this same instance on every call.
     */
    public static final AvailabilityHelper logger = AvailabilityHelper.getInstance();
    /**
     * Guards both the lazy lookup of loadMethod and the call to it, so only one thread at a time
     * runs either.
     */
    public static final Object lock = new Object();
    /**
     * Stays null until the first successful lookup in case 3 and is reused for every later call.
     */
    public static Method loadMethod = null;

    // Entry point: the selector, reduced by the runtime key, picks the operation.
    public static Object dispatch(int selector, Object... args) {
        // Catching Throwable and passing it to sneakyThrow lets any exception, checked or not,
        // leave dispatch unchanged, without dispatch having to declare it.
        try {
            Object result = null;
            switch (selector % (0x4f9f5f50 ^ DispatchKey.value())) {
                case 3:
                    {
                        Context ctx = (Context) args[0];
                        TimedRecord3.requireNonNull(345336, ctx,
                                CharDecoder.decode("", (short) KeyBlender.blend(ShiftSource.value(), -14394)));
                        PlayServicesAvailability.showErrorNotification(ctx, 11925000);
                        // If findLocalContext gives null, findRemoteContext is tried. If both give
                        // null, the lock is skipped and control reaches the throw at the end of
                        // this case.
                        Context remote = findLocalContext(ctx);
                        if (remote == null) {
                            remote = findRemoteContext(ctx);
                        }
                        if (remote != null) {
                            synchronized (lock) {
                                try {
                                    // Only the class loader of the first context that gets here is
                                    // used. Later calls reuse the cached Method even when they
                                    // pass a different context.
                                    if (loadMethod == null) {
                                        ClassLoader classLoader = remote.getClassLoader();
                                        short classKey = (short) (SaltSource.value() ^ 0x5ea1);
                                        Class<?> loaded = classLoader.loadClass(RetryOnError2.decode("",
                                                classKey, (short) (SaltSource.value() ^ 0x34b0)));
                                        Class[] parameterTypes = {Context.class};
                                        short methodKey = (short) (OffsetSource.value() ^ 0x4150);
                                        loadMethod = loaded.getMethod(ClearFieldTask3.decodeString("",
                                                methodKey, (short) KeyBlender.blend(OffsetSource.value(), 3806)), parameterTypes);
                                    }
                                    // The method is static, so the receiver is null, and the found
                                    // context is its only argument.
                                    loadMethod.invoke(null, remote);
                                } catch (Exception e) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException. getCause unwraps it so the
                                    // underlying error is the one reported; when there is no
                                    // cause, the exception itself is reported.
                                    Throwable cause = e.getCause();
                                    try {
                                        short key = (short) KeyBlender.blend(OffsetSource.value(), 29553);
                                        PairDecoder.decode("", key, (short) (OffsetSource.value() ^ 0x5dd5));
                                        if (0 != 0) {
                                            String detail = cause == null ? e.getMessage() : cause.getMessage();
                                            ShiftDecoder.decode("", (short) (SaltSource.value() ^ 0xda3));
                                            short shift = (short) (DispatchKey.value() ^ 0x62b5);
                                            short offset = (short) KeyMixer.mix(DispatchKey.value(), 2564);
                                            int[] codes = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                                codes[index] = mapper.fromCode(shift + index + mapper.toCode(ch) - offset);
                                                index = IntAdder.add(index, 1);
                                            }
                                            String prefix = new String(codes, 0, index);
                                            String suffix = String.valueOf(detail);
                                            if (suffix.length() != 0) {
                                                prefix.concat(suffix);
                                            } else {
                                                new String(prefix);
                                            }
                                        }
                                    } catch (Throwable decodeFailure) {
                                        throw new IllegalMonitorStateException();
                                    }
                                    // After reporting, the failure becomes ErrorCodeException(8),
                                    // the same code used when no context is found, so callers
                                    // cannot tell the two cases apart by the code.
                                    CrashReporter.report(ctx, cause != null ? cause : e);
                                    throw new ErrorCodeException(8);
                                }
                                // This break leaves the switch (synchronized is not a loop), so a
                                // successful load returns null from dispatch.
                                break;
                            }
                        }
                        short key = (short) (SaltSource.value() ^ 0x7e29);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int tripled = key + key + key;
                            codes[index] = mapper.fromCode(IntSum.of(tripled + index, code));
                            index++;
                        }
                        new String(codes, 0, index);
                        StringDecoder3.decode("", (short) KeyBlender.blend(SaltSource.value(), 19810));
                        // Reached only when no context was found.
                        throw new ErrorCodeException(8);
                    }
                case 4:
                    {
                        Context ctx = (Context) args[0];
                        // Both the context and the listener are checked before any work starts.
                        LoadListener listener = (LoadListener) args[1];
                        TimedRecord3.requireNonNull(345336, ctx,
                                OffsetDecoder.decode("", (short) (SaltSource.value() ^ 0x4704)));
                        short key = (short) KeyFolder.fold(DispatchKey.value(), 24405);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            codes[index] = mapper.fromCode(code - (key + index));
                            index++;
                        }
                        TimedRecord3.requireNonNull(345336, listener, new String(codes, 0, index));
                        short messageKey = (short) (DispatchKey.value() ^ 0x5dd9);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            messageCodes[messageIndex] = mapper.fromCode(IntPlus.of(IntSum.of(messageKey, messageIndex), code));
                            messageIndex = IntPlus.of(messageIndex, 1);
                        }
                        MessageSink.dispatch(15350, new String(messageCodes, 0, messageIndex));
                        // dispatch returns null right after execute is called and does not wait
                        // for the task.
                        new AsyncLoadTask(ctx, listener).execute(new Void[0]);
                        break;
                    }
                case 5:
                    result = logger;
                    break;
                case 6:
                    {
                        Context ctx = (Context) args[0];
                        // The policy picks the higher of the local and the remote module version,
                        // without forcing a staging version.
                        DynamiteModule.VersionPolicy policy = DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING;
                        short key = (short) (SaltSource.value() ^ 0x764b);
                        short offset = (short) KeyBlender.blend(SaltSource.value(), 18728);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            codes[index] = mapper.fromCode(mapper.toCode(ch) - IntPlus.of(key, index) - offset);
                            index++;
                        }
                        String moduleName = new String(codes, 0, index);
                        try {
                            // On success, this returns the loaded module's context. A
                            // LoadingException leads to a null result, and the exception does not
                            // propagate.
                            result = DynamiteModule.load(ctx, policy, moduleName).getModuleContext();
                            break;
                        } catch (DynamiteModule.LoadingException e) {
                            String prefix = ClearFieldTask3.decodeString("",
                                    (short) KeyBlender.blend(SaltSource.value(), 12301), (short) (SaltSource.value() ^ 0x3977));
                            String detail = String.valueOf(e.getMessage());
                            if (detail.length() != 0) {
                                prefix.concat(detail);
                            } else {
                                new String(prefix);
                            }
                            PairDecoder.decode("", (short) KeyMixer.mix(OffsetSource.value(), 23317), (short) (OffsetSource.value() ^ 0x1aa6));
                            result = null;
                            break;
                        }
                    }
                case 7:
                    {
                        Context ctx = (Context) args[0];
                        try {
                            // Only Resources.NotFoundException is handled here, by reporting it
                            // and returning null. Any other exception reaches the outer catch and
                            // is rethrown.
                            result = PlayServicesAvailability.getRemoteContext(ctx);
                            break;
                        } catch (Resources.NotFoundException e) {
                            String prefix = ShiftDecoder.decode("",
                                    (short) KeyBlender.blend(SaltSource.value(), 17637));
                            String detail = String.valueOf(e.getMessage());
                            if (detail.length() != 0) {
                                prefix.concat(detail);
                            } else {
                                new String(prefix);
                            }
                            short key = (short) KeyMixer.mix(DispatchKey.value(), 2985);
                            short offset = (short) (DispatchKey.value() ^ 0x2897);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                int shifted = IntSum.of(key, index);
                                codes[index] = mapper.fromCode(shifted + code - offset);
                                index = IntSum.of(index, 1);
                            }
                            new String(codes, 0, index);
                            CrashReporter.report(ctx, e);
                            result = null;
                            break;
                        }
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @KeepMarker4
    @Nullable
    private static Context findRemoteContext(Context ctx) {
        // Re-enters dispatch with the context. The cast fails if the chosen case returns a
        // non-Context value.
        return (Context) dispatch(122791, ctx);
    }

    @KeepMarker4
    @Nullable
    private static Context findLocalContext(Context ctx) {
        // Same pattern as findRemoteContext, with its own selector. Case 3 calls this one first.
        return (Context) dispatch(3843, ctx);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler lets a checked Throwable
     * be thrown without a throws clause. The declared return type lets callers write throw
     * sneakyThrow(x), so the compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
