/*
 * Service whose onBind passes the intent through a key-reduced switch in which every branch
 * returns null, so binding yields no IBinder.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PermissionService extends Service
{
    private Object handleIntent(final int n, final Object... array) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                final Intent intent = (Intent)array[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleIntent(n, array);
    }
    
    @Override
    public IBinder onBind(final Intent intent) {
        // A null IBinder from onBind means clients cannot bind to this service.
        return (IBinder)this.handleIntent(80579, intent);
    }
}
