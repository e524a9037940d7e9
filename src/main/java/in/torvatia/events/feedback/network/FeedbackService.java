/*
 * Retrofit interface for the two POST calls; each request object becomes a JSON body, and each
 * path resolves against FeedbackApiClient.BASE_URL.
 */
package in.torvatia.events.feedback.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {

    // Company Login Request
    @POST("fdbkapp/CompanyLogin.php")
    Call<CompanyLoginResponse> companyLogin(
            @Body CompanyLoginRequest request
    );

    // Submit Feedback API
    @POST("fdbkapp/SubmitUserFeedback.php")
    Call<SubmitResponse> submitFeedback(
            @Body SubmitFeedbackRequest request
    );
}
