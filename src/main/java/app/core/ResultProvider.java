/*
 * Lambda-style provider whose case 948 asks the stored resolver for a ResultNode; other remainders
 * go to the LambdaBase dispatcher.
 */
package app.core;

@KeepMarker4
public final class ResultProvider extends LambdaBase<ResultNode> implements TypedInvoker<ResultNode> {
    public final ResolverImpl source;

    public ResultProvider(ResolverImpl resolver) {
        super(0);
        this.source = resolver;
    }

    private java.lang.Object resolve(int p0, java.lang.Object... args) {
        int i1 = p0 % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 948:
                return (ResultNode) this.source.dispatch(95929);
            default:
                // The reduced selector, not the original one, is passed up to the base class.
                return super.dispatch(i1, args);
        }
    }

    @Override
    public java.lang.Object dispatch(int p0, java.lang.Object... args) {
        return resolve(p0, args);
    }
}
