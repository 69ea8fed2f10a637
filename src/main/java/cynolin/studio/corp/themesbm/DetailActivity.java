/*
 * Shows a chosen theme's cover and offers buttons that open its web page, with banner and
 * interstitial ads. onCreate reads the card position sent under the "url" extra and uses it to
 * pick the cover image. The button listeners pass the same position on to MoreDetail through
 * GoIntent. The interstitial is shown from its onAdLoaded callback through
 * displayInterstitialBack, so it appears as soon as a load finishes.
 */
package cynolin.studio.corp.themesbm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends AppCompatActivity {

    Button GetTheme, GetClone;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        ImageView detailImage = findViewById(R.id.imageViewdetail);
        // The extra holds a card position, not an address; if the intent carries no extras,
        // getExtras returns null and this call throws.
        final int position = getIntent().getExtras().getInt("url");
        // Positions 0 to 5 match CardAdapter's order; any other value leaves the image view as the
        // layout set it.
        if (position == 0) {
            detailImage.setImageResource(R.drawable.cover_english);
        } else if (position == 1) {
            detailImage.setImageResource(R.drawable.transparent_10);
        } else if (position == 2) {
            detailImage.setImageResource(R.drawable.bbm_a);
        } else if (position == 3) {
            detailImage.setImageResource(R.drawable.cover_bm);
        } else if (position == 4) {
            detailImage.setImageResource(R.drawable.cover_8);
        } else if (position == 5) {
            detailImage.setImageResource(R.drawable.bbm_cover_8);
        }

        /* Download Theme */
        GetTheme = findViewById(R.id.Download);
        // Every known position opens MoreDetail for that position, and an unknown one does
        // nothing.
        GetTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        GoIntent(position);
                        break;
                    case 1:
                        GoIntent(position);
                        break;
                    case 2:
                        GoIntent(position);
                        break;
                    case 3:
                        GoIntent(position);
                        break;
                    case 4:
                        GoIntent(position);
                        break;
                    case 5:
                        GoIntent(position);
                        break;
                }
            }
        });

        GetClone = findViewById(R.id.DownloadClone);
        // Only position 3 has a clone page, which opens MoreDetail with the same position; the
        // other known positions show a toast.
        GetClone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        showMessage("Clone Not Available");
                        break;
                    case 1:
                        showMessage("Clone Not Available");
                        break;
                    case 2:
                        showMessage("Clone Not Available");
                        break;
                    case 3:
                        GoIntent(position);
                        break;
                    case 4:
                        showMessage("Clone Not Available");
                        break;
                    case 5:
                        showMessage("Clone Not Available");
                        break;
                }
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.AdMob_Interstitial));
        // Only onAdLoaded adds behaviour, showing the ad right away; the other callbacks just
        // defer to AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                displayInterstitialBack();
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Both calls load the same interstitial, one with a plain request and one naming a test
        // device; any load that completes fires onAdLoaded and so shows the ad.
        loadInterstitial();
        requestNewInterstitial();
    }

    /**
     * Opens the given address with whatever app handles ACTION_VIEW for it.
     */
    public void MoreIntent(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * Sends the position under the same "url" key that MoreDetail reads to choose its asset page.
     */
    private void GoIntent(int position) {
        Intent i = new Intent(this, MoreDetail.class);
        i.putExtra("url", position);
        startActivity(i);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * show is only called once a load has completed, since isLoaded is false before that.
     */
    public void displayInterstitialBack() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Short toast used for the clone-not-available message.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
