/*
 * Builds a ToolbarView directly from a Robolectric attribute set that carries the standard text
 * and textColor attributes, under a plain activity. It then checks that the title TextView shows
 * both values.
 */
package app.ui.toolbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The toolbar takes its title's text and colour from the layout. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void aWhiteTitleColourInTheLayoutIsApplied() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "History")
                .addAttribute(android.R.attr.textColor, "#ffffffff")
                .build();
        // The two-argument constructor is the one layout inflation uses, so the attributes reach
        // it as they would from XML.
        ToolbarView toolbar = new ToolbarView(page, attrs);

        assertEquals("History", toolbar.getTitleTv().getText().toString());
        assertEquals(Color.WHITE, toolbar.getTitleTv().getCurrentTextColor());
    }
}
