/*
 * Parses a registration failure: a message plus separate lists of password errors,
 * confirm-password errors and general errorCollection entries. Each list is null when its key is
 * absent.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegistrationError {

    public String message;
    @SerializedName("modelState")
    public ModelState modelState;

    public static class ModelState {

        @SerializedName("model.Password")
        public List<String> password;

        @SerializedName("model.ConfirmPassword")
        public List<String> confirmPassword;

        @SerializedName("errorCollection")
        public List<String> errors;
    }
}
