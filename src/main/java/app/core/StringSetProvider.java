/*
 * Supplies a Set of strings on demand. One remainder asks the fragment lookup's options for a
 * value (id 119870), then passes that value to the session's config source (id 98840). The result
 * is returned as a Set. All other remainders go to LambdaBase.
 */
package app.core;

import java.util.Set;

@KeepMarker4
public final class StringSetProvider extends LambdaBase<Set<? extends String>> implements Invoker13<Set<? extends String>> {
    public final FragmentLookup source;
    public final Session store;

    public StringSetProvider(FragmentLookup fragmentLookup, Session session) {
        super(0);
        this.source = fragmentLookup;
        this.store = session;
    }

    private Object loadSet(int i, Object... args) {
        int id = i % (0x4f9f5f50 ^ KeyState.key());
        switch (id) {
            case 948:
                // The cast to Set checks only the container type; the element types are not
                // verified here.
                return (Set) this.store.config.source.dispatch(98840,
                        this.source.options.dispatch(119870));
            default:
                return super.dispatch(id, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return loadSet(i, args);
    }
}
