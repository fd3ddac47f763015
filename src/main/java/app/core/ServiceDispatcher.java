package app.core;

import android.os.IInterface;

public interface ServiceDispatcher extends IInterface {

    Object dispatch13(int i, Object... objArray);
}
