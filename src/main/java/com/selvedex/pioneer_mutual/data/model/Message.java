/*
 * A server message is a plain bean of nullable strings. Gson fills it from replies, and the
 * setters let client code build messages too. BaseModel holds a list of these, and ListUtils
 * formats them for display.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

/**
 * A message from the server; severity is e.g. "info", "warning", "error" or "fatal".
 */
public class Message implements Serializable {

    /**
     * Kept as a free string, not an enum, so an unknown severity still parses.
     */
    private String severity;
    private String code;
    private String name;
    /**
     * The text meant for users; developerMessage and description are kept separately.
     */
    private String displayMessage;
    private String description;
    private String developerMessage;
    /**
     * Stored as an unparsed string in whatever format the server sends.
     */
    private String terminationDate;

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

    public void setDeveloperMessage(String developerMessage) {
        this.developerMessage = developerMessage;
    }

    public String getTerminationDate() {
        return terminationDate;
    }

    public void setTerminationDate(String terminationDate) {
        this.terminationDate = terminationDate;
    }
}
