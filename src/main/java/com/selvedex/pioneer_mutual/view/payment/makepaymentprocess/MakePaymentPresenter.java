/*
 * Drives a multi-step payment flow: a policy and amount step, then a choose-account step or an
 * add-method step, then a verify step and a confirmation step. The presenter keeps the step on
 * screen and a back stack of earlier steps. The @State fields gather the user's choices and are
 * read by the setup methods and createPayment. Service calls answer through EventBus
 * onEventMainThread handlers, which mostly advance with nextStep. setAccount must run before
 * startProcess, which does nothing while no account is set.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.content.Context;
import android.text.TextUtils;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethod;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.AddFundingEvent;
import com.selvedex.pioneer_mutual.data.model.event.BankValidatePaymentMethodEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetFundingAccountsEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetViewingAccountEvent;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.SubmitPaymentEvent;
import com.selvedex.pioneer_mutual.data.model.event.ValidateFundingEvent;
import com.selvedex.pioneer_mutual.data.model.event.ValidatePaymentMethodEvent;
import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.funding.IFundingService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.payment.adversereaction.AdverseReactionFragmentBuilder;
import com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragmentBuilder;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod.IPaymentAddPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod.IPaymentAddView;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod.PaymentAddView;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.choosepayment.ChoosePaymentView;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.choosepayment.IChoosePaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.confirm.IPaymentConfirmPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.confirm.IPaymentConfirmView;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.confirm.PaymentConfirmView;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.policy.IPaymentPolicyPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.policy.PaymentPolicyView;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.verify.IVerifyPaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.verify.VerifyPaymentView;
import com.selvedex.pioneer_mutual.view.payment.policypremium.PolicyPremiumFragmentBuilder;

import de.greenrobot.event.EventBus;

import icepick.State;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joda.time.DateTime;
import org.joda.time.Days;

import timber.log.Timber;

public class MakePaymentPresenter extends BasePresenter
        implements IMakePaymentPresenter, IPaymentPolicyPresenter, IChoosePaymentPresenter,
        IPaymentAddPresenter, IVerifyPaymentPresenter, IPaymentConfirmPresenter {

	/**
	 * Entry step for startProcess: 0 is the policy step, 1 choose, 2 verify, 3 confirmation and 4
	 * the add-method step.
	 */
	@State protected int stepNumber;

	/**
	 * When non-empty, the payment is drawn on the saved funding account with this nickname and
	 * paymentMethod is ignored.
	 */
	@State protected String fundingNickName;

	/**
	 * Credit flag for a saved funding account; isCreditPayment reads it only when fundingNickName
	 * is set.
	 */
	@State protected boolean isFundingCredit;

	/**
	 * Assigned by validatePaymentAmount only after the amount passes its range check.
	 */
	@State protected double paymentAmount;

	@State protected String paymentDate;

	@State protected PaymentMethod paymentMethod;

	// Saved with the instance state so they survive a configuration change.
	@State protected String confirmationNumber;

	@State protected String paymentId;

	/**
	 * Display text from a successful validation, passed to the verify step.
	 */
	@State protected String validationMessages;

	private final IPaymentService paymentService;
	private final IAuthService authService;
	private final IFundingService fundingService;
	private final IMessageService messageService;
	private final IMakePaymentView makePaymentView;
	/**
	 * Earlier steps, with the most recent on top; nextStep pushes onto it and popStep takes from
	 * it.
	 */
	private Deque<IPaymentStep> stack;
	private IPaymentStep currentStep;
	private Account account;
	private String policyName;
	private String policyNumber;
	private String policyStatus;

	public MakePaymentPresenter(IMakePaymentView makePaymentView,
								IPaymentService paymentService,
								IFundingService fundingService,
								IAuthService authService,
								IMessageService messageService) {
		this.makePaymentView = makePaymentView;
		this.paymentService = paymentService;
		this.fundingService = fundingService;
		this.authService = authService;
		this.messageService = messageService;

		stack = new ArrayDeque<>();
	}

	/**
	 * The step on screen is pushed before it is replaced, so popStep can bring it back. Each new
	 * view is built with the old step's context. isAddingNew picks the add-method view over the
	 * verify view when leaving the choose step or the add step.
	 */
	@Override
	public final void nextStep(boolean isAddingNew) {
		makePaymentView.hideKeyboard();
		makePaymentView.hideProgress();

		stack.push(currentStep);

		if (currentStep instanceof PaymentPolicyView) {
			currentStep = new ChoosePaymentView(currentStep.getView().getContext());
			setupChoosePaymentView(currentStep);

		} else if ((currentStep instanceof ChoosePaymentView) || (currentStep instanceof PaymentAddView)) {

			if (isAddingNew) {
				currentStep = new PaymentAddView(currentStep.getView().getContext());
				setupPaymentAddView();

			} else {
				currentStep = new VerifyPaymentView(currentStep.getView().getContext());
				setupVerifyPaymentView(currentStep);
			}

		} else if (currentStep instanceof VerifyPaymentView) {
			currentStep = new PaymentConfirmView(currentStep.getView().getContext());
			setupConfirmationView();
		}

		currentStep.setup(this);
		makePaymentView.showView(currentStep);
	}

	/**
	 * Builds the step for stepNumber. For steps 1 and 2 it also rebuilds the earlier steps onto
	 * the stack. For example, with stepNumber 2 it shows verify and pushes the policy step and
	 * then the choose step, so the first back press returns to choose and the second to the policy
	 * step.
	 */
	@Override
	public final void startProcess(Context context) {
		// Make sure we have an account.
		if (account == null) {
			return;
		}

		// Start with payment policy view when no step specified.
		if (stepNumber == 0) {
			currentStep = new PaymentPolicyView(context);
			currentStep.setup(this);
			makePaymentView.showView(currentStep);
			setupPaymentPolicyView(currentStep);
			return;
		}

		// Step 4 opens the add payment method view directly.
		if (stepNumber == 4) {
			currentStep = new PaymentAddView(context);
			currentStep.setup(this);
			makePaymentView.showView(currentStep);
			setupPaymentAddView();

		}

		// Step 3 goes straight to the confirmation view.
		if (stepNumber == 3) {
			currentStep = new PaymentConfirmView(context);
			currentStep.setup(this);
			makePaymentView.showView(currentStep);
			setupConfirmationView();
			return;
		}

		// Show the step that was passed in.
		if (stepNumber == 1) {
			currentStep = new ChoosePaymentView(context);
			currentStep.setup(this);
			makePaymentView.showView(currentStep);

			setupChoosePaymentView(currentStep);
			
		} else if (stepNumber == 2) {
			currentStep = new VerifyPaymentView(context);
			currentStep.setup(this);
			makePaymentView.showView(currentStep);
			setupVerifyPaymentView(currentStep);
		}

		// Add other steps to the stack so back button works.
		if (stepNumber > 0 &&
				(currentStep.getView().getClass() != PaymentAddView.class)) {
			IPaymentStep step;
			step = new PaymentPolicyView(context);
			step.setup(this);
			setupPaymentPolicyView(step);
			stack.push(step);
		}

		// Pushed after the policy step, so the choose step sits on top and is the first to be
		// popped.
		if (stepNumber > 1 &&
				(currentStep.getView().getClass() != PaymentAddView.class)) {
			IPaymentStep step;
			step = new ChoosePaymentView(context);
			step.setup(this);
			setupChoosePaymentView(step);
			stack.push(step);
		}

	}

	@Override
	public final void nextStep() {
		nextStep(false);
	}

	@Override
	public final void popStep() {
		if (stack.peek() != null) {
			// An add screen on top is skipped when a screen lies beneath it, so back from verify
			// lands on the choose screen rather than the entry form.
			if (stack.peek() instanceof PaymentAddView && stack.size() > 1) {
				stack.pop();
			}

			currentStep = stack.pop();
			makePaymentView.showView(currentStep);
		} else
			EventBus.getDefault().post(new PopStackEvent());
	}

	@Override
	public void setStepNumber(int stepNumber) {
		this.stepNumber = stepNumber;
	}

	@Override
	public final void setAccount(int accountNumber) {
		account = ViewingAccountHolder.getAccountByNumber(accountNumber);

		if (account == null) {
			return;
		}

		if (account.isCombined()) {
			policyName = PioneerApplication.get().getString(R.string.combined_policy);
			policyNumber = "Combined for billing";
			policyStatus = null;
		} else {
			Policy policy = account.getPolicies().get(0);
			policyName = policy.getPolicyType();
			policyNumber = policy.getNumber();
			policyStatus = policy.getStatus();
		}
	}

	/**
	 * A past-due account shows the past-due amount and the extended due date; otherwise it shows
	 * the current amount and the current due date. Accounts that do not allow payments get a
	 * disabled policy step.
	 */
	private void setupPaymentPolicyView(IPaymentStep step) {
		PaymentPolicyView view = (PaymentPolicyView) step;

		view.setSectionVisibility(account);

		if (account.getIsPaymentAllowed()) {
			view.setPaymentInfo(account.getIsPastDue() ? account.getPastDueDisplayAmountAsString() : account.getDueDisplayAmountAsString(),
					account.getAccountBalanceAsString(),
					TimeUtils.convertDateTimeFromServer(account.getIsPastDue() ? account.getDateDueExtended() : account.getDateDueCurrent()),
					account.getPaymentRangeAsString(),
					account.getMinimumPaymentAmount(),
					account.getMaximumPaymentAmount());

			view.handlePendingPayment(account.getPendingAmountPaid(), account.getCurrentAmountDue());
		} else {
			view.disablePayments();
		}

		setupPaymentPolicyHeader(step);
	}

	/**
	 * The number gets a " - " suffix only when there is a status to follow it. For example, number
	 * A100 with a non-null status passes "A100 - ", and a null status passes "A100" alone.
	 */
	private void setupPaymentPolicyHeader(IPaymentStep step) {
		PaymentPolicyView view = (PaymentPolicyView) step;

		view.setPolicyInfo(policyName,
				policyStatus == null ? policyNumber : policyNumber + " - ",
				policyStatus);

		// A zero amount, or a last-payment date that contains 1900-01-01, counts as no last
		// payment, and the history section is hidden.
		if (account.getLastPaymentAmount() != 0f && !account.getDateLastPayment().contains("1900-01-01")) {
			// Show last payment message
			String lastPayment = String.format(PioneerApplication.get().getString(R.string.make_payment_last_applied_payment),
					account.getLastPaymentAmountAsString(),
					TimeUtils.convertDateTimeFromServer(account.getDateLastPayment()));
			view.setLastPayment(lastPayment);
		} else {
			// Hide last payment section
			view.hideHistorySection();
		}

		// Show EFT enrollment message
		if (account.getIsEftEnrolled())
			view.showEftEnrollmentMessage();

		// The account message for code Pay1016 is set only when it is non-empty.
		String message = account.getMessageForCode("Pay1016");

		if (!TextUtils.isEmpty(message)) {
			view.setAccountMessages(message);
		}
	}

	// Validate payment amount.
	@Override
    public final void validatePaymentAmount(String paymentAmount) {
		PaymentPolicyView currentStep = (PaymentPolicyView) this.currentStep;

        if (TextUtils.isEmpty(paymentAmount)) {
			currentStep.showAmountError("Invalid payment amount");
			return;
		}

		paymentAmount = paymentAmount.replaceAll("[^\\d.]", "");

		Timber.i("validatePaymentAmount: %s", paymentAmount);

		double amount;
		try {
			amount = Double.parseDouble(paymentAmount);
		} catch (NumberFormatException e) {
			currentStep.showAmountError("Invalid payment amount");
			return;
		}

		if ((float) amount < account.getMinimumPaymentAmount() || (float) amount > account.getAccountBalance()) {
			currentStep.showAmountError("Invalid payment amount");
			return;
		}

		this.paymentAmount = amount;

		nextStep();
    }

	@Override
	public final void showHistory() {
		EventBus.getDefault().post(new StartFragmentEvent(
				new PaymentHistoryFragmentBuilder(account.getNumber()).build()));
	}

	@Override
	public void showFullTermPolicy() {
		EventBus.getDefault().post(new StartFragmentEvent(
				new PolicyPremiumFragmentBuilder(account.getNumber()).build()));
	}

	/**
	 * A past-due account, or one whose current due date has already passed, is given 0 days.
	 * Otherwise it is given the value from maxPaymentDays.
	 */
	private void setupChoosePaymentView(IPaymentStep step) {
		boolean isPastDue = account.getIsPastDue() || isAfterDueDate();
		ChoosePaymentView view = (ChoosePaymentView) step;

		view.setHeader(String.format("Pay %s to %s",
				StringUtils.formatForCurrency(paymentAmount),
				account.isCombined() ?
						"Account " + account.getNumber() :
						"Policy " + policyNumber),
				isPastDue,
				isPastDue ? 0 : maxPaymentDays());
	}

	private boolean isAfterDueDate() {
		// return true if current date is after due date
		return DateTime.now().isAfter(DateTime.parse(account.getDateDueCurrent()));
	}

	/**
	 * For example, a due date 10 days away gives 11 and one 45 days away gives 31. A date that has
	 * already passed never reaches here, because setupChoosePaymentView passes 0 instead.
	 */
	private int maxPaymentDays() {
		// Days until the due date, capped at 30, plus one so the last day is included.
		int days = Days.daysBetween(DateTime.now(), DateTime.parse(account.getDateDueCurrent())).getDays();

		return (days > 30) ? (30 + 1) : (days + 1);
	}

	/**
	 * Clears any earlier choice and then asks for the saved funding accounts. The list arrives in
	 * the GetFundingAccountsEvent handler, which fills the choose step.
	 */
	@Override
	public final void showChoosePaymentView() {
		fundingNickName = null;
		paymentMethod = null;

		makePaymentView.showProgress(R.string.service_progress_get_funding_accounts);
		fundingService.getFundingAccounts(account.getNumber());
	}

	/**
	 * paymentMethod is cleared, so createPayment sends the nickname of the saved account for
	 * validation. A validation handler then advances to verify on success.
	 */
	@Override
	public final void setFundingAccount(String fundingNickName, String paymentDate,
										boolean isFundingCredit) {
		this.fundingNickName = fundingNickName;
		this.isFundingCredit = isFundingCredit;
		paymentMethod = null;
		this.paymentDate = paymentDate;

		makePaymentView.showProgress();

		fundingService.validateFundingAccount(createPayment(), account.getNumber());
	}

	/**
	 * Leaves the choose step for the add-method view with the chosen date kept.
	 */
	@Override
	public final void addPaymentMethod(String paymentDate) {
		this.paymentDate = paymentDate;
		nextStep(true);
	}

	// Shows the loaded funding accounts on the choose payment view.
	@SuppressWarnings("unused")
	public final void onEventMainThread(GetFundingAccountsEvent event) {
		makePaymentView.hideProgress();
		ChoosePaymentView v = (ChoosePaymentView) currentStep;
		v.showFundingAccounts(ListUtils.isEmpty(event.fundingAccountList) ? null :
				event.fundingAccountList);
	}

	/**
	 * Clears both payment sources so that only what the add step supplies next is used.
	 */
	private void setupPaymentAddView() {
		fundingNickName = null;
		paymentMethod = null;
	}

	@Override
	public void addOrValidatePaymentMethod(PaymentMethod paymentMethod, boolean isAddFunding) {
		if (isAddFunding) {
			makePaymentView.showProgress(R.string.service_progress_adding_funding_account);

			fundingService.addFundingAccount(new FundingAccount(paymentMethod),
					account.getNumber());

			// Set this to reflect the eventual fundingNickName. The event will tell us the actual
			// nickname.
			isFundingCredit = paymentMethod.isCredit();
		} else {
			validationMessages = null;

			makePaymentView.showProgress(R.string.service_progress_validate_payment_method);
			this.paymentMethod = paymentMethod;
			fundingNickName = null;

			if (paymentMethod.isCredit()) {
				paymentService.validatePaymentCard(createPayment(), account.getNumber());
			} else {
				paymentService.validatePaymentBank(createPayment(), account.getNumber());
			}
		}
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(AddFundingEvent event) {
		((IPaymentAddView) currentStep).setNextButtonEnabled(true);
		makePaymentView.hideProgress();
		fundingNickName = event.fundingAccount.getNickName();
		paymentMethod = null;

		// Let's proceed to VerifyPaymentView.
		nextStep();
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(FundingAccount.Error event) {
		((IPaymentAddView) currentStep).setNextButtonEnabled(true);
		makePaymentView.hideProgress();
		makePaymentView.showError(event.message);
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(ValidatePaymentMethodEvent event) {
		((IPaymentAddView) currentStep).setNextButtonEnabled(true);
		makePaymentView.hideProgress();

		if (!event.getPaymentMethodValidation().isValid()) {
			makePaymentView.showError(event.getPaymentMethodValidation().getDisplayMessages());
			paymentMethod = null;
		} else {
			if (event.getPaymentMethodValidation().getMessageList() != null) {
				validationMessages = event.getPaymentMethodValidation().getDisplayMessages(true);
			}

			nextStep();
         }
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(BankValidatePaymentMethodEvent event) {

		((IPaymentAddView) currentStep).setNextButtonEnabled(true);
		makePaymentView.hideProgress();

		if (event.getBankPaymentMethodValidation() == null) {
			makePaymentView.showError("An unknown error has occurred.");
		} else if (event.getBankPaymentMethodValidation().getAdverseActionRequired()) {
			EventBus.getDefault().post(
					new StartFragmentEvent(AdverseReactionFragmentBuilder.newAdverseReactionFragment(account.getNumber(),
							event.getBankPaymentMethodValidation().getAdverseActionLanguage(),
							event.getBankPaymentMethodValidation().getReferenceNumber())));
		} else if (!event.getBankPaymentMethodValidation().isValidationResult()) {
			makePaymentView.showError(event.getBankPaymentMethodValidation().getDisplayMessages());
			paymentMethod = null;
		} else {
			if (event.getBankPaymentMethodValidation().getMessageList() != null) {
				validationMessages = event.getBankPaymentMethodValidation().getDisplayMessages(true);
				nextStep();
			} else if (event.getBankPaymentMethodValidation().isValidationResult()) {
				nextStep();
			} else {
				makePaymentView.showError("An unknown error has occurred.");
			}
		}
	}

	// Handles validation of an existing funding account.
	@SuppressWarnings("unused")
    public final void onEventMainThread(ValidateFundingEvent event) {
		((IPaymentAddView) currentStep.getView()).setNextButtonEnabled(true);
		makePaymentView.hideProgress();

        if (!event.getPaymentMethodValidation().isValid()) {
			makePaymentView.showError(event.getPaymentMethodValidation().getDisplayMessages());
			paymentMethod = null;
        } else {
			if (event.getPaymentMethodValidation().getMessageList() != null) {
				validationMessages = event.getPaymentMethodValidation().getDisplayMessages(true);
			}
            nextStep();
        }
    }

	@SuppressWarnings("unused")
	public final void onEventMainThread(Payment.Error event) {
		// A card the server rejects comes back as this error: the add step takes input again.
		if (currentStep instanceof IPaymentAddView) ((IPaymentAddView) currentStep).setNextButtonEnabled(true);
		makePaymentView.hideProgress();
		makePaymentView.showError(event.message);
		// A payment error on the add step drops the one-off method, so it must be entered or
		// validated again.
		if (currentStep instanceof IPaymentAddView) paymentMethod = null;
	}

	/**
	 * A billing address is shown only for a one-off method. Either the nickname or the masked
	 * method details are shown, and paymentMethod is read only when no nickname is set.
	 */
	private void setupVerifyPaymentView(IPaymentStep step) {
		VerifyPaymentView view = (VerifyPaymentView) step;

		view.setPolicyInfo(policyName, policyNumber);
		view.setMessages(validationMessages);

		view.setBillingAddress(paymentMethod == null ? null :
				paymentMethod.getPaymentAddress().toString());

		view.setPaymentInfo(TextUtils.isEmpty(fundingNickName) ? paymentMethod.getMaskedPaymentInfo() : fundingNickName,
				StringUtils.formatForCurrency(paymentAmount),
				"Process on " + paymentDate);
	}

	@Override
	public final void submitPayment() {
		makePaymentView.showProgress(R.string.service_progress_post_payment);
		paymentService.postPayment(createPayment(), account.getNumber(), isCreditPayment());
	}

	@Override
	public void onCancel() {
		popBackStack();
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(SubmitPaymentEvent event) {
		if (event.payment != null) {
			confirmationNumber = event.payment.getConfirmationNumber();
			paymentId = event.payment.getId();
		}

		makePaymentView.setProgressMessage(R.string.service_progress_get_viewing_account);
		authService.getViewingAccount();
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(GetViewingAccountEvent event) {
		makePaymentView.hideProgress();
		nextStep();
	}

	@SuppressWarnings("unused")
	public final void onEventMainThread(Error event) {
		makePaymentView.hideProgress();

		nextStep();
	}

	/**
	 * The confirmation step is reached through currentStep, so this must run after currentStep has
	 * been set to that step, as both callers do.
	 */
	private void setupConfirmationView() {
		String message = String.format("Your payment of %s will be applied on %s.",
				StringUtils.formatForCurrency(paymentAmount),
				paymentDate);

		((IPaymentConfirmView) currentStep).setInfo(confirmationNumber,
				message, policyName,
				policyNumber,
				TextUtils.isEmpty(fundingNickName) ? paymentMethod.getMaskedPaymentInfo() : fundingNickName);
	}

	@Override
	public final void onConfirmationDoneClick(boolean sendEmail, boolean sendSms, String phoneNumber) {
		if (!sendEmail && !sendSms) {
			popBackStack();
			return;
		}

		SendConfirmationRequest.Builder b = new SendConfirmationRequest.Builder();
		b.setTemplateName("Payment Confirmation");
		b.setId(paymentId);

		if (sendEmail) {
			b.setEmail(ViewingAccountHolder.getProfile().getLogin());
		}

		if (sendSms) {
			b.setSMS(phoneNumber);
		}

		messageService.sendConfirmation(b.build());

		makePaymentView.showMessage();

		popBackStack();
	}

	/**
	 * A non-empty nickname takes priority: the payment then names the saved account, and any
	 * one-off method is left out.
	 */
	private Payment createPayment() {
		Payment payment = new Payment();

		if (TextUtils.isEmpty(fundingNickName)) {
			payment.setPaymentMethod(paymentMethod);
		} else {
			payment.setFundingAccount(new FundingAccount(fundingNickName));
		}

		payment.setEmail(ViewingAccountHolder.getProfile().getLogin());
		payment.setRequestedScheduledDate(paymentDate);   // date payment will be made
		payment.setAmount(paymentAmount);

		return payment;
	}

	/**
	 * The credit flag follows the same source as createPayment: the one-off method's flag when
	 * there is no nickname, and the stored funding flag when there is one.
	 */
	private boolean isCreditPayment() {
		return TextUtils.isEmpty(fundingNickName) ? paymentMethod.isCredit() : isFundingCredit;
	}
}
