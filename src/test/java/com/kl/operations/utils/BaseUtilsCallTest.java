/*
 * Checks that the click handler BaseUtils.mCall sets on a number view starts the dialer, and that
 * a second tap soon after starts nothing. Time is moved on by idling the main looper, not by
 * sleeping, so the interval runs out at once.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tapped phone number opens the dialer once per tap, through the single-click aspect. */
@RunWith(RobolectricTestRunner.class)
public class BaseUtilsCallTest {

    @Test
    public void tappedNumberDialsOnceInsideTheClickInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView number = new TextView(activity);
        number.setText("13800000001");
        // Sets the view's click handler; the intent's number is the view's text with a tel:
        // prefix.
        BaseUtils.mCall(number, activity);

        number.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());

        // A second tap inside the interval starts no activity.
        number.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moving the main looper's clock on by one second is enough for the next tap to dial
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        number.performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
