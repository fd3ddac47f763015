/*
 * Dispatcher-driven JSON adapter: reading turns a null token into null and a string into an
 * address, and writing emits the host address text or null.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.net.InetAddress;

/**
 * Type adapter reading and writing {@link InetAddress} values as host address strings.
 */
@KeepMarker4
public class InetAddressAdapter extends TextCodec<InetAddress> {

    /**
     * The null token must be consumed before returning, or the reader stays on it; getByName may
     * look up a host name and throws UnknownHostException when it cannot resolve it.
     */
    private Object dispatchCore(int id, Object ... args){try{int h=id % (0x4f9f5f50 ^ KeyState.key());InetAddress r= null;switch(h){case 1:Reader2 reader=(Reader2)args[0];if (((JsonToken)reader.invoke(368369))==JsonToken.NULL) {r=(InetAddress)null;reader.invoke(53733);} else {String address=(String)reader.invoke(126637);r=InetAddress.getByName(address);}
      break;
      case 6:r=(InetAddress) this.invoke(299287, (Reader2) args[0]);
      break;case 8:Converter writer=(Converter)args[0];InetAddress value=(InetAddress)args[1];writer.dispatch(172678, value==null?null:value.getHostAddress());
      break;default:return super.invoke(h, args);
      }return r;}catch(Throwable thrown){throw rethrow(thrown);}}

    @Override
    public Object invoke(int id, Object ... args) {
        return this.dispatchCore(id, args);
    }
    /**
     * Casting to the inferred type parameter lets checked exceptions such as UnknownHostException
     * leave invoke without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {throw (T) x;}
}
