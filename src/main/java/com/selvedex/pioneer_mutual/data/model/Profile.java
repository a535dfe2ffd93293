package com.selvedex.pioneer_mutual.data.model;

/**
 * The signed-in user's profile; login is the user name (an e-mail address).
 */
public class Profile extends BaseModel {

    private String login;

    public String getLogin() {
        return login;
    }
}
