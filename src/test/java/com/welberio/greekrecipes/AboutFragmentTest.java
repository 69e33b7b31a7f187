/*
 * Robolectric tests for the about screen's buttons, each starting from a fresh MainActivity
 * switched to the About category. click taps a view by id and returns the next intent recorded by
 * the activity's shadow, or null if none was started.
 */
package com.welberio.greekrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.welberio.greekrecipes.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = TestSupport.startMain().get();
        activity.showCategory("About");
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void contactButtonOpensAnEmailChooser() {
        // The contact button starts a chooser, so the email intent is read from the chooser's
        // EXTRA_INTENT.
        Intent email = click(R.id.contactButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getScheme());
        assertEquals("contact@example.com", email.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void proAndRateButtonsOpenTheStorePages() {
        Button pro = activity.findViewById(R.id.buyProButton);
        assertTrue(pro.isEnabled());
        assertEquals("Get PRO", pro.getText().toString());
        // Both store ids come from the same package name, with "pro" appended for the PRO one, as
        // StorePage builds them.
        assertEquals("market://details?id=com.welberio.greekrecipespro", click(R.id.buyProButton).getDataString());
        assertEquals("market://details?id=com.welberio.greekrecipes", click(R.id.rateButton).getDataString());
    }

    @Test
    public void privacyPolicyOpensTheBrowserAndAFailureIsSwallowed() {
        Intent page = click(R.id.privacyPolicyButton);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://"));
        // With checkActivities on, starting an intent that no activity can handle throws. The null
        // result expects the button to catch that and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.privacyPolicyButton));
    }
}
