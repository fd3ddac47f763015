/*
 * Holds a dialog controller and two views, and as a scroll-change callback hands each handled
 * scroll event, with both views, to ScrollIndicators. A static keyed helper either parses a
 * BigInteger in a checked radix or reads a long from an array, falling back to an IndexedSource.
 * Every selector is first reduced modulo a runtime value derived from KeyState.key(), so case
 * labels match the reduced id and not the raw one passed in.
 */
package app.core;

import android.view.View;

import java.math.BigInteger;

@KeepMarker4
public class ChildViewBinder implements ScrollChangeCallback {

    public final DialogController handler;

    public final View firstView;
    public final View secondView;

    public ChildViewBinder(DialogController handler, View firstView, View secondView) {
        this.handler = handler;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static Object toNumber(int i, Object... varArgs) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String inputString = (String) varArgs[0];
                int radixLocal = ((Integer) varArgs[1]).intValue();
                // The radix is passed through Radix.checkRadix before parsing; a string that isn't
                // a number in that radix makes the BigInteger constructor throw
                // NumberFormatException.
                return new BigInteger(inputString, Radix.checkRadix(radixLocal));
            case 3:
                long[] array = (long[]) varArgs[0];
                int indexVar = ((Integer) varArgs[1]).intValue();
                IndexedSource source = (IndexedSource) varArgs[2];

                // An index counts as in range when it is from 0 up to the length ArrayBounds
                // reports, inclusive at the top; anything else, such as -1, takes the ULongBox
                // data from the source instead.
                return indexVar >= 0 && indexVar <= ((Integer) ArrayBounds.lengthOf(203393, new Object[]{array})).intValue()
                        ? ((Long) LongArrays.longAt(111275, array, Integer.valueOf(indexVar))).longValue()
                        : ((ULongBox) source.invoke(51179, Integer.valueOf(indexVar))).data;
        }
        // Any other reduced selector yields null.
        return null;
    }


    private Object dispatch(int i, Object... varArgs) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1225:
                ScrollContainer managerObj = (ScrollContainer) varArgs[0];
                ((Integer) varArgs[1]).intValue();
                ((Integer) varArgs[2]).intValue();
                ((Integer) varArgs[3]).intValue();
                ((Integer) varArgs[4]).intValue();
                // Only the container and the two stored views go on to ScrollIndicators; the
                // callback itself returns null.
                ScrollIndicators.dispatch(303125, managerObj, firstView, secondView);
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... varArgs) {
        return dispatch(i, varArgs);
    }

}
