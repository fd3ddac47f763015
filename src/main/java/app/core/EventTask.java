/*
 * Runnable that runs one step for a MainThreadController with a given delay. run enters runTask
 * with a fixed key, and case 3173 uses only the two fields. It dispatches to the controller,
 * ensures its handler, and logs a built message with the delay. Depending on config flags, it also
 * posts a TimedTask, forwards the delay to the event dispatcher, and writes true to the cache
 * store. joinArgs appends parts to a StringBuilder with a separator between them.
 */
package app.core;

public final class EventTask implements Runnable {
  public final MainThreadController owner;
  public final long delayMillis;

  public EventTask(MainThreadController controller, long delayMillis) {
    this.owner = controller;
    this.delayMillis = delayMillis;
  }

  public static Object joinArgs(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        StringBuilder builder = (StringBuilder) args[0];
        Object[] parts = (Object[]) args[1];
        // A null parts array or a null element throws NullPointerException through length or
        // toString.
        int count = parts.length;
        for (int i = 0; i < count; i++) {
          // The separator goes before every element but the first, so n parts get n - 1
          // separators.
          if (i != 0) {
            builder.append(PlainTextDecoder.decodeString("", (short)  ViewStyle.mix(KeyState.key(), 18526)));
          }
          builder.append(parts[i].toString());
        }
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    // No arguments are passed; case 3173 reads only the fields.
    runTask(248741);
  }

  public Object dispatch(int key, Object... args) {
    return runTask(key, args);
  }
  private Object runTask(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 3173: {

        MainThreadController controller = owner;
        long delayMillis = this.delayMillis;
        controller.dispatch(207235);
        // Runs before the logger lookup and any posting below.
        MainThreadController.ensureHandler(controller);
        AppLogger logger = ((LoggerComponent) controller.dispatch(126980)).assertLogger;

        // Cutting to short keeps only the low 16 bits, so the key is the low half of the random
        // value XOR 0xae30.
        short textKey = (short) (RandomSource3.nextInt() ^ 0xffffae30);
        int[] textCodes = new int["".length()];
        CharCursor textCursor = new CharCursor("");
        int textLength = 0;
        while (textCursor.hasNext()) {
          int c = textCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(c);
          int code = category.byteLength(c);
          // (k & k) + (k | k) is 2k, so sum begins at 2k plus index; the loop then adds the code,
          // e.g. key 3, index 1 and code 5 give 12.
          int sum = PlusOps.sum((textKey & textKey) + (textKey | textKey), textLength);
          // carry-propagating addition of the character code
          while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          textCodes[textLength] = category.toCodePoint(sum);
          textLength = (textLength & 1) + (textLength | 1);
        }
        logger.dispatch(314636, new String(textCodes, 0, textLength), delayMillis);

        ScreenStateHandler screenState = controller.retryPolicy;
        // When the sync flag is on, the current time is read and a TimedTask is stored in
        // pendingTask and posted 2000 ms later.
        boolean hasImmediateResponse = (Boolean) ((ConfigFlags) screenState.owner.dispatch(276306)).dispatch(122787, FeatureFlags3.enableSync);
        if (hasImmediateResponse) {
          Long now = (Long) ((SdkDispatchable) screenState.owner.dispatch(234044)).invoke(180944);
          screenState.pendingTask = new TimedTask(screenState, now, delayMillis);
          screenState.owner.handler.postDelayed(screenState.pendingTask, 2000);
        }

        // When flag 18 is on, the same delay is forwarded to the event dispatcher.
        boolean hasDelay = (Boolean) ((ConfigFlags) controller.dispatch(134337)).dispatch(18);
        if (hasDelay) {
          controller.eventDispatcher.dispatch(276268, delayMillis);
        }
        SessionManager cacheListener = controller.cacheListener;
        // The cache store gets true only while the Wi-Fi-only flag is off.
        boolean isWiFiOnly = (Boolean) ((ConfigFlags) cacheListener.components.dispatch(199566)).dispatch(299289, FeatureFlags3.enableWifiOnly);
        if (!isWiFiOnly) {
          ((ComponentBase) cacheListener.components.dispatch(260957)).cacheStore.dispatch(157318, true);
        }

        break;
      }
      default:
        return null;
    }
    return null;
  }

}
