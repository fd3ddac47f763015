/*
 * Abstract subclass of ResultHolder4 whose dispatch passes every id and argument unchanged to the
 * parent.
 */
package app.core;

@KeepMarker4
public abstract class ResultTask2<R extends Dispatchable76> extends ResultHolder4<R> {

    @Override
    public Object dispatch(int Relay, Object... params){
        return super.dispatch(Relay, params);
    }
}
