/*
 * Carries one device identifier, which Gson writes under the JSON key deviceId.
 */
package com.selvedex.pioneer_mutual.data.model.request;

import com.google.gson.annotations.SerializedName;

public class PushRequest {

    @SerializedName("deviceId")
    public String deviceId;

}
