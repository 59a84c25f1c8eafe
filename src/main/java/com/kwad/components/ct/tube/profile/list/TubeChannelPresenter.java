/*
 * Shows a tube channel's items in a three-column grid. onCreate finds the RecyclerView. onBind
 * adds an 8 dp spacing decoration if none is present, sets a new GridLayoutManager, trims the
 * channel's list to complete rows and installs a new TubeListAdapter.
 */
package com.kwad.components.ct.tube.profile.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kwad.components.core.widget.support.KsRecyclerView;
import com.kwad.components.ct.response.model.tube.TubeChannel;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.profile.kwai.TubeListAdapter;
import com.kwad.components.ct.tube.profile.kwai.TubeProfileCallerContext;
import com.kwad.components.ct.tube.view.SpaceItemDecoration;
import com.kwad.sdk.R;
import com.kwad.sdk.util.kwai.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class TubeChannelPresenter extends BaseTubeChannelPresenter {

    private TubeListAdapter adapter;
    private KsRecyclerView recyclerView;

    @Override
    public final void onBind() {
        super.onBind();
        // Checking the count keeps a second spacing decoration from stacking when the same view is
        // bound again.
        if (this.recyclerView.getItemDecorationCount() <= 0) {
            this.recyclerView.addItemDecoration(
                    new SpaceItemDecoration(ViewUtils.dip2px(getActivity(), 8.0f)));
        }
        this.recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 3));
        // A null tubes list becomes an empty list rather than failing.
        List<TubeInfo> list = ((TubeChannel) ((TubeProfileCallerContext) callerContext).data).tubes;
        // Keep only complete rows of three
        List<TubeInfo> tubes = list == null ? new ArrayList<>() : list.size() % 3 != 0
                ? list.subList(0, list.size() - (list.size() % 3))
                : list;
        // When trimmed, tubes is a subList view backed by the channel's list. For example, 7 items
        // give 7 % 3 = 1, keeping indices 0 to 5; 2 items give an empty grid.
        TubeListAdapter tubeAdapter = new TubeListAdapter(this.recyclerView, (TubeProfileCallerContext) callerContext, tubes);
        this.adapter = tubeAdapter;
        this.recyclerView.setAdapter(tubeAdapter);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.recyclerView = findViewById(R.id.ksad_profile_item_rec);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
