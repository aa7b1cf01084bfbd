/*
 * Snaps a RecyclerView so the chosen item's leading edge lines up with the list's start padding
 * instead of its center. findSnapView picks the helper for the scroll axis and asks
 * findSnapCandidate for the target view. calculateDistanceToFinalSnap then measures how far that
 * view's start is from the padded start on each axis. No snap is made once the last item is fully
 * visible.
 */
package com.calrelio.fast.app.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {
  private OrientationHelper horizontalHelper;
  private OrientationHelper verticalHelper;
  /**
   * Example: a view whose decorated start is at 40, with 16 of start padding, yields 24 to scroll;
   * a view partly past the start yields a negative distance.
   */
  private int distanceToStart(View targetView, OrientationHelper helper) {
    return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
  }
  private View findSnapCandidate(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
      // Returning null once the last item is fully in view leaves the list where it stopped at its
      // end.
      boolean isLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
              == layoutManager.getItemCount() - 1;
      if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
        return null;
      }
      View child = layoutManager.findViewByPosition(firstChild);
      // The first visible child is kept when its end is positive and at least half its size.
      // Otherwise the snap moves on to the next position.
      if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
        return child;
      } else {
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                == layoutManager.getItemCount() - 1) {
          return null;
        } else {
          return layoutManager.findViewByPosition(firstChild + 1);
        }
      }
    }
    return super.findSnapView(layoutManager);
  }
  /**
   * Created lazily on first use and then reused, so it stays bound to the first layout manager
   * passed in.
   */
  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }
  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (verticalHelper == null) {
      verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return verticalHelper;
  }
  //外部调用 左右滚动情况下 自动贴左
  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                                            View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }
    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
    }
    else {
      out[1] = 0;
    }
    return out;
  }
  //调用下一个view 左右滚动情况下 自动贴左
  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof LinearLayoutManager) {
       if (layoutManager.canScrollHorizontally()) {
         return  findSnapCandidate(layoutManager, getHorizontalHelper(layoutManager));
       } else {
         return findSnapCandidate(layoutManager, getVerticalHelper(layoutManager));
       }
    }
    return super.findSnapView(layoutManager);
  }
}
