package com.selvedex.pioneer_mutual.utils;

import android.text.Html;
import android.text.TextUtils;

import com.selvedex.pioneer_mutual.data.model.Message;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Convenience methods for dealing with Collections, Lists, Arrays, etc.
 */
public final class ListUtils {

    // private constructor to force static method usage
    private ListUtils() {}

    /**
     * Convenience method to determine whether a collection is null or empty.
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static String getDisplayMessages(List<Message> messages){
        return getDisplayMessages(messages, false);
    }

    /**
     * Joins the non-empty display messages with HTML stripped. Uses one newline between them, or a
     * blank line when the paragraph separator is chosen. Null or empty input gives "".
     */
    public static String getDisplayMessages(List<Message> messages, boolean useParagraphSeperator){
        StringBuilder sb = new StringBuilder();
        if(isEmpty(messages)){
            return "";
        }
        for(Message message : messages){
            if(TextUtils.isEmpty(message.getDisplayMessage())){
                continue;
            }
            // The separator goes only between kept messages, so skipped messages leave no gaps.
            if(sb.length() > 0){
                sb.append(!useParagraphSeperator ? "\n" : "\n\n");
            }
            sb.append(stripHtml(message.getDisplayMessage()));
        }

        return sb.toString();
    }

    private static String stripHtml(String html) {
        return Html.fromHtml(html).toString();
    }

    /**
     * Method that creates a HashSet from the supplied parameters.
     */
    public static <ItemType> Set<ItemType> hashSetOf(ItemType a, ItemType... other) {
        Set<ItemType> set = new HashSet<ItemType>();

        set.add(a);
        if (other != null) {
            Collections.addAll(set, other);
        }

        return set;
    }

}
