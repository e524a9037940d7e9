package in.torvatia.events.feedback.network;

/**
 * Body for submitFeedback. Every field is a String, the rating included. Any setter that is not
 * called leaves its field null.
 */
public class SubmitFeedbackRequest {

    @a.b.a.a.c_2(a = "user_mobile")
    private String userMobile;

    @a.b.a.a.c_2(a = "user_email")
    private String userEmail;

    @a.b.a.a.c_2(a = "user_name")
    private String userName;

    @a.b.a.a.c_2(a = "user_title")
    private String userTitle;

    /**
     * The rating is carried as text, not as a number.
     */
    @a.b.a.a.c_2(a = "user_rating")
    private String userRating;

    @a.b.a.a.c_2(a = "q4_answer")
    private String q4Answer;

    @a.b.a.a.c_2(a = "q5_answer")
    private String q5Answer;

    @a.b.a.a.c_2(a = "q6_answer")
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
