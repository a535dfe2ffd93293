package com.allelor.searchview;

/**
 * A saved search shown in the expandable list of MMExpandableSearchView, ahead of the list items.
 */
public class MMSearchHistoryItem
{
    private final String mText;

    public MMSearchHistoryItem(String text)
    {
        mText = text;
    }

    public String getText()
    {
        return mText;
    }
}
