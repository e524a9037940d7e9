package in.torvatia.events.feedback.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.torvatia.events.feedback.main.AppController;
import in.torvatia.events.feedback.network.FeedbackApiClient;

public class CompanyLogoLoader {
    /**
     * The URL is the server's fdbkapp/ prefix followed by the company_logo value stored in
     * feedback_preference. The loaded image goes into companyLogoImage.
     */
    public static void loadCompanyLogo(Context context, ImageView companyLogoImage) {
        // Load Company Logo
        Glide.with(context)
                .load(
                        FeedbackApiClient.BASE_URL + "fdbkapp/" +
                                AppController
                                        .getInstance()
                                        .getPreferences("feedback_preference")
                                        .getString("company_logo")
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(companyLogoImage);
    }
}
