/*
 * Wraps an IBinder as an IObjectWrapper through RemoteProxy, and separately offers a static
 * routine that feeds parsed path commands into an android.graphics.Path. buildPath walks each
 * GlyphData's command letter and float array. A six-float state array carries the current point,
 * the last control point and the subpath start from one entry to the next. Uppercase commands use
 * absolute coordinates and lowercase ones use offsets from the current point. The previous command
 * decides whether S, s, T and t mirror the prior control point.
 */
package app.core;

import android.graphics.Path;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

@Keep2
public final class RemoteObjectWrapper extends RemoteProxy implements IObjectWrapper {
    /**
     * Hands the binder to RemoteProxy together with a string decoded at construction time from a
     * seed.
     */
    public RemoteObjectWrapper(IBinder binder) {
        super(binder, TextDecoder2.decode("", (short) (RandomSeeds.nextSeed() ^ 21960)));
    }

    // Case 6 replays SVG-style path commands (args[0]) into the given Path (args[1]).
    public static Object buildPath(int code, Object... args) {
        // The code is reduced modulo a divisor taken from KeyState.key(); only remainder 6 builds
        // a path, and every other value returns null.
        switch (code % (KeyState.key() ^ 0x4f9f5f50)) {
            case 6:
                GlyphData[] glyphs = (GlyphData[]) args[0];
                Path path = (Path) args[1];
                // Starting at 'm' means the first S, s, T or t entry finds no curve before it, so
                // it uses the current point as its first control point.
                char previousCommand = 'm';
                // Six floats carry drawing state between entries: current x and y, last control
                // point x and y, and the start of the open subpath. They begin at zero, so a
                // leading relative command is measured from the origin.
                float[] state = new float[6];
                for (int i = 0; i < glyphs.length; i = IntMath2.add(i, 1)) {
                    char type = glyphs[i].character;
                    float[] points = glyphs[i].points;
                    char command = type;
                    float currentX = state[0];
                    float currentY = state[1];
                    // Step is the number of floats one coordinate group uses. The value 2 covers
                    // M, L, T, their lowercase forms, Z and any letter not listed below.
                    int step = 2;
                    float ctrlPointX = state[2];
                    float ctrlPointY = state[3];
                    float segmentStartX = state[4];
                    float segmentStartY = state[5];
                    switch (command) {
                        case 'A':
                        case 'a':
                            step = 7;
                            break;
                        case 'C':
                        case 'c':
                            step = 6;
                            break;
                        case 'H':
                        case 'V':
                        case 'h':
                        case 'v':
                            step = 1;
                            break;
                        case 'Q':
                        case 'S':
                        case 'q':
                        case 's':
                            step = 4;
                            break;
                        case 'Z':
                        case 'z':
                            // Z closes the subpath and moves the pen back to its start. It then
                            // resets both the current point and the control point there, so the
                            // next entry and any later reflection start from the subpath origin.
                            path.close();
                            path.moveTo(segmentStartX, segmentStartY);
                            currentX = segmentStartX;
                            ctrlPointX = currentX;
                            currentY = segmentStartY;
                            ctrlPointY = currentY;
                            break;
                        default:
                            break;
                    }
                    int index = 0;
                    // Points are consumed group by group, and the array length has to be a
                    // multiple of step, or the last group reads past the end and throws
                    // ArrayIndexOutOfBoundsException. An empty array draws nothing, but the state
                    // below is still saved.
                    while (index < points.length) {
                        // Each group falls through a nested chain that tests command letters; a
                        // letter matching no branch, such as Z, draws nothing and only advances
                        // index. Arc groups hold radius x, radius y, rotation, large-arc flag,
                        // sweep flag, end x and end y.
                        if (command == 'A') {
                            int endXIndex = CacheLoadTask.add(index, 5);
                            float endX = points[endXIndex];
                            int endYIndex = ArithmeticKt.add(index, 6);
                            float endY = points[endYIndex];
                            float radiusX = points[index];
                            float radiusY = points[index + 1];
                            float rotation = points[ArithmeticKt.add(index, 2)];
                            boolean largeArc = points[index + 3] != 0.0f;
                            boolean sweep = points[IntMath2.add(index, 4)] != 0.0f;
                            // drawArc receives the current point as the start, the absolute end
                            // point and the arc parameters; afterwards the control point is set to
                            // the new current point.
                            CacheObserver.drawArc(272429, path, currentX, currentY, endX, endY, radiusX, radiusY, rotation, largeArc, sweep);
                            currentX = points[endXIndex];
                            currentY = points[endYIndex];
                            ctrlPointY = currentY;
                            ctrlPointX = currentX;
                        } else if (command != 'C') {
                            if (command == 'H') {
                                // H draws horizontally: only x comes from the data and y stays at
                                // the current value; V below does the reverse.
                                path.lineTo(points[index], currentY);
                                currentX = points[index];
                            } else if (command == 'Q') {
                                int x1Index = IntMath2.add(index, 0);
                                float x1 = points[x1Index];
                                int y1Index = CacheLoadTask.add(index, 1);
                                float y1 = points[y1Index];
                                int endXIndex = index + 2;
                                float endX = points[endXIndex];
                                int endYIndex = index + 3;
                                path.quadTo(x1, y1, endX, points[endYIndex]);
                                // For Q the stored control point is the absolute (x1, y1), which a
                                // following T mirrors around the new current point.
                                ctrlPointX = points[x1Index];
                                ctrlPointY = points[y1Index];
                                currentX = points[endXIndex];
                                currentY = points[endYIndex];
                            } else if (command == 'V') {
                                path.lineTo(currentX, points[index]);
                                currentY = points[index];
                            } else if (command == 'a') {
                                int endXIndex = CacheLoadTask.add(index, 5);
                                // For relative arcs the end point is derived from the stored
                                // offsets and the current point before drawArc, which is given
                                // absolute coordinates as in the A branch.
                                float endX = PagedSourceAdapter.add(points[endXIndex], currentX);
                                int endYIndex = CacheLoadTask.add(index, 6);
                                float endY = Triple.sum(points[endYIndex], currentY);
                                float radiusX = points[CacheLoadTask.add(index, 0)];
                                float radiusY = points[index + 1];
                                float rotation = points[index + 2];
                                boolean largeArc = points[index + 3] != 0.0f;
                                boolean sweep = points[index + 4] != 0.0f;
                                CacheObserver.drawArc(272429, path, currentX, currentY, endX, endY, radiusX, radiusY, rotation, largeArc, sweep);
                                currentX = PagedSourceAdapter.add(currentX, points[endXIndex]);
                                currentY = PagedSourceAdapter.add(currentY, points[endYIndex]);
                                ctrlPointY = currentY;
                                ctrlPointX = currentX;
                            } else if (command != 'c') {
                                if (command == 'h') {
                                    path.rLineTo(points[index], 0.0f);
                                    currentX += points[index];
                                } else if (command != 'q') {
                                    if (command != 'v') {
                                        if (command != 'L') {
                                            if (command != 'M') {
                                                if (command == 'S') {
                                                    // When the previous command was a cubic, the first
                                                    // control point is the old control point mirrored
                                                    // through the current point and is kept for a moment
                                                    // in currentX/currentY. For example, current (10,
                                                    // 10) and control (6, 8) give (14, 12). Otherwise
                                                    // the current point itself is used.
                                                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                                        currentX = currentX * 2.0f - ctrlPointX;
                                                        currentY = currentY * 2.0f - ctrlPointY;
                                                    }
                                                    int x2Index = index;
                                                    float x2 = points[x2Index];
                                                    int y2Index = index + 1;
                                                    float y2 = points[y2Index];
                                                    int endXIndex = index + 2;
                                                    float endX = points[endXIndex];
                                                    int endYIndex = index + 3;
                                                    path.cubicTo(currentX, currentY, x2, y2, endX, points[endYIndex]);
                                                    // The control point becomes the second control
                                                    // point, so a following S can mirror it again.
                                                    ctrlPointX = points[x2Index];
                                                    ctrlPointY = points[y2Index];
                                                    currentX = points[endXIndex];
                                                    currentY = points[endYIndex];
                                                } else if (command == 'T') {
                                                    // T mirrors the last quadratic control point the
                                                    // same way S does for cubics, and uses the current
                                                    // point when the previous command was not a
                                                    // quadratic.
                                                    if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                                        currentX = currentX * 2.0f - ctrlPointX;
                                                        currentY = currentY * 2.0f - ctrlPointY;
                                                    }
                                                    float endX = points[index];
                                                    int endYIndex = index + 1;
                                                    path.quadTo(currentX, currentY, endX, points[endYIndex]);
                                                    // The end point is read before currentX/currentY are
                                                    // overwritten, because those variables still hold
                                                    // the mirrored control point, which must be saved as
                                                    // the new control point for a following T.
                                                    float newX = points[index];
                                                    float newY = points[endYIndex];
                                                    ctrlPointY = currentY;
                                                    ctrlPointX = currentX;
                                                    currentX = newX;
                                                    currentY = newY;
                                                } else if (command == 'l') {
                                                    float dx = points[index];
                                                    int dyIndex = index + 1;
                                                    path.rLineTo(dx, points[dyIndex]);
                                                    currentX = Triple.sum(currentX, points[index]);
                                                    currentY += points[dyIndex];
                                                } else if (command != 'm') {
                                                    if (command == 's') {
                                                        float reflectX;
                                                        float reflectY;
                                                        // For s the mirrored control point is expressed as
                                                        // an offset from the current point (current minus
                                                        // control), because rCubicTo takes relative
                                                        // coordinates; current (10, 10) and control (6, 8)
                                                        // give (4, 2). Without a preceding cubic the offset
                                                        // is zero.
                                                        if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C' && previousCommand != 'S') {
                                                            reflectX = 0.0f;
                                                            reflectY = 0.0f;
                                                        } else {
                                                            reflectX = currentX - ctrlPointX;
                                                            reflectY = currentY - ctrlPointY;
                                                        }
                                                        float x2 = points[index];
                                                        int y2Index = index + 1;
                                                        float y2 = points[y2Index];
                                                        int endXIndex = index + 2;
                                                        float endX = points[endXIndex];
                                                        int endYIndex = index + 3;
                                                        path.rCubicTo(reflectX, reflectY, x2, y2, endX, points[endYIndex]);
                                                        // The new control point is stored in absolute form
                                                        // by adding the current point, and this happens
                                                        // before the current point moves to the end.
                                                        ctrlPointX = points[index] + currentX;
                                                        ctrlPointY = PagedSourceAdapter.add(points[y2Index], currentY);
                                                        currentX = Triple.sum(currentX, points[endXIndex]);
                                                        currentY = PagedSourceAdapter.add(currentY, points[endYIndex]);
                                                    } else if (command == 't') {
                                                        float reflectX;
                                                        float reflectY;
                                                        // t uses the same offset rule as s, checked against
                                                        // quadratic commands instead.
                                                        if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                                                            reflectY = 0.0f;
                                                            reflectX = 0.0f;
                                                        } else {
                                                            reflectX = currentX - ctrlPointX;
                                                            reflectY = currentY - ctrlPointY;
                                                        }
                                                        int endXIndex = IntMath2.add(index, 0);
                                                        float endX = points[endXIndex];
                                                        int endYIndex = index + 1;
                                                        path.rQuadTo(reflectX, reflectY, endX, points[endYIndex]);
                                                        // The saved control point is the absolute reflected
                                                        // point, computed from the old current point before
                                                        // it advances.
                                                        ctrlPointX = reflectX + currentX;
                                                        ctrlPointY = Triple.sum(reflectY, currentY);
                                                        currentX = PagedSourceAdapter.add(currentX, points[endXIndex]);
                                                        currentY += points[endYIndex];
                                                    }
                                                } else {
                                                    // m moves the pen by an offset for its first pair
                                                    // only and records the new position as the subpath
                                                    // start; later pairs in the same entry draw relative
                                                    // lines. The current point is updated first, so the
                                                    // recorded start is the position after the move.
                                                    currentX += points[index];
                                                    int dyIndex = IntMath2.add(index, 1);
                                                    currentY += points[dyIndex];
                                                    if (index > 0) {
                                                        path.rLineTo(points[index], points[dyIndex]);
                                                    } else {
                                                        path.rMoveTo(points[index], points[dyIndex]);
                                                        segmentStartY = currentY;
                                                        segmentStartX = currentX;
                                                    }
                                                }
                                            } else {
                                                // M works the same way in absolute coordinates: the
                                                // first pair starts a new subpath that Z returns to,
                                                // and further pairs become straight lines.
                                                int xIndex = CacheLoadTask.add(index, 0);
                                                currentX = points[xIndex];
                                                int yIndex = index + 1;
                                                currentY = points[yIndex];
                                                if (index > 0) {
                                                    path.lineTo(points[xIndex], points[yIndex]);
                                                } else {
                                                    path.moveTo(points[xIndex], points[yIndex]);
                                                    segmentStartY = currentY;
                                                    segmentStartX = currentX;
                                                }
                                            }
                                        } else {
                                            // L draws to the absolute point and leaves the control
                                            // point unchanged.
                                            float x = points[index];
                                            int yIndex = index + 1;
                                            path.lineTo(x, points[yIndex]);
                                            currentX = points[index];
                                            currentY = points[yIndex];
                                        }
                                    } else {
                                        // v draws vertically by an offset while x stays unchanged.
                                        path.rLineTo(0.0f, points[index]);
                                        currentY += points[index];
                                    }
                                } else {
                                    // For q the control point is saved as the current point plus
                                    // the offset before the current point advances, so both use
                                    // the same starting position.
                                    float x1 = points[index];
                                    int y1Index = ArithmeticKt.add(index, 1);
                                    float y1 = points[y1Index];
                                    int endXIndex = ArithmeticKt.add(index, 2);
                                    float endX = points[endXIndex];
                                    int endYIndex = IntMath2.add(index, 3);
                                    path.rQuadTo(x1, y1, endX, points[endYIndex]);
                                    ctrlPointX = points[index] + currentX;
                                    ctrlPointY = points[y1Index] + currentY;
                                    currentX += points[endXIndex];
                                    currentY = PagedSourceAdapter.add(currentY, points[endYIndex]);
                                }
                            } else {
                                // For c the second control point is stored in absolute form for a
                                // later S or s, again before the current point advances.
                                float x1 = points[CacheLoadTask.add(index, 0)];
                                float y1 = points[IntMath2.add(index, 1)];
                                int x2Index = CacheLoadTask.add(index, 2);
                                float x2 = points[x2Index];
                                int y2Index = index + 3;
                                float y2 = points[y2Index];
                                int endXIndex = IntMath2.add(index, 4);
                                float endX = points[endXIndex];
                                int endYIndex = index + 5;
                                path.rCubicTo(x1, y1, x2, y2, endX, points[endYIndex]);
                                ctrlPointX = points[x2Index] + currentX;
                                ctrlPointY = Triple.sum(points[y2Index], currentY);
                                currentX += points[endXIndex];
                                currentY = PagedSourceAdapter.add(currentY, points[endYIndex]);
                            }
                        } else {
                            // C stores the absolute second control point and end point directly.
                            float x1 = points[ArithmeticKt.add(index, 0)];
                            float y1 = points[index + 1];
                            int x2Index = index + 2;
                            float x2 = points[x2Index];
                            int y2Index = index + 3;
                            float y2 = points[y2Index];
                            int endXIndex = CacheLoadTask.add(index, 4);
                            float endX = points[endXIndex];
                            int endYIndex = IntMath2.add(index, 5);
                            path.cubicTo(x1, y1, x2, y2, endX, points[endYIndex]);
                            currentX = points[endXIndex];
                            currentY = points[endYIndex];
                            ctrlPointX = points[x2Index];
                            ctrlPointY = points[y2Index];
                        }
                        // The bitwise form equals index + step, since (a & b) + (a | b) = a + b;
                        // for example, 6 & 6 plus 6 | 6 gives 12, the next group of a cubic.
                        index = (index & step) + (index | step);
                        // Setting previousCommand after every group means a second group in the
                        // same entry sees its own letter as its predecessor, so repeated S or T
                        // groups chain their reflections; command keeps the same letter.
                        previousCommand = type;
                        command = previousCommand;
                    }
                    // The working values are written back so the next entry continues from where
                    // this one ended, including a moved subpath start.
                    state[0] = currentX;
                    state[1] = currentY;
                    state[2] = ctrlPointX;
                    state[3] = ctrlPointY;
                    state[4] = segmentStartX;
                    state[5] = segmentStartY;
                    // previousCommand takes this entry's letter even when its points array was
                    // empty and the loop never ran, so a Z still counts as the predecessor of the
                    // next entry.
                    previousCommand = glyphs[i].character;
                }
                return null;
            default:
                return null;
        }
    }
}
