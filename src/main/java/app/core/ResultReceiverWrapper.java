/*
 * Delivers an integer result code plus a Bundle, either within this process or across processes as
 * a Parcelable. A local instance, built from a Handler, posts results to that Handler or runs them
 * inline. An instance read from a Parcel forwards results to the remote receiver in the binder.
 * Writing to a Parcel lazily creates a BundleForwarder and sends its binder.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class ResultReceiverWrapper implements Parcelable {
  @KeepMarker4
  public static final Parcelable.Creator<ResultReceiverWrapper> CREATOR = new ParcelableCreator2();
  public final Handler handler;
  /**
   * True only for instances built from a Handler, even when that Handler is null.
   */
  public final boolean useHandler;
  public IResultReceiver receiver;

  public ResultReceiverWrapper(Handler handler) {
    this.useHandler = true;
    this.handler = handler;
  }

  public ResultReceiverWrapper(Parcel parcel) {
    this.useHandler = false;
    this.handler = null;
    this.receiver = (IResultReceiver) ReceiverBinders.dispatch(291615, parcel.readStrongBinder());
  }

  private Object handleInternal(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        ((Integer) objArr[0]).intValue();
        Bundle bundle = (Bundle) objArr[1];
        return null;
      case 2:
        int intValue = ((Integer) objArr[0]).intValue();
        Bundle bundle2 = (Bundle) objArr[1];
        if (this.useHandler) {
          Handler handler2 = this.handler;
          if (handler2 != null) {
            handler2.post(new ResultNotifier4(this, intValue, bundle2));
            return null;
          }
          // With no handler, delivery runs synchronously on the calling thread through another
          // dispatch code.
          dispatch(46045, intValue, bundle2);
          return null;
        }
        // A null receiver drops the result, and a RemoteException is swallowed, so the sender
        // never sees a delivery failure.
        IResultReceiver iResultReceiver = this.receiver;
        if (iResultReceiver == null) {
          return null;
        }
        try {
          if (false) {
            throw (RemoteException) null;
          }
          iResultReceiver.Ezs(155640, intValue, bundle2);
          return null;
        } catch (RemoteException e) {
          return null;
        }
      case 1655:
        return 0;
      case 3683:
        Parcel parcel = (Parcel) objArr[0];
        ((Integer) objArr[1]).intValue();
        // The lock makes concurrent writes share one lazily created BundleForwarder.
        synchronized (this) {
          if (this.receiver == null) {
            this.receiver = new BundleForwarder(this);
          }
          parcel.writeStrongBinder(this.receiver.asBinder());
        }
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return handleInternal(i, objArr);
  }

  @Override
  public int describeContents() {
    return ((Integer) handleInternal(93743)).intValue();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    handleInternal(364361, parcel, i);
  }
}
