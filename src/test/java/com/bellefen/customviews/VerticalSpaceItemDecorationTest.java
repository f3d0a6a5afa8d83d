/*
 * Checks through Robolectric that VerticalSpaceItemDecoration(8) on a vertical LinearLayoutManager
 * list puts its gap below every item, the last one included. Three 50-pixel rows laid out in a
 * 500-pixel square must stack 58 pixels apart, and the last row's decorated bounds must end 8
 * pixels below the view.
 */
package com.bellefen.customviews;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalSpaceItemDecorationTest {

    @Test
    public void everyItemHasTheGapBelowIt() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new VerticalSpaceItemDecoration(8));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(context);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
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
        // The list is never attached to a window, so measure and layout run by hand. EXACTLY 500
        // leaves room for all three rows (3 × 58 = 174), so every item becomes a child.
        int size = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 500, 500);

        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Expected tops are 0, 58 and 116: each earlier row adds its 50-pixel height plus the
            // 8-pixel gap.
            assertEquals(i * (50 + 8), list.getChildAt(i).getTop());
        }
        Rect last = new Rect();
        list.getDecoratedBoundsWithMargins(list.getChildAt(2), last);
        // Child tops show only the gaps between items; the decorated bounds show that the last
        // item also gets 8 below it.
        assertEquals(list.getChildAt(2).getBottom() + 8, last.bottom);
    }
}
