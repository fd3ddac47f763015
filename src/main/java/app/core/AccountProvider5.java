/*
 * Declares an account getter plus a generic integer-coded dispatch entry point.
 */
package app.core;

import android.accounts.Account;

@KeepMarker4
public interface AccountProvider5 extends ExtraComponent, TaggedMarker {
    Object dispatch(int id, Object... args);

    Account getAccount();
}
