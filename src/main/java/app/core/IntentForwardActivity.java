package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.Nullable;

@KeepMarker4
public class IntentForwardActivity extends Activity {
  public static final String TAG = IntentForwardActivity.class.getName();
  private static final String RESERVED_TEXT;
  public boolean mLaunched;
  public final BroadcastReceiver resultReceiver = new FinishReceiver(this);

  static {
    int seed = RandomSeeds.nextSeed();
    RESERVED_TEXT = KeyedTextDecoder.decode("", (short) (~11783 & seed | ~seed & 0x2e07));
  }

  private Object handleEvent(int code, Object... obj) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        {
          int requestCode = (Integer) obj[0];
          int resultCode = (Integer) obj[1];
          Intent data = (Intent) obj[2];
          if (requestCode == 0) {
            int seed = RandomSource.nextInt();
            short shift = (short) ((seed | 0x3160) & (~seed | ~12640));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharShifter shifter = CharShifter.of(codePoint);
              int offset = shifter.toOffset(codePoint);
              codePoints[count] = shifter.fromOffset(IntAdder.add(IntAdder.add(shift, count), offset));
              count = IntAdder.add(count, 1);
            }
            Intent broadcastIntent = new Intent(new String(codePoints, 0, count));
            int keyA = KeyState.key();
            int keyB = KeyState.key();
            broadcastIntent.putExtra(
                ProviderHolder9.decode(
                    "",
                    (short) ((keyA | 0x7fde) & (~keyA | ~32734)),
                    (short) ((keyB | 0x7d79) & (~keyB | ~32121))),
                resultCode);
            if (data != null) {
              int seedA = RandomSource.nextInt();
              int seedB = RandomSource.nextInt();
              broadcastIntent.putExtra(
                  ClearFieldTask.decodeString(
                      "",
                      (short) (~18393 & seedA | ~seedA & 0x47d9),
                      (short) ((seedB | 0xa43) & (~seedB | ~2627))),
                  data);
            }
            sendBroadcast(broadcastIntent);
            finish();
          }

          break;
        }
      case 4:
        {
          Bundle savedInstanceState = (Bundle) obj[0];
          super.onCreate(savedInstanceState);
          short actionShift = (short) ViewStyle.mix(RandomSource3.nextInt(), -18648);
          int actionSeed = RandomSource3.nextInt();
          registerReceiver(
              resultReceiver,
              new IntentFilter(
                  TextCodecKt.decodeString(
                      "",
                      actionShift,
                      (short) ((actionSeed | 0xffffcc3b) & (~actionSeed | ~-13253)))));
          mLaunched =
              savedInstanceState != null
                  && savedInstanceState.getBoolean(
                      RetryOnError.decodeString(
                          "",
                          (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 10080)),
                      false);
          break;
        }
      case 5:
        {
          super.onDestroy();
          unregisterReceiver(resultReceiver);
          break;
        }
      case 6:
        {
          super.onResume();
          boolean launchNeeded = !mLaunched;
          if (launchNeeded) {
            mLaunched = true;

            Intent intent = getIntent();
            int keyA = KeyState.key();
            int keyB = KeyState.key();
            String intentSenderDataKey =
                ContentChangeObserver.decode(
                    "",
                    (short) (~30155 & keyA | ~keyA & 0x75cb),
                    (short) ((keyB | 0x7538) & (~keyB | ~30008)));
            PendingIntent pendingIntent =
                ServiceLocator3.checkNotNull(
                    (PendingIntent) intent.getParcelableExtra(intentSenderDataKey));
            try {
              IntentSender intentSender = pendingIntent.getIntentSender();
              startIntentSenderForResult(intentSender, 0, null, 268435456, 0, 0);
            } catch (IntentSender.SendIntentException e) {
              short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -30979);
              int[] codePoints = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int count = 0;
              while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = CacheLoadTask.add(CacheLoadTask.add(shift + shift, shift), count);
                // Adds the offset to the sum using only bitwise operations.
                while (offset != 0) {
                  int partial = sum ^ offset;
                  offset = (sum & offset) << 1;
                  sum = partial;
                }
                codePoints[count] = shifter.fromOffset(sum);
                count = IntPlus.plus(count, 1);
              }
              new String(codePoints, 0, count);
              throw new RuntimeException(e);
            }
          }

          break;
        }
      case 7:
        {
          Bundle outState = (Bundle) obj[0];
          super.onSaveInstanceState(outState);
          outState.putBoolean(
              StringDecoder6.decodeString(
                  "",
                  (short) (RandomSource.nextInt() ^ 0x4b03)),
              mLaunched);
          break;
        }
    }

    return null;
  }

  public Object dispatch(int code, Object... obj) {
    return this.handleEvent(code, obj);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @KeepMarker4 @Nullable Intent data) {
    this.handleEvent(199527, requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(@KeepMarker4 @Nullable Bundle savedInstanceState) {
    handleEvent(115114, savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    handleEvent(141974);
  }

  @Override
  protected void onResume() {
    handleEvent(168834);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    handleEvent(149650, outState);
  }
}
