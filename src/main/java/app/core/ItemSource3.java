/*
 * Description subclass that produces an ItemValue by running a flow over its source, bound to a
 * thread context taken from its ContextHost. The opcode is reduced before the switch. One case
 * builds the value, another re-enters dispatch with a different opcode, and any other remainder
 * goes to Description.
 */
package app.core;

@KeepMarker4
public final class ItemSource3 extends Description<ItemValue> implements Invoker13<ItemValue> {
    public final ContextHost context;
    public final Dispatchable98 source;

    public ItemSource3(ContextHost contextHost, Dispatchable98 sourceAudioRandom) {
        super(0);
        this.context = contextHost;
        this.source = sourceAudioRandom;
    }

    private Object buildValue(int i, Object... args) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        ItemValue value;
        switch (i2) {
            case 1:
                {
                    // The thread context is fetched twice from the same host: once for the flow
                    // builder and once to bind the source in BoundSource. The queue settings come
                    // from LazyProvider4's shared default holder.
                    ThreadContext threadContext = (ThreadContext) ContextHost.dispatchStatic(26867, context);
                    QueueConfig queueConfig = (QueueConfig) LazyProvider4.defaultHolder.dispatch(245569);
                    Dispatchable98 source = this.source;
                    ThreadContext threadContext1 = (ThreadContext) ContextHost.dispatchStatic(26867, context);
                    // The built FlowResult is dispatched once more to extract the ItemValue; any
                    // other result type fails the cast.
                    value = (ItemValue) ((FlowResult) FlowBuilder.dispatchStatic(99764, threadContext, queueConfig, new BoundSource(source, threadContext1))).dispatch(289154);
                    break;
                }
            case 948:
                // This goes back through the public dispatch, so the result depends on which case
                // 349168 reduces to.
                value = (ItemValue) dispatch(349168);
                break;
            default:
                return super.dispatch(i2, args);
        }
        return value;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return buildValue(i, args);
    }
}
