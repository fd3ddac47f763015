/*
 * Dispatcher115 whose instance handler casts the first argument to String in three cases and
 * returns a fixed false or null. The static buildRequest assembles a request object in one case.
 * In both methods, unmatched opcodes yield null.
 */
package app.core;

@Keep2
public class RequestFactory3 implements Dispatcher115 {
   private Object handle(int _what, Object... _arguments) {
      switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
         case 222: {
            String value = (String) _arguments[0];
            return false;
         }
         case 449: {
            String value = (String) _arguments[0];
            return null;
         }
         case 2473: {
            String value = (String) _arguments[0];
            return false;
         }
         default:
            return null;
      }
   }

   public static Object buildRequest(int _what, Object... _arguments) {
      switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
         case 2:
            // A fresh SettingsRecord gets six configuring dispatches in order: a true flag, two
            // false flags, two wrapped zero longs and a single null argument. Each result is cast
            // to RequestChain and becomes the next receiver, and a final no-argument dispatch
            // gives the ValueHolder27.
            return (ValueHolder27) ((RequestChain) ((RequestChain) ((RequestChain) ((RequestChain) ((RequestChain) ((RequestChain) new SettingsRecord().dispatch(3841, true)).dispatch(69072, false))
                    .dispatch(207203, false)).dispatch(176505, (WrappedLong) CallbackSaver.wrapLong(333821, 0L))).dispatch(49883, (WrappedLong) CallbackSaver.wrapLong(333821, 0L)))
                    .dispatch(333826, new Object[]{null})).dispatch(76741);
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int _what, Object... _arguments) {
      return handle(_what, _arguments);
   }
}
