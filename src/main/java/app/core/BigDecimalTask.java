/*
 * Runnable wrapper around a StateSource. run passes a fixed selector to resolveValue, whose one
 * case asks the input for a Boolean and discards it. A static dispatcher, independent of any
 * instance, builds BigDecimal values from a long and a MathContext.
 */
package app.core;

import java.math.BigDecimal;
import java.math.MathContext;

@Keep2
public class BigDecimalTask implements Runnable
{
    public final StateSource input;

    public BigDecimalTask(StateSource input) { this.input = input; }

    private Object resolveValue(int what, Object... args)
    {
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            // The reply is unboxed as a Boolean, so a null reply throws NullPointerException and a
            // reply of another type throws ClassCastException.
            case 3173:
            {
                ((Boolean) this.input.dispatch(142091)).booleanValue();
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int what, Object... args)
    {
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            case 2:
            {
                long val = (Long) args[0];
                MathContext ctx = (MathContext) args[1];
                // The long is rounded to the context's precision; for example, 12345 with
                // precision 3 becomes 1.23E+4.
                return new BigDecimal(val, ctx);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int what, Object... args) { return resolveValue(what, args); }

    @Override
    public void run()
    {
        resolveValue(137468);
    }
}
