/*
 * Answers one binder transaction by handing back an account. When the transaction code is 2, it
 * fetches an Account through dispatch, writes a no-exception header to the reply and passes the
 * reply and account to ParcelIo. Any remainder without a case goes to ServiceStub.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.internal.IAccountAccessor;

@KeepMarker4
public abstract class AccountServiceStub extends ServiceStub implements IAccountAccessor {
    public AccountServiceStub() {
        super(StringDecoder2.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 1930)));
    }

    /**
     * Reduces i modulo a value derived from KeyState.key() and picks a case from the remainder.
     * Unmatched remainders go to ServiceStub.dispatch with the reduced code, not the original i.
     */
    private Object handle(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 2: {
                int what = (Integer) args[0];
                Parcel parcel = (Parcel) args[1];
                Parcel parcel2 = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                boolean z = false;
                // Only transaction code 2 is answered; for any other code nothing is written to
                // the reply and false is returned.
                if (what == 2) {
                    Account account = (Account) dispatch(268868);
                    // The no-exception header has to come before the payload, because a reply is
                    // read header first.
                    parcel2.writeNoException();
                    ParcelIo.dispatch(364523, parcel2, account);
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
