/*
 * Holds a message, a link chain and a flag, and answers one selector with a list fetched through
 * the chain; LambdaBase handles every other selector.
 */
package app.core;

import java.util.List;

@Keep2
public final class BrokerQuery extends LambdaBase<List<? extends Dispatchable135>> implements Invoker13<List<? extends Dispatchable135>> {
    public final ProtoMessage4 message;
    public final ChainLink link;
    public final NamedFlag flag;


    public BrokerQuery(ProtoMessage4 message, ChainLink link, NamedFlag flag) {
        super(0);
        this.message = message;
        this.link = link;
        this.flag = flag;
    }

    private Object dispatchList(int x, Object... y) {
        int reduced = x % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 948:
                int x2 = 329989;
                // Calls the dispatcher four links deep in the chain, passing the first link's key
                // and the message, then converts the result with GestureHelper.toList.
                List items = (List) this.link.next.first.second.third.fourth.dispatch(363741, this.link.next.first.key, this.message);
                return (List) GestureHelper.toList(x2, items);
            default:
                // The superclass receives the reduced remainder, not the original selector.
                return super.dispatch(reduced, y);
        }
    }

    @Override
    public Object dispatch(int x, Object... y) {
        return dispatchList(x, y);
    }
}
