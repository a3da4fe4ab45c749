/*
 * Builds the app's Header view from attribute sets made in code. It checks how each attribute sets
 * the children's text and visibility, that every button reaches the matching listener method, and
 * that the setters change colour, icon and text.
 */
package com.melretix.twittervideodownloaded.view.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melretix.twittervideodownloaded.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(Header header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    @Test
    public void xmlAttributesAndClicks() {
        // Only the attributes named here are set. showBack false hides imgBack, while imgNext
        // stays visible with no attribute for it.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showLeft, "true").addAttribute(R.attr.textLeft, "Edit")
                .addAttribute(R.attr.showRight, "true").addAttribute(R.attr.textRight, "Done")
                .addAttribute(R.attr.showBack, "false").addAttribute(R.attr.titleHeader, "Photos").build();
        Header header = new Header(activity, attrs);
        assertEquals("Edit", text(header, R.id.tvLeft));
        assertEquals("Done", text(header, R.id.tvRight));
        assertEquals("Photos", text(header, R.id.tvTitle));
        assertEquals(View.GONE, header.findViewById(R.id.imgBack).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.imgNext).getVisibility());

        StringBuilder calls = new StringBuilder();
        header.setListener(new Header.HeaderListener() {
            public void onBack() { calls.append("back "); }
            public void onNext() { calls.append("next "); }
            public void onRight() { calls.append("right "); }
            public void onLeft() { calls.append("left "); }
        });
        // Clicks go back, next, left, right, and the expected string records them in that order,
        // so each id must reach its own callback.
        for (int id : new int[]{R.id.imgBack, R.id.imgNext, R.id.tvLeft, R.id.tvRight}) {
            header.findViewById(id).performClick();
        }
        assertEquals("back next left right ", calls.toString());
    }

    @Test
    public void defaultsAndSetters() {
        // Only textLeft is given. Without showLeft, the left text stays hidden and empty.
        Header header = new Header(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.textLeft, "Edit").build());
        assertEquals(View.VISIBLE, header.findViewById(R.id.imgBack).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.tvLeft).getVisibility());
        assertEquals("", text(header, R.id.tvLeft));
        assertEquals(View.GONE, header.findViewById(R.id.tvRight).getVisibility());
        // Clicking back with no listener set must not throw.
        header.findViewById(R.id.imgBack).performClick();

        // Takes a colour resource id, not a colour value. The background becomes a ColorDrawable
        // of the resolved colour.
        header.setBGColor(R.color.colorAccent);
        assertEquals(activity.getColor(R.color.colorAccent),
                ((ColorDrawable) header.findViewById(R.id.rlBackground).getBackground()).getColor());
        header.setImgNext(R.drawable.ic_play);
        assertEquals(R.drawable.ic_play,
                shadowOf(((ImageView) header.findViewById(R.id.imgNext)).getDrawable()).getCreatedFromResId());
        // Setting right text also makes the right view visible, even though no showRight attribute
        // was given.
        header.setTextRightHeader("Save");
        assertEquals(View.VISIBLE, header.findViewById(R.id.tvRight).getVisibility());
        assertEquals("Save", text(header, R.id.tvRight));
        header.setTextTitleHeader("Videos");
        assertEquals("Videos", text(header, R.id.tvTitle));
    }
}
