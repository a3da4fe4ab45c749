/*
 * Checks that InformationActivity shows its header and that clicking the header's imgBack marks
 * the activity as finishing; isFinishing is checked before the click, so the change is shown to
 * come from the click.
 */
package com.melretix.twittervideodownloaded.ui.information;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melretix.twittervideodownloaded.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    @Test
    public void headerBackClosesTheScreen() {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.header).isShown());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
