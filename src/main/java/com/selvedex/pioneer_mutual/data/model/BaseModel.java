/*
 * Every model that extends this class inherits the server's message list, read from the JSON key
 * messageCollection.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the API models: the messages any response may carry.
 */
public class BaseModel implements Serializable {

    /**
     * Gson fills this field from the key messageCollection; it stays null when a reply lacks that
     * key.
     */
    @SerializedName("messageCollection")
    protected List<Message> messageList;

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    /**
     * Passes the list, possibly null, to ListUtils for formatting.
     */
    public String getDisplayMessages() {
        return ListUtils.getDisplayMessages(messageList);
    }

    /**
     * Same as above, but lets the caller choose the separator that ListUtils uses.
     */
    public String getDisplayMessages(boolean useParagraphSeparator) {
        return ListUtils.getDisplayMessages(messageList, useParagraphSeparator);
    }
}
