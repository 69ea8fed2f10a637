/*
 * Checks DetailActivity under Robolectric. Each test builds the screen with an int "url" extra
 * that holds a card position. It then checks the picture shown or the intent a button starts. open
 * is shared with MoreDetailTest, which opens its page the same way. Started screens are not
 * launched; they are read back from the shadow's queue of started intents.
 */
package cynolin.studio.corp.themesbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Opens a screen with the "url" extra, as a tapped card or the Download button does. */
    static <T extends Activity> T open(Class<T> screen, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before a test touches them; the extra is an int even though its key
        // reads url.
        return Robolectric.buildActivity(screen, intent.putExtra("url", position)).setup().get();
    }

    private static DetailActivity detail(int position) {
        return open(DetailActivity.class, position);
    }

    private static void assertStartsMoreDetail(DetailActivity activity, int position) {
        // getNextStartedActivity removes and returns the oldest intent not yet read, so each call
        // checks one launch; null means nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreDetail.class.getName(), started.getComponent().getClassName());
        assertEquals(position, started.getIntExtra("url", -1));
    }

    @Test
    public void showsThePictureOfItsPosition() {
        // Expected drawable for each position from 0 to 5; for example, position 3 must show
        // cover_bm.
        int[] pictures = {R.drawable.cover_english, R.drawable.transparent_10, R.drawable.bbm_a,
                R.drawable.cover_bm, R.drawable.cover_8, R.drawable.bbm_cover_8};
        for (int position = 0; position < pictures.length; position++) {
            ImageView picture = detail(position).findViewById(R.id.imageViewdetail);
            // getCreatedFromResId gives the resource id the drawable was built from, so the check
            // compares ids rather than pixels.
            assertEquals(pictures[position], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void downloadOpensThePageOfTheSamePosition() {
        DetailActivity activity = detail(2);
        activity.findViewById(R.id.Download).performClick();
        assertStartsMoreDetail(activity, 2);
    }

    @Test
    public void cloneOpensPositionThreeOnlyAndOtherwiseSaysNotAvailable() {
        DetailActivity activity = detail(3);
        activity.findViewById(R.id.DownloadClone).performClick();
        assertStartsMoreDetail(activity, 3);

        // A freshly built activity at position 0 starts with an empty queue, so the null check
        // below shows the clone button launched nothing there.
        activity = detail(0);
        activity.findViewById(R.id.DownloadClone).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Clone Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreIntentViewsTheUrlOutside() {
        DetailActivity activity = detail(0);
        activity.MoreIntent("https://example.com/theme");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/theme"), started.getData());
    }
}
