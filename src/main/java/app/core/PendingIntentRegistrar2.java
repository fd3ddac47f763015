/*
 * Registers a geo request together with a PendingIntent on a bound location service client.
 * registerPendingIntent takes the client as its only argument, dispatches a preparatory call on
 * it, and checks that the request, the intent and this object are non-null. It then passes all
 * three, the third being a result handler built around this object, to the client's remote
 * interface. Other codes go to BaseDispatch's dispatch.
 */
package app.core;

import android.app.PendingIntent;

public final class PendingIntentRegistrar2 extends BaseDispatch
{
  /**
   * Request sent to the service; it must be non-null when registration runs, or the check below
   * fails.
   */
  public final GeoRequest client;
  public final PendingIntent pendingIntent;

  public PendingIntentRegistrar2(NotificationSettingsTask paramNotificationSettingsTask, ClientRegistry paramClientRegistry, GeoRequest paramGeoRequest, PendingIntent paramPendingIntent)
  {
    super(paramClientRegistry);
    this.client = paramGeoRequest;
    this.pendingIntent = paramPendingIntent;
  }

  private Object registerPendingIntent(int paramInt, Object[] paramArrayOfObject)
  {
    int i = paramInt % (KeyState.key() ^ 0x4F9F5F50);
    switch (i)
    {
    case 1:
      {
        // The argument is cast to BoundServiceClient, so any other type throws ClassCastException
        // here.
        LocationServiceClient localLocationServiceClient = (BoundServiceClient)paramArrayOfObject[0];
        GeoRequest localGeoRequest = this.client;
        PendingIntent localPendingIntent = this.pendingIntent;
        // This client call happens before the null checks, so it runs even when a later check
        // fails.
        localLocationServiceClient.dispatch(237901, new Object[0]);
        int j = KeyState.key();
        // Every check goes through TimedRecord3.requireNonNull with a label built for the value
        // being checked.
        TimedRecord3.requireNonNull(345336, localGeoRequest, ClearFieldTask.decodeString("", (short)(j ^ 0x3AD7), (short)(KeyState.key() ^ 0xB2D)));
        int k = RandomSeeds.nextSeed();
        int m = RandomSeeds.nextSeed();
        TimedRecord3.requireNonNull(345336, localPendingIntent, TextCodecKt.decodeString("", (short)(k ^ 0x6A2E), (short)(m ^ 0x2DBC)));
        int n = RandomSource3.nextInt();
        short s = (short)(n ^ 0xFFFF97A5);
        // Decodes the label for the null check on this call.
        int[] arrayOfInt = new int["".length()];
        CharCursor localCharCursor = new CharCursor("");
        int i1 = 0;
        while (localCharCursor.hasNext())
        {
          int i2 = localCharCursor.nextChar();
          CodePointCategory localCodePointCategory = CodePointCategory.of(i2);
          arrayOfInt[i1] = localCodePointCategory.toCodePoint(localCodePointCategory.byteLength(i2) - ArithmeticKt.add(ArithmeticKt.add(ArithmeticKt.add(s, s), s), i1));
          i1++;
        }
        TimedRecord3.requireNonNull(345336, this, new String(arrayOfInt, 0, i1));
        // The handler is created around this registrar and passed along with the request and
        // intent.
        PurchaseResultHandler localPurchaseResultHandler = new PurchaseResultHandler(this);
        ((RemoteServiceInterface)localLocationServiceClient.dispatch(291625, new Object[0])).dispatch(303028, new Object[] { localGeoRequest, localPendingIntent, localPurchaseResultHandler });
        // Null is returned once the remote call has been issued.
        return null;
      }
    default:
      return super.dispatch(i, paramArrayOfObject);
    }
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return registerPendingIntent(paramInt, paramArrayOfObject);
  }
}
