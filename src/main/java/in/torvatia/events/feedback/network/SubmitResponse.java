/*
 * Parsed reply to the feedback submission; Gson sets the three fields from their annotated keys,
 * and a missing key leaves false or null.
 */
package in.torvatia.events.feedback.network;

import com.google.gson.annotations.SerializedName;

public class SubmitResponse {

    @SerializedName("error_status")
    private boolean errorStatus;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("feedback_save_status")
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
