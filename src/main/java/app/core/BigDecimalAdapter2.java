/*
 * Turns an integer selector into a BigDecimal read. dispatch forwards to resolveValue, and one of
 * its cases hands a JsonDeserializer2 and a BufferedReader taken from args to
 * JsonDeserializer2.invokeStatic, then casts the result to BigDecimal.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;

@Keep2
public final class BigDecimalAdapter2 implements ThrowingDispatcher2<BigDecimal>
{
    private Object resolveValue(int what, Object... args) throws IOException, SdkException
    {
        // Only the remainder of what, modulo a divisor derived from DispatchKey.value(), picks the
        // case; any other remainder returns null.
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            case 1494:
                return (BigDecimal) JsonDeserializer2.invokeStatic(27, (JsonDeserializer2) args[0], (BufferedReader) args[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int what, Object... args) throws IOException, SdkException
    {
        return resolveValue(what, args);
    }
}
