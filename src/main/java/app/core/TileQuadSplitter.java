/*
 * Wraps another decoder and, when asked to decode an image, tries it on smaller crops until one
 * succeeds: the four quadrants in a fixed order, then a centred crop. A successful result from a
 * crop that does not start at the origin has its segments passed to ByteSink.applyOffsets with
 * that crop's origin. A decode call without hints re-enters invoke with null hints, and reset is
 * forwarded to the wrapped decoder.
 */
package app.core;

import java.util.Map;

public final class TileQuadSplitter implements Dispatchable33 {
    /**
     * Receives every crop and the reset call; a DecodeException from it moves the search on to the
     * next crop.
     */
    public final Dispatchable33 delegate;

    public TileQuadSplitter(Dispatchable33 delegate) {
        this.delegate = delegate;
    }

    private Object dispatch(int selector, Object... args) throws NoStackException, DecodeException, SentinelException {
        DecodeResult result = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 517:
                // Re-enters invoke with the same image and null as the hints map.
                result = (DecodeResult) invoke(22259, (HandleWrapper) args[0], null);
                break;
            case 3074:
                {
                    HandleWrapper image = (HandleWrapper) args[0];
                    Map hints = (Map) args[1];
                    int width = (Integer) image.dispatch(310801);
                    int height = (Integer) image.dispatch(130461);
                    // Integer division rounds down, so a 641 by 480 image gives 320 by 240
                    // quadrants and a centre crop that starts at (160, 120).
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    // Tries each quadrant in turn, then the centre, shifting the points back by the crop offset.
                    try {
                        // The top-left crop starts at (0, 0), so its result needs no shift.
                        result = (DecodeResult) delegate.invoke(45281, (HandleWrapper) image.dispatch(118948, 0, 0, halfWidth, halfHeight), hints);
                        break;
                    } catch (DecodeException topLeftMiss) {
                        try {
                            result = (DecodeResult) delegate.invoke(49118, (HandleWrapper) image.dispatch(149644, halfWidth, 0, halfWidth, halfHeight), hints);
                            // This crop starts at x = halfWidth, so that is the horizontal offset
                            // passed on.
                            ByteSink.applyOffsets(230226, result.segments, halfWidth, 0);
                            break;
                        } catch (DecodeException topRightMiss) {
                            try {
                                result = (DecodeResult) delegate.invoke(233294, (HandleWrapper) image.dispatch(249406, 0, halfHeight, halfWidth, halfHeight), hints);
                                ByteSink.applyOffsets(230226, result.segments, 0, halfHeight);
                                break;
                            } catch (DecodeException bottomLeftMiss) {
                                try {
                                    result = (DecodeResult) delegate.invoke(171902, (HandleWrapper) image.dispatch(164992, halfWidth, halfHeight, halfWidth, halfHeight), hints);
                                    ByteSink.applyOffsets(230226, result.segments, halfWidth, halfHeight);
                                    break;
                                } catch (DecodeException bottomRightMiss) {
                                    // The centre crop is a half-size window that starts a quarter
                                    // of the way in on each axis; if it also fails, its
                                    // DecodeException leaves this method.
                                    int quarterWidth = halfWidth / 2;
                                    int quarterHeight = halfHeight / 2;
                                    HandleWrapper centre = (HandleWrapper) image.dispatch(322309, quarterWidth, quarterHeight, halfWidth, halfHeight);
                                    result = (DecodeResult) delegate.invoke(137369, centre, hints);
                                    ByteSink.applyOffsets(230226, result.segments, quarterWidth, quarterHeight);
                                    break;
                                }
                            }
                        }
                    }
                }
            case 3147:
                // Forwards reset to the wrapped decoder; this class keeps no state of its own to
                // clear.
                delegate.reset();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) throws NoStackException, DecodeException, SentinelException {
        return dispatch(selector, args);
    }

    @Override
    public void reset() throws NoStackException, DecodeException, SentinelException {
        dispatch(22332);
    }
}
