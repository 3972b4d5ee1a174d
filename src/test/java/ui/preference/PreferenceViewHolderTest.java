/*
 * Checks that PreferenceViewHolder captures the item's background and the title's text colours
 * when it is built. It also checks that findCachedView looks views up by id and remembers only the
 * views it found.
 */
package ui.preference;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceViewHolderTest {
    @Test
    public void cachesViewsFoundById() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout item = new FrameLayout(context);
        ColorDrawable background = new ColorDrawable(0xff00ff00);
        item.setBackground(background);
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        item.addView(title);

        PreferenceViewHolder holder = new PreferenceViewHolder(item);
        // The holder keeps the same instances that the views return.
        assertSame(background, holder.background);
        assertSame(title.getTextColors(), holder.titleColors);
        assertSame(title, holder.findCachedView(android.R.id.title));
        assertNull(holder.findCachedView(android.R.id.summary));

        // an absent id is searched again, and a found view stays cached once removed
        View summary = new View(context);
        summary.setId(android.R.id.summary);
        item.addView(summary);
        assertSame(summary, holder.findCachedView(android.R.id.summary));
        item.removeView(summary);
        // Still returned after removal, so a cached reference can outlive the view's place in the
        // tree.
        assertSame(summary, holder.findCachedView(android.R.id.summary));
    }
}
