/*
 * Holds the views of one theme card and routes a tap on it to DetailActivity. Each holder creates
 * and loads its own interstitial. A tap shows that ad if it has loaded, and closing the ad opens
 * DetailActivity; otherwise the tap opens it directly. Both routes send the holder's adapter
 * position under the "url" extra.
 */
package cynolin.studio.corp.themesbm;

import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ViewHolder extends RecyclerView.ViewHolder {
    public Button download;
    public CardView cardView;
    public TextView tvNature;
    public TextView tvDesNature;
    public ImageView imgThumbnail;
    private OnItemClickListener listener;
    private UsageEvents.Event event;
    private ItemClickListener clickListener;
    InterstitialAd mInterstitialAd1;

    public ViewHolder(View itemView, final OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        final Context context = itemView.getContext();

        cardView = itemView.findViewById(R.id.cardview);
        imgThumbnail = itemView.findViewById(R.id.img_thumbnail);
        tvNature = itemView.findViewById(R.id.tv_nature);
        tvDesNature = itemView.findViewById(R.id.tv_des_nature);

        // One interstitial per holder, loaded once at construction; once shown, isLoaded stays
        // false until another load, so later taps on this holder go straight to DetailActivity.
        mInterstitialAd1 = new InterstitialAd(context);
        mInterstitialAd1.setAdUnitId(context.getString(R.string.AdMob_Interstitial));
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(context, DetailActivity.class);
                // The position is read when the ad closes, so it reflects whichever card this
                // holder shows at that moment.
                i.putExtra("url", getPosition());
                context.startActivity(i);
            }
        });

        requestNewInterstitial1();

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, DetailActivity.class);
                i.putExtra("url", getPosition());
                // The intent is only started here when no ad is ready; otherwise onAdClosed starts
                // its own.
                if (mInterstitialAd1.isLoaded()){
                    mInterstitialAd1.show();
                }else {
                    context.startActivity(i);
                }
            }
        });

    }

    private void requestNewInterstitial1() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Replaces the listener given to the constructor, and CardAdapter calls it again on every
     * bind.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(ViewHolder event) {

    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

}
