/*
 * Client for a remote service that passes its constructor arguments, with the constant 23, to
 * AbstractServiceClient and keeps an instance name. One selector turns an IBinder into a
 * RemoteServiceInterface, preferring a local implementation and otherwise wrapping the binder in
 * LocationProxy. Another puts the instance name into a Bundle under a computed key. The remaining
 * known selectors return a fixed number or computed strings, and all others go to the superclass.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

@KeepMarker4
public class ServiceClient2
        extends AbstractServiceClient<RemoteServiceInterface> {
    @KeepMarker4
    protected final Dispatchable73<RemoteServiceInterface> binderHolder = new BinderHolder(this);
    public final String instanceName;

    public ServiceClient2(
            Context context,
            Looper looper,
            ConfigDispatchable configWrapper,
            Dispatcher4 listener,
            String str,
            ClientSettings clientSettings) {
        super(context, looper, 23, clientSettings, configWrapper, listener);
        this.instanceName = str;
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object ... args) {
        // Reduced once; the default branch hands this reduced value to the superclass.
        int methodId7 = methodId % (KeyState.key() ^ 0x4f9f5f50);
        if( methodId7 != 8 ) {
            if( methodId7 == 10 ) {
                Bundle bundle = new Bundle();
                String str = this.instanceName;
                int random = RandomSource.nextInt();
                bundle.putString(TextDecoder2.decode(""
                        , (short) (~18140 & random | ~random & 0x46dc)
                ), str);
                return bundle;
            }
            if( methodId7 == 512 ) {
                return 11925000;
            }
            switch(methodId7) {
                case 14: {
                    short int1 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1138);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int int4 = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int int5 = mapper.toValue(codePoint);
                        int sum = SeedOffset.apply(int1, int4);
                        // Adds int5 to sum bit by bit
                        while (int5 != 0) {
                            // For sum = 5 and int5 = 3 the loop passes through sum/carry 6/2, 4/4
                            // and 0/8, and ends with sum 8.
                            int c = sum ^ int5;
                            int5 = (sum & int5) << 1;
                            sum = c;
                        }
                        codes[int4] = mapper.fromValue(sum);
                        // Increments int4 by one.
                        int4 = (int4 & 1) + (int4 | 1);
                    }
                    return new String(codes, 0, int4);
                }
                case 15: {
                    int int2 = RandomSource3.nextInt();
                    short int3 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -27522);
                    return ProviderHolder9.decode(""
                            , (short) (~-29358 & int2 | ~int2 & ~0x72ad), int3
                    );
                }
                default: {
                    return super.dispatch(methodId7, args);
                }
            }
        } else {
            IBinder iBinder = (IBinder) args[0];
            // A null binder yields null instead of a proxy.
            if (iBinder == null) {
                return null;
            }
            short short5 = (short) PrefixFilteredLines.xor(KeyState.key(), 21298);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // The key is doubled before the per-position offset is applied.
                codes[count] = mapper.fromValue(mapper.toValue(codePoint) - KeyOffset.apply(short5 + short5, count));
                count++;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(codes, 0, count));
            // queryLocalInterface returns an implementation only when the service runs in the same
            // process; otherwise the binder is wrapped in a LocationProxy.
            return queryLocalInterface instanceof RemoteServiceInterface ? (RemoteServiceInterface)
                    queryLocalInterface : new LocationProxy(iBinder);

        }

    }
}
