/*
 * A View that keeps a growable list of integer ids and resolves id names given in a styled
 * attribute. Each constructor stores the context and then passes the attributes into the private
 * handleAction switch. That switch reduces the code modulo a value built from KeyState.key() and
 * then parses attributes, splits a comma-separated name list, resolves each name to an id,
 * collects child Padding into a ChildPool, or measures. onDraw, onMeasure and setTag are all
 * routed through the same switch instead of View's own behaviour.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public abstract class StyledView extends View {

    /**
     * While false, the measure branch reports a 0 by 0 size instead of calling View.onMeasure.
     */
    public boolean measureEnabled;
    /**
     * Only the first childCount entries are meaningful. The array starts with 32 slots and doubles
     * when full.
     */
    public int[] childIds;
    public int childCount;
    public String styleName;
    public Context context;
    /**
     * While this is null, the branches that fill the pool or hand it to layout params do nothing.
     */
    public ChildPool childStack;

    public StyledView(Context context) {
        super(context);
        this.childIds = new int[32];
        this.measureEnabled = false;
        // The fields are set before callAction because the name-resolving branch stops when
        // context is null.
        this.context = context;
        this.callAction(53721, new Object[]{null});
    }

    public StyledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.childIds = new int[32];
        this.measureEnabled = false;
        this.context = context;
        this.callAction(3, attrs);
    }

    public StyledView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.childIds = new int[32];
        this.measureEnabled = false;
        this.context = context;
        this.callAction(53721, new Object[]{attrs});
    }

    private Object handleAction(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Returns a copy trimmed to childCount, so callers cannot change the stored array
                // through it.
                return Arrays.copyOf(this.childIds, this.childCount);
            case 3: {
                AttributeSet attrs = (AttributeSet) args[0];
                if (attrs == null) {
                    break;
                }

                // Only the index equal to AttrIds.styledViewIdList is used. Its string becomes
                // styleName and is passed back into handleAction.
                TypedArray array = this.getContext().obtainStyledAttributes(attrs, AttrIds.styledViewAttrs);
                int indexCount = array.getIndexCount();

                for (int position = 0; position < indexCount; position = IntMath.add(position, 1)) {
                    int index = array.getIndex(position);
                    if (index == AttrIds.styledViewIdList) {
                        this.styleName = array.getString(index);
                        this.handleAction(34549, new Object[]{this.styleName});
                    }
                }
                break;
            }
            case 4: {
                final int[] ids = (int[]) args[0];

                // The count is reset first, and then each given id is passed to setTag with a null
                // tag. This class routes setTag back into handleAction.
                this.childCount = 0;
                for (int position = 0; position < ids.length; ++position) {
                    this.setTag(ids[position], (Object) null);
                }
                break;
            }
            case 5: {
                ViewEvent event = (ViewEvent) args[0];
                break;
            }
            case 6: {
                final ViewEvent event = (ViewEvent) args[0];
                // In edit mode the style name is resolved again before children are collected.
                if (this.isInEditMode()) {
                    this.handleAction(34549, new Object[]{this.styleName});
                }

                if (this.childStack == null) {
                    break;
                }

                // The pool is emptied on each call and refilled with one Padding per id whose view
                // the event returns. Null views are skipped.
                this.childStack.count = 0;

                for (int position = 0; position < this.childCount; position = IntMath2.add(position, 1)) {
                    final View child = (View) event.dispatch(138141, this.childIds[position]);
                    if (child != null) {
                        ChildPool pool = this.childStack;
                        Padding padding = (Padding) event.dispatch(88261, child);
                        int needed = pool.count;

                        // needed = count + 1
                        int sum;
                        // Adds 1 with a carry loop, so a count of 3 gives 4. The slots array
                        // doubles when that total exceeds its length.
                        for (int carry = 1; carry != 0; needed = sum) {
                            sum = needed ^ carry;
                            carry = (needed & carry) << 1;
                        }

                        if (needed > pool.slots.length) {
                            pool.slots = (Padding[]) Arrays.copyOf(pool.slots, pool.slots.length * 2);
                        }

                        pool.slots[pool.count] = padding;
                        ++pool.count;
                    }
                }
                break;
            }
            case 7: {
                if (this.childStack == null) {
                    break;
                }

                ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                // The layout params receive the same pool object, so later changes to the pool are
                // seen there.
                if (layoutParams instanceof ChildLayoutParams) {
                    ((ChildLayoutParams) layoutParams).childPool = this.childStack;
                }
                break;
            }
            case 15: {
                String name = (String) args[0];
                if (name == null || this.context == null) {
                    break;
                }

                // Trimming makes spaces around comma-separated entries harmless.
                name = name.trim();
                int id = 0;

                try {
                    // First tries a public static int field of that name on ViewIds4 through
                    // reflection. Any failure leaves id at 0.
                    id = ViewIds4.class.getField(name).getInt((Object) null);
                } catch (Exception e) {
                }

                if (id == 0) {
                    // Falls back to Resources.getIdentifier in the app's own package, with a type
                    // string decoded at run time.
                    Resources resources = this.context.getResources();
                    String packageName = this.context.getPackageName();
                    int typeSeed = SeedSource.next();
                    id = resources.getIdentifier(name,
                            StringDecoder.decode("", (short) ((typeSeed | 0x5417) & (~typeSeed | ~21527))),
                            packageName);
                }

                // Only in the layout editor is a ViewEvent parent asked for the id as a last
                // resort. Answers that are not Integer are ignored.
                if (id == 0 && this.isInEditMode() && this.getParent() instanceof ViewEvent) {
                    Object found = ((ViewEvent) this.getParent()).dispatch(65232, 0, name);
                    if (found != null && found instanceof Integer) {
                        id = (Integer) found;
                    }
                }

                // A resolved id is passed to setTag with a null tag, and the branch ends.
                if (id != 0) {
                    this.setTag(id, (Object) null);
                    break;
                }

                // build the lookup failure message
                StringBuilder builder = new StringBuilder();
                int messageSeed = RandomSource3.nextInt();
                short prefixKey = (short) (~-30464 & messageSeed | ~messageSeed & ~0x76ff);
                int[] prefixPoints = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int shift = IntMath.add(prefixKey, prefixLength);
                    prefixPoints[prefixLength] = category.toCodePoint((shift & value) + (shift | value));
                    prefixLength = IntMath2.add(prefixLength, 1);
                }
                StringBuilder message = builder.append(new String(prefixPoints, 0, prefixLength)).append(name);
                short suffixOffset = (short) ForwardingCollection.xor(KeyState.key(), 31560);
                int suffixSeed = KeyState.key();
                short suffixBase = (short) (~25345 & suffixSeed | ~suffixSeed & 0x6301);
                int[] suffixPoints = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    suffixPoints[suffixLength] = category.toCodePoint(
                            category.byteLength(ch) - IntMath2.add(suffixOffset, suffixLength) - suffixBase);
                    suffixLength = IntMath.add(suffixLength, 1);
                }
                message.append(new String(suffixPoints, 0, suffixLength)).toString();
                short tagKey = (short) ForwardingCollection.xor(SeedSource.next(), 10865);
                int tagSeed = SeedSource.next();
                KeyedDecoder.decode("", tagKey, (short) ((tagSeed | 0x1414) & (~tagSeed | ~5140)));
                break;
            }
            case 16: {
                String list = (String) args[0];
                if (list == null) {
                    break;
                }

                // resolve each comma-separated entry
                int start = 0;
                while (true) {
                    // Character 44 is a comma. Each piece, including the one after the last comma,
                    // is passed back into handleAction, and a trailing comma passes an empty
                    // piece.
                    int comma = list.indexOf(44, start);
                    if (comma == -1) {
                        this.handleAction(368367, new Object[]{list.substring(start)});
                        return null;
                    }

                    this.handleAction(368367, new Object[]{list.substring(start, comma)});
                    start = comma + 1;
                }
            }
            case 17: {
                Canvas canvas = (Canvas) args[0];
                break;
            }
            case 18: {
                int widthMeasureSpec = (Integer) args[0];
                int heightMeasureSpec = (Integer) args[1];
                // measureEnabled selects View's normal measuring. Otherwise the view claims no
                // space.
                if (this.measureEnabled) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return null;
                }

                this.setMeasuredDimension(0, 0);
                return null;
            }
            case 19: {
                int id = (Integer) args[0];
                Object tag = args[1];
                // Doubles the array when the next id would not fit, so a 33rd id grows 32 slots to
                // 64. The tag argument is not stored.
                if (this.childCount + 1 > this.childIds.length) {
                    this.childIds = Arrays.copyOf(this.childIds, this.childIds.length * 2);
                }

                this.childIds[this.childCount] = id;

                // childCount + 1
                int count = this.childCount;
                int sum;
                // The carry loop increments the count, so a childCount of 5 becomes 6.
                for (int carry = 1; carry != 0; count = sum) {
                    sum = count ^ carry;
                    carry = (count & carry) << 1;
                }

                this.childCount = count;
                return null;
            }
            default:
                return null;
        }

        return null;
    }

    public Object callAction(int code, Object... args) {
        return this.handleAction(code, args);
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.handleAction(372206, new Object[]{canvas});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.handleAction(306978, new Object[]{widthMeasureSpec, heightMeasureSpec});
    }

    /**
     * Keyed tags go into handleAction with the key and tag, and View's own tag storage is not
     * called.
     */
    @Override
    public void setTag(int key, Object tag) {
        this.handleAction(333838, new Object[]{key, tag});
    }
}
