/*
 * Runs a resolution for a caller. On creation it reads a PendingIntent and a failure code from the
 * intent extras, then either launches the PendingIntent for a result or shows an error for the
 * failure code, and finishes when neither is possible. resolutionStarted records that a launch is
 * underway; it is saved in instance state and restored, so a recreated activity waits for the
 * result instead of launching again. An incoming result is passed back through setResult and, for
 * request code 1, may also be reported to ConnectionManager. Each lifecycle callback forwards to
 * handle, which branches on code % (KEYCODE ^ KeyState.key()).
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Activity that starts a pending resolution and passes its result back to the caller.
 */
@KeepName
@KeepMarker4
public class ResolutionActivity2 extends Activity implements DialogInterface.OnCancelListener {

  private static final int KEYCODE = 0x4f9f5f50;

  @VisibleForTesting
  @KeepMarker4
  public int resolutionStarted = 0;

  private Object handle(int code, Object... args) {switch (code % (KEYCODE ^ KeyState.key())) {
case 2:{ int requestCode = ((Integer)args[0]).intValue();
    int resultCode = ((Integer)args[1]).intValue();
    Intent data = (Intent) args[2];
	
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is the one used when launching the PendingIntent; in both handled cases the
    // result code and data are forwarded to the caller.
    if (requestCode == 1) {
      Intent intent = getIntent();
      // Decode the key of the extra
      int seed = DecodeKey.value();
      short base = (short) (seed ^ 0x1bc9);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphCodec codec = GlyphCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        codes[length] = codec.encode(Arith.add(base + length, decoded));
        length = Plus.add(length, 1);
      }
      // The boolean extra defaults to true when absent, so ConnectionManager is notified unless
      // the caller set the extra to false.
      boolean autoResolution =
      		intent.getBooleanExtra(
        		new String(codes, 0, length), true);

      resolutionStarted = 0;
      setResult(resultCode, data);
      if (autoResolution) {
        ConnectionManager apiManager =
        		(ConnectionManager) 
        		ConnectionManager.dispatchStatic(103612, this);
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; a cancel is reported with
        // ConnectionStatus 13 and an int extra that defaults to -1, and other result codes are not
        // reported.
        switch (resultCode) {
          case -1:
            apiManager.dispatch(379872);
            break;
          case 0:
        	  apiManager.dispatch(138136,
        			  new ConnectionStatus(13, null),
        			  getIntent().getIntExtra(
        					  StringDecoder.decode("",
        							  (short) KeyMix.mix(DecodeKey.value(), 21502),
        							  (short) KeyMix.mix(DecodeKey.value(), 19470)),
        					  -1));
        	  break;
          default:
        	  break;
        }
      }
    } else if (requestCode == 2){
    	resolutionStarted = 0;
    	setResult(resultCode, data);

    }
    // The activity finishes after any result, including unrecognised request codes.
    finish();
    return null;}
case 3:{ Bundle savedInstanceState = (Bundle) args[0];
	
    super.onCreate(savedInstanceState);
    Intent intent;
    Bundle metadata;
    // Restores the saved launch flag so that a recreated activity does not launch a second time.
    if (savedInstanceState != null) {
      short base = (short) (DecodeSalt.value() ^ 0xffffb5e8);
      int salt = DecodeSalt.value();
      short offset = (short) (salt ^ 0xffffa210);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphCodec codec = GlyphCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        codes[length] = codec.encode(base + length + decoded + offset);
        length++;
      }
      resolutionStarted = savedInstanceState.getInt(new String(codes, 0, length));
    }

    // The extras are read and a launch is attempted only when no launch is pending.
    if (!(resolutionStarted ==
        1)) {
      intent = getIntent();
      metadata = intent.getExtras();

      short keyBase = (short) (DecodeSalt.value() ^ 0xffffef5f);
      int keySalt = DecodeSalt.value();
      short keyOffset = (short) (keySalt ^ 0xfffff100);
      int[] keyCodes = new int["".length()];
      CodePointReader keyReader = new CodePointReader("");
      int keyLength = 0;
      while (keyReader.hasNext()) {
        int codePoint = keyReader.next();
        GlyphCodec codec = GlyphCodec.of(codePoint);
        int decoded = codec.decode(codePoint) - Sum.add(keyBase, keyLength);
        keyCodes[keyLength] = codec.encode(decoded + keyOffset);
        keyLength = Sum.add(keyLength, 1);
      }
      new String(keyCodes, 0, keyLength);

      if (metadata == null) {
        int seed = DecodeSeed.value();
        short messageBase = (short) (seed ^ 0x4a47);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          messageCodes[messageLength] =
              codec.encode(decoded - Sum.add(messageBase + messageBase + messageBase, messageLength));
          messageLength = Arith.add(messageLength, 1);
        }
        new String(messageCodes, 0, messageLength);
      } else {
          int firstSeed = DecodeSeed.value();
          int secondSeed = DecodeSeed.value();
    	  PendingIntent pendingIntent = (PendingIntent) metadata.get(
                  StringDecoder.decode("", (short) (firstSeed ^ 0x5901), (short) (secondSeed ^ 0x1002)));
          Integer failedClient = (Integer) metadata.get(
                  CharDecoder.decode("", (short) KeyFold.fold(DecodeSeed.value(), 3867)));
          // If this activity is invoked without a pending intent and a failing
          // client, exit early.
          if (pendingIntent == null && failedClient == null) {
              int seed = DecodeSeed.value();
              NoticeDecoder.decode("", (short) (seed ^ 0x1fd5));
          } else {
              // With only a failure code, the error helper is called with it, and the flag is set
              // so the activity stays open rather than finishing.
              if (pendingIntent == null) {
                  ErrorNotifier2 helper =
                		  ((ErrorNotifier2)Availability.dispatchDialog(103626));
                  ((Boolean) helper
                          .dispatch(115118, this, failedClient.intValue(),
                              2, this))
                          .booleanValue();
                  resolutionStarted = 1;
                  return null;
              }
              // Start the pending resolution
              try {
                // Launches with request code 1 and with no fill-in intent or flags; on success it
                // returns without finishing, leaving the activity to wait for the result.
                startIntentSenderForResult(
              		  pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                resolutionStarted = 1;
                return null;
              } catch (IntentSender.SendIntentException e) {
                // A send failure falls through to finish() below.
                ErrorDecoder.decode("", (short) KeyMix.mix(DecodeKey.value(), 9021));
              }
          }
      }
      // Failed to resolve, end flow.
      finish();
    }
    return null;}
case 4:{ Bundle outState = (Bundle) args[0];
    // Saves the flag before calling super so that it survives recreation.
    int resolutionProgress = resolutionStarted;
    outState.putInt(KeyDecoder.decode("", (short) KeyBlend.blend(DecodeKey.value(), 6133)), resolutionProgress);
    super.onSaveInstanceState(outState);
    return null;}
case 2722:{ DialogInterface dialog = (DialogInterface) args[0];
    // Cancelling clears the flag and returns 0 (RESULT_CANCELED) to the caller before finishing.
    resolutionStarted = 0;
    setResult(0);
    finish();
    return null;}
// Unmatched remainders do nothing and return null.
default:return null;}}

public Object dispatch(int code, Object... args){
	return handle(code, args);
}
@Override
  protected void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    // Each override forwards its arguments unchanged to handle; the branch taken depends on the
    // remainder rule.
    handle(172667, requestCode, resultCode, data);
  }

@Override
  public void onCancel(DialogInterface dialog) {
    handle(60277, dialog);
  }

@Override
  protected void onCreate(Bundle savedInstanceState) {
    handle(164994, savedInstanceState);
  }

@Override
  protected void onSaveInstanceState(Bundle outState) {
    handle(69070, outState);
  }
}
