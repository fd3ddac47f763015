/*
 * Handles an incoming Android Intent for a given Context. It gets a controller and its logger,
 * logs the action, and for one decoded action builds an explicit Intent and passes it with the
 * context to the stored handler. The only state is that handler, fixed at construction. All the
 * work happens in handle, reached through invoke with a code reduced by a key-derived modulus. A
 * null intent and a second decoded action only produce log messages, and any other action is
 * logged and otherwise ignored.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public final class IntentRouter {
    /**
     * Receives the forwarded context and rebuilt Intent; set once in the constructor after being
     * passed to AttrIds12.requireNonNull.
     */
    public final IntentHandler IntentRouter;

    public IntentRouter(IntentHandler handler) {
        AttrIds12.requireNonNull(38372, handler);
        this.IntentRouter = handler;
    }

    private Object handle(int code, Object... args) {
        // Only residue 1 does any work; every other code returns null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The controller is fetched for the context through AtBuilder.runStatic with two
                // null extras, and the logger comes from the controller.
                MainController controller = (MainController) AtBuilder.runStatic(84421, context, null, null);
                AppLogger appLogger = (AppLogger) controller.dispatch(334178);
                // A null intent is only logged and nothing is forwarded.
                if (intent == null) {
                    CallHolder callHolder = appLogger.Logger;
                    short mix = (short) ViewStyle.mix(KeyState.key(), 697);
                    // Builds the log text from a CharCursor over the given text, shifting each
                    // code point by a key-derived amount plus its position.
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int byteLength = category.byteLength(nextChar);
                        int offset = IntMath2.add(mix, mix) + count;
                        codePoints[count] = category.toCodePoint(CacheLoadTask.add(offset, byteLength));
                        count = ArithmeticKt.add(count, 1);
                    }
                    callHolder.invoke(57556, new String(codePoints, 0, count));
                } else {
                    // The flag holder is fetched from the controller before the action is read.
                    FlagHolder7 flagHolder7 = (FlagHolder7) controller.dispatch(189331);
                    String action = intent.getAction();
                    CallHolder actionLogger = appLogger.actionLogger;
                    int seed = RandomSource.nextInt();
                    // Logs the action with a decoded label, including when getAction returns null.
                    actionLogger.invoke(180341,
                            ContinuationState2.decodeString("", (short) (~28560 & seed | ~seed & 0x6f90)), action);
                    String targetAction = TextDecoder2.decode("", (short) KeyMixer.mix(KeyState.key(), 10647));
                    // Compared with equals on the decoded constant, so a null action fails the
                    // test.
                    if (targetAction.equals(action)) {
                        // A fresh Intent is built, so it carries only the class name and action
                        // set below and none of the incoming intent's extras or data.
                        Intent newIntent = new Intent();
                        int nextSeed = RandomSeeds.nextSeed();
                        short shift = (short) ((nextSeed | 0x1913) & (~nextSeed | ~6419));
                        int[] classNameCodePoints = new int["".length()];
                        CharCursor classNameCursor = new CharCursor("");
                        int classNameLength = 0;
                        while (classNameCursor.hasNext()) {
                            int nextChar = classNameCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            classNameCodePoints[classNameLength] = category.toCodePoint(
                                    ArithmeticKt.add(shift + classNameLength, category.byteLength(nextChar)));
                            classNameLength = classNameLength + 1;
                        }
                        // setClassName with a Context targets a component in the context's own
                        // package, named by the decoded class name.
                        Intent intent2 = newIntent.setClassName(context, new String(classNameCodePoints, 0, classNameLength));
                        intent2.setAction(targetAction);
                        CallHolder forwardLogger = appLogger.actionLogger;
                        short first = (short) (RandomSource3.nextInt() ^ 0xffffecf5);
                        short second = (short) (RandomSource3.nextInt() ^ 0xffffdafd);
                        int[] messageCodePoints = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int nextChar = messageCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            messageCodePoints[messageLength] = category.toCodePoint(
                                    category.byteLength(nextChar) - ArithmeticKt.add(first, messageLength) - second);
                            messageLength = messageLength + 1;
                        }
                        // Logged before forwarding, so the message appears even if the handler
                        // throws.
                        forwardLogger.invoke(253243, new String(messageCodePoints, 0, messageLength));
                        // Forwards the context and the new Intent through the handler's invoke.
                        this.IntentRouter.invoke(198313, context, intent2);
                    } else if (ClearFieldTask.decodeString("", (short) ViewStyle.mix(KeyState.key(), 12747), (short) ViewStyle.mix(KeyState.key(), 3835)).equals(action)) {
                        CallHolder callHolder4 = appLogger.Logger;
                        int key3 = KeyState.key();
                        short mix2 = (short) (~14632 & key3 | ~key3 & 0x3928);
                        short key4 = (short) (KeyState.key() ^ 0x48c1);
                        int[] codePoints = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int count = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar3);
                            codePoints[count] = category.toCodePoint(
                                    CacheLoadTask.add(category.byteLength(nextChar3) - (mix2 + count), key4));
                            count = IntMath2.add(count, 1);
                        }
                        callHolder4.invoke(249406, new String(codePoints, 0, count));
                    }
                }
                // Returns null on every path, so callers get no status back.
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Sole public entry point; every code goes to handle.
     */
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
