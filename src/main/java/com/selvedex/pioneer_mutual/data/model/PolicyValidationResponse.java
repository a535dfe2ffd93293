/*
 * Carries the server's answer to a policy check. Gson reads the policyValidationCollection array
 * into PolicyValidation entries, each pairing a policy number and postal code with a validity flag
 * and messages.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.utils.ListUtils;

import java.util.List;

public class PolicyValidationResponse extends BaseModel {

    @SerializedName("policyValidationCollection")
    private List<PolicyValidation> policyValidation;

    public List<PolicyValidation> getPolicyValidation() {
        return policyValidation;
    }

    public static class PolicyValidation {

        @SerializedName("postalCode")
        public String postalCode;
        @SerializedName("policyNumber")
        public String policyNumber;
        @SerializedName("isValid")
        public boolean isValid;
        @SerializedName("messages")
        public List<Message> messageList;

        /**
         * Turning the message list into display text is left entirely to
         * ListUtils.getDisplayMessages.
         */
        public String getDisplayMessages(){
            return ListUtils.getDisplayMessages(messageList);
        }
    }
}
