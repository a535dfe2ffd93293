package com.allelor.searchview;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

/**
 * Adapter of the expandable search list: history items and list items, each shown by the delegate registered for its type.
 */
public class MMExpandableSearchAdapter extends ListDelegationAdapter<List<Object>>
{
    public void addDelegate(AdapterDelegate<List<Object>> delegate)
    {
        delegatesManager.addDelegate(delegate);
    }

    public void removeDelegate(AdapterDelegate<List<Object>> delegate)
    {
        delegatesManager.removeDelegate(delegate);
    }

    @Override
    public void setItems(List<Object> items)
    {
        super.setItems(items);
        notifyDataSetChanged();
    }
}
