/*
 * Dispatcher returning null for every id except three remainders, which throw NoSuchMethodError.
 */
package app.core;

public final class NoOpDispatcher implements Dispatcher91 {

    private Object dispatchCore(int id, Object ... args){int h=id % (0x4f9f5f50 ^ KeyState.key());Object r;switch(h){case 689:throw new NoSuchMethodError();
      case 1124:throw new NoSuchMethodError();
      case 3705:throw new NoSuchMethodError();
      default:r=null;
    }return r;}

    @Override
    public Object invoke(int id, Object ... args) {
        return dispatchCore( id, args);
    }
}
