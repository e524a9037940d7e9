package in.torvatia.events.feedback.utils;

import a.a.a.c.b.h;

import android.content.Context;
import android.widget.ImageView;

import in.torvatia.events.feedback.helpers.ImageRequestBuilder;
import in.torvatia.events.feedback.main.AppController;

public class CompanyLogoLoader {
    /**
     * The URL is the fixed fdbkapp/ prefix followed by the company_logo value stored in
     * feedback_preference. The loaded image goes into companyLogoImage.
     */
    public static void loadCompanyLogo(Context context, ImageView companyLogoImage) {
        // Load Company Logo
        ImageRequestBuilder.with(context)
                .b(
                        "https://feedback.example/fdbkapp/" +
                                AppController
                                        .getInstance()
                                        .getPreferences("feedback_preference")
                                        .getString("company_logo")
                )
                .a(h.a_4)
                .c()
                .a(companyLogoImage);
    }
}
