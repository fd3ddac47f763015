/*
 * A delayed task that obtains a remote module for its LoaderState owner and starts it with
 * initialization parameters. Case 1 resets the owner's pending events and checks whether key and
 * packageName match. It then prepares the context, asks the owner for the module, and reads local
 * and remote versions of two DynamiteModule names to choose a version and a flag. Finally it
 * dispatches InitParams, the wrapped context and the task delay to the module. Any exception along
 * the way is reported through LoaderState with the same flags and ends the run. The static
 * dispatch writes a BigDecimal array into a Parcel.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class DynamiteLoader3 extends DelayedTask {
    /**
     * Loader state that receives the pending-event list, the remote module and any error report
     * from this task.
     */
    public final LoaderState owner;
    public final String key;
    public final String packageName;
    public final Context context;
    public final Bundle extras;

    public DynamiteLoader3(LoaderState client, String key, String packageName, Context context, Bundle extras) {
        super(client);
        this.owner = client;
        this.key = key;
        this.packageName = packageName;
        this.context = context;
        this.extras = extras;
    }

    // Codes are reduced modulo a runtime key before a case is chosen.
    private Object handle(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                {
                    moduleMissing: {
                        String appId;
                        String matchedPackage;
                        String matchedKey;
                        boolean remoteAllowed;
                        Context localContext;
                        try {
                            // A new list replaces any previous one on every run, before anything
                            // else can fail.
                            this.owner.pendingEvents = new ArrayList<>();
                            // On a match, key, packageName and the owner's appId are all passed on
                            // in InitParams; otherwise all three stay null.
                            boolean matches = (Boolean) StringMatcher.dispatchStatic(226386, this.key, this.packageName);
                            appId = null;
                            if (matches) {
                                matchedPackage = this.packageName;
                                matchedKey = this.key;
                                appId = this.owner.appId;
                            } else {
                                matchedKey = null;
                                matchedPackage = null;
                            }
                            ContextSetup.dispatchStatic(349172, this.context);
                            // Remote loading is allowed when the shared static flag is set or when
                            // a match was found.
                            remoteAllowed = LoaderState.sCachedFlag || matchedKey != null;
                            this.owner.remoteModule = (Proxy2) this.owner.invoke(364517, this.context, remoteAllowed);
                            // A null module leaves the labeled block, skipping the version reads
                            // and the init call.
                            if (this.owner.remoteModule == null) {
                                break moduleMissing;
                            }
                            // Kept in a local so the following try blocks can still use it after
                            // this one ends.
                            localContext = this.context;
                        } catch (Exception e) {
                            LoaderState.invokeStatic(353031, this.owner, e, true, false);
                            return null;
                        }
                        String localModuleName = StringDecoder6.decodeString("",
                                (short) KeyBits.mix(RandomSource3.nextInt(), -4607));
                        int localVersion;
                        Context remoteContext;
                        try {
                            localVersion = DynamiteModule.getLocalVersion(localContext, localModuleName);
                            remoteContext = this.context;
                        } catch (Exception e) {
                            LoaderState.invokeStatic(353031, this.owner, e, true, false);
                            return null;
                        }
                        String remoteModuleName = CharDecoder.decode("",
                                (short) KeyBits.mix(RandomSeeds.nextSeed(), 24411));
                        try {
                            int remoteVersion = DynamiteModule.getRemoteVersion(remoteContext, remoteModuleName);
                            int maxVersion;
                            boolean localNewer;
                            // With remote allowed, the higher version wins and localNewer is true
                            // only when local is strictly greater. For example, local 3 and remote
                            // 5 give 5 and false. Without it, any local version above 0 is used
                            // and flagged, else remote is used. For example, local 0 and remote 5
                            // give 5 and false.
                            if (remoteAllowed) {
                                maxVersion = Math.max(localVersion, remoteVersion);
                                localNewer = remoteVersion < localVersion;
                            } else {
                                localNewer = localVersion > 0;
                                maxVersion = localVersion > 0 ? localVersion : remoteVersion;
                            }
                            long version = maxVersion;
                            InitParams params = new InitParams(31000L, version, localNewer, appId, matchedKey, matchedPackage, this.extras);
                            // The delay held by DelayedTask is forwarded to the module together
                            // with the parameters.
                            this.owner.remoteModule.dispatch(328007, (IObjectWrapper) SyncRequest.wrapValue(49899, this.context), params, super.delayMillis);
                            return null;
                        } catch (Exception e) {
                            LoaderState.invokeStatic(353031, this.owner, e, true, false);
                            return null;
                        }
                    }
                    // The message for a missing module is decoded but not used.
                    int state = KeyState.key();
                    short s = (short) (~17101 & state | ~state & 0x42cd);
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int position = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int value = category.toIndex(nextChar);
                        codePoints[position] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(IntMath2.add(IntOps.add(s, s), s), position), value));
                        // This advances position by one, since (a & b) + (a | b) equals a + b.
                        position = (position & 1) + (position | 1);
                    }
                    new String(codePoints, 0, position);
                    return null;
                }
            default:
                // Other codes go to DelayedTask's dispatch as the already reduced code, not the
                // original.
                return super.dispatch(reduced, args);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    Parcel parcel = (Parcel) args[0];
                    int intValue = (Integer) args[1];
                    BigDecimal[] bigDecimalArr = (BigDecimal[]) args[2];
                    boolean booleanValue = (Boolean) args[3];
                    int index = 0;
                    // A null array writes no elements; only when the flag is set is a header call
                    // made with the int argument and 0.
                    if (bigDecimalArr == null) {
                        if (booleanValue) {
                            ParcelHeaders.dispatchStatic(314661, parcel, intValue, 0);
                        }
                    } else {
                        // The position taken here is handed back to ExecutorForwarder after the
                        // elements are written, so the two calls bracket the array data.
                        int startPosition = (Integer) ParcelHelper.readPosition(138133, parcel, intValue);
                        int length = bigDecimalArr.length;
                        // The layout is the element count, then for each element its unscaled
                        // value as a big-endian two's-complement byte array followed by its scale.
                        // For example, 12.5 is written as the bytes of 125 and then scale 1.
                        parcel.writeInt(length);
                        while (index < length) {
                            parcel.writeByteArray(bigDecimalArr[index].unscaledValue().toByteArray());
                            parcel.writeInt(bigDecimalArr[index].scale());
                            index = CacheLoadTask.add(index, 1);
                        }
                        ExecutorForwarder.dispatchStatic(188015, parcel, startPosition);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
