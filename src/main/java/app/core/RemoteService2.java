package app.core;

import android.os.IInterface;

/** The binder interface of the callback stub that hands pending intents and id lists back (PendingIntentStub). */
public interface RemoteService2 extends IInterface {
}
