/*
 * Plain holder for one contact method: an id, a type id, a nickname, a value, and four nullable
 * flags for SMS, MMS, validity and deletion. It has only getters, so the constructor is the one
 * place in this class that sets the fields.
 */
package com.selvedex.pioneer_mutual.data.model;

public class ContactMethod {

    private int id;
    private Integer typeId;
    private String nickName;
    private String value;

    /**
     * Boxed Booleans, so each flag can be null when not supplied as well as true or false;
     * unboxing a null flag throws.
     */
    private Boolean issmsAllowed;
    private Boolean ismmsAllowed;
    private Boolean isValid;
    private Boolean isDeleted;

    public ContactMethod() {
    }

    public ContactMethod(int id, Integer typeId, String nickName, String value, Boolean issmsAllowed,
                         Boolean ismmsAllowed, Boolean isValid, Boolean isDeleted) {
        this.id = id;
        this.typeId = typeId;
        this.nickName = nickName;
        this.value = value;

        this.issmsAllowed = issmsAllowed;
        this.ismmsAllowed = ismmsAllowed;
        this.isValid = isValid;
        this.isDeleted = isDeleted;
    }

    public int getId() {
        return id;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getValue() {
        return value;
    }

    public Boolean getIssmsAllowed() {
        return issmsAllowed;
    }

    public Boolean getIsmmsAllowed() {
        return ismmsAllowed;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }
}
