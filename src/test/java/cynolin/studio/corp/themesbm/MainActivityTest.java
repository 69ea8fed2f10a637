/*
 * Checks the start screen under Robolectric: the list holds six cards whose texts and thumbnail
 * match the adapter's items, and tapping a card starts DetailActivity with that card's position.
 * The fields are built for each test instance, so every test gets its own set-up activity.
 */
package cynolin.studio.corp.themesbm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView list = activity.findViewById(R.id.recyclerView);

    private ViewHolder card(int position) {
        // A card off screen has no view holder, so scrolling to it and idling the main looper lets
        // the list lay it out before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsSixThemeCards() {
        CardAdapter adapter = (CardAdapter) list.getAdapter();
        assertEquals(6, adapter.getItemCount());
        for (int position = 0; position < 6; position++) {
            // Expected values come from the adapter's own items, so this checks the binding, not
            // the theme texts themselves.
            BbmItem item = adapter.mItems.get(position);
            ViewHolder card = card(position);
            assertEquals(item.getName(), card.tvNature.getText().toString());
            assertEquals(item.getDes(), card.tvDesNature.getText().toString());
            assertEquals(item.getThumbnail(),
                    shadowOf(card.imgThumbnail.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingACardOpensItsDetail() {
        card(4).cardView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("url", -1));
    }
}
