package in.torvatia.events.feedback.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.torvatia.events.feedback.R;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void launchShowsLoginScreen() {
        StartingActivity activity = Robolectric.buildActivity(StartingActivity.class).setup().get();
        assertNotNull(activity.enterCompanyId);
        View login = activity.findViewById(R.id.login_button);
        assertTrue(login.isShown());
        assertEquals("Company ID", activity.enterCompanyId.getHint().toString());
    }
}
