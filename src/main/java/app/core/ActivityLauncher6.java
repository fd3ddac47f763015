/*
 * Launches activities and drives their lifecycle for instrumented code that runs against the
 * target context, with every operation reached through integer-keyed dispatch. Each launch path
 * registers a broadcast receiver and calls a static one-int method found by reflection with the
 * argument 30. It then calls LaunchGuard.prepare and LaunchState.reset, starts the activity, and
 * blocks on a CountDownLatch for up to 45 seconds. The result-launch path stores an
 * ActivityResultWaiter in the public resultWaiter field, and a later dispatch reads that field, so
 * the launch must run first. Lifecycle paths pass an activity and a set of Scope6 stages to tasks
 * that run synchronously on the main thread, with broadcasts sent between steps.
 */
package app.core;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Implements Operator, so callers reach the instance switch through dispatch(int, Object...),
 * while the static switch holds work that needs no instance state.
 */
@KeepMarker4
public class ActivityLauncher6 implements Operator {
  private static final long TIMEOUT_SECONDS = 45L;
  private static final String firstLabel;
  private static final String secondLabel;
  private static final String thirdLabel;
  private static final String fourthLabel;
  private static final String receiverAction;
  private static final String methodName;
  private static final String categoryName;
  private static final String extraKey;
  /**
   * Set only by the result-launch case and read by the result-wait case, so it stays null until
   * that launch has run.
   */
  @KeepMarker4
  @Nullable
  public ActivityResultWaiter resultWaiter;

  static {
    // Each label is computed once at class load from a fresh seed mixed with a constant and cast
    // to a short before it is passed to its decoder.
    firstLabel = StringDecoder7.decodeString("", (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -13825));
    int secondSeed = KeyState.key();
    // (s | 0x44f4) & (~s | ~17652) equals s XOR 0x44f4 because 17652 is 0x44f4; for example, s = 0
    // gives 0x44f4 & -1 = 0x44f4.
    secondLabel = StringDecoder6.decodeString("", (short)((secondSeed | 0x44f4) & (~secondSeed | ~17652)));
    thirdLabel = ContinuationState2.decodeString("", (short)ViewStyle.mix(KeyState.key(), 9727));
    int fourthSeed = RandomSeeds.nextSeed();
    // ~11992 & s | ~s & 0x2ed8 is the bitwise form of s XOR 0x2ed8, since 11992 equals 0x2ed8.
    fourthLabel = TextDecoder2.decode("", (short)(~11992 & fourthSeed | ~fourthSeed & 0x2ed8));
    // The short cast keeps only the low 16 bits, so a seed of 0x12345 gives 0x12345 XOR 0x55b6 =
    // 0x176f3, which becomes 0x76f3.
    short actionKey = (short)(RandomSeeds.nextSeed() ^ 0x55b6);
    // Builds a string one code point per source unit: each unit's CodePointCategory value is
    // offset by the key plus the unit's index, and actionLength serves as both the write index and
    // the final count passed to new String.
    int[] actionCodes = new int["".length()];
    CharCursor actionCursor = new CharCursor("");
    int actionLength = 0;
    while (actionCursor.hasNext()) {
      int unit = actionCursor.nextChar();
      CodePointCategory category = CodePointCategory.of(unit);
      int value = category.byteLength(unit);
      actionCodes[actionLength] = category.toCodePoint(IntMath2.add(IntMath2.add(actionKey, actionLength), value));
      // Adds one through carry propagation.
      int carry = 1;
      // With actionLength 3, the steps are 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4
      // with carry 0, leaving 4; the loop ends once no carry bits remain.
      while (carry != 0) {
        int next = actionLength ^ carry;
        carry = (actionLength & carry) << 1;
        actionLength = next;
      }
    }
    receiverAction = new String(actionCodes, 0, actionLength);
    // Two separate seeds supply a key and an offset, and this loop subtracts both from each unit
    // value, the reverse direction of the receiver-action loop above.
    short methodKey = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -17970);
    short methodOffset = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -23937);
    int[] methodCodes = new int["".length()];
    CharCursor methodCursor = new CharCursor("");
    int methodLength = 0;
    while (methodCursor.hasNext()) {
      int unit = methodCursor.nextChar();
      CodePointCategory category = CodePointCategory.of(unit);
      methodCodes[methodLength] = category.toCodePoint(category.byteLength(unit) - IntMath2.add(methodKey, methodLength) - methodOffset);
      methodLength++;
    }
    methodName = new String(methodCodes, 0, methodLength);
    int categorySeed = RandomSource3.nextInt();
    int categoryOffsetSeed = RandomSource3.nextInt();
    // Both short arguments are XOR forms: the first equals categorySeed ^ -29005, since 0xffff8eb3
    // is -29005 as an int, and the second equals categoryOffsetSeed ^ -23715, since ~0x5ca2 is
    // -23715.
    categoryName = ClearFieldTask.decodeString("", (short)((categorySeed | 0xffff8eb3) & (~categorySeed | ~-29005)), (short)(~-23715 & categoryOffsetSeed | ~categoryOffsetSeed & ~0x5ca2));
    extraKey = TextCodecKt.decodeString("", (short)(RandomSeeds.nextSeed() ^ 0x2108), (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 28352));
  }

  /**
   * This is the instance switch behind dispatch; cases that produce a value set result and the
   * rest return null. Any Throwable is rethrown unchanged through sneakyThrow, including checked
   * exceptions and causes unwrapped from reflective calls.
   */
  private Object dispatch65(int index, Object... args) {
    try {
      Object result = null;
      // The case is the remainder of index divided by 0x4f9f5f50 XOR KeyState.key(), so a caller's
      // integer picks a case only through that remainder; a negative index gives a remainder of
      // zero or below, which matches no case and falls to default.
      switch (index % (0x4f9f5f50 ^ KeyState.key())) {
        case 8:
          {
            // The latch starts at one and the receiver is given both this launcher and the latch;
            // the wait below ends early only when the count reaches zero.
            CountDownLatch latch = new CountDownLatch(1);
            LaunchDoneReceiver receiver = new LaunchDoneReceiver(this, latch);
            Context context = InstrumentationHolder.getTargetContext2();
            String action = PairKeyDecoder.decode("", (short)(KeyState.key() ^ 0x16a0), (short)ForwardingCollection.xor(KeyState.key(), 14996));
            // The receiver is registered before the activity starts, so a broadcast sent during
            // the launch is not missed.
            context.registerReceiver(receiver, new IntentFilter(action));
            Context launchContext = InstrumentationHolder.getTargetContext2();
            // The EmptyActivity intent is obtained through this class's own dispatch, and setFlags
            // replaces any flags it already carried with the single given value.
            Intent launchIntent = ((Intent)dispatch(86016, EmptyActivity.class)).setFlags(268435456);
            short classKey = (short)ForwardingCollection.xor(RandomSource.nextInt(), 6566);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
              int unit = classCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int value = category.byteLength(unit);
              classCodes[classLength] = category.toCodePoint(Arith.sum(Adder.add(Adder.add(classKey, classKey), classKey) + classLength, value));
              classLength = Adder.add(classLength, 1);
            }
            // Class.forName throws if the built name matches no class, and getDeclaredMethod
            // throws if the method is absent; both failures reach the caller through the outer
            // catch.
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            // The target must be a static method taking one int, because invoke passes a null
            // receiver and the single boxed argument 30.
            Class[] parameterTypes = {int.class};
            Object[] arguments = {30};
            short methodKey = (short)(RandomSource.nextInt() ^ 0x44c3);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
              int unit = methodCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int value = category.byteLength(unit);
              int sum = Arith.sum(Adder.add(methodKey, methodKey), methodLength);
              // Adds the value through carry propagation.
              while (value != 0) {
                // With sum 5 and value 3, the steps are 5^3=6 with carry 2, 6^2=4 with carry 4,
                // 4^4=0 with carry 8, and 0^8=8 with carry 0, giving 8.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              methodCodes[methodLength] = category.toCodePoint(sum);
              int carry = 1;
              while (carry != 0) {
                int next = methodLength ^ carry;
                carry = (methodLength & carry) << 1;
                methodLength = next;
              }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
              // setAccessible allows a private method to be called; an exception thrown inside the
              // method arrives wrapped, so its cause is rethrown to keep the real type.
              declaredMethod.setAccessible(true);
              declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            // These two calls run immediately before each startActivity in this class, in this
            // order.
            LaunchGuard.prepare();
            LaunchState.reset();
            launchContext.startActivity(launchIntent);
            try {
              // Blocks until the receiver counts down or 45 seconds pass; both outcomes continue
              // to the finally block and then the break.
              latch.await(45L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
              int messageSeed = RandomSource3.nextInt();
              String message = ContinuationState2.decodeString("", (short)(~-28175 & messageSeed | ~messageSeed & ~0x6e0e));
              // An interrupt becomes an AssertionError that carries the InterruptedException as
              // its cause.
              throw new AssertionError(message, e);
            } finally {
              // Unregistering in finally removes the receiver after a countdown, a timeout or an
              // interrupt alike, so repeated launches do not pile up registered receivers.
              InstrumentationHolder.getTargetContext2().unregisterReceiver(receiver);
            }
            break;
          }
        // Follows the same sequence as the case above but for BlankActivity, with a
        // LaunchReadyReceiver and with the action and reflective names produced by different
        // decoders.
        case 9:
          {
            CountDownLatch latch = new CountDownLatch(1);
            LaunchReadyReceiver receiver = new LaunchReadyReceiver(this, latch);
            Context context = InstrumentationHolder.getTargetContext2();
            short actionKey = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -26777);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
              int unit = actionCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              // This loop subtracts the key plus the index from each unit value instead of adding
              // it.
              actionCodes[actionLength] = category.toCodePoint(category.byteLength(unit) - (actionKey + actionLength));
              int carry = 1;
              while (carry != 0) {
                int next = actionLength ^ carry;
                carry = (actionLength & carry) << 1;
                actionLength = next;
              }
            }
            String action = new String(actionCodes, 0, actionLength);
            context.registerReceiver(receiver, new IntentFilter(action));
            Context launchContext = InstrumentationHolder.getTargetContext2();
            Intent launchIntent = ((Intent)dispatch(323910, BlankActivity.class)).setFlags(268435456);
            Class<?> targetClass = Class.forName(ShortKeyDecoder.decode("", (short)(RandomSource3.nextInt() ^ 0xffffac9c)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {30};
            Method declaredMethod = targetClass.getDeclaredMethod(DualKeyDecoder.decode("", (short)PrefixFilteredLines.xor(KeyState.key(), 23069),
                (short)ViewStyle.mix(KeyState.key(), 22606)), parameterTypes);
            try {
              declaredMethod.setAccessible(true);
              declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            LaunchGuard.prepare();
            LaunchState.reset();
            launchContext.startActivity(launchIntent);
            try {
              latch.await(45L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
              short messageKey = (short)(RandomSeeds.nextSeed() ^ 0x7623);
              short messageOffset = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 3119);
              int[] messageCodes = new int["".length()];
              CharCursor messageCursor = new CharCursor("");
              int messageLength = 0;
              while (messageCursor.hasNext()) {
                int unit = messageCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(unit);
                int value = category.byteLength(unit);
                int shifted = IntMath2.add(messageKey, messageLength);
                // (shifted & value) + (shifted | value) equals shifted + value; with 6 and 3 that
                // is 2 + 7 = 9, which is then passed to Arith.sum together with the offset.
                messageCodes[messageLength] = category.toCodePoint(Arith.sum((shifted & value) + (shifted | value), messageOffset));
                messageLength = Arith.sum(messageLength, 1);
              }
              String message = new String(messageCodes, 0, messageLength);
              throw new AssertionError(message, e);
            } finally {
              InstrumentationHolder.getTargetContext2().unregisterReceiver(receiver);
            }
            break;
          }
        // Cases 719 and 741 pass the activity and a stage array to dispatchStatic with index 88254
        // and then run a further instance dispatch; 741 adds TERTIARY to the stages.
        case 719:
          {
            dispatchStatic(88254, (Activity)args[0], new Scope6[]{Scope6.PRIMARY, Scope6.SECONDARY});
            dispatch65(76749);
            break;
          }
        case 741:
          {
            dispatchStatic(88254, (Activity)args[0], new Scope6[]{Scope6.PRIMARY, Scope6.SECONDARY, Scope6.TERTIARY});
            dispatch65(103607);
            break;
          }
        case 801:
          {
            // Runs two main-thread tasks on the activity, each preceded by dispatch65(103607) and
            // followed by a broadcast from the target context. runOnMainSync blocks until each
            // task finishes, so each broadcast goes out after its task.
            Activity activity = (Activity)args[0];
            dispatch65(103607);
            InstrumentationHolder.getInstrumentation().runOnMainSync(new ActivityTask5(activity));
            Context context = InstrumentationHolder.getTargetContext2();
            short firstKey = (short)ForwardingCollection.xor(RandomSource.nextInt(), 2338);
            int firstSeed = RandomSource.nextInt();
            // Another XOR form, equal to firstSeed ^ 0x5e65 because 24165 is 0x5e65.
            short firstOffset = (short)((firstSeed | 0x5e65) & (~firstSeed | ~24165));
            int[] firstCodes = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
              int unit = firstCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              firstCodes[firstLength] = category.toCodePoint(Adder.add(category.byteLength(unit) - IntMath2.add(firstKey, firstLength), firstOffset));
              firstLength = Adder.add(firstLength, 1);
            }
            String firstAction = new String(firstCodes, 0, firstLength);
            context.sendBroadcast(new Intent(firstAction));
            dispatch65(103607);
            InstrumentationHolder.getInstrumentation().runOnMainSync(new ActivityTask4(activity));
            Context secondContext = InstrumentationHolder.getTargetContext2();
            int secondSeed = RandomSource.nextInt();
            short secondKey = (short)((secondSeed | 0x54af) & (~secondSeed | ~21679));
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
              int unit = secondCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int value = category.byteLength(unit);
              // tripled starts at twice secondKey, and the carry loop adds secondKey once more;
              // with secondKey 5, 10^5=15 with carry 0, giving 15.
              int tripled = secondKey + secondKey;
              int carry = secondKey;
              while (carry != 0) {
                int next = tripled ^ carry;
                carry = (tripled & carry) << 1;
                tripled = next;
              }
              secondCodes[secondLength] = category.toCodePoint(value - Adder.add(tripled, secondLength));
              // (n & 1) + (n | 1) is n + 1: with n = 2 it is 0 + 3 = 3, and with n = 3 it is 1 + 3
              // = 4.
              secondLength = (secondLength & 1) + (secondLength | 1);
            }
            String secondAction = new String(secondCodes, 0, secondLength);
            secondContext.sendBroadcast(new Intent(secondAction));
            break;
          }
        case 1002:
          {
            Intent intent = (Intent)args[0];
            // An intent that resolves to no activity fails at once with a RuntimeException naming
            // the intent, before any broadcast, receiver or launch.
            if (intent.resolveActivityInfo(InstrumentationHolder.getTargetContext2().getPackageManager(), 0) == null) {
              String description = String.valueOf(intent);
              // The builder's capacity is derived from the description length and 32, then the
              // decoded prefix and the description are appended.
              int capacity = Adder.add(String.valueOf(description).length(), 32);
              String message = new StringBuilder(capacity)
                  .append(MessageDecoder.decode("",
                  (short)PrefixFilteredLines.xor(KeyState.key(), 10810))).append(description).toString();
              throw new RuntimeException(message);
            }
            Context context = InstrumentationHolder.getTargetContext2();
            short firstKey = (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -3774);
            int[] firstCodes = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
              int unit = firstCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              firstCodes[firstLength] = category.toCodePoint(category.byteLength(unit) - Adder.add(firstKey, firstLength));
              firstLength++;
            }
            String firstAction = new String(firstCodes, 0, firstLength);
            context.sendBroadcast(new Intent(firstAction));
            Context secondContext = InstrumentationHolder.getTargetContext2();
            String secondAction = ShortKeyDecoder.decode("",
                (short)(RandomSource.nextInt() ^ 0x35b0));
            secondContext.sendBroadcast(new Intent(secondAction));
            // The waiter registers its receiver in its constructor and is stored here before the
            // launch. Case 2504 later reads this field and is handed null if this case has not
            // run.
            this.resultWaiter = new ActivityResultWaiter(InstrumentationHolder.getTargetContext2());
            Context launchContext = InstrumentationHolder.getTargetContext2();
            Intent launchIntent = ((Intent)dispatch(66831, ResultProxyActivity.class)).setFlags(268468224);
            // PendingIntent.getActivity with request code 0 wraps the caller's intent, which is
            // attached below as an extra on the ResultProxyActivity intent; this case does not
            // wait after the launch.
            PendingIntent pendingIntent = PendingIntent.getActivity(InstrumentationHolder.getTargetContext2(), 0, intent, 134217728);
            int extraSeed = RandomSeeds.nextSeed();
            // Equals extraSeed ^ 0x37d6, since 14294 is 0x37d6.
            short extraNameKey = (short)((extraSeed | 0x37d6) & (~extraSeed | ~14294));
            short extraNameOffset = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 4146);
            int[] extraCodes = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while (extraCursor.hasNext()) {
              int unit = extraCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              extraCodes[extraLength] = category.toCodePoint(category.byteLength(unit) - Adder.add(extraNameKey, extraLength) - extraNameOffset);
              extraLength++;
            }
            // putExtra returns the same Intent, so proxyIntent and launchIntent are one object.
            Intent proxyIntent = launchIntent.putExtra(new String(extraCodes, 0, extraLength), pendingIntent);
            short classKey = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 32618);
            int classSeed = RandomSeeds.nextSeed();
            // Equals classSeed ^ 0x4b56, since 19286 is 0x4b56.
            short classOffset = (short)(~19286 & classSeed | ~classSeed & 0x4b56);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
              int unit = classCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              // (classKey & classLength) + (classKey | classLength) is classKey + classLength, so
              // each unit value gets the key plus the index added before classOffset is applied.
              classCodes[classLength] = category.toCodePoint(IntMath2.add((classKey & classLength) + (classKey | classLength) + category.byteLength(unit), classOffset));
              classLength = Adder.add(classLength, 1);
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {30};
            short methodKey = (short)ViewStyle.mix(RandomSource.nextInt(), 5805);
            short methodOffset = (short)ForwardingCollection.xor(RandomSource.nextInt(), 9958);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
              int unit = methodCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int shifted = category.byteLength(unit) - ((methodKey & methodLength) + (methodKey | methodLength));
              // The carry loop adds methodOffset to what remains after the key plus the index is
              // subtracted from the unit value.
              int carry = methodOffset;
              while (carry != 0) {
                int next = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = next;
              }
              methodCodes[methodLength] = category.toCodePoint(shifted);
              methodLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
              declaredMethod.setAccessible(true);
              declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            LaunchGuard.prepare();
            LaunchState.reset();
            launchContext.startActivity(proxyIntent);
            break;
          }
        case 1602:
          // Returns the Intent that NamedThreadTask.resolveLaunchIntent builds for the class in
          // args[0], with this launcher passed along; the cast throws ClassCastException for any
          // other type.
          result = (Intent)NamedThreadTask.resolveLaunchIntent(122787, this, (Class)args[0]);
          break;
        case 2504:
          {
            // Reads the waiter left by the result-launch case and hands it, with a message, to
            // checkNotNull before any wait.
            ActivityResultWaiter current = this.resultWaiter;
            short waiterKey = (short)(KeyState.key() ^ 0x417f);
            int waiterSeed = KeyState.key();
            // Equals waiterSeed ^ 0x1463, since 5219 is 0x1463.
            short waiterOffset = (short)((waiterSeed | 0x1463) & (~waiterSeed | ~5219));
            int[] waiterCodes = new int["".length()];
            CharCursor waiterCursor = new CharCursor("");
            int waiterLength = 0;
            while (waiterCursor.hasNext()) {
              int unit = waiterCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              waiterCodes[waiterLength] = category.toCodePoint(IntMath2.add(waiterKey + waiterLength, category.byteLength(unit)) - waiterOffset);
              waiterLength = Arith.sum(waiterLength, 1);
            }
            ActivityResultWaiter waiter = ServiceLocator3.checkNotNull(current, new String(waiterCodes, 0, waiterLength));
            try {
              // Waits up to 45 seconds on the waiter's latch; an interrupt is caught here, and
              // execution continues to the result check below.
              waiter.latch.await(45L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
              String waiterTag = ActivityResultWaiter.tag;
              int messageSeed = RandomSource3.nextInt();
              short messageKey = (short)((messageSeed | 0xffff9562) & (~messageSeed | ~-27294));
              int[] messageCodes = new int["".length()];
              CharCursor messageCursor = new CharCursor("");
              int messageLength = 0;
              while (messageCursor.hasNext()) {
                int unit = messageCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(unit);
                int value = category.byteLength(unit);
                messageCodes[messageLength] = category.toCodePoint(IntMath2.add(Adder.add(Arith.sum(Arith.sum(messageKey, messageKey), messageKey), messageLength), value));
                messageLength = (messageLength & 1) + (messageLength | 1);
              }
              new String(messageCodes, 0, messageLength);
            }
            // The result is read only after the wait, and the value 45 is passed as a format
            // argument with the message for the null check.
            Instrumentation.ActivityResult activityResult = waiter.activityResult;
            Object[] formatArgs = {45L};
            int resultSeed = KeyState.key();
            // Equals resultSeed ^ 0x12a6, since 4774 is 0x12a6.
            short resultKey = (short)(~4774 & resultSeed | ~resultSeed & 0x12a6);
            int[] resultCodes = new int["".length()];
            CharCursor resultCursor = new CharCursor("");
            int resultLength = 0;
            while (resultCursor.hasNext()) {
              int unit = resultCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int value = category.byteLength(unit);
              // doubled starts at resultKey, and the carry loop adds resultKey again; with 6,
              // 6^6=0 with carry 12, then 0^12=12 with carry 0, giving 12.
              int doubled = resultKey;
              int carry = resultKey;
              while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
              }
              resultCodes[resultLength] = category.toCodePoint(IntMath2.add(doubled + resultLength, value));
              resultLength = (resultLength & 1) + (resultLength | 1);
            }
            ServiceLocator3.checkNotNullWithArgs(activityResult, new String(resultCodes, 0, resultLength), formatArgs);
            // Returns the ActivityResult stored on the waiter as this dispatch's result.
            result = waiter.activityResult;
            break;
          }
        case 2515:
          {
            // Passes the activity with all three stages to the static stage case, then sends one
            // broadcast from the target context.
            dispatchStatic(88254, (Activity)args[0], new Scope6[]{Scope6.PRIMARY, Scope6.SECONDARY, Scope6.TERTIARY});
            Context context = InstrumentationHolder.getTargetContext2();
            String action = ContinuationState2.decodeString("",
                (short)ViewStyle.mix(RandomSource.nextInt(), 19693));
            context.sendBroadcast(new Intent(action));
            break;
          }
        case 3607:
          {
            // Makes the same three-stage call, then runs ActivityTask6 on the main thread;
            // runOnMainSync returns only after the task completes.
            Activity activity = (Activity)args[0];
            dispatchStatic(88254, activity, new Scope6[]{Scope6.PRIMARY, Scope6.SECONDARY, Scope6.TERTIARY});
            InstrumentationHolder.getInstrumentation().runOnMainSync(new ActivityTask6(activity));
            break;
          }
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The static switch uses the same key-derived divisor as the instance switch, and every path
   * returns null, so it is called only for its effects.
   */
  public static Object dispatchStatic(int index, Object... args) {
    switch (index % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        {
          Activity activity = (Activity)args[0];
          Scope6[] stages = (Scope6[])args[1];
          // Copies the stage array into a HashSet, so duplicate stages collapse before the task
          // receives them.
          HashSet stageSet = new HashSet<>(Arrays.asList(stages));
          InstrumentationHolder.getInstrumentation().runOnMainSync(new ActivityTask3(activity, stageSet));
          break;
        }
      case 4:
        {
          Activity activity = (Activity)args[0];
          Set stageSet = (Set)args[1];
          // Asks the LifecycleMonitor from ServiceRegistry for the activity's current stage. It
          // then passes whether the set contains that stage, a message, and both values as format
          // arguments to ServiceLocator3.
          Scope6 stage = (Scope6)((LifecycleMonitor)ServiceRegistry.lookup(326148)).query(1034, activity);
          boolean contains = stageSet.contains(stage);
          Object[] formatArgs = {stageSet, stage};
          String message = MessageDecoder.decode("",
              (short)ViewStyle.mix(RandomSource3.nextInt(), -13240));
          ServiceLocator3.dispatchStatic(253255, contains, message, formatArgs);
          break;
        }
      // Cases 5 and 6 both finish the activity, while case 7 recreates it instead.
      case 5:
        ((Activity)args[0]).finish();
        break;
      case 6:
        ((Activity)args[0]).finish();
        break;
      case 7:
        ((Activity)args[0]).recreate();
        break;
      default:
        return null;
    }
    return null;
  }

  /**
   * This is the single entry point from Operator, and all instance work goes through dispatch65,
   * including the calls this class makes to itself.
   */
  @Override
  public Object dispatch(int index, Object... args) {
    return dispatch65(index, args);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T)thrown;
  }

  /**
   * Holds the outcome of a result launch: a one-shot latch and the ActivityResult that case 2504
   * returns after waiting on that latch.
   */
  @KeepMarker4
  public static class ActivityResultWaiter {
    public static String tag;
    @KeepMarker4
    @Nullable
    public Instrumentation.ActivityResult activityResult;
    /**
     * The latch is created with a count of one, so a single countDown releases every waiter and
     * later countdowns have no effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    static {
      // tag is assigned twice during class load, and only the second assignment remains.
      tag = "";
      int tagSeed = KeyState.key();
      tag = TextCodecKt.decodeString("",
          (short)(~6071 & tagSeed | ~tagSeed & 0x17b7), (short)(KeyState.key() ^ 0x1923));
    }

    /**
     * Registering in the constructor makes the receiver live as soon as the waiter exists, before
     * the proxy launch that follows its creation.
     */
    public ActivityResultWaiter(Context context) {
      ActivityResultReceiver receiver = new ActivityResultReceiver(this);
      int seed = RandomSource.nextInt();
      short key = (short)(~9651 & seed | ~seed & 0x25b3);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int unit = cursor.nextChar();
        CodePointCategory category = CodePointCategory.of(unit);
        // Subtracts a value built from the key and the unit's index from each unit value, and the
        // length counter again doubles as the write index.
        codes[length] = category.toCodePoint(category.byteLength(unit) - Adder.add(Arith.sum(Adder.add(key, key), key), length));
        length = IntMath2.add(length, 1);
      }
      String action = new String(codes, 0, length);
      context.registerReceiver(receiver, new IntentFilter(action));
    }
  }
}
