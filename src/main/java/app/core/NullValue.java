/*
 * Singleton whose invoke, for selector case 1439, returns the Boolean from FeatureFlags3's
 * dispatch; other cases return null.
 */
package app.core;

public final class NullValue implements Dispatcher106 {
        private NullValue(){}
        
        public static final Dispatcher106 INSTANCE=new NullValue();
        
        private Object handleInvoke(int sel,Object... args){
            switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
    case 1439:
        return (Boolean) FeatureFlags3.dispatch(329997);
    default: return null;
}

        }
        
        @Override
        public Object invoke(int sel,Object... args){
            return handleInvoke(sel,args);
        }
}
