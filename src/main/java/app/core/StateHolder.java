/*
 * Builds a SettingsMessage6, starting from a message obtained through
 * SettingsMessage6.runDispatchStatic. invoke hands codes to dispatchInternal, which reduces them
 * modulo a value mixed from KeyState.key(). Two of its branches append an Iterable to the
 * message's nameList or valueList and return the builder for chaining. Other remainders go to the
 * superclass. A separate static tanh entry returns Math.tanh for one remainder.
 */
package app.core;

@Keep2
public final class StateHolder extends AbstractBuilder<SettingsMessage6, StateHolder> implements Invoker32 {

    private StateHolder() {
        super((SettingsMessage6) SettingsMessage6.runDispatchStatic(107449));
    }

    public StateHolder(ResourceIdMap ok) {
        // The ResourceIdMap argument is ignored; the object is set up exactly as the private
        // constructor does.
        this();
    }
    /**
     * Remainder 10 requires a Double in args[0] and returns its hyperbolic tangent; any other
     * remainder returns null.
     */
    public static java.lang.Object tanh(int code, java.lang.Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                return java.lang.Math.tanh((java.lang.Double) args[0]);
            default:
                return null;
        }
    }
    private java.lang.Object dispatchInternal(int code, java.lang.Object... args) {
        int key = code % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                {
                    java.lang.Iterable iterable = (java.lang.Iterable) args[0];
                    // While needsCopy is set, invoke(218721) runs once before the first write, and
                    // clearing the flag makes later appends skip it.
                    if (this.needsCopy) {
                        invoke(218721);
                        this.needsCopy = false;
                    }
                    SettingsMessage6 settings = this.message;
                    IndexedList2 list = settings.nameList;
                    // When the list's dispatch check returns false, the list is replaced by the
                    // result of MessageSupport.invokeStatic before anything is added, so the
                    // append goes to the replacement.
                    if (!(java.lang.Boolean) list.dispatch(108718)) {
                        settings.nameList = (LongResultCallback) MessageSupport.invokeStatic(107472, list);
                    }
                    RectProperty.addAllChecked(111275, iterable, settings.nameList);
                    return this;
                }
            case 2:
                {
                    java.lang.Iterable iterable = (java.lang.Iterable) args[0];
                    // Same sequence as the nameList branch, but the appends go to valueList and
                    // the preparation step and check use different codes.
                    if (this.needsCopy) {
                        invoke(318483);
                        this.needsCopy = false;
                    }
                    SettingsMessage6 settings = this.message;
                    IndexedList2 list = settings.valueList;
                    if (!(java.lang.Boolean) list.dispatch(70348)) {
                        settings.valueList = (LongResultCallback) MessageSupport.invokeStatic(107472, list);
                    }
                    RectProperty.addAllChecked(111275, iterable, settings.valueList);
                    return this;
                }
            default:
                // Unknown remainders pass the reduced key on to the superclass builder.
                return super.invoke(key, args);
        }
    }

    @Override public java.lang.Object invoke(int code, java.lang.Object... args) {
        return dispatchInternal(code, args);
    }
}
