/*
 * Holds the parsed reply to the company login call: Gson fills each field from the JSON key in its
 * annotation, and the getters only read them back. A key absent from the reply leaves its field at
 * the Java default, false for the booleans and null for the strings.
 */
package in.torvatia.events.feedback.network;

import com.google.gson.annotations.SerializedName;

public class CompanyLoginResponse {

    @SerializedName("error_status")
    private boolean errorStatus;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("company_match")
    private boolean companyMatch;

    @SerializedName("company_logo")
    private String companyLogo;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("company_id")
    private String companyId;

    public boolean getErrorStatus() {
        return errorStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean getCompanyMatch() {
        return companyMatch;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }
}
