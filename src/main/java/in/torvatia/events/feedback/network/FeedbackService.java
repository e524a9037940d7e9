package in.torvatia.events.feedback.network;

import d.b.o;

/**
 * Paths are relative to the base URL set in FeedbackApiClient, which ends in a slash.
 */
public interface FeedbackService {

    // Company Login Request
    @o(a = "fdbkapp/CompanyLogin.php")
    d.b_2<CompanyLoginResponse> companyLogin(
            @d.b.a_2 CompanyLoginRequest request
    );

    // Submit Feedback API
    @o(a = "fdbkapp/SubmitUserFeedback.php")
    d.b_2<SubmitResponse> submitFeedback(
            @d.b.a_2 SubmitFeedbackRequest request
    );
}
