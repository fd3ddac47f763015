/*
 * Extends MediaKeyHandler and stores a BundleSanitizer. Its static integer-keyed factory reports
 * each null argument through MessageFactory2, then builds a ScopedRequest through
 * ParallelCollector.buildHolder.
 */
package app.core;

@Keep2
public class HandlerFactory extends MediaKeyHandler {

    public final BundleSanitizer source;

    public HandlerFactory(BundleSanitizer target) {
        source = target;
    }

    public static Object createHandler(int n, Object... req) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                ReflectiveInvoker3 invoker = (ReflectiveInvoker3) req[0];
                // Arguments are cast by position, so an argument of the wrong type fails with
                // ClassCastException before either null check runs.
                ItemList7 itemList = (ItemList7) req[1];

                // reports a null argument
                if (invoker == null) {
                    MessageFactory2.dispatchMessage(207199, 13);
                }

                if (itemList == null) {
                    MessageFactory2.dispatchMessage(207199, 14);
                }

                return (ScopedRequest) ParallelCollector.buildHolder(234068, invoker, itemList, true, false, false);
            }
            default:
                return null;
        }
    }
}
