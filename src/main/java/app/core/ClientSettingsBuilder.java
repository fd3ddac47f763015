/*
 * Mutable builder for client settings. Each setter case stores one argument and returns the
 * builder itself for chaining. The build case passes the current field values into a new
 * `ClientSetter`. Calls can come in any order before building, and fields never set keep their
 * defaults.
 */
package app.core;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

@KeepMarker4
@KeepForSdk
public final class ClientSettingsBuilder {
    public Account account;
    @KeepMarker4
    public Map<TypedKey<?>, FlagSet3> clientMap;
    @KeepMarker4
    public ArrayBuffer<ApiFeature> callbacks;
    public String packageName;
    public String accountName;
    public View view;
    public boolean forceSync;
    /**
     * Defaults to 0 until the task-id case sets it.
     */
    public int taskId = 0;
    /**
     * Defaults to `EMPTY` when the mode case is never called.
     */
    public EmptySettings mode = EmptySettings.EMPTY;

    private Object handleOp(int opcode, Object... objArr) {
        switch (opcode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                ApiFeature feature = (ApiFeature) objArr[0];
                // The list is created on the first added feature, so `ClientSetter` receives null
                // when no feature was ever added.
                if (callbacks == null) {
                    callbacks = new ArrayBuffer<>();
                }
                callbacks.add(feature);
                return this;
            }
            case 2:
                return new ClientSetter(account, callbacks, clientMap, taskId, view, accountName, packageName, mode, forceSync);
            case 3:
                // There is no case to clear this flag. Once set, it stays true for later builds.
                this.forceSync = true;
                return this;
            case 4: {
                int intValue = (Integer) objArr[0];
                this.taskId = intValue;
                return this;
            }
            case 5: {
                Map map = (Map) objArr[0];
                this.clientMap = map;
                return this;
            }
            case 6: {
                EmptySettings settings = (EmptySettings) objArr[0];
                this.mode = settings;
                return this;
            }
            case 7: {
                View gravityForViewPopups = (View) objArr[0];
                this.view = gravityForViewPopups;
                return this;
            }
            // Unknown opcodes return null rather than the builder, which breaks a chained call.
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... objArr) {
        return handleOp(opcode, objArr);
    }

}
