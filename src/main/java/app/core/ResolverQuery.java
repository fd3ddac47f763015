/*
 * Pairs a SettingsObserver2 with a URI string. For one dispatch case it passes the observer's
 * context ContentResolver, the URI string and a null third argument to ContentCache.fold, casting
 * the result to String. Other codes return null.
 */
package app.core;

public final class ResolverQuery implements TypedDispatcher2 {
    public final SettingsObserver2 resolverHolder;
    public final String uriString;

    public ResolverQuery(SettingsObserver2 settingsObserver2, String str) {
        this.resolverHolder = settingsObserver2;
        this.uriString = str;
    }

    private Object queryDisplayName(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1439:
                // The resolver is fetched on each call, so the observer's context must be set by
                // then.
                return (String) ContentCache.fold(260919, this.resolverHolder.context.getContentResolver(), this.uriString, null);
            default:
                return null;
        }
    }

    @Override // app.core.TypedDispatcher2
    public Object dispatch(int i, Object... objArr) {
        return queryDisplayName(i, objArr);
    }
}
