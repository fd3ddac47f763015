/*
 * A request that hands its three strings and invoker to AbstractRequest with Options.DEFAULT. Case
 * 3791 is passed to the parent as code 61346 with a ParamsRecord and a boolean, and the parent's
 * reply is unboxed as a Boolean.
 */
package app.core;

public class ScopedMessage extends AbstractRequest {
    public ScopedMessage(String first, String second, HiddenMethodInvoker hiddenMethodInvoker, String third) {
        super(first, second, hiddenMethodInvoker, Options.DEFAULT, third);
    }

    // Codes are reduced modulo a runtime key before a case is chosen.
    private Object handle(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3791:
                // args[0] must be a ParamsRecord and args[1] a non-null Boolean, or the casts and
                // unboxing throw.
                return ((Boolean) super.dispatch(61346, (ParamsRecord) args[0], ((Boolean) args[1]).booleanValue())).booleanValue();
            default:
                // Other codes reach the parent as the reduced code, not the original.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
