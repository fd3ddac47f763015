/*
 * Deferred query that loads the list of items for one event batch through the session's loader. A
 * static helper fetches the message sink service from the host.
 */
package app.core;

import java.util.List;

@Keep2
public final class ItemListQuery extends LambdaBase<List<? extends Dispatchable135>> implements Invoker13<List<? extends Dispatchable135>> {
    public final EventBatch query;
    public final Presenter session;

    public static Object obtainService(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return (MessageSink) Host.getInstance().dispatch(345334, MessageSink.class);
        }
        return null;
    }

    public ItemListQuery(Presenter session, EventBatch query){
        // The superclass receives 0.
        super(0);
        this.session = session;
        this.query = query;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 948:
                // The loader and scope are read from session state at call time, so changes made
                // to the session after construction are seen here.
                return (List) session.state.store.loader.dispatch(242160, this.query, this.session.state.scope);
        }
        return super.dispatch(key, args);
    }
}
