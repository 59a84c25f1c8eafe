/*
 * Stand-in for androidx's GridLayoutManager: every item laid out, spanCount of them a row, each
 * in a column spanCount-th of the width unless its own width is set, with its decoration offsets.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures and places every child, with one span per item and no scrolling or recycling.
 * androidx's lays out only the items that fit and honours a SpanSizeLookup.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int layoutChildren(RecyclerView parent, int width, boolean place) {
        int column = (width - parent.getPaddingLeft() - parent.getPaddingRight()) / spanCount;
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        int rowHeight = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (i > 0 && i % spanCount == 0) {
                left = parent.getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            View child = parent.getChildAt(i);
            parent.getItemOffsets(child, offsets);
            if (place) {
                child.layout(left + offsets.left, top + offsets.top, left + offsets.left + child.getMeasuredWidth(),
                        top + offsets.top + child.getMeasuredHeight());
            } else {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                child.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(column, View.MeasureSpec.EXACTLY),
                                offsets.left + offsets.right, params.width),
                        ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                offsets.top + offsets.bottom, params.height));
            }
            left += offsets.left + child.getMeasuredWidth() + offsets.right;
            rowHeight = Math.max(rowHeight, offsets.top + child.getMeasuredHeight() + offsets.bottom);
        }
        return top + rowHeight + parent.getPaddingBottom();
    }
}
