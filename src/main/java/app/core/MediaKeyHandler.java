/*
 * Turns media-button key presses into session callback calls and tells single presses from double
 * taps. The constructor picks an SDK-specific native callback. Case 4 must run before presses can
 * be handled, because it stores the callback weakly and creates the MessageHandler3 that holds
 * delayed messages. Case 2 reads a KeyEvent from an Intent below SDK 27: the first headset or
 * play/pause press schedules message 1 after the double-tap timeout, and a second press before
 * then cancels it. Case 1 cancels any pending press and notifies the callback.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;

@KeepMarker4
public abstract class MediaKeyHandler {
    @KeepMarker4
    public WeakReference<SessionCallback> callbackRef;
    /**
     * Null until case 4 runs. Case 2 skips all work while it is null.
     */
    public MessageHandler3 handler = null;
    /**
     * Set once per SDK level: one helper for SDK 24 and up, MediaCallback for 23, MediaSessionApi
     * for 21 and 22, and null below 21.
     */
    public final Object nativeCallback;
    /**
     * True while a first press waits for a possible second press within the double-tap timeout.
     */
    public boolean pendingDoubleTap;

    public MediaKeyHandler() {
        Object obj;
        if (Build.VERSION.SDK_INT >= 24) {
            obj = SessionHelper.dispatchStatic(191853, new BundleHandler2(this));
        } else if (Build.VERSION.SDK_INT >= 23) {
            obj = new MediaCallback<>(new BundleDispatcher(this));
        } else if (Build.VERSION.SDK_INT >= 21) {
            obj = MediaSessionApi.dispatch(69069, new SessionBridge(this));
        } else {
            obj = null;
        }
        this.nativeCallback = obj;
    }

    private Object handleEvent(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                CallerInfo caller = (CallerInfo) objArr[0];
                // Runs only if a press is still pending. It clears the flag and removes message 1
                // so the delayed action cannot fire as well, then calls the callback with the
                // caller and with null.
                if (this.pendingDoubleTap) {
                    this.pendingDoubleTap = false;
                    this.handler.removeMessages(1);
                    SessionCallback sessionCallback = this.callbackRef.get();
                    if (sessionCallback != null) {
                        MediaMetadata2 metadata = (MediaMetadata2) sessionCallback.invoke(181152);
                        long actions = metadata == null ? 0 : metadata.actions;
                        boolean playing = metadata != null && metadata.state == 3;
                        boolean canPlay = LongMask.apply(516L, actions) != 0L;
                        boolean canPause = (actions & 0x202L) != 0;
                        sessionCallback.invoke(268541, caller);
                        sessionCallback.invoke(299237, new Object[]{null});
                    }
                }
                break;
            }
            case 2: {
                Intent intent = (Intent) objArr[0];
                boolean handled = false;
                // Presses are handled here only below SDK 27, and only when both a live callback
                // and a handler exist; otherwise handled stays false.
                if (Build.VERSION.SDK_INT < 27) {
                    SessionCallback sessionCallback = this.callbackRef.get();
                    if (sessionCallback != null && this.handler != null) {
                        short key = (short) ViewStyle.mix(RandomSource.nextInt(), 2004);
                        short mask = (short) ShortMixer.xor(RandomSource.nextInt(), 21570);
                        int[] codes = new int["".length()];
                        CodePointReader scanner = new CodePointReader("");
                        int count = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - KeyMixer.offset(key, count) - mask);
                            // increments count using only bit operations
                            int carry = 1;
                            while (carry != 0) {
                                int sum = count ^ carry;
                                carry = (count & carry) << 1;
                                count = sum;
                            }
                        }
                        KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(new String(codes, 0, count));
                        // Only key-down events (action 0) are handled, so the matching key-up does
                        // not count as a second press.
                        if (keyEvent != null && keyEvent.getAction() == 0) {
                            CallerInfo caller = (CallerInfo) sessionCallback.invoke(53046);
                            int keyCode = keyEvent.getKeyCode();
                            // 79 and 85 are the KeyEvent headset-hook and media play/pause codes.
                            // Any other key is dispatched with the caller right away.
                            if (keyCode != 79 && keyCode != 85) {
                                dispatch(295450, caller);
                            } else {
                                // A held key (repeat count above 0) takes its own dispatch path
                                // instead of the tap logic.
                                if (keyEvent.getRepeatCount() > 0) {
                                    dispatch(260917, caller);
                                } else if (this.pendingDoubleTap) {
                                    this.handler.removeMessages(1);
                                    this.pendingDoubleTap = false;
                                    MediaMetadata2 metadata = (MediaMetadata2) sessionCallback.invoke(104412);
                                    if (ContinuationState9.bitAnd(metadata == null ? 0L : metadata.actions, 32L) != 0L) {
                                    }
                                } else {
                                    // A first press sets the flag and posts message 1 with the
                                    // caller, delayed by the platform double-tap timeout.
                                    this.pendingDoubleTap = true;
                                    this.handler.sendMessageDelayed(this.handler.obtainMessage(1, caller), (long) ViewConfiguration.getDoubleTapTimeout());
                                }
                                // Only the two tap keys count as handled; other keys still return
                                // false.
                                handled = true;
                            }
                        }
                    }
                }
                result = handled;
                break;
            }
            case 3:
                ((Integer) objArr[0]).intValue();
                break;
            case 4:
                SessionCallback callback = (SessionCallback) objArr[0];
                Handler callbackHandler = (Handler) objArr[1];
                // Replacing the callback also replaces the handler. The old one first drops all
                // its callbacks and messages, so a pending message from the earlier registration
                // cannot fire. The new handler runs on the given Handler's looper.
                this.callbackRef = new WeakReference<>(callback);
                if (this.handler != null) {
                    this.handler.removeCallbacksAndMessages(null);
                }
                this.handler = new MessageHandler3(this, callbackHandler.getLooper());
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
