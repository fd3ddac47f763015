/*
 * Wraps dialog content in an inflated bottom-sheet container whose sheet view carries a
 * SheetBehavior, and copies the dialog's cancel settings onto that behavior. Each override
 * forwards to dispatchDialog, which reduces its code by a key-derived modulus and switches on the
 * result, handing unknown operations to the base class. The content-view branches build the
 * container from their arguments before giving it to the base dialog, so behavior stays null until
 * one of them has run. The create branch widens the window to fill the screen, and the start
 * branch checks the behavior's state.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Dialog that hosts its content inside a bottom sheet.
 */
public class BottomSheetDialog extends BaseDialog {

    /**
     * Starts true; the protected constructor overwrites it with its argument, and the cancel
     * branches keep it in step with the behavior once one exists.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Set to true the first time the touch-outside setting is changed explicitly, so later code
     * can tell an explicit choice from the default above.
     */
    public boolean canceledOnTouchOutsideSet;

    /**
     * Null until the container-building branch finds the sheet's behavior; the start and
     * cancelable branches check for null before using it.
     */
    @KeepMarker4
    public SheetBehavior<FrameLayout> behavior;
    /**
     * Created in the field initializer with this dialog, so it exists before any content is built
     * and can be attached to the behavior at that point.
     */
    public DispatchBase18 callback = new ViewCancelListener(this);

    public BottomSheetDialog(@KeepMarker4 @NonNull Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(@KeepMarker4 @NonNull Context context, @KeepMarker4 @StyleRes int theme) {
        // The theme is resolved before super runs, so the base dialog never receives 0 from this
        // constructor.
        super(context, resolveTheme(context, theme));
        ((Boolean) dispatch(287792, 1)).booleanValue();
    }

    /**
     * Turns a theme of 0 into a real style; any non-zero theme is returned unchanged.
     */
    private static int resolveTheme(Context context, int theme) {
        if (theme == 0) {
            // Check to see if we can resolve the theme using the "bottomSheetDialogTheme"
            // attribute. If not, then fall back to the default style.
            TypedValue outValue = new TypedValue();
            // Passing true makes resolveAttribute follow references, so resourceId holds the final
            // style id and not an attribute reference.
            if (context.getTheme()
                    .resolveAttribute(ThemeAttrs2.bottomSheetDialogTheme, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = ThemeStyles.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return theme;
    }

    protected BottomSheetDialog(
            @KeepMarker4 @NonNull Context context,
            boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ((Boolean) dispatch(191867, 1)).booleanValue();
        // Set after the dispatch call so the caller's choice is what remains in the field.
        this.cancelable = cancelable;
    }

    private Object dispatchDialog(int code, Object... args) {
        // Reduces the code by a value derived from KeyState.key(), so the case chosen depends on
        // the key as well as the code.
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 4:
                int layoutResId = (Integer) args[0];
                View view = (View) args[1];
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) args[2];
                // The wrapper is inflated without a root, so it gets no parent layout params here;
                // the caller attaches it as the dialog content.
                FrameLayout container = (FrameLayout) View.inflate(
                        getContext(), MaterialLayoutIds.designBottomSheetDialog,
                        null /* root */);
                ViewGroup coordinator = (CoordinatorContainer) container.findViewById(ResourceIds11.coordinator);
                // A layout id is inflated only when no view was given; inflating against the
                // coordinator with attach false gives the view that parent's layout params without
                // adding it.
                if (layoutResId != 0 && view == null) {
                    view = getLayoutInflater().inflate(layoutResId, coordinator, false);
                }
                FrameLayout bottomSheet = coordinator.findViewById(ResourceIds11.designBottomSheet);
                ViewGroup.LayoutParams bottomSheetParams = bottomSheet.getLayoutParams();
                // The sheet must use anchor-style layout params whose behavior is a SheetBehavior;
                // either mismatch throws IllegalArgumentException before any view is added.
                if (bottomSheetParams instanceof AnchorLayoutParams) {
                    AnchorLayoutParams params1 = (AnchorLayoutParams) bottomSheetParams;
                    ViewBehavior2 behavior1 = params1.behavior;
                    if (behavior1 instanceof SheetBehavior) {
                        behavior = (SheetBehavior) behavior1;
                    } else {
                        int seed;
                        throw new IllegalArgumentException(
                                ProviderHolder9.decode("", (short) (~3623 & (seed = RandomSource.nextInt()) | ~seed & 0xe27), (short) ViewStyle.mix(RandomSource.nextInt(), 15740)));
                    }
                    // The dialog's callback and current cancelable flag are pushed onto the new
                    // behavior so it starts with the dialog's settings.
                    behavior.callback = callback;
                    behavior.cancelable = cancelable;
                } else {
                    throw new IllegalArgumentException(ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -24319), (short) ViewStyle.mix(RandomSource3.nextInt(), -21203)));
                }
                // With null params addView keeps the view's own layout params, such as those set
                // by the inflate above; otherwise the given params replace them.
                if (params == null) {
                    bottomSheet.addView(view);
                } else {
                    bottomSheet.addView(view, params);
                }
                // The touch-outside view gets a click listener built on this dialog, and the sheet
                // gets its own touch listener, so taps on the sheet and taps beside it are handled
                // apart.
                coordinator
                        .findViewById(ResourceIds11.touchOutside)
                        .setOnClickListener(
                                new DialogCancelListener(this));
                // Handle accessibility events
                ViewReflect.call(203464, bottomSheet, new SheetAccessibilityDelegate(this));
                bottomSheet.setOnTouchListener(new ConsumingTouchListener(this));
                // Returns the outer wrapper, not the sheet, so the whole coordinator tree becomes
                // the dialog content.
                return container;
            case 5:
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                Window window = getWindow();
                if (window != null) {
                    // On API 21 and above, dropping the translucent-status flag and asking to draw
                    // system bar backgrounds lets the window paint the status bar area itself.
                    if (Build.VERSION.SDK_INT >= 21) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    }
                    // Match-parent in both directions lets the coordinator span the screen, so the
                    // sheet can be placed at the bottom edge.
                    window.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                break;
            case 6:
                super.onStart();
                // Before any content is built behavior is null and nothing happens; otherwise the
                // behavior gets a further dispatch only while its state equals 5.
                if (behavior != null && behavior.state == 5) {
                    behavior.dispatch(122793, 4);
                }
                break;
            case 7:
                boolean cancelable = (Boolean) args[0];
                // The base dialog is updated on every call, but the field and behavior change only
                // when the value differs, so repeated calls with the same value change nothing
                // here.
                super.setCancelable(cancelable);
                if (this.cancelable != cancelable) {
                    this.cancelable = cancelable;
                    if (behavior != null) {
                        behavior.cancelable = cancelable;
                    }
                }
                break;
            case 8:
                boolean canceledOnTouchOutside = (Boolean) args[0];
                super.setCanceledOnTouchOutside(canceledOnTouchOutside);
                // Turning touch-outside cancelling on forces cancelable to true; turning it off
                // leaves cancelable as it was.
                if (canceledOnTouchOutside && !this.cancelable) {
                    // If the user has allowed the dialog to be canceled with a touch outside,
                    // then it should be cancelable.
                    this.cancelable = true;
                }
                this.canceledOnTouchOutside = canceledOnTouchOutside;
                canceledOnTouchOutsideSet = true;
                break;
            case 9:
                int layoutResID = (Integer) args[0];
                // The nested call passes a layout id with a null view and null params, the
                // argument triple the container-building branch reads.
                super.setContentView((View) dispatchDialog(222550, layoutResID, null, null));
                break;
            case 10:
                View view1 = (View) args[0];
                // A layout id of 0 stops the builder from inflating anything, so the given view is
                // used as is.
                super.setContentView((View) dispatchDialog(222550, 0, view1, null));
                break;
            case 11:
                View view2 = (View) args[0];
                ViewGroup.LayoutParams params2 = (ViewGroup.LayoutParams) args[1];
                super.setContentView((View) dispatchDialog(222550, 0, view2, params2));
                break;
            default:
                // Passes the already reduced op, not the original code, to the base class.
                return super.dispatch(op, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchDialog(code, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dispatchDialog(126626, savedInstanceState);
    }

    @Override
    protected void onStart() {
        dispatchDialog(199530);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        dispatchDialog(230227, cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        dispatchDialog(111281, cancel);
    }

    @Override
    public void setContentView(@KeepMarker4 @LayoutRes int layoutResID) {
        dispatchDialog(26868, layoutResID);
    }

    @Override
    public void setContentView(View view) {
        dispatchDialog(276274, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatchDialog(203372, view, params);
    }
}
