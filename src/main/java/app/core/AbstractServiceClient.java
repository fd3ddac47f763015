/*
 * Base for clients of a bound remote service. Each constructor resolves the service connector and
 * availability helper when they are not passed in, wraps the optional connection callbacks and
 * failure listener into the types the superclass takes, and keeps the client configuration, its
 * account and the scope set. The short constructors all funnel into two full constructors, one
 * taking a Handler and one a Looper; the Looper one also passes the superclass a string read from
 * the configuration. Field reads and scope validation go through dispatch, which picks a branch
 * from the remainder of the key against a modulus derived at runtime from KeyState and hands any
 * other remainder to the superclass.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Set;

/**
 * Base client holding the client configuration, its account and the validated scopes.
 */
@KeepMarker4
@KeepForSdk
public abstract class AbstractServiceClient<T extends IInterface> extends ServiceClient6<T> implements ClientOption, Dispatchable26 {

    /**
     * The configuration this client was built with; account and scopes are read from it once, in
     * the constructor.
     */
    public final ClientConfig options;
    /**
     * Copied from clientSettings.account at construction, so a later reassignment of that field on
     * the configuration is not seen here.
     */
    public final Account account;
    /**
     * Holds what validateScopes returned for the configuration's allScopes, which is the very same
     * set object, not a copy.
     */
    @KeepMarker4
    public final Set<AuthScope> scopes;

    @KeepMarker4
    @KeepForSdk
    @VisibleForTesting
    protected AbstractServiceClient(Context context, Handler handler, int i, ClientConfig clientSettings) {
        // Handler constructor with no callbacks: it takes the connector for the context, fetches
        // the availability helper with a fixed key, and passes null callbacks and listener, which
        // the wrap helpers keep as null.
        this(context, handler, ServiceConnector3.getInstance(context), (Availability) Availability.dispatchDialog(103626), i, clientSettings, null, null);
    }

    @KeepMarker4
    @VisibleForTesting
    protected AbstractServiceClient(Context context, Handler handler, ServiceConnector3 remoteServiceBroker, Availability googleApiAvailability, int i, ClientConfig clientSettings, ConfigDispatchable connectionCallbacks, Dispatcher4 connectionFailedListener) {
        // The callbacks and listener are wrapped before super runs because the superclass takes
        // the wrapped types; a null argument reaches the superclass as null.
        super(context, handler, remoteServiceBroker, googleApiAvailability, i,
                wrapConnectionCallbacks(connectionCallbacks),
                wrapConnectionListener(connectionFailedListener));

        // The configuration goes through AttrIds12.requireNonNull before it is stored, and the
        // next line then reads its account directly.
        this.options = (ClientConfig) AttrIds12.requireNonNull(38372, clientSettings);
        this.account = clientSettings.account;
        // Scopes are validated before they are assigned, so validateScopes runs while the scopes
        // field is still unset; the branch it reaches reads only its argument.
        Set<AuthScope> validateScopes = validateScopes(clientSettings.allScopes);
        this.scopes = validateScopes;
    }

    @KeepMarker4
    @KeepForSdk
    protected AbstractServiceClient(Context context, Looper looper, int i, ClientConfig clientSettings) {
        // Looper counterpart of the Handler constructor above; it resolves the connector and
        // availability helper the same way and supplies no callbacks.
        this(context, looper, ServiceConnector3.getInstance(context), (Availability) Availability.dispatchDialog(103626), i, clientSettings, null, null);
    }

    @KeepMarker4
    @KeepForSdk
    protected AbstractServiceClient(Context context, Looper looper, int i, ClientConfig clientSettings, ConfigDispatchable connectionCallbacks, Dispatcher4 connectionFailedListener) {
        // Unlike the other short constructors, this one sends both the callbacks and the listener
        // through AttrIds12.requireNonNull before they are wrapped.
        this(context, looper, ServiceConnector3.getInstance(context), (Availability) Availability.dispatchDialog(103626), i, clientSettings, (ConfigDispatchable) AttrIds12.requireNonNull(38372, connectionCallbacks), (Dispatcher4) AttrIds12.requireNonNull(38372, connectionFailedListener));
    }

    @KeepMarker4
    @VisibleForTesting
    protected AbstractServiceClient(Context context, Looper looper, ServiceConnector3 remoteServiceBroker, Availability googleApiAvailability, int i, ClientConfig clientSettings, ConfigDispatchable connectionCallbacks, Dispatcher4 connectionFailedListener) {
        // The extra last argument is a string fetched from the configuration through dispatch
        // before any field of this class is assigned.
        super(context, looper, remoteServiceBroker, googleApiAvailability, i,
                wrapConnectionCallbacks(connectionCallbacks),
                wrapConnectionListener(connectionFailedListener),
                (String) clientSettings.dispatch(295454));

        this.options = clientSettings;
        this.account = clientSettings.account;
        Set<AuthScope> validateScopes = validateScopes(clientSettings.allScopes);
        this.scopes = validateScopes;
    }

    // Checks the scopes and returns the same set.
    @KeepMarker4
    private final Set<AuthScope> validateScopes(@KeepMarker4 @NonNull Set<AuthScope> arg) {
        // The cast assumes the fixed key reaches the set branch of dispatchAccessor, which hands
        // back the argument itself.
        return (Set<AuthScope>) dispatchAccessor(222588, arg);
    }

    // Wraps connection callbacks and failure listeners; null stays null.
    public static Object wrapCallbacks(int key, Object... args) {
        // The branch is chosen by the remainder of the key against the runtime modulus: remainder
        // 40 wraps connection callbacks in a BundleForwarder2, and remainder 41 wraps a failure
        // listener in a FlowCollector3.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 40: {
                ConfigDispatchable connectionCallbacks = (ConfigDispatchable) args[0];
                return connectionCallbacks == null ? null : new BundleForwarder2(connectionCallbacks);
            }
            case 41: {
                Dispatcher4 connectionFailedListener = (Dispatcher4) args[0];
                return connectionFailedListener == null ? null : new FlowCollector3(connectionFailedListener);
            }
        }
        // Any other remainder also yields null, so callers cannot tell it apart from a null
        // argument.
        return null;
    }

    // Helper to wrap ConfigDispatchable -> Invocable7
    @KeepMarker4
    @Nullable
    private static Invocable7 wrapConnectionCallbacks(ConfigDispatchable callbacks) {
        // The cast assumes the fixed key reaches the callbacks branch of wrapCallbacks.
        return (Invocable7) wrapCallbacks(26899, callbacks);
    }

    // Helper to wrap Dispatcher4 -> Dispatcher104
    @KeepMarker4
    @Nullable
    private static Dispatcher104 wrapConnectionListener(Dispatcher4 listener) {
        // The cast assumes the fixed key reaches the listener branch of wrapCallbacks.
        return (Dispatcher104) wrapCallbacks(161195, listener);
    }

    private Object dispatchAccessor(int i, Object... args) {
        // The remainder is computed once and is also what the superclass receives for unmatched
        // keys, not the original key.
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 9:
                return account;
            case 12:
                return scopes;
            case 23:
                return options;
            case 512:
                // Forwards a fixed key to the superclass dispatch and unboxes the result as an
                // int.
                return (int) super.dispatch(35045);
            case 42: {
                // The set is handed back as the same object, so the scopes field and the
                // configuration's allScopes share one set.
                Set original = (Set) args[0];
                Set validatedScopes = original;

                for (AuthScope scope : (Set<AuthScope>) original) {
                    if (validatedScopes.contains(scope)) {
                        continue;
                    }
                    int seed = KeyState.key();
                    short mask = (short) (~29536 & seed | ~seed & 0x7360);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(current);
                        int value = category.byteLength(current);
                        int doubled = mask;
                        int carry = mask;
                        // Adds without the + operator: XOR gives the sum without carries, and the
                        // shifted AND gives the carries, until none remain; for example, mask 3
                        // gives doubled 6.
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        codePoints[index] = category.toCodePoint(ArithmeticKt.add(doubled + index, value));
                        int step = 1;
                        // The same carry loop adds 1 to index; for example, index 3 passes through
                        // 2, then 0, and ends at 4.
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    String message = new String(codePoints, 0, index);
                    throw new IllegalStateException(message);
                }
                return validatedScopes;
            }
            case 2445:
                // Each call returns a new empty VersionedKey array.
                return new VersionedKey[0];
        }
        // Unmatched remainders go to the superclass dispatch with the reduced key.
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // The single public entry: field reads, scope validation and the superclass fallback all
        // pass through dispatchAccessor.
        return dispatchAccessor(i, args);
    }
}
