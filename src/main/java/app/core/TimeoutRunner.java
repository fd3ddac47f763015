/*
 * Runnable that forwards the value 500 to a Controller2 command. It also has a static helper that
 * tests a BigDecimal against a ThresholdRule. The helper checks the rule's flags and phase and
 * parses its text fields into either low and high bounds or one reference value. It then compares
 * according to the phase. Every failed check, missing field or parse error returns null rather
 * than false, so callers must handle three outcomes.
 */
package app.core;

import java.math.BigDecimal;

@Keep2
public class TimeoutRunner implements Runnable {
    public final Controller2 command;

    public TimeoutRunner(Controller2 timeoutCommand) {
        super();
        this.command = timeoutCommand;
    }

    private Object runCommand(int opcode, Object... args) {
        // The case is the opcode's remainder modulo a key-mixed divisor. Only remainder 3173 acts;
        // any other opcode does nothing and returns null.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // Sends 500 to the command with a fixed opcode.
                this.command.dispatch(168835, 500);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Passes a fixed opcode. Whether it reaches case 3173 depends on KeyState.key().
        runCommand(306296);
    }

    public static Object compareValues(int opcode, Object... args) {
        Object result = null;
        int encoded = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (encoded) {
            case 2: {
                BigDecimal value = (BigDecimal) args[0];
                ThresholdRule settings = (ThresholdRule) args[1];
                double percentThreshold = (double) args[2];
                AttrIds12.requireNonNull(38372, settings);
                // Continues only if the rule's first flag is set, its phase is not NONE, and the
                // phase's required checks pass: two checks for RANGE, one for other phases.
                if ((boolean) ((Object) ((ThresholdRule) settings).dispatch(345331)) &&
                        (Phase) ((Object) ((ThresholdRule) settings).dispatch(360680)) != Phase.NONE &&
                        ((Phase) ((Object) ((ThresholdRule) settings).dispatch(3839)) == Phase.RANGE ? ((boolean) ((Object) ((ThresholdRule) settings).dispatch(241739)) && (boolean) ((Object) ((ThresholdRule) settings).dispatch(253251))) : (boolean) ((Object) ((ThresholdRule) settings).dispatch(15352)))) {
                    BigDecimal lowValue = null;
                    BigDecimal highValue = null;
                    BigDecimal referenceValue = null;
                    Phase phase = (Phase) ((Object) ((ThresholdRule) settings).dispatch(230222));
                    // RANGE needs both label and summary to pass StringChecks. Summary becomes the
                    // high bound and label the low bound.
                    if ((Phase) ((Object) ((ThresholdRule) settings).dispatch(176504)) == Phase.RANGE) {
                        if ((boolean) StringChecks.dispatchStatic(80579, ((ThresholdRule) settings).label) && (boolean) StringChecks.dispatchStatic(80579, ((ThresholdRule) settings).summary)) {
                            try {
                                highValue = new BigDecimal(((ThresholdRule) settings).summary);
                                lowValue = new BigDecimal(((ThresholdRule) settings).label);
                            } catch (NumberFormatException e) {
                                return result;
                            }
                        } else {
                            return result;
                        }
                    } else if ((boolean) StringChecks.dispatchStatic(80579, ((ThresholdRule) settings).name)) {
                        try {
                            referenceValue = new BigDecimal(((ThresholdRule) settings).name);
                        } catch (NumberFormatException e2) {
                            return result;
                        }
                    } else {
                        return result;
                    }
                    // Confirms that the values the chosen phase needs were actually parsed before
                    // comparing.
                    if (phase == Phase.RANGE ? !(lowValue == null || highValue == null) : referenceValue != null) {
                        switch (phase) {
                            case BELOW:
                                // BigDecimal.compareTo returns only -1, 0 or 1 and ignores scale.
                                // These tests are therefore strict less-than and greater-than, and
                                // 2.0 counts as equal to 2.00.
                                result = ((BigDecimal) value).compareTo(referenceValue) == -1;
                                break;
                            case ABOVE:
                                result = ((BigDecimal) value).compareTo(referenceValue) == 1;
                                break;
                            case EQUAL:
                                // A nonzero threshold accepts an open band of twice the threshold
                                // on each side. With reference 100 and threshold 0.5 the band is
                                // (99, 101), so 99 fails and 100.9 passes. A zero threshold needs
                                // exact numeric equality.
                                result = percentThreshold != 0.0 ?
                                        (((BigDecimal) value).compareTo(referenceValue.subtract(new BigDecimal(percentThreshold).multiply(new BigDecimal(2)))) == 1 && ((BigDecimal) value).compareTo(referenceValue.add(new BigDecimal(percentThreshold).multiply(new BigDecimal(2)))) == -1) :
                                        ((BigDecimal) value).compareTo(referenceValue) == 0;
                                break;
                            case RANGE:
                                // Both bounds are inclusive. With low 10 and high 20, both 10 and
                                // 20 pass and 20.01 fails. If the low bound exceeds the high
                                // bound, nothing passes.
                                result = ((BigDecimal) value).compareTo(lowValue) != -1 && ((BigDecimal) value).compareTo(highValue) != 1;
                                break;
                            default:
                                // A phase with no case leaves the result null.
                                break;
                        }
                    }
                }
                return result;
            }
            default:
                return result;
        }
    }

    public Object dispatch(int i, Object... args) {
        return runCommand(i, args);
    }
}
