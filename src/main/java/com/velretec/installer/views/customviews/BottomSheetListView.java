/*
 * A ListView that, while scrolled away from its top, asks its parent on every intercepted or
 * handled touch not to intercept the gesture. A vertical drag then scrolls the list and not the
 * container around it. Both touch hooks run the same check and then fall back to normal ListView
 * handling.
 */
package com.velretec.installer.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class BottomSheetListView extends ListView {

  public BottomSheetListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {

    if (canScrollVertically(this)) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }

    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (canScrollVertically(this)) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }

    return super.onTouchEvent(ev);
  }

  public boolean canScrollVertically(AbsListView listView) {
    boolean ret = false;

    // With a null list or no child views the result stays false, so the parent keeps its normal
    // interception.
    if (listView != null && listView.getChildCount() > 0) {
      // The list is not at the top when the first visible position is past 0, or when row 0 is
      // visible but shifted up, for example a top of -20 after a partial scroll.
      boolean isNotAtTop = listView.getFirstVisiblePosition() != 0 || listView.getChildAt(0).getTop() != 0;
      boolean isLastItemAtBottom = (isNotAtTop && listView.getLastVisiblePosition() == listView.getChildCount());
      ret = isNotAtTop || isLastItemAtBottom;
    }

    return ret;
  }
}
