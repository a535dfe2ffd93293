/*
 * Security question read from the registration API. A nested class carries an error text.
 */
package com.selvedex.pioneer_mutual.data.model;

/**
 * A security question offered at registration.
 */
public class SecurityQuestion {

    private int id;
    private String question;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * A plain holder for an error text, set by the constructor into a public field.
     */
    public static class Error {

        public String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
