package in.torvatia.events.feedback.network;

/**
 * Reply to companyLogin. Booleans read false and strings read null for any field never filled in,
 * so a missing company_match reads as no match.
 */
public class CompanyLoginResponse {

    @a.b.a.a.c_2(a = "error_status")
    private boolean errorStatus;

    @a.b.a.a.c_2(a = "error_msg")
    private String errorMsg;

    @a.b.a.a.c_2(a = "company_match")
    private boolean companyMatch;

    @a.b.a.a.c_2(a = "company_logo")
    private String companyLogo;

    @a.b.a.a.c_2(a = "company_name")
    private String companyName;

    @a.b.a.a.c_2(a = "company_id")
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
