/*
 * Draws a drawable divider between RecyclerView items laid out by a LinearLayoutManager, in either
 * orientation and either layout direction. getItemOffsets reserves space in front of each item
 * from position 1 on. onDraw paints the divider in front of each attached child, and optionally in
 * front of the first child and after the last. With a non-null divider, any other layout manager
 * makes both methods throw IllegalStateException.
 */
package com.melretix.twittervideodownloaded.view.item;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    /**
     * drawFirst adds a divider in front of child 0, and drawLast adds one after the final child,
     * in onDraw only. Neither flag changes the offsets from getItemOffsets.
     */
    private boolean drawFirst = false, drawLast = false;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    public DividerItemDecoration(Drawable divider, boolean drawFirst, boolean drawLast) {
        this(divider);
        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    private boolean isReverseLayout(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getReverseLayout();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                  RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A null divider leaves the default offsets.
        if (divider == null) {
            return;
        }
        int itemPosition = parent.getChildAdapterPosition(view);
        // Skips position 0 and also NO_POSITION (-1), so only items from position 1 on get space
        // in front of them.
        if (itemPosition < 1) {
            return;
        }
        // The gap goes at the top for vertical lists and at the left for horizontal ones, sized by
        // the drawable's intrinsic height or width.
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
            RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }

        int left;
        int right;
        int top;
        int bottom;
        int size;
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        // Fixes the cross-axis extent once: the full width inside padding for vertical lists, the
        // full height inside padding for horizontal ones. The main-axis bounds are set per child
        // below.
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            top = 0;
            bottom = 0;
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            left = 0;
            right = 0;
        }
        // Starts at 1 unless drawFirst is set. The indices count attached children, not adapter
        // positions.
        for (int i = !drawFirst ? 1 : 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // In reverse layout the divider ends at the child's bottom minus its bottom
                // margin: bottom 300, margin 8 and height 2 give bounds from 290 to 292.
                if (isReverseLayout(parent)) {
                    bottom = child.getBottom() - params.bottomMargin;
                    top = bottom - size;
                } else {
                    // Example: top 100, top margin 8, divider height 2 gives bounds from 90 to 92.
                    bottom = child.getTop() - params.topMargin;
                    top = bottom - size;
                }
            } else {
                if (isReverseLayout(parent)) {
                    right = child.getRight() - params.rightMargin;
                    left = right - size;
                } else {
                    // Mirrors the vertical case: left 50, left margin 4 and width 3 give bounds
                    // from 43 to 46.
                    right = child.getLeft() - params.leftMargin;
                    left = right - size;
                }
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // Places the divider after the last attached child, past its bottom or right margin.
        // childCount > 0 keeps getChildAt off an empty list.
        if (drawLast && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Only the main-axis bounds change here. The cross-axis bounds keep the values set
            // before the loop.
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
