/*
 * Builds a single shared instance whose one handled message always returns Boolean true. That
 * message reads but ignores the first argument. Every other code goes to the LambdaBase dispatch.
 */
package app.core;

@KeepMarker4
public final class AlwaysTrueProvider extends LambdaBase<Boolean> implements Dispatchable16<Object, Boolean> {


    public AlwaysTrueProvider() {
        super(1);
    }
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    
    private Object dispatchState(int what, Object...args) {
        // Before matching, the incoming code is reduced modulo a value derived from
        // KeyState.key().
        int key = what % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1298: {
                // 不论参数是什么都返回 true
                var value = (Object) args[0];
                return Boolean.valueOf(true);
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int what, Object...args) {
        return dispatchState(what, args);
    }
}
