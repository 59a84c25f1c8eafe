/*
 * Feeds tube cards to a RecyclerView: each new holder inflates the card layout and creates its own
 * TubeItemPresenter once, each bind wraps the tube at that position in a fresh caller context and
 * binds the presenter, and recycling unbinds it. The tube list is kept by reference, not copied,
 * so the item count follows the caller's list, which must notify the adapter when it changes.
 */
package com.kwad.components.ct.tube.profile.kwai;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.components.core.widget.support.KsRecyclerView;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.card.TubeItemPresenter;
import com.kwad.components.ct.tube.channel.kwai.TubeChannelCallerContext;
import com.kwad.sdk.R;
import com.kwad.sdk.view.kwai.ViewInflater;

import java.util.List;

/**
 * One tube card per tube of the profile's channel, each bound by a TubeItemPresenter.
 */
public class TubeListAdapter extends RecyclerView.Adapter<TubeListAdapter.CardHolder> {
    private final List<TubeInfo> tubes;

    public TubeListAdapter(KsRecyclerView recyclerView, TubeProfileCallerContext callerContext, List<TubeInfo> tubes) {
        this.tubes = tubes;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = ViewInflater.inflate(parent, R.layout.ksad_tube_card_item, false);
        TubeItemPresenter presenter = new TubeItemPresenter();
        presenter.create(card);
        return new CardHolder(card, presenter);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        TubeChannelCallerContext context = new TubeChannelCallerContext();
        // A fresh context per bind, so a reused holder's presenter gets the new tube instead of a
        // context still shared with the previous one.
        context.data = tubes.get(position);
        holder.presenter.bind(context);
    }

    @Override
    public int getItemCount() {
        return tubes.size();
    }

    @Override
    public void onViewRecycled(CardHolder holder) {
        // Without this the presenter would stay bound to a tube that is no longer shown while the
        // holder waits to be reused.
        holder.presenter.unbind();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final TubeItemPresenter presenter;

        CardHolder(View itemView, TubeItemPresenter presenter) {
            super(itemView);
            this.presenter = presenter;
        }
    }
}
