/*
 * Adapter delegate for saved-search rows, the MMSearchHistoryItem entries of the search list.
 * isForViewType picks those items out of the mixed list, onCreateViewHolder inflates the layout
 * chosen in the constructor, and onBindViewHolder shows the item's text. A tap on a row goes from
 * its holder to the OnHistoryItemClickListener with the text and the row's position.
 */
package com.allelor.searchview.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allelor.searchview.MMExpandableSearchView;
import com.allelor.searchview.MMSearchHistoryItem;
import com.allelor.searchview.R;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Shows a saved search of the expandable search list. The layout (R.layout.view_mm_search_history_item when null) holds a
 * TextView with the id android.R.id.text1. A click passes the saved text and adapter position to the listener.
 */
public class SearchHistoryItemDelegate extends AbsListItemAdapterDelegate<MMSearchHistoryItem, Object, SearchHistoryItemDelegate.ViewHolder>
{
    private final MMExpandableSearchView.OnHistoryItemClickListener mListener;
    private final int mLayout;

    public SearchHistoryItemDelegate(MMExpandableSearchView.OnHistoryItemClickListener listener, Integer layout)
    {
        mListener = listener;
        // Without a given layout this library's own history row is used, which must contain
        // android.R.id.text1 for binding to work.
        mLayout = layout != null ? layout : R.layout.view_mm_search_history_item;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position)
    {
        // String items are left to the other delegate, so the two kinds share one list without
        // clashing.
        return item instanceof MMSearchHistoryItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MMSearchHistoryItem item, @NonNull ViewHolder holder, @NonNull List<Object> payloads)
    {
        // Only the text is copied into the row; payloads are not used, so a partial update redraws
        // it in full.
        holder.mText.setText(item.getText());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        final TextView mText;

        ViewHolder(View view)
        {
            super(view);
            mText = view.findViewById(android.R.id.text1);
            // The row view, not just its text, takes the click, and this happens once per holder
            // rather than on each bind.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The reported text comes from the view as last bound, and the position is the
            // holder's current one, which can be RecyclerView.NO_POSITION while the adapter has
            // pending changes.
            mListener.onClick(mText.getText().toString(), getAdapterPosition());
        }
    }
}
