/*
 * Produces an integer from the owning client's service dispatcher for the client's package and a
 * given name, on whatever thread runs this Callable. call sends a fixed method number to the
 * instance dispatcher. Its branch builds a Bundle of extras and forwards operation code 7 with the
 * package name, the name and the extras. The static checkFlag stands apart and reads
 * CacheWriteTask only when ApiManager.instance is set.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

@KeepMarker4
public final class PackageVersionCallable implements Callable {
    public final ServiceClient owner;
    public final String name;

    public PackageVersionCallable(ServiceClient client, String name) {
        super();
        this.owner = client;
        this.name = name;
    }

    public static Object checkFlag(int method, Object... args) {
        switch (method % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                // The cache flag is consulted only when ApiManager has an instance; its value is
                // discarded either way, and null is returned.
                if (!(ApiManager.instance == null)) {
                    if (!((Boolean) CacheWriteTask.checkCache(153482))) {
                        ((Boolean) CacheWriteTask.checkCache(153482)).booleanValue();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object queryVersion(int method, Object... args) {
        switch (method % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1503: {
                Dispatcher81 dispatcher = owner.service;
                String packageName = owner.appContext.getPackageName();
                String name = this.name;
                ServiceClient owner = this.owner;
                Bundle extras = new Bundle();
                short s = (short) KeyMixer.xor(SeedSource.nextInt(), 21429);
                String string = StringDecoder3.decode("", s);
                // The extras carry a single boolean set to true, under a key produced at run time
                // from the seed above.
                extras.putBoolean(string, true);

                // The dispatcher's reply is unboxed to an int and boxed again as the Callable's
                // result.
                return ((Integer) dispatcher.dispatch(173130, 7, packageName, name, extras)).intValue();
            }

            default:
                return null;
        }
        
    }

    public Object invoke(int method, Object... args) {
        return queryVersion(method, args);
    }

    @Override
    public final Object call() {
    	return queryVersion(62895);
    }
}
