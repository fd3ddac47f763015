/*
 * Routes integer-mode requests for a NamedItem subclass that is also a PurchaseMapper. dispatch
 * hands the mode to a private switch, which reduces it modulo a divisor built from SiteInfo.key().
 * Each case then either re-dispatches with other mode codes or defers to the superclass.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class BaseQueryResult extends NamedItem implements PurchaseMapper<Object, Object> {

    public BaseQueryResult() {}

    @KeepMarker4
    @SinceKotlin(version = "zvx")
    public BaseQueryResult(Object paramObject) {
        super(paramObject);
    }

    private Object dispatchQuery(int mode, Object... params) {
        // Every case matches the reduced value. Unmatched values reach super.dispatch in reduced
        // form, not as the original mode.
        int reduced = mode % (0x4f9f5f50 ^ SiteInfo.key());
        switch (reduced) {

            case 1417: {
                    return (Transformer2) dispatch(217075);
            }
            case 2203: {
                    Invoker47 temp = (Invoker47) dispatch(314635);
                    return (Transformer2) temp.dispatch(213238);

            }
            case 2179: {
                    Object p = params[0];
                    return ((PurchaseMapper) (Invoker47) dispatch(222547)).dispatch(117289, p);

            }
            case 3: {

                    return (PurchaseMapper) ClassFactory.dispatchStatic(69084, this);

            }

            case 1298: {

                    return get(params[0]);

            }
        }
        return super.dispatch(reduced, params);
    }

    @Override
    public Object dispatch(int mode, Object... params) {
        Object result = dispatchQuery(mode, params);
        return result;
    }
}
