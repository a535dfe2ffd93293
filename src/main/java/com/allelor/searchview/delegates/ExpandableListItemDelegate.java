/*
 * Adapter delegate for the plain String rows of the search list. The adapter asks isForViewType
 * for each item, inflates the chosen layout once per holder, and on bind writes the string into
 * the holder's text view. The holder itself is the row's click listener and hands the shown text
 * and its position to the OnListItemClickListener.
 */
package com.allelor.searchview.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allelor.searchview.MMExpandableSearchView;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Shows a String item of the expandable search list. The layout (android.R.layout.simple_list_item_1 when null) holds a
 * TextView with the id android.R.id.text1. A click passes the item's text and adapter position to the listener.
 */
public class ExpandableListItemDelegate extends AbsListItemAdapterDelegate<String, Object, ExpandableListItemDelegate.ViewHolder>
{
    private final MMExpandableSearchView.OnListItemClickListener mListener;
    private final int mLayout;

    public ExpandableListItemDelegate(MMExpandableSearchView.OnListItemClickListener listener, Integer layout)
    {
        mListener = listener;
        mLayout = layout != null ? layout : android.R.layout.simple_list_item_1;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position)
    {
        // Only Strings are claimed, so MMSearchHistoryItem rows fall to their own delegate in the
        // same adapter.
        return item instanceof String;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull String item, @NonNull ViewHolder holder, @NonNull List<Object> payloads)
    {
        // Payloads are ignored; each bind rewrites the whole text.
        holder.mText.setText(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        final TextView mText;

        ViewHolder(View view)
        {
            super(view);
            mText = view.findViewById(android.R.id.text1);
            // The listener is set once per holder, so rebinding to another item needs no new
            // listener.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The text is read back from the view, so it is what the last bind wrote; during a
            // pending layout getAdapterPosition can be RecyclerView.NO_POSITION.
            mListener.onClick(mText.getText().toString(), getAdapterPosition());
        }
    }
}
