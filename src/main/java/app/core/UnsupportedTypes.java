/*
 * Reflective factory whose dispatcher branch rejects a requested class by throwing
 * UnsupportedOperationException with a prefix from StringDecoder4 followed by the class; a static
 * helper turns a BigInteger into a BigDecimal.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

@KeepMarker4
public class UnsupportedTypes extends ReflectFactory {

    private Object dispatchCore(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Class<?> type = (Class) args[0];

                throw new UnsupportedOperationException(StringDecoder4.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 2854)) + type);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }

    public static Object bigDecimalOf(int id, Object ... args){int h=id % (0x4f9f5f50 ^ KeyState.key());Object r;switch(h){
    // new BigDecimal(BigInteger) keeps scale 0, so 42 becomes 42 with no fractional digits.
    case 3:BigInteger value=(BigInteger)args[0];r=new BigDecimal(value);break;
      default:r=null;
    }return r;}}
