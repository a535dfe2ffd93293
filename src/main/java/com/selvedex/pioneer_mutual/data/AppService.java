/*
 * Declares each call to the insurer's API as a Retrofit 1 method. The annotation gives the verb
 * and path, @Path values fill the braces, @Query values go into the query string and the @Body
 * object becomes the request body. All but one method are asynchronous: they return void and end
 * in a Callback, which Retrofit invokes with the parsed result or a failure. The one exception is
 * an upload overload that returns a Response and runs on the calling thread. Calls that need data
 * get typed models back, while ResponseCallback methods receive only the raw response. Calls are
 * grouped as auth, profile, policy, claim and account calls.
 */
package com.selvedex.pioneer_mutual.data;

import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.AttachmentResponse;
import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.BaseModel;
import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.data.model.ClaimResponse;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.ForgotPasswordRequest;
import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PrePolicyContainer;
import com.selvedex.pioneer_mutual.data.model.Profile;
import com.selvedex.pioneer_mutual.data.model.RegisterRequest;
import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.data.model.ViewingAccount;
import com.selvedex.pioneer_mutual.data.model.request.ChangePasswordRequest;
import com.selvedex.pioneer_mutual.data.model.request.ChangePolicyRequest;
import com.selvedex.pioneer_mutual.data.model.request.PushRequest;
import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;
import com.selvedex.pioneer_mutual.utils.http.ProgressNetworkInterceptor;

import java.util.List;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The insurer's REST API, relative to the endpoint ApiModule provides. Every request carries the
 * Authorization header (Basic credentials after login) that ApiRequestInterceptor adds.
 * Collections of one account live under /accounts/{accountNumber}; policy data under
 * /policies/{policyNumber}; claims by id under /claims/{claimId} and by claim number under
 * /claims/number/{claimNumber}. Errors come back as a non-2xx status with a JSON body
 * (messageCollection, or a bare message array for payments).
 */
public interface AppService {

    // Auth and registration

    @GET("/viewingaccount")
    void getViewingAccount(Callback<ViewingAccount> callback);

    /**
     * The body is sent as a String and the callback is typed to String, so the reply is handed
     * back as text rather than as a model.
     */
    @POST("/session")
    void getSessionToken(@Body String body, Callback<String> callback);

    /**
     * Callback<Object> leaves the result untyped, so callers can act only on success or failure.
     */
    @POST("/terms")
    void agreeToTerms(@Body String body, Callback<Object> callback);

    /**
     * This is a PUT, not a POST, and the ResponseCallback gets the raw response with no parsed
     * model.
     */
    @PUT("/password")
    void changePassword(@Body ChangePasswordRequest request, ResponseCallback callback);

    /**
     * Only the raw response comes back, so any outcome must be read from its status or body.
     */
    @POST("/password/forgot")
    void forgotPassword(@Body ForgotPasswordRequest request, ResponseCallback callback);

    /**
     * Takes no arguments; the list of questions is parsed straight from the reply.
     */
    @GET("/securityquestions")
    void getAccountSecurityQuestions(Callback<List<SecurityQuestion>> callback);

    /**
     * Both values go into the query string. For example, "ABC123" and "44101" give GET
     * /register/policies?policyNumber=ABC123&postalCode=44101.
     */
    @GET("/register/policies")
    void getPoliciesPreRegister(@Query("policyNumber") String policyNumber, @Query("postalCode") String postalCode,
                                Callback<List<PrePolicyContainer>> callback);

    /**
     * The whole RegisterRequest is the body, and the reply comes back raw.
     */
    @POST("/register")
    void register(@Body RegisterRequest request, ResponseCallback callback);

    // Profile and push

    @GET("/profile")
    void getProfile(Callback<Profile> callback);

    /**
     * Register and unregister post the same PushRequest type to two different paths.
     */
    @POST("/push")
    void registerPush(@Body PushRequest request, ResponseCallback callback);

    /**
     * This mirrors registerPush; only the path differs.
     */
    @POST("/push/unregister")
    void unregisterPush(@Body PushRequest request, ResponseCallback callback);

    // Policies

    @GET("/policies/{policyNumber}")
    void getPolicy(@Path("policyNumber") String policyNumber, Callback<Policy> callback);

    /**
     * expirationDate is passed through as a query value, so its format is whatever the caller
     * supplies.
     */
    @GET("/policies/{policyNumber}/locations")
    void getLocationCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                               Callback<List<Location>> callback);

    /**
     * This is the same GET as the overload below, but it leaves includePending out of the query
     * string entirely.
     */
    @GET("/policies/{policyNumber}/vehicles")
    void getVehicleCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                              Callback<List<Vehicle>> callback);

    /**
     * Adds includePending=true or includePending=false. Retrofit tells the two overloads apart
     * only by their argument lists, because they share a path.
     */
    @GET("/policies/{policyNumber}/vehicles")
    void getVehicleCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                              @Query("includePending") boolean includePending, Callback<List<Vehicle>> callback);

    /**
     * Leaves includePending out of the query string; the overload below adds it.
     */
    @GET("/policies/{policyNumber}/drivers")
    void getDriverCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                             Callback<List<Driver>> callback);

    /**
     * Sends includePending as "true" or "false", alongside expirationDate.
     */
    @GET("/policies/{policyNumber}/drivers")
    void getDriverCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                             @Query("includePending") boolean includePending, Callback<List<Driver>> callback);

    /**
     * This follows the same path-plus-expirationDate pattern as the other per-policy collections.
     */
    @GET("/policies/{policyNumber}/contacts")
    void getContactCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                              Callback<List<Contact>> callback);

    /**
     * Coverages are read for the same policy number and expirationDate as the other collections.
     */
    @GET("/policies/{policyNumber}/coverages")
    void getCoverageCollection(@Path("policyNumber") String policyNumber, @Query("expirationDate") String expirationDate,
                               Callback<List<Coverage>> callback);

    /**
     * Posts a list of change requests as one body. The reply is a BaseModel, so only its messages
     * are available.
     */
    @POST("/policies")
    void addPolicy(@Body List<ChangePolicyRequest> requests, Callback<BaseModel> callback);

    /**
     * accountNumber is an int path value; 1042 gives DELETE /accounts/1042/policies, with no body.
     */
    @DELETE("/accounts/{accountNumber}/policies")
    void removePolicies(@Path("accountNumber") int accountNumber, ResponseCallback callback);

    /**
     * The e-mail address goes in the query string, not the body, and Retrofit URL-encodes it, so
     * "@" is sent as %40.
     */
    @POST("/policies/{policyNumber}/declaration/email")
    void sendEmailPolicyDeclaration(@Path("policyNumber") String policyNumber, @Query("email") String email,
                                    ResponseCallback callback);

    /**
     * agencyId is an int filled into the path; the reply parses into Agency.
     */
    @GET("/agencies/{agencyId}")
    void getAgency(@Path("agencyId") int agencyId, Callback<Agency> callback);

    // Claims

    @GET("/losstypes/{claimType}")
    void getClaimLossTypes(@Path("claimType") String claimType, Callback<List<LossType>> callback);

    /**
     * No path or query value narrows this call; getClaimsByPolicy below limits the request to one
     * policy.
     */
    @GET("/claims")
    void getClaims(Callback<List<ClaimResponse>> callback);

    /**
     * Same claim model as getClaims, scoped by policy number in the path.
     */
    @GET("/policies/{policyNumber}/claims")
    void getClaimsByPolicy(@Path("policyNumber") String policyNumber, Callback<List<ClaimResponse>> callback);

    /**
     * claimId is an int here but a String in getClaimAttachments; both fill the same
     * /claims/{claimId} segment.
     */
    @GET("/claims/{claimId}")
    void getClaim(@Path("claimId") int claimId, Callback<ClaimResponse> callback);

    /**
     * The String id is placed into the path as given.
     */
    @GET("/claims/{claimId}/attachments")
    void getClaimAttachments(@Path("claimId") String claimId, Callback<List<Attachment>> callback);

    /**
     * Keyed by claim number under /claims/number/, not by the numeric id.
     */
    @GET("/claims/number/{claimNumber}/attachments")
    void getClaimAttachmentsByClaimNumber(@Path("claimNumber") String claimNumber, Callback<List<Attachment>> callback);

    /**
     * Contacts are looked up by claim number, like the attachments above.
     */
    @GET("/claims/number/{claimNumber}/contacts")
    void getClaimContactsByClaimNumber(@Path("claimNumber") String claimNumber, Callback<List<Contact>> callback);

    /**
     * Returns the checks issued on the claim, parsed into Check models.
     */
    @GET("/claims/number/{claimNumber}/checks")
    void getClaimChecksByClaimNumber(@Path("claimNumber") String claimNumber, Callback<List<Check>> callback);

    /**
     * claimType goes in the query string while the claim is the body; the callback expects a list
     * of claims, not a single one.
     */
    @POST("/claims")
    void postClaim(@Query("claimType") String claimType, @Body ClaimResponse claim, Callback<List<ClaimResponse>> callback);

    /**
     * Asynchronous twin of the upload below: same path and body, but no progress header, and the
     * callback gets the raw response. Because Retrofit 1 needs the Callback last, the two
     * overloads differ in both arguments and return type.
     */
    @POST("/claims/number/{claimNumber}/attachments")
    void postClaimAttachment(@Path("claimNumber") String claimNumber, @Body AttachmentResponse attachment,
                             ResponseCallback callback);

    /** Synchronous upload; the header lets ProgressNetworkInterceptor report this upload's progress. */
    @POST("/claims/number/{claimNumber}/attachments")
    Response postClaimAttachment(@Header(ProgressNetworkInterceptor.PROGRESS_HEADER) String identifier,
                                 @Path("claimNumber") String claimNumber, @Body AttachmentResponse attachment);

    // Payments, funding accounts and messages

    @GET("/accounts/{accountNumber}/payments")
    void getPayments(@Path("accountNumber") int accountNumber, Callback<List<Payment>> callback);

    /**
     * Bank validation returns BankPaymentMethodValidation, while card validation returns
     * PaymentMethodValidation.
     */
    @POST("/accounts/{accountNumber}/payments/bank/validate")
    void validatePaymentBankAccount(@Body Payment payment, @Path("accountNumber") int accountNumber,
                                    Callback<BankPaymentMethodValidation> callback);

    /**
     * The Payment body comes before the path value. Retrofit binds arguments by annotation, so
     * only the Callback must stay last.
     */
    @POST("/accounts/{accountNumber}/payments/card/validate")
    void validatePaymentCreditCard(@Body Payment payment, @Path("accountNumber") int accountNumber,
                                   Callback<PaymentMethodValidation> callback);

    /**
     * The created payment is parsed back from the reply into a Payment.
     */
    @POST("/accounts/{accountNumber}/payments/bank")
    void addPaymentBank(@Body Payment payment, @Path("accountNumber") int accountNumber, Callback<Payment> callback);

    /**
     * Same shape as addPaymentBank, posted to the card path.
     */
    @POST("/accounts/{accountNumber}/payments/card")
    void addPaymentCredit(@Body Payment payment, @Path("accountNumber") int accountNumber, Callback<Payment> callback);

    /**
     * Two path values are filled in, and the String goes out as the request body.
     */
    @POST("/accounts/{accountNumber}/adverseactions/{adverseActionId}/email")
    void sendEmailAdverseAction(@Path("accountNumber") int accountNumber, @Path("adverseActionId") String adverseActionId,
                                @Body String body, ResponseCallback callback);

    /**
     * The account number fills the path; the reply is a list of funding accounts.
     */
    @GET("/accounts/{accountNumber}/fundingaccounts")
    void getFundingAccounts(@Path("accountNumber") int accountNumber, Callback<List<FundingAccount>> callback);

    /**
     * Validates a Payment body, not a FundingAccount, against the funding-accounts path.
     */
    @POST("/accounts/{accountNumber}/fundingaccounts/validate")
    void validateFunding(@Body Payment payment, @Path("accountNumber") int accountNumber,
                         Callback<PaymentMethodValidation> callback);

    /**
     * The FundingAccount is both the body and the type parsed from the reply.
     */
    @POST("/accounts/{accountNumber}/fundingaccounts/bank")
    void addFundingBank(@Body FundingAccount account, @Path("accountNumber") int accountNumber,
                        Callback<FundingAccount> callback);

    /**
     * Same as addFundingBank, posted to the card path.
     */
    @POST("/accounts/{accountNumber}/fundingaccounts/card")
    void addFundingCredit(@Body FundingAccount account, @Path("accountNumber") int accountNumber,
                          Callback<FundingAccount> callback);

    /**
     * Not scoped to an account; the whole request travels in the body.
     */
    @POST("/messages/confirmation")
    void sendConfirmation(@Body SendConfirmationRequest request, ResponseCallback callback);
}
