/*
 * Abstract base that gives CollectionHolder a fresh LinkedList for each instance and forwards
 * every dispatch code to it unchanged.
 */
package app.core;

import java.util.LinkedList;

@Keep2
public abstract class ListResultBase<N, R> extends CollectionHolder<N, R, LinkedList<R>>{
    protected ListResultBase() {
        super(new LinkedList<>());
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return super.dispatch(code, args);
    }

}
