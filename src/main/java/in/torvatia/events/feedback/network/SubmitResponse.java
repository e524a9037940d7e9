package in.torvatia.events.feedback.network;

/**
 * Reply to submitFeedback. Booleans stay false and the message stays null for any field never
 * filled in.
 */
public class SubmitResponse {

    @a.b.a.a.c_2(a = "error_status")
    private boolean errorStatus;

    @a.b.a.a.c_2(a = "error_msg")
    private String errorMsg;

    @a.b.a.a.c_2(a = "feedback_save_status")
    private boolean feedbackSaveStatus;

    public boolean getErrorStatus() {
        return errorStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean getFeedbackSaveStatus() {
        return feedbackSaveStatus;
    }
}
