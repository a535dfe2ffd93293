/*
 * Drives a three-page claim report: general info, incident description, then a confirmation
 * receipt. The views push user input into protected fields through chained setters, and validation
 * copies those fields into a Claim built from the policy. Moving forward pushes the current step
 * onto a stack that back navigation pops. Submitting posts the claim, queues any attachments, then
 * fetches the saved claim; each stage reports back through the onEvent handlers, and the last one
 * opens the confirmation step on the main thread. The protected fields are the state kept across
 * recreation, and startProcess rebuilds the views from pageNumber.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimResponse;
import com.selvedex.pioneer_mutual.data.model.ClaimType;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.ContactType;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.ImageUriContainer;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.data.model.event.GetCameraImageEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetDriversEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetGalleryImageEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationsEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetVehiclesEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimLossTypes;
import com.selvedex.pioneer_mutual.data.model.event.claim.PostClaimEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.PostClaimEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.QueueClaimAttachmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.QueueClaimAttachmentEventError;
import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.reportIncident.IReportIncidentView;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.reportIncident.ReportIncidentView;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.reportconfirm.IReportConfirmationView;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.reportconfirm.ReportConfirmationView;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.reportgeneralinfo.IReportGeneralInfoView;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.reportgeneralinfo.ReportGeneralInfoView;

import de.greenrobot.event.EventBus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit.RetrofitError;

import timber.log.Timber;

public class ReportClaimPresenter extends BasePresenter implements IReportClaimPresenter {

    /**
     * Bound to the main looper. Under this EventBus's naming, onEvent handlers run on the posting
     * thread and onEventMainThread handlers on the main thread, so view work started from an
     * onEvent handler goes through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IReportClaimView reportClaimView;
    private final IClaimService claimService;
    private final IPolicyService policyService;
    private final IMessageService messageService;
    private final Policy policy;

    /**
     * Steps already passed. nextStep pushes the current step and onBackPressed pops it, so going
     * back shows the same view instance with the input it already held. The stack is not saved, so
     * after a restore it starts empty.
     */
    private final Deque<IReportClaimStep> stack = new ArrayDeque<>();
    /**
     * The step on screen; its concrete type decides which validation runs and which step comes
     * next.
     */
    private IReportClaimStep currentStep;

    /**
     * Created in the constructor with the policy's number and date, then filled in by the
     * validation methods before it is posted.
     */
    protected Claim claim;

    /**
     * Runs 1 to 3; startProcess and updateStepText branch on it, and nextStep and onBackPressed
     * keep it in line with the shown step.
     */
    protected int pageNumber = 1;
    // Page 1
    protected String contactFirstName;
    protected String contactLastName;
    protected String contactPhone;
    protected String contactEmail;
    protected Contact contact;
    protected DateTime claimIncidentDate;
    protected Driver driver;
    protected Vehicle vehicle;
    protected LossType lossType;
    protected Location location;
    protected boolean injuryOccurred;

    // Page 2
    protected String description;
    /**
     * URI strings of gallery images. This list is saved state and feeds setupReportIncidentView,
     * unlike attachmentCollection.
     */
    protected ImageUriContainer imageUriContainer = new ImageUriContainer();
    /**
     * Keyed by Uri, so adding the same Uri again replaces its entry. The LinkedHashMap keeps
     * insertion order, which is the order in which attachments are queued and listed on the
     * receipt.
     */
    private Map<Uri, QueuedAttachment> attachmentCollection = new LinkedHashMap<>();

    // Page 3
    protected ClaimResponse claimResponse;

    // Confirmation
    protected boolean sendEmailConfirmation;
    protected boolean sendTextConfirmation;
    protected String phoneNumber;


    public ReportClaimPresenter(IReportClaimView reportClaimView, IClaimService claimService,
                                IPolicyService policyService, IMessageService messageService,
                                Policy policy) {
        this.reportClaimView = reportClaimView;
        this.claimService = claimService;
        this.policyService = policyService;
        this.messageService = messageService;
        this.policy = policy;

        // The claim is tied to the policy from the start, so later validation only adds the user's
        // answers to it.
        claim = new Claim();
        claim.setPolicyNumber(policy.getNumber());
        claim.setPolicyDateTime(policy.getPolicyDateTime());
    }

    /**
     * Rebuilds the view for the current pageNumber. The confirmation view is only filled from a
     * GetClaimEvent, so page 3 rebuilds the incident step and fetches the posted claim again; its
     * GetClaimEvent then moves on to the confirmation.
     */
    @Override
    public final void startProcess(Context context) {
        switch (pageNumber) {
            case 1:
                currentStep = new ReportGeneralInfoView(context);
                currentStep.setup(this);
                setupReportGeneralInfoView(currentStep);
                reportClaimView.showView(currentStep);
                updateStepText();
                break;
            case 3:
                // The page is set back to 2 so that nextStep, called by the GetClaimEvent handler,
                // moves it to 3 again. The fetch relies on claimResponse having come back from
                // saved state.
                pageNumber = 2;
                handleClaimSubmissionResponse();
            // Reached both by direct entry on page 2 and by falling through from case 3, which has
            // no break.
            case 2:
                currentStep = new ReportIncidentView(context);
                currentStep.setup(this);
                reportClaimView.showView(currentStep);
                // Refills attachmentCollection and the view's images from the saved URI list,
                // because the attachment map itself is not saved.
                setupReportIncidentView(currentStep);
                updateStepText();
                break;
        }
    }

    /**
     * Picks the next step by type: general info leads to the incident step on page 2, and the
     * incident step to the confirmation on page 3. For any other type the step is still pushed and
     * the same step is shown again. Each new step is built with the old step's view context.
     */
    private void nextStep() {
        stack.push(currentStep);
        if (currentStep instanceof ReportGeneralInfoView) {
            pageNumber = 2;
            currentStep = new ReportIncidentView(currentStep.getView().getContext());
            currentStep.setup(this);
        } else if (currentStep instanceof ReportIncidentView) {
            pageNumber = 3;
            currentStep = new ReportConfirmationView(currentStep.getView().getContext());
            currentStep.setup(this);
        }
        reportClaimView.showView(currentStep);
        updateStepText();
    }

    /**
     * Fills the first page with the policy's category, the name of its "insured" contact, and the
     * signed-in profile's login as reporter.
     */
    private void setupReportGeneralInfoView(IReportClaimStep step) {
        ReportGeneralInfoView view = (ReportGeneralInfoView) step;
        String reportedBy = ViewingAccountHolder.getProfile().getLogin();
        Contact insured = policy.getContact("insured");

        view.setPolicyCategory(policy.getPolicyCategory());
        view.bindProfile(insured.getFirstName(), insured.getLastName(), reportedBy);
    }

    /**
     * Each saved URI string is parsed to a Uri, queued and shown again. Entries rebuilt here are
     * always marked deleteOnUpload true, whatever flag they had when first added.
     */
    private void setupReportIncidentView(IReportClaimStep step) {
        ReportIncidentView view = (ReportIncidentView) step;

        if (imageUriContainer.getImageUriList().size() > 0) {
            for (String uri : imageUriContainer.getImageUriList()) {
                Uri imageAddressUri = Uri.parse(uri);
                attachmentCollection.put(imageAddressUri, new QueuedAttachment(uri, true));
                view.addImage(imageAddressUri);
            }
        }
    }

    @Override
    public void onFinishProcess() {
        // With neither confirmation chosen the flow simply ends; no message request is made.
        if (!sendEmailConfirmation && !sendTextConfirmation) {
            stack.clear();
            popBackStack();
            return;
        }

        SendConfirmationRequest.Builder messageBuilder = new SendConfirmationRequest.Builder();
        // The request is keyed by the posted claim's loss id, turned into a string. claimResponse
        // is set by a PostClaimEvent or by restored state.
        String claimId = "" + claimResponse.getClaim().getLossId();
        messageBuilder.setTemplateName("Claim Confirmation").setId(claimId);

        if (sendEmailConfirmation) {
            // Email confirmation goes to the profile login; text confirmation goes to the number
            // passed to setTextConfirmation.
            messageBuilder.setEmail(ViewingAccountHolder.getProfile().getLogin());
        }

        if (sendTextConfirmation) {
            messageBuilder.setSMS(phoneNumber);
        }
        messageService.sendConfirmation(messageBuilder.build());
        reportClaimView.showMessage();
        stack.clear();
        popBackStack();
    }

    @Override
    public void validateAndContinue() {
        // The general-info step is checked by validateGeneralInfo, and every other step by
        // validateIncident.
        if (currentStep instanceof ReportGeneralInfoView) {
            validateGeneralInfo();
        } else {
            validateIncident();
        }
    }

    @Override
    public final void onBackPressed() {
        // From the receipt the whole flow is left, rather than going back to the incident step
        // that is still on the stack.
        if (currentStep instanceof ReportConfirmationView) {
            stack.clear();
            popBackStack();
            return;
        }

        // For example, on page 2 the stack holds the general-info step, so back sets pageNumber to
        // 1 and shows that step again. With an empty stack, as on page 1 or after a restore, the
        // flow is left.
        if (stack.peek() != null) {
            pageNumber--;
            currentStep = stack.pop();
            reportClaimView.showView(currentStep);
            updateStepText();
        } else {
            stack.clear();
            popBackStack();
        }
    }

    @Override
    public final void getDataWithDate(DateTime date) {
        // Earlier driver, vehicle and location picks are cleared, since the lists are fetched
        // again for the new date.
        setDriver(null).setVehicle(null).setLocation(null);

        claimService.getLossTypes(policy.getNumber());

        // Auto policies fetch drivers and vehicles; Umbrella, Property and Workmancomp fetch
        // locations; any other category gets only loss types. Results arrive through the matching
        // onEvent handlers.
        switch (policy.getPolicyCategory()) {
            case Auto:
                policyService.getDrivers(policy.getNumber(), date, true);
                policyService.getVehicles(policy.getNumber(), date, true);
                break;
            case Umbrella:
            case Property:
            case Workmancomp:
                policyService.getLocations(policy.getNumber(), date);
        }
    }

    /**
     * Each of these setters only stores its value and returns this for chaining. Values are
     * checked and copied into the claim only when validateGeneralInfo or validateIncident runs.
     */
    @Override
    public IReportClaimPresenter setContactFirstName(String firstName) {
        contactFirstName = firstName;
        return this;
    }

    @Override
    public IReportClaimPresenter setContactLastName(String lastName) {
        contactLastName = lastName;
        return this;
    }

    @Override
    public IReportClaimPresenter setContactPhone(String phone) {
        contactPhone = phone;
        return this;
    }

    @Override
    public IReportClaimPresenter setContactEmail(String email) {
        contactEmail = email;
        return this;
    }

    @Override
    public IReportClaimPresenter setClaimDate(DateTime date) {
        claimIncidentDate = date;
        return this;
    }

    @Override
    public IReportClaimPresenter setLossType(LossType lossType) {
        this.lossType = lossType;
        return this;
    }

    @Override
    public IReportClaimPresenter setDriver(Driver driver) {
        this.driver = driver;
        return this;
    }

    @Override
    public IReportClaimPresenter setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        return this;
    }

    @Override
    public IReportClaimPresenter setLocation(Location location) {
        this.location = location;
        return this;
    }

    @Override
    public IReportClaimPresenter setInjuryOccurred(boolean injuryOccurred) {
        this.injuryOccurred = injuryOccurred;
        return this;
    }

    @Override
    public IReportClaimPresenter setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public void setEmailConfirmation(boolean shouldEmailConfirmation) {
        // Read by onFinishProcess to decide which confirmations to request.
        sendEmailConfirmation = shouldEmailConfirmation;
    }

    @Override
    public void setTextConfirmation(boolean shouldTextConfirmation, String phoneNumber) {
        // The number is stored even when texting is turned off, but onFinishProcess uses it only
        // when texting is on.
        sendTextConfirmation = shouldTextConfirmation;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Unlike addGalleryItem, this adds nothing to imageUriContainer, so the entry is not rebuilt
     * after a restore.
     */
    @Override
    public IReportClaimPresenter addClaimAttachment(Uri uri, boolean deleteOnUpload) {
        attachmentCollection.put(uri, new QueuedAttachment(uri.toString(), deleteOnUpload));
        return this;
    }

    @Override
    public IReportClaimPresenter removeClaimAttachment(Uri uri) {
        // Removes the image from both the saved URI list and the attachment map, so it is neither
        // uploaded nor restored.
        imageUriContainer.removeImageUri(uri.toString());
        attachmentCollection.remove(uri);
        return this;
    }

    @Override
    public final void onCancelClick() {
        stack.clear();
        popBackStack();
    }

    @Override
    public void onCameraClick() {
        Timber.i("Camera Click");

        GetCameraImageEvent cameraImageEvent = new GetCameraImageEvent();
        // postSticky keeps the last event of this type on the bus, so a subscriber that registers
        // later still gets it.
        EventBus.getDefault().postSticky(cameraImageEvent);
    }

    @Override
    public void onGalleryClick() {
        Timber.i("Gallery Click");

        GetGalleryImageEvent galleryEvent = new GetGalleryImageEvent();
        EventBus.getDefault().postSticky(galleryEvent);
    }

    /**
     * Adds the selected gallery item to the imageUriContainer, which is kept in the
     * saved instance state, and to the attachment collection.
     *
     * @return IReportClaimPresenter presenter
     */
    @Override
    public IReportClaimPresenter addGalleryItem(Uri uri, boolean deleteOnUpload) {
        Timber.i("Image Chosen");

        imageUriContainer.addImageUri(uri.toString());
        attachmentCollection.put(uri, new QueuedAttachment(uri.toString(), deleteOnUpload));

        // Only the incident step shows images; on any other step the image is only recorded.
        if (currentStep instanceof IReportIncidentView) {
            ((IReportIncidentView) currentStep).addImage(uri);
        }

        return this;
    }

    @Override
    public void toolbarShowCancel(boolean toolbarShowCancel) {
        reportClaimView.toolbarShowCancel(toolbarShowCancel);
    }

    private void updateStepText() {
        // Page 3 hides the step counter and shows the receipt title. Pages 1 and 2 show the report
        // title with the page number and a total of 2, and on page 3 the number text is left as it
        // was.
        if (pageNumber == 3) {
            reportClaimView.hideStepText();
            reportClaimView.updateStepTitleText(PioneerApplication.get().getString(R.string.report_claim_receipt_title));
        } else {
            reportClaimView.showStepText();
            reportClaimView.updateStepTitleText(PioneerApplication.get().getString(R.string.report_claim_title));
        }

        switch (pageNumber) {
            case 1:
                reportClaimView.updateStepNumberText(PioneerApplication.get().getString(R.string.page_indicator_formatting, 1, 2));
                break;
            case 2:
                reportClaimView.updateStepNumberText(PioneerApplication.get().getString(R.string.page_indicator_formatting, 2, 2));
                break;
        }
    }

    /**
     * Checks every field and marks each failing one on the view instead of stopping at the first.
     * The claim is filled in as it goes even when some field fails, and the flow moves on only if
     * all checks pass.
     */
    private void validateGeneralInfo() {
        ReportGeneralInfoView step = (ReportGeneralInfoView) currentStep;
        boolean isValid = true;
        List<Contact> contacts = new ArrayList<>();
        List<Vehicle> vehicles = new ArrayList<>();

        if (TextUtils.isEmpty(contactFirstName)) {
            step.setFirstNameInvalid(PioneerApplication.get().getString(R.string.first_name_required));
            isValid = false;
        }

        // A last name is needed only when the first name has no space after its first character.
        // "Ann Lee" gives indexOf 3, so no last name is needed; "Ann" gives -1 and " Ann" gives 0,
        // so both need one. A null first name skips this check, since the first-name error is
        // already shown.
        if (TextUtils.isEmpty(contactLastName) &&
                contactFirstName != null && contactFirstName.indexOf(" ") <= 0) {
            step.setLastNameInvalid(PioneerApplication.get().getString(R.string.last_name_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(contactPhone)) {
            step.setPhoneInvalid(PioneerApplication.get().getString(R.string.phone_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(contactEmail)) {
            step.setEmailInvalid(PioneerApplication.get().getString(R.string.email_required));
            isValid = false;
        }

        // The contact is rebuilt on each attempt with type "insured" and kept in the field,
        // because the receipt binds it as the primary contact.
        contact = new Contact(
                ContactType.Insured.name().toLowerCase(), contactFirstName, contactLastName,
                null, contactEmail, contactPhone, null, null, null, null, null,
                new ArrayList(0), new ArrayList(0));

        contacts.add(contact);

        claim.setReportedTo("");
        claim.setReportedBy(contact.getFullName());
        // The submission date is the time of this validation, not of posting.
        claim.setSubmissionDate(DateTime.now().toString());

        if (claimIncidentDate == null) {
            step.setDateInvalid(PioneerApplication.get().getString(R.string.date_required));
            isValid = false;
        } else {
            claim.setIncidentDateTime(claimIncidentDate.toString());
        }

        // A loss type with a negative id counts as no choice.
        if (lossType == null || lossType.getId() < 0) {
            step.setDamageTypeInvalid(PioneerApplication.get().getString(R.string.loss_type_required));
            isValid = false;
        } else {
            claim.setLossType(lossType.getName());
        }

        // For Auto, the driver becomes a second contact and the vehicle is added as the identity
        // that Vehicle.getIdentity returns.
        if (policy.getPolicyCategory() == PolicyCategory.Auto) {
            claim.setClaimType(ClaimType.Auto);

            if (driver == null) {
                step.setDriverInvalid(PioneerApplication.get().getString(R.string.driver_required));
                isValid = false;
            } else {
                contacts.add(new Contact(driver));
            }

            if (vehicle == null) {
                step.setVehicleInvalid(PioneerApplication.get().getString(R.string.vehicle_required));
                isValid = false;
            } else {
                vehicles.add(Vehicle.getIdentity(vehicle));
            }
        }

        // Both lists are replaced on each attempt; for non-Auto policies the vehicle list stays
        // empty.
        claim.setContacts(contacts);
        claim.setVehicles(vehicles);

        // Check if it's Non-Auto
        if (policy.getPolicyCategory() != PolicyCategory.Auto) {
            // Property and Umbrella are filed as Property claims, and every other non-Auto
            // category, such as Workmancomp, as WorkComp.
            if (policy.getPolicyCategory() == PolicyCategory.Property ||
                    policy.getPolicyCategory() == PolicyCategory.Umbrella) {
                claim.setClaimType(ClaimType.Property);
            } else {
                claim.setClaimType(ClaimType.WorkComp);
            }

            // A location id of 0 counts as unselected and fails. An id of -1 passes but is not
            // attached to the claim, and any other id is attached as a single-location list.
            if (location == null || location.getId() == 0) {
                step.setLocationInvalid(PioneerApplication.get().getString(R.string.location_required));
                isValid = false;
            } else if (location.getId() != -1){
                claim.setLocations(Collections.singletonList(location));
            }
        }

        claim.setHasInjury(injuryOccurred);

        if (isValid) {
            nextStep();
        }
    }

    /**
     * The description is the only required field on this page; once it is set the claim is posted.
     */
    private void validateIncident() {
        ReportIncidentView step = (ReportIncidentView) currentStep;
        boolean isValid = true;

        if (TextUtils.isEmpty(description)) {
            step.showDescriptionError(PioneerApplication.get().getString(R.string.description_required));
            isValid = false;
        } else {
            claim.setDescription(description);
        }

        if (isValid) {
            submitClaim();
        }
    }

    private void submitClaim() {
        reportClaimView.showProgress();
        // The result comes back as a PostClaimEvent or a PostClaimEventError.
        claimService.postClaim(claim);
    }

    @SuppressWarnings("UnusedDeclaration")
    public final void onEventMainThread(RetrofitError error) {
        // A network error only clears the progress indicator; no message is shown here.
        reportClaimView.hideProgress();
    }

    public final void onEvent(PostClaimEvent event) {
        reportClaimView.hideProgress();

        // An empty response list is treated as a failure with the general error message.
        if (ListUtils.isEmpty(event.getClaimResponses())) {
            onSubmissionError(PioneerApplication.get().getString(R.string.general_error_message));
            return;
        }

        // Only the first response is used; it holds the posted claim whose ids later steps need.
        claimResponse = (ClaimResponse) event.getClaimResponses().get(0);

        // If no attachments, then claim submission process will be complete.
        // Otherwise, attempt to queue any attachments.
        if (!ListUtils.isEmpty(attachmentCollection.values())) {
            // With attachments, the claim is fetched only after QueueClaimAttachmentEvent reports
            // that they were queued.
            claimService.queueClaimAttachmentForUpload(claimResponse.getClaim(), attachmentCollection.values());
        } else {
            handleClaimSubmissionResponse();
        }
    }

    public final void onEvent(PostClaimEventError event) {
        reportClaimView.hideProgress();
        onSubmissionError(event.getMessage());
    }

    private void onSubmissionError(String message) {
        reportClaimView.hideProgress();
        reportClaimView.showError(message);
    }

    public final void onEvent(QueueClaimAttachmentEvent event) {
        // The upload service is started before the claim is fetched, so uploads run alongside the
        // receipt.
        AttachmentUploadService.start();
        handleClaimSubmissionResponse();
    }

    public final void onEvent(QueueClaimAttachmentEventError event) {
        // On a queueing error the claim is not fetched, so the receipt is never reached.
        reportClaimView.showError(event.getMessage());
    }

    private void handleClaimSubmissionResponse() {
        // Needs claimResponse to be set; the answer arrives as a GetClaimEvent or a
        // GetClaimEventError.
        claimService.getClaim(claimResponse.getClaim().getId());
    }

    public final void onEvent(final GetClaimEvent event) {
        final List<Attachment> attachments = new ArrayList<>();
        // for the confirmation step, we will need to convert our image URI map into
        // a list of Attachments.
        for (QueuedAttachment queuedAttachment : attachmentCollection.values()) {
            // Receipt attachments carry only the image URI, taken in the attachment map's
            // insertion order.
            attachments.add(new Attachment(null, null, null, null, queuedAttachment.getImageUri()));
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // nextStep moves from the incident step to the receipt and sets page 3 before the
                // binds below cast currentStep to the receipt view. A chosen vehicle marks the
                // Auto case; otherwise the location is shown.
                reportClaimView.hideProgress();
                // bind & display the confirmation screen to the user
                nextStep();
                ((IReportConfirmationView) currentStep).bindClaim(event.getClaim());
                ((IReportConfirmationView) currentStep).bindPrimaryContact(contact);
                if (vehicle != null) {
                    ((IReportConfirmationView) currentStep).bindVehicle(vehicle);
                    ((IReportConfirmationView) currentStep).bindDriver(driver);
                } else {
                    ((IReportConfirmationView) currentStep).bindLocation(location);
                }
                ((IReportConfirmationView) currentStep).bindAttachments(attachments);
            }
        });
    }

    @SuppressWarnings("UnusedDeclaration")
    public final void onEventMainThread(GetClaimEventError event) {
        reportClaimView.showError(event.getMessage());
        reportClaimView.hideProgress();
    }

    /**
     * Each list result handler copies the list, or uses an empty list when there is none. It binds
     * only while the general-info step is shown, so a result that arrives after the user has moved
     * on is dropped.
     */
    public final void onEvent(GetDriversEvent event) {
        List<Driver> drivers = ListUtils.isEmpty(event.getDrivers()) ?
                Collections.<Driver>emptyList() : new ArrayList<>(event.getDrivers());

        if (currentStep instanceof IReportGeneralInfoView) {
            ((IReportGeneralInfoView) currentStep).bindDrivers(drivers);
        }
    }

    public final void onEvent(GetVehiclesEvent event) {
        List<Vehicle> vehicles = ListUtils.isEmpty(event.getVehicles()) ?
                Collections.<Vehicle>emptyList() : new ArrayList<>(event.getVehicles());

        if (currentStep instanceof IReportGeneralInfoView) {
            ((IReportGeneralInfoView) currentStep).bindVehicles(vehicles);
        }
    }

    public final void onEvent(GetClaimLossTypes event) {
        List<LossType> lossTypes = ListUtils.isEmpty(event.getLossTypes()) ?
                Collections.<LossType>emptyList() : new ArrayList<>(event.getLossTypes());

        // Loss types also clear the progress indicator, unlike the driver, vehicle and location
        // results.
        reportClaimView.hideProgress();

        if (currentStep instanceof IReportGeneralInfoView) {
            ((IReportGeneralInfoView) currentStep).bindLossTypes(lossTypes);
        }
    }

    public final void onEvent(GetLocationsEvent event) {
        List<Location> locations = ListUtils.isEmpty(event.getLocations()) ?
                Collections.<Location>emptyList() : new ArrayList<>(event.getLocations());

        if (currentStep instanceof IReportGeneralInfoView) {
            ((IReportGeneralInfoView) currentStep).bindLocations(locations);
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // The runnable is always queued on the main looper, so it runs later even when called from
        // the main thread.
        handler.post(runnable);
    }
}
