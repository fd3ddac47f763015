/*
 * Adapts the platform fingerprint callbacks onto one handleOp switch: success, failure, error and
 * help each pass their arguments with a fixed code. The cases unpack those arguments and read the
 * stored AuthCallback, and on success the result's crypto object is converted through
 * FingerprintHelper and wrapped in a ValueHolder19.
 */
package app.core;

import android.hardware.fingerprint.FingerprintManager;

@Keep2
public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

  /**
   * Receiver set once in the constructor and read by each case below.
   */
  public final AuthCallback callback;

  public FingerprintCallback(AuthCallback callback) {
    this.callback = callback;
  }

  private Object handleOp(int marker, Object...callArgs) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        ((Integer) callArgs[0]).intValue();
        CharSequence message = (CharSequence) callArgs[1];
        AuthCallback callback = this.callback;
        break;
      }
      case 3: {
        AuthCallback callback = this.callback;
        break;
      }
      case 4: {
        ((Integer) callArgs[0]).intValue();
        CharSequence message = (CharSequence) callArgs[1];
        AuthCallback callback = this.callback;
        break;
      }
      case 5: {
        FingerprintManager.AuthenticationResult result = (FingerprintManager.AuthenticationResult) callArgs[0];
        AuthCallback callback = this.callback;
        // getCryptoObject returns null when authentication ran without a crypto object, and that
        // null is passed to FingerprintHelper as it is.
        new ValueHolder19(FingerprintHelper.fromCryptoObject(result.getCryptoObject()));
        break;
      }
      default: return null;
    }
    // Every handled case breaks to this shared null return; the platform callbacks discard it.
    return null;
  }

  public Object dispatch(int marker, Object...callArgs) {
    return handleOp(marker, callArgs);
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    handleOp(46049, result);
  }

  @Override
  public void onAuthenticationFailed() {
    handleOp(234060);
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    handleOp(280103, errMsgId, errString);
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    handleOp(42211, helpMsgId, helpString);
  }
}
