/*
 * Provides a two-element component list, built from the context in the held registry. Selectors it
 * doesn't handle fall to the base class's dispatch, so inherited operations stay reachable through
 * the same entry point.
 */
package app.core;

import java.util.List;

@Keep2
public final class DependencyListProvider extends LambdaBase<List<? extends Dispatchable16>> implements Invoker13<List<? extends Dispatchable16>> {
    public final Registry2 registry;

    public DependencyListProvider(Registry2 registry2) {
        super(0);
        this.registry = registry2;
    }

    private Object buildItems(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ Constants3.key());
        switch (code) {
            case 948:
                // The list is assembled afresh on each call from two factory calls that both use
                // registry.context; nothing is cached here.
                return Lists.listOf(new Dispatchable16[]{(Dispatchable16) ComponentFactory2.buildComponent(245569, this.registry.context), (Dispatchable16) DrawableIds5.createSession(322310, this.registry.context)});
            default:
                return super.dispatch(code, args);
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 2:
                // Expects args[0] to be a Command and returns whatever it yields for a fixed
                // selector, cast to Dispatch.
                return (Dispatch) ((Command) args[0]).dispatch(80582);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return buildItems(i, args);
    }
}
