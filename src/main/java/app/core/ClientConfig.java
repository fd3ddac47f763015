package app.core;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Common settings of a client: account, scopes, per-API options and caller details.
 */
@KeepForSdk
@KeepMarker4
@VisibleForTesting
public final class ClientConfig {

    public final Account account;

    @KeepMarker4
    public final Set<AccessScope> scopes;
    @KeepMarker4
    public final Set<AccessScope> allScopes;
    @KeepMarker4
    public final Map<TypedKey<?>, FlagSet3> optionsByApi;
    public final View view;
    public final String packageName;
    public final String className;
    public final int priority;
    public final EmptySettings callbacks;

    public final boolean allowSignIn;

    public Integer sessionId;

    public static final String ACCOUNT_TYPE_DEFAULT;

    static {
        short key = (short) BitMixer.xor(RandomSource.nextInt(), 27929);
        int seed = RandomSource.nextInt();
        ACCOUNT_TYPE_DEFAULT = StringDecoder6.decodeString("",
                key, (short) ((seed | 0x10ec) & (~seed | ~4332)));
    }

    /**
     * Constructor that delegates to {@link #ClientConfig(Account, Set, Map, int, View, String, String, EmptySettings, boolean)}
     * with the last flag set to {@code false}.
     *
     * @param account     the account of the client. Optional.
     * @param scopes      the scopes requested by the client.
     * @param options     a mapping from {@link TypedKey} objects to {@link FlagSet3} objects.
     * @param packageName the package name of the client application. Optional (may be null).
     * @param className   the class name of the client application. Optional (may be null).
     */
    @KeepMarker4
    @KeepForSdk
    public ClientConfig(Account account, Set<AccessScope> scopes, Map<TypedKey<?>, FlagSet3> options, int p, View extraView, String packageName, String className, EmptySettings callbacks) {
        this(account, scopes, options, p, extraView, packageName, className, callbacks, false);
    }

    /**
     * Constructor.
     *
     * @param account     the account of the client. Optional.
     * @param scopes      the scopes requested by the client.
     * @param options     a mapping from {@link TypedKey} objects to {@link FlagSet3} objects.
     * @param packageName the package name of the client application. Optional (may be null).
     * @param className   the class name of the client application. Optional (may be null).
     */
    @KeepMarker4
    public ClientConfig(Account account, Set<AccessScope> scopes, Map<TypedKey<?>, FlagSet3> options, int p, View extraView, String packageName, String className, EmptySettings callbacks, boolean habitAssocFlowEnabled) {
        this.account = account;
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        optionsByApi = options == null ? Collections.EMPTY_MAP : options;
        view = extraView;
        priority = p;
        this.packageName = packageName;
        this.className = className;
        this.callbacks = callbacks;
        allowSignIn = habitAssocFlowEnabled;

        HashSet<AccessScope> allScopes = new HashSet<>(this.scopes);
        for (FlagSet3 apiOption : optionsByApi.values()) {
            allScopes.addAll(apiOption.items);
        }
        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    /**
     * Returns settings built from defaults for the given Context.
     */
    @KeepMarker4
    @KeepForSdk
    public static ClientConfig fromContext(Context context) {
        return (ClientConfig) createFromContext(103610, context);
    }

    /**
     * Builds settings from a {@link Context} through {@link ClientConfigBuilder}.
     */
    public static Object createFromContext(int _Injected_dispatchInt, Object... _Local_allArgs) {
        int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
        switch (dispatchKey) {
            case 11:
                Context context = (Context) _Local_allArgs[0];
                return (ClientConfig) new ClientConfigBuilder(context).dispatch(115116);
            default:
                return null;
        }
    }

    private Object getField(int _Injected_dispatchInt, Object... _Local_allArgs) {
        int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
        switch (dispatchKey) {
            case 6:
                return callbacks;
            case 1:
                Account account1 = account;

                String accountName = account1 != null ? account1.name : null;

                return accountName;
            case 3:
                TypedKey<?> api = (TypedKey<?>) _Local_allArgs[0];
                FlagSet3 apiOptions = (FlagSet3) optionsByApi.get(api);

                if (apiOptions == null || apiOptions.items.isEmpty()) {
                    return scopes;
                }

                HashSet<AccessScope> resolvedScopes = new HashSet<>(scopes);

                resolvedScopes.addAll(apiOptions.items);

                return resolvedScopes;
            case 2: {
                Account current = account;
                if (current != null) {
                    return current;
                }
                // Without an account, a fallback account is built from decoded name and type.
                int seed = RandomSeeds.nextSeed();
                short key = (short) ((seed | 0x64b2) & (~seed | ~25778));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int value = shifter.decode(codePoint);
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int shift = AddOps.add(SumOps.sum(doubled, key), index);
                    codes[index] = shifter.encode((shift & value) + (shift | value));
                    index = AddOps.add(index, 1);
                }
                String name = new String(codes, 0, index);
                String type = ShortKeyDecoder.decode("", (short) BitMixer.xor(RandomSource3.nextInt(), -29966));
                return new Account(name, type);
            }
            case 4:
                return (Object) priority;
            case 5:
                String className1 = className;
                return className1;
            case 7:
                return view;
            default:
                return null;
        }
    }

    /**
     * Reads the setting selected by the dispatch key.
     */
    public Object dispatch(int _Injected_dispatchInt, Object... _Local_allArgs) {
        return getField(_Injected_dispatchInt, _Local_allArgs);
    }
}
