/*
 * Request body for company login; Gson sends companyId under the JSON key company_id.
 */
package in.torvatia.events.feedback.network;

import com.google.gson.annotations.SerializedName;

public class CompanyLoginRequest {

    @SerializedName("company_id")
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
