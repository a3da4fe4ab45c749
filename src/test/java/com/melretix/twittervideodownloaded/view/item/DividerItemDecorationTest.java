/*
 * Lays out a real RecyclerView with three 50 px items and a recording divider. It checks the
 * decoration's item offsets and the rectangles it draws for vertical, reversed and horizontal
 * linear layouts. Offsets are read by calling getItemOffsets directly on a laid-out child. Drawn
 * rectangles come from the divider's own list, in draw order, so each assertion fixes both
 * positions and order.
 */
package com.melretix.twittervideodownloaded.view.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DividerItemDecorationTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A 6 px wide, 4 px high divider that records where it is drawn. */
    private static class Divider extends ColorDrawable {
        /**
         * Bounds are copied on each draw, because getBounds hands back the drawable's own
         * rectangle, which the next setBounds overwrites.
         */
        final List<Rect> drawn = new ArrayList<>();

        Divider() {
            super(Color.GRAY);
        }

        @Override
        public int getIntrinsicWidth() {
            return 6;
        }

        @Override
        public int getIntrinsicHeight() {
            return 4;
        }

        @Override
        public void draw(Canvas canvas) {
            drawn.add(new Rect(getBounds()));
        }
    }

    /** Three 50 px items in a 100 x 1000 list, laid out. */
    private RecyclerView list(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Fixed 50 by 50 params make positions predictable. In a vertical list with 4 px
                // dividers the items start at 0, 54 and 108, so dividers fall at 50-54 and
                // 104-108.
                item.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out at 100 by 1000 makes the layout manager attach its children,
        // and drawing then runs the decoration's onDraw.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);
        list.draw(new Canvas());
        return list;
    }

    private static Rect offsets(RecyclerView list, int child) {
        Rect outRect = new Rect();
        // Asks the list's only decoration for the offsets of a child that is already laid out.
        list.getItemDecorationAt(0).getItemOffsets(outRect, list.getChildAt(child), list, new RecyclerView.State());
        return outRect;
    }

    @Test
    public void verticalListSpacesAndDrawsBetweenItems() {
        Divider divider = new Divider();
        RecyclerView list = list(new LinearLayoutManager(activity), new DividerItemDecoration(divider));
        // The first item gets no offset, and later items get the divider height, 4 px, on top.
        assertEquals(new Rect(), offsets(list, 0));
        assertEquals(new Rect(0, 4, 0, 0), offsets(list, 1));
        assertEquals(Arrays.asList(new Rect(0, 50, 100, 54), new Rect(0, 104, 100, 108)), divider.drawn);
    }

    @Test
    public void firstLastAndReverseLayouts() {
        Divider vertical = new Divider();
        list(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true),
                new DividerItemDecoration(vertical, true, true));
        assertEquals(Arrays.asList(new Rect(0, 996, 100, 1000), new Rect(0, 946, 100, 950),
                new Rect(0, 892, 100, 896), new Rect(0, 896, 100, 900)), vertical.drawn);

        Divider horizontal = new Divider();
        RecyclerView list = list(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
                new DividerItemDecoration(horizontal, false, true));
        // With only the last end shown, the second item gets the divider width, 6 px, on its left.
        // Item 0 spans 0-50 and item 1 spans 56-106, so the dividers sit at 50-56 and 106-112,
        // across the full 0-1000 height.
        assertEquals(new Rect(6, 0, 0, 0), offsets(list, 1));
        // Two items fit in the 100 px width.
        assertEquals(Arrays.asList(new Rect(50, 0, 56, 1000), new Rect(106, 0, 112, 1000)), horizontal.drawn);
    }

    @Test
    public void nullDividerAndOtherLayoutManagers() {
        RecyclerView list = list(new LinearLayoutManager(activity), new DividerItemDecoration(null));
        // A null divider gives zero offsets, and drawing the list completes without error.
        assertEquals(new Rect(), offsets(list, 1));

        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // onDraw is called directly on a grid that was never laid out, and a layout manager that
        // is not linear is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new DividerItemDecoration(new Divider()).onDraw(new Canvas(), grid, new RecyclerView.State()));
    }
}
