package app.core;

import android.os.IInterface;

/**
 * The binder interface that BinderProxy3 casts a binder to and ObjectWrapperProxy and WrapperStub
 * carry; its one coded call (BinderParcel's) hands back the remote object wrapper.
 */
public interface Service2 extends IInterface {
    Object dispatch(int op, Object... args);
}
