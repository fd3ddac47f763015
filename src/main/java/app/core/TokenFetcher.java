/*
 * Routes lookups of DecodeResult values for a HandleWrapper through one dispatch switch.
 * Remainders 517 and 1139 re-enter dispatch with null options. Remainder 2492 asks TileBuilder for
 * every result with the flag set to true. Remainder 3074 asks with false and keeps only the first
 * result. reset sends a fixed code with no arguments, and 3147, like any unmatched remainder,
 * yields null.
 */
package app.core;

import java.util.Map;

public final class TokenFetcher implements Dispatchable33, Resettable {

    /**
     * Looks up one or all results for the given source and options.
     */
    private Object fetchTokens(int i, Object... args) throws DecodeException, NoStackException, SentinelException {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 517:
                return (DecodeResult) dispatch(267827, (HandleWrapper) args[0], null);
            case 1139:
                return (DecodeResult[]) dispatch(44699, (HandleWrapper) args[0], null);
            case 2492:
                try {
                    return (DecodeResult[]) TileBuilder.invoke(69068, (HandleWrapper) args[0], (Map<String, Object>) args[1], true);
                } catch (SentinelException | DecodeException e) {
                    throw (NoStackException) NoStackException.dispatch(3840);
                }
            case 3074:
                DecodeResult[] results = (DecodeResult[]) TileBuilder.invoke(69068, (HandleWrapper) args[0], (Map<String, Object>) args[1], false);
                // A null array, an empty array or a null first element is reported as that same
                // NoStackException rather than returned, so this branch never yields null.
                if (results == null || results.length == 0 || results[0] == null) {
                    throw (NoStackException) NoStackException.dispatch(3840);
                }
                return results[0];
            case 3147:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int input, Object... args) throws DecodeException, NoStackException, SentinelException {
        return fetchTokens(input, args);
    }

    @Override
    public void reset() throws DecodeException, NoStackException, SentinelException {
        fetchTokens(164301);
    }
}
