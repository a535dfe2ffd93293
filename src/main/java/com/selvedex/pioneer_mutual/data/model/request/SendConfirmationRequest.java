/*
 * Request body that asks for a confirmation notice to be sent: a template name, a model id and a
 * list of recipients. Each recipient pairs a notification type with an address. The Builder
 * collects these values step by step and passes them to the constructor in build. The constants
 * give the two notification types and the two template names that callers can pass.
 */
package com.selvedex.pioneer_mutual.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendConfirmationRequest {

    @SerializedName("templateName")
    private final String templateName;
    @SerializedName("modelId")
    private final String modelId;
    /**
     * Serialized as toList; each entry is one delivery target, written in the order it was added.
     */
    @SerializedName("toList")
    private final List<Type> types;

    public SendConfirmationRequest(String templateName, String modelId, List<Type> types) {
        this.templateName = templateName;
        this.modelId = modelId;
        this.types = types;
    }


    /**
     * One recipient entry; notificationType holds NOTI_TYPE_EMAIL or NOTI_TYPE_SMS when it comes
     * from the Builder.
     */
    public static class Type {
        @SerializedName("notificationType")
        private final String notificationType;
        /**
         * Has no annotation, so Gson's field naming policy picks its JSON key.
         */
        private final String to;

        public Type(String notificationType, String to) {
            this.notificationType = notificationType;
            this.to = to;
        }
    }

    public static final String NOTI_TYPE_EMAIL = "Email";
    public static final String CLAIM_NAME = "Claim Confirmation";

    public static final String NOTI_TYPE_SMS = "SMS";
    public static final String PAYMENT_NAME = "Payment Confirmation";


    /**
     * Collects request values through chained calls. For example,
     * setTemplateName(CLAIM_NAME).setId(id).setEmail(a).setSMS(b).build() gives a toList of two
     * entries, an Email entry for a followed by an SMS entry for b.
     */
    public static class Builder {

        private String templateName;
        private String id;
        /**
         * Starts as an empty list, so build with no setEmail or setSMS call gives an empty toList
         * rather than null.
         */
        private List<Type> types = new ArrayList<>();

        public Builder() {
        }

        public Builder setTemplateName(String templateName) {
            this.templateName = templateName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Appends an entry rather than replacing one, so calling it twice adds two Email
         * recipients.
         */
        public Builder setEmail(String email) {
            types.add(new Type(SendConfirmationRequest.NOTI_TYPE_EMAIL, email));
            return this;
        }

        public Builder setSMS(String sms) {
            types.add(new Type(SendConfirmationRequest.NOTI_TYPE_SMS, sms));
            return this;
        }

        /**
         * Hands over the Builder's own list rather than a copy, so entries added to this Builder
         * after build also appear in the built request.
         */
        public SendConfirmationRequest build() {
            return new SendConfirmationRequest(templateName, id, types);
        }
    }

}
