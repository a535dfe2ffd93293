/*
 * Carries a list of SecurityQuestion objects built by the constructor and returned unchanged by
 * getSecurityQuestionList(); the same list reference is shared, so changes made through the getter
 * show up for every holder.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;

import java.util.List;

public class GetSecurityQuestionsEvent {

    private List<SecurityQuestion> securityQuestionList;

    public GetSecurityQuestionsEvent(List<SecurityQuestion> securityQuestionList) {
        this.securityQuestionList = securityQuestionList;
    }

    public List<SecurityQuestion> getSecurityQuestionList() {
        return securityQuestionList;
    }
}
