/*
 * Request that adds one action of its own on top of AbstractRequest and forwards every other
 * action id, already reduced, to the superclass.
 */
package app.core;

public class DelegatingRequest2 extends AbstractRequest {

    public DelegatingRequest2(String text, String detail, HiddenMethodInvoker hiddenMethodInvoker, String extra) {
        super(text, detail, hiddenMethodInvoker, RequestMode.DEFAULT, extra);
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        int reducedId = actionId % (0x4F9F5F50 ^ KeyState.key());
        switch (reducedId) {

            default:
                return super.dispatch(reducedId, args);

            case 0xECF: {

                // Throws if the superclass returns null or a non-Boolean, because of the unboxing
                // cast.
                return ((boolean) super.dispatch(0x11C99, (RequestContext) args[0], (boolean) args[1]));
            }
        }
    }

}
