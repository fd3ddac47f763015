/*
 * Holds a wrapped delegate; its case 1439 dispatch fetches a Dispatchable147 from that delegate.
 * The static value method goes through the shared instance to read a double, long, boolean or
 * String from that object, by selector.
 */
package app.core;

@Keep2
public final class ValueHolder implements Dispatchable96<Dispatchable147>{
    public static ValueHolder instance = new ValueHolder();
    public ValueHolder() {
        // The public constructor wraps a new RemoteConfig3, and the private one wraps that result
        // again before storing it.
        this((Dispatchable96) PaintStyle.wrap(226391,new RemoteConfig3()));
    }
    
    @Keep2
    private ValueHolder(Dispatchable96<Dispatchable147> delegate) {
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949,delegate);
    }
    
    @Keep2
    public final Dispatchable96<Dispatchable147> delegate;
    private Object handleDispatch(int sel, Object... args){
        // Every case other than 1439 returns null.
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
    case 1439:
        Dispatchable147 obj = (Dispatchable147)delegate.dispatch(97364);
    
        return obj;
    default: return null;
}
    }

    @Override
    public Object dispatch(int sel, Object... args){
        return handleDispatch(sel,args);
    }
      /**
       * Each case dispatches the instance for a Dispatchable147, dispatches that for the value and
       * casts it; a null result in the double, long or boolean cases throws NullPointerException
       * on unboxing.
       */
      public static Object value(int sel,Object... args) {
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
        case 5:
            return (double)((Dispatchable147)instance.dispatch(365954)).dispatch(146968);
        case 7:
            return (long)((Dispatchable147)instance.dispatch(66668)).dispatch(57522);
        case 6:
            return (long)((Dispatchable147)instance.dispatch(220148)).dispatch(273464);
        case 4:
            return (boolean)((Dispatchable147)instance.dispatch(346769)).dispatch(85696);
        case 8:
            return (String)((Dispatchable147)instance.dispatch(358280)).dispatch(240421);
        default: return null;
        }
    }
}
