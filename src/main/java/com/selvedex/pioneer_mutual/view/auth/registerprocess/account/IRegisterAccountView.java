/*
 * Lets the presenter show security questions and per-field validation errors on the account step
 * of registration.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.account;

import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;

import java.util.List;

public interface IRegisterAccountView {
	void showEmailError(String error);

	void showPasswordError(String error);

	void showSecurityQuestionError(String error);

	void showSecurityQuestions(List<SecurityQuestion> questions);
}
