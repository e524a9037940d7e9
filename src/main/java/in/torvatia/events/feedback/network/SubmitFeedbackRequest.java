/*
 * Body for the feedback submission call: setters fill the fields and Gson writes them under the
 * snake_case keys in the annotations. Every field is a String, including the rating. A field never
 * set stays null, and Gson leaves null fields out by default, so unset answers drop their keys
 * from the JSON. There are no getters; the object is only written.
 */
package in.torvatia.events.feedback.network;

import com.google.gson.annotations.SerializedName;

public class SubmitFeedbackRequest {

    @SerializedName("user_mobile")
    private String userMobile;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_title")
    private String userTitle;

    @SerializedName("user_rating")
    private String userRating;

    @SerializedName("q4_answer")
    private String q4Answer;

    @SerializedName("q5_answer")
    private String q5Answer;

    @SerializedName("q6_answer")
    private String q6Answer;

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public void setQ4Answer(String q4Answer) {
        this.q4Answer = q4Answer;
    }

    public void setQ5Answer(String q5Answer) {
        this.q5Answer = q5Answer;
    }

    public void setQ6Answer(String q6Answer) {
        this.q6Answer = q6Answer;
    }
}
