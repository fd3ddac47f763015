/*
 * Wraps a preference flag. The constructor checks pref with Guards.check and sets enabled to the
 * pref's boolean XOR true, which is its negation. Instance dispatch answers a query for a name: a
 * reader that is not enabled answers true for any name, and an enabled one asks a keyed lookup
 * taken from ContentHolder.lazyMap. The static printOrThrow prints a given throwable's stack trace
 * to a writer.
 */
package app.core;

import java.io.PrintWriter;

public final class SettingsReader {
    public final boolean enabled;

    public SettingsReader(Dispatchable57 pref) {
        Guards.check(299288, pref, PairDecoder.decode("", (short) KeyMask.apply(FabricateDispatchable.obfuscatedKey(), 3972), (short) KeyBlend.apply(FabricateDispatchable.obfuscatedKey(), 30810)));
        // XOR with true inverts the value: a pref answer of true leaves enabled false, and false
        // makes it true.
        this.enabled = BoolOps.xor((Boolean) pref.dispatch(296731), true);
    }

    public static Object printOrThrow(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
            case 3: {
                Throwable error = (Throwable) args[0];
                PrintWriter writer = (PrintWriter) args[1];
                if (error != null) {
                    // Returns null after printing, so the caller gets no value on this path.
                    error.printStackTrace(writer);
                    return null;
                }
                // Without a throwable, a decoded message is thrown instead
                short key = (short) (FabricateDispatchable.obfuscatedKey() ^ 0x5b23);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int offset = mapper.toOffset(cp);
                    int shift = IntPlus.add(IntPlus.add(key, key), key) + n;
                    chars[n] = mapper.fromOffset(offset - shift);
                    n = n + 1;
                }
                throw new ReportedException(new String(chars, 0, n));
            }
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
            case 1: {
                String name = (String) args[0];
                short first = (short) Oak.apply(FabricateDispatchable.obfuscatedKey(), 5870);
                int key = FabricateDispatchable.obfuscatedKey();
                // The name is checked before the enabled test, so it is checked whatever the
                // state.
                Guards.check(299288, name, TextUnmasker.decode("", first, (short) (key ^ 0x2cf0)));
                // This short-circuits: when enabled is false the lookup is never reached and the
                // result is true. Only an enabled reader passes the name to the lookup.
                return !this.enabled || (Boolean) ((KeyedLookup) ContentHolder.lazyMap.dispatch(369791)).dispatch(341494, name);
            }
            default:
                return null;
        }
    }

    /**
     * Forwards every code to handle, where only a remainder of 1 gives a non-null result.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
