package in.torvatia.events.feedback.network;

/**
 * Body for companyLogin; companyId stays null until setCompanyId is called.
 */
public class CompanyLoginRequest {

    @a.b.a.a.c_2(a = "company_id")
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
