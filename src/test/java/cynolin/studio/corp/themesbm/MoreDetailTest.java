/*
 * Checks MoreDetail under Robolectric. Each position loads its own bundled asset page into the web
 * view. The progress bar and the page swap visibility as loading starts and ends. A download link
 * in the page is handed to an outside app as a view intent.
 */
package cynolin.studio.corp.themesbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MoreDetailTest {

    private static MoreDetail page(int position) {
        return DetailActivityTest.open(MoreDetail.class, position);
    }

    @Test
    public void loadsTheBundledPageOfItsPositionAndShowsItOnceLoaded() throws Exception {
        // Position 0 maps to index.html and position n to indexn.html; for example, position 4
        // loads index4.html.
        String[] pages = {"index.html", "index1.html", "index2.html", "index3.html",
                "index4.html", "index5.html"};
        for (int position = 0; position < pages.length; position++) {
            WebView web = page(position).findViewById(R.id.HomeWebView);
            assertEquals("file:///android_asset/" + pages[position],
                    shadowOf(web).getLastLoadedUrl());
            // Opening the asset shows the file is packaged, because open throws and fails the test
            // if it is missing.
            assertNotNull(RuntimeEnvironment.getApplication().getAssets().open(pages[position]));
        }

        MoreDetail activity = page(0);
        WebView web = activity.findViewById(R.id.HomeWebView);
        View progress = activity.findViewById(R.id.progressBar);
        // Calling the client's callbacks by hand, start before finish, produces the two loading
        // states whose visibility the checks below read.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "file:///android_asset/index.html", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        client.onPageFinished(web, "file:///android_asset/index.html");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void aDownloadInThePageGoesToAnOutsideApp() {
        MoreDetail activity = page(1);
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.HomeWebView));
        String link = "https://docs.google.com/uc?export=download&id=FILE_ID_2";
        // The other arguments are passed empty or zero; the test checks only that the link becomes
        // the data of the started view intent.
        web.getDownloadListener().onDownloadStart(link, "", "", "application/zip", 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(link), started.getData());
    }
}
