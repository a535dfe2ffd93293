/*
 * Request body for registering an account: a login, a password with its confirmation, a challenge
 * question id with its answer, and a list of contact methods. The constructor fixes the scalar
 * fields, which are read only through getters. The contact list starts empty and stays publicly
 * reachable so that callers can fill it.
 */
package com.selvedex.pioneer_mutual.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.data.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class Register {
    /**
     * These three fields have no annotation, so the JSON keys they get come from Gson's field
     * naming policy.
     */
    private String login;
    private String password;
    private String confirmPassword;
    @SerializedName("challengeQuestionId")
    private int challengeQuestionId;
    /**
     * Sent under the key challengeQuestionResponse, so the JSON key names the answer even though
     * the getter says text.
     */
    @SerializedName("challengeQuestionResponse")
    private String challengeQuestionText;
    /**
     * Public, and set to an empty ArrayList by the constructor, so callers can add entries without
     * a null check; Gson writes it under contactMethods.
     */
    @SerializedName("contactMethods")
    public List<Contact> contacts;

    public Register(String login, String password, String confirmPassword, int challengeQuestionId, String challengeQuestionText) {
        this.login = login;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.challengeQuestionId = challengeQuestionId;
        this.challengeQuestionText = challengeQuestionText;
        contacts = new ArrayList<>();
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public int getChallengeQuestionId() {
        return challengeQuestionId;
    }

    public String getChallengeQuestionText() {
        return challengeQuestionText;
    }

    /**
     * Simple holder for one message string; no code in Register creates or reads it.
     */
    public static class Error {
        public String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
