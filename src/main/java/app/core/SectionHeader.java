/*
 * Builds an expand-button item that stands in for a run of list items. The constructor sets the
 * layout, arrow icon and title, scans the given items to join their titles into one summary, and
 * stores a timestamp derived from the one passed in. dispatchCall passes to handleInternal, which
 * returns the timestamp or handles a PreferenceHolder; every other case goes to CastTarget.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** {@link CastTarget} that stands in for a list of items and joins their titles. */
public final class SectionHeader extends CastTarget {
  public long timestamp;

  @KeepMarker4
  public SectionHeader(
      
      final Context context, 
      List<CastTarget> intermediateItems, long timestamp) {
    super(context);

    this.layoutId = LayoutIds12.EXPAND_BUTTON;

    final int drawable =DrawableIds12

            .drawableIcArrowDown24dp;

    Drawable drawable1 =
          ResourceLoader.getDrawable(this.context, drawable);

    // Compares object identity, so the icon is replaced and the change dispatched only when
    // ResourceLoader returns a different Drawable object.
    if (this.icon != drawable1) {
      this.icon = drawable1;
      this.iconResId = 0;
      dispatchCall(295497
      );
    }

    // Set after the check in both cases, so the arrow id is stored even when the icon object was
    // unchanged and iconResId was reset to 0 inside the block.
    this.iconResId = drawable;
    final int id = ResourceIds14.TITLE;
    String resolvedText =
          this.context.getString(id);

    // Handles null on either side, so a change from null to text counts, and an equal string
    // causes no dispatch.
    if ((resolvedText == null && this.title != null) ||
           (resolvedText != null && !resolvedText.equals(this.title))) {
      this.title = resolvedText;
      dispatchCall(218757
      );
    }

    dispatchCall(280185
    , 999);

      List<ChildItem> remainingItems = new ArrayList<>();
    CharSequence mediaCountTitle = null;
    for (
        CastTarget item :
        intermediateItems) {
      CharSequence itemTitle = item.title;
      // ChildItems with non-empty titles are collected, so later items whose group is one of them
      // add no title to the summary.
      if (item instanceof ChildItem && !TextUtils.isEmpty(itemTitle)) {
        remainingItems.add((ChildItem) item);
      }
      if (remainingItems.contains(item.group)) {
        if (item instanceof ChildItem) {
          remainingItems.add((ChildItem) item);
        }
      } else if (!TextUtils.isEmpty(itemTitle)) {
        // Titles are joined pairwise through SUMMARY_FORMAT: titles A, B and C give
        // format(format(A, B), C).
        if (mediaCountTitle == null) {
          mediaCountTitle = itemTitle;
        } else {
          mediaCountTitle =
                this.context.getString(
                        ResourceIds14.SUMMARY_FORMAT,
                          mediaCountTitle,
                          itemTitle);
        }
      }
    }

    dispatchCall(245659
    , mediaCountTitle);
    this.timestamp = SummaryViewModel.sum(timestamp, 1000000L);
  }

  private Object handleInternal(int fromId, Object... args) {
    int caseId = fromId % (0x4f9f5f50 ^ KeyState.key());
    switch (caseId) {
      case 25: {
        return timestamp;
      }
      case 53: {
        PreferenceHolder holder = (PreferenceHolder) args[0];
        super.dispatchCall(65282, holder);
        // The parent handles the holder first; the pressed flag is cleared afterwards so the
        // parent's handling cannot leave it set.
        holder.pressed = false;
        return null;
      }
      default: {
        return super.dispatchCall(caseId, args);
      }
    }
  }

  @Override
  public Object dispatchCall(int fromId, Object... args) {
    return handleInternal(fromId, args);
  }
}
