package app.core;

/**
 * RemoteCallError that forwards results and failures to the wrapped call.
 */
@Keep
public final class MessageHandler7<
    A extends BaseApiCall<? extends Dispatchable94, KeepMarker>>
    extends RemoteCallError {

  @Keep
  public final A source;

  @Keep
  public MessageHandler7(int code, A calc) {
    super(code);
    this.source = calc;
  }

  /** Dispatches the call operations by code. */
  private Object handleMessage( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {

      case 7: {

        RuntimeException e = ( (RuntimeException) param[0]);
        
        Object value = BitMatrix2.DEFAULT;
        String className = e.getClass().getSimpleName();
        String msgString = e.getLocalizedMessage();
        int len = IntAdd.add(String.valueOf(className).length(), 2) + String.valueOf(msgString).length();

        StringBuilder sb = new StringBuilder(len);
        sb.append(className).append(LabelCipher.decode("", (short) (MaskSource.mask() ^ 0x32e))).append(msgString);
        BitMatrix2 status = new BitMatrix2(10, sb.toString());
        this.source.invoke(215806, status);
        break;
      }

      case 5: {

        ConnectionManager4 client = ( (ConnectionManager4) param[0]);

        try {
          this.source.invoke(61395, client.client);
        } catch (RuntimeException e) {
          this.dispatch(310804, e);
        }
        break;

      }

      case 6: {

        ListenerRegistry4 listenerRef =    ( (ListenerRegistry4) param[0]);
        final boolean registerCallback =  ( (boolean) param[1]);

        PendingResultImpl<KeepMarker, ?> callInProgress = (PendingResultImpl<KeepMarker, ?>) this.source;

        listenerRef.listeners.put(callInProgress, registerCallback);
        callInProgress.invoke(161165, new ElementRemover(listenerRef, callInProgress));

        break;
      }

      case 4: {

        BitMatrix2 bitMatrix = ( (BitMatrix2) param[0]);

        this.source.invoke(85348, bitMatrix);
        break;
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... fwx) {
    return handleMessage(code,  fwx);
  }
}
