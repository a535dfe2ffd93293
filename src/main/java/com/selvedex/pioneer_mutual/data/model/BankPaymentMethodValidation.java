/*
 * Carries the result of checking a bank payment method: whether it validated, the institution and
 * nickname, any adverse-action text, a reference number, a success flag, and lists of warning and
 * error messages. The flags are Boolean objects, so a value that is never set stays null rather
 * than false.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.util.List;

public class BankPaymentMethodValidation extends BaseModel {

    /**
     * Each key is spelled the same as the field it names, so renaming a field means updating its
     * key as well.
     */
    public static final String VALIDATION_RESULT = "validationResult";
    public static final String INSTITUTION_NAME = "institutionName";
    public static final String NICK_NAME = "nickName";
    public static final String ADVERSE_ACTION_REQUIRED = "adverseActionRequired";
    public static final String ADVERSE_ACTION_LANGUAGE = "adverseActionLanguage";
    public static final String REFERENCE_NUMBER = "referenceNumber";
    public static final String SUCCESS = "success";
    public static final String WARNING_COLLECTION = "warningCollection";
    public static final String ERROR_COLLECTION = "errorCollection";

    private Boolean validationResult;

    private String institutionName;

    private String nickName;

    private Boolean adverseActionRequired;

    private String adverseActionLanguage;

    private String referenceNumber;

    private Boolean success;

    private List<Message> warningCollection;

    private List<Message> errorCollection;

    public BankPaymentMethodValidation() {
    }

    /**
     * Stores every argument as given, keeping the two message lists by reference.
     */
    public BankPaymentMethodValidation(Boolean validationResult, String institutionName, String nickName, Boolean adverseActionRequired,
                                       String adverseActionLanguage, String referenceNumber, Boolean success,
                                       List<Message> warningCollection, List<Message> errorCollection) {
        this.validationResult = validationResult;
        this.institutionName = institutionName;
        this.nickName = nickName;
        this.adverseActionRequired = adverseActionRequired;
        this.adverseActionLanguage = adverseActionLanguage;
        this.referenceNumber = referenceNumber;
        this.success = success;
        this.warningCollection = warningCollection;
        this.errorCollection = errorCollection;
    }

    /**
     * Unboxes to a primitive, so it throws NullPointerException when validationResult is null, for
     * example after the no-argument constructor.
     */
    public boolean isValidationResult() {
        return validationResult;
    }

    /**
     * Writes validationResult, the field that isValidationResult reads.
     */
    public void setIsValidationResult(Boolean isValidationResult) {
        this.validationResult = isValidationResult;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns the wrapper unchanged, so callers must handle null as well as true and false.
     */
    public Boolean getAdverseActionRequired() {
        return adverseActionRequired;
    }

    public void setAdverseActionRequired(Boolean adverseActionRequired) {
        this.adverseActionRequired = adverseActionRequired;
    }

    public String getAdverseActionLanguage() {
        return adverseActionLanguage;
    }

    public void setAdverseActionLanguage(String adverseActionLanguage) {
        this.adverseActionLanguage = adverseActionLanguage;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Unlike isValidationResult, this returns the Boolean itself, so a missing success value
     * reaches the caller as null instead of throwing.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, which is null when it was never set; changes to it show in
     * this object.
     */
    public List<Message> getWarningCollection() {
        return warningCollection;
    }

    public void setWarningCollection(List<Message> warningCollection) {
        this.warningCollection = warningCollection;
    }

    public List<Message> getErrorCollection() {
        return errorCollection;
    }

    public void setErrorCollection(List<Message> errorCollection) {
        this.errorCollection = errorCollection;
    }
}
