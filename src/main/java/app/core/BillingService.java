/*
 * Marker interface that extends IInterface and adds no members, so implementors only supply
 * asBinder.
 */
package app.core;

import android.os.IInterface;

public interface BillingService extends IInterface {

}
