/*
 * Accumulates the settings for a ScopedRequestOptions object: a set of request scopes, extension
 * parcels keyed by extension type, flags for ID token, server auth and forced code, a server
 * client id, an account and a hosted domain. A builder can start empty or be seeded from an
 * existing ScopedRequestOptions. Setters are dispatch branches that change fields and return this,
 * so calls can be chained. A build branch tidies the scopes and constructs the result. Both
 * client-id setters pass the new id through a branch that compares it with any id already stored.
 */
package app.core;

import android.accounts.Account;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Keep2
public final class OptionsBuilder2 {
    @Keep2
    public Set<RequestScope> scopes = new HashSet<>();
    @Keep2
    public Map<Integer, ExtensionParcel> extensions = new HashMap<>();
    public boolean idTokenRequested;
    public boolean serverAuthRequested;
    public boolean forceCodeRequested;
    public String serverClientId;
    public Account account;
    public String hostedDomain;

    public OptionsBuilder2() {
    }

    /**
     * Copies every setting from options after passing it through AttrIds12.requireNonNull. Scopes
     * go into a new HashSet, so later additions do not touch the source list, and extensions are
     * rebuilt as a map through toExtensionMap.
     */
    public OptionsBuilder2(@Keep2 @NonNull ScopedRequestOptions options) {
        AttrIds12.requireNonNull(38372, options);
        this.scopes = new HashSet<>((ArrayList) ScopedRequestOptions.performOperation(322316, options));
        this.idTokenRequested = options.idTokenRequested;
        this.serverAuthRequested = options.serverAuthRequested;
        this.forceCodeRequested = options.forceCodeForRefreshToken;
        this.serverClientId = options.serverClientId;
        this.account = options.account;
        this.hostedDomain = options.hostedDomain;
        this.extensions = ScopedRequestOptions.toExtensionMap(options.extensions);
    }

    private Object dispatchBuilder(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            // An extension is added only when its type is not yet in the map, and its implied
            // scopes join the scope set when they are non-null. A second extension of the same
            // type falls through to the code below, which builds a message and throws
            // IllegalStateException.
            case 1: {
                ExtensionInfo extension = (ExtensionInfo) args[0];
                result = this;
                if (!this.extensions.containsKey(extension.getExtensionType())) {
                    if (extension.getImpliedScopes() != null) {
                        this.scopes.addAll(extension.getImpliedScopes());
                    }
                    this.extensions.put(extension.getExtensionType(), new ExtensionParcel(extension));
                    break;
                }
                short key = (short) BitMixer.mix(RandomSeeds.nextSeed(), 9221);
                short offset = (short) (RandomSeeds.nextSeed() ^ 0x7057);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = key;
                    int addend = index;
                    // adds index to sum by carry propagation
                    while (addend != 0) {
                        // Worked example: sum 5 and addend 3 give partial 6 and carry 2, then 4
                        // and carry 4, then 0 and carry 8, and finally sum 8 with no carry left.
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromCode(MixOps.combine(code - sum, offset));
                    index++;
                }
                String message = new String(chars, 0, index);
                throw new IllegalStateException(message);
            }
            // Build step: whenever the ID-token scope is present, the token scope is removed, so
            // the built options never hold both.
            case 2: {
                if (this.scopes.contains(ScopedRequestOptions.idTokenScope) && this.scopes.contains(ScopedRequestOptions.tokenScope)) {
                    this.scopes.remove(ScopedRequestOptions.tokenScope);
                }

                // With forced code requested and either no account or a non-empty scope set, the
                // builder dispatches itself once more before building.
                if (this.forceCodeRequested && (this.account == null || !this.scopes.isEmpty())) {
                    this.dispatch(168832);
                }

                // The built object gets a new list copied from the scope set, so later changes to
                // this builder's set do not alter that list.
                ArrayList scopeList = new ArrayList<>(this.scopes);
                result = new ScopedRequestOptions(3, scopeList, this.account, this.forceCodeRequested, this.idTokenRequested,
                        this.serverAuthRequested, this.serverClientId, this.hostedDomain, this.extensions, null);
                break;
            }
            // Each of the next two branches adds one fixed scope; because scopes is a set, adding
            // it twice has no further effect.
            case 3: {
                result = this;
                this.scopes.add(ScopedRequestOptions.emailScope);
                break;
            }
            case 4: {
                result = this;
                this.scopes.add(ScopedRequestOptions.openIdScope);
                break;
            }
            // Requests forced code: it sets the flag and stores the client id returned by the
            // id-check branch, which is the same id that was passed in.
            case 5: {
                String clientId = (String) args[0];
                result = this;
                this.forceCodeRequested = true;
                this.serverClientId = (String) this.dispatchBuilder(145818, clientId);
                break;
            }
            // Requests an ID token, stores the checked client id and sets serverAuthRequested to
            // false.
            case 6: {
                String clientId = (String) args[0];
                result = this;
                this.idTokenRequested = true;
                this.serverClientId = (String) this.dispatchBuilder(145818, clientId);
                this.serverAuthRequested = false;
                break;
            }
            // The account name must be non-null; the account type comes from LabelDecoder, not
            // from the caller.
            case 7: {
                String accountName = (String) args[0];
                result = this;
                String checkedName = (String) AttrIds12.requireNonNull(38372, accountName);
                String accountType = LabelDecoder.decode("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 7911));
                this.account = new Account(checkedName, accountType);
                break;
            }
            // Stores the hosted domain after a null check.
            case 8: {
                String domain = (String) args[0];
                result = this;
                this.hostedDomain = (String) AttrIds12.requireNonNull(38372, domain);
                break;
            }
            // Id check: the id matches when no id is stored yet or it equals the stored one. For
            // example, stored null with new x, or stored x with new x, both pass true to
            // ArgumentCheck, while stored x with new y passes false. The incoming id is returned.
            case 12: {
                result = (String) args[0];
                String checkedId = (String) AttrIds12.requireNonNull(38372, result);
                String currentId = this.serverClientId;
                boolean matches = currentId == null || currentId.equals(result);
                String message = MessageDecoder3.decode("",
                        (short) (RandomSource.nextInt() ^ 0x6446), (short) (RandomSource.nextInt() ^ 0x7c2c));
                ArgumentCheck.dispatch(257080, matches, message);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Maps an integer to a label: 0, 1 and any other value each take a separate branch, and each
     * branch produces its text from a runtime seed.
     */
    public static Object labelFor(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 11: {
                int value = (Integer) args[0];
                String label;
                if (value != 0) {
                    if (value != 1) {
                        label = CodeDecoder.decode("", (short) BitMixer.mix(RandomSource.nextInt(), 20108));
                    } else {
                        int seed = RandomSource3.nextInt();
                        short key = (short) ((seed | 0xffff9833) & (~seed | ~-26573));
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // (key & index) + (key | index) equals key + index; for example, key 6
                            // and index 3 give 2 + 7 = 9.
                            chars[index] = codec.fromCode(MixOps.combine((key & index) + (key | index), codec.toCode(codePoint)));
                            index++;
                        }
                        label = new String(chars, 0, index);
                    }
                } else {
                    label = ProviderHolder9.decode("",
                            (short) (RandomSource3.nextInt() ^ 0xffffd143), (short) BitMixer.mix(RandomSource3.nextInt(), -6702));
                }
                return label;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards every selector to the private builder dispatch.
     */
    public Object dispatch(int selector, Object... args) {
        return this.dispatchBuilder(selector, args);
    }
}
