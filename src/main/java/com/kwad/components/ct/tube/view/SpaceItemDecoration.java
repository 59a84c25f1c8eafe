/*
 * Applies one fixed spacing to every item, whatever its position.
 */
package com.kwad.components.ct.tube.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space px between neighbouring items and below each: half of it on either side.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Splitting as space / 2 and space - space / 2 keeps odd spaces whole: space 5 gives left
        // 2 and right 3, so neighbours end up 3 + 2 = 5 apart.
        outRect.set(space / 2, 0, space - space / 2, space);
    }
}
