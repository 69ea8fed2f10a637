/*
 * Feeds a RecyclerView with theme cards from a fixed in-memory list. The constructor builds six
 * entries once. onCreateViewHolder inflates one card layout per holder, and onBindViewHolder
 * copies an entry's name, description and thumbnail into it by position. The list order matters
 * because a card's position is what later screens receive to pick the matching cover and page.
 */
package cynolin.studio.corp.themesbm;

import android.app.usage.UsageEvents;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<ViewHolder> {
    private ViewHolder.OnItemClickListener listener;
    private UsageEvents.Event event;
    /**
     * Backing list whose index is the adapter position, so entry 0 is the first card and
     * getItemCount is its size.
     */
    List<BbmItem> mItems;

    private Context mContext;
    private ViewGroup mViewGroup;

    /**
     * Builds the six entries in display order, so indexes 0 to 5 here line up with the position
     * cases handled by DetailActivity and MoreDetail.
     */
    public CardAdapter(Context context) {

        mContext = context;
        mItems = new ArrayList<>();

        BbmItem nature = new BbmItem();
        nature.setName("New England");
        nature.setDes("England Football Flag ThemesFavorit BBm Themes");
        nature.setThumbnail(R.drawable.cover_english);
        nature.setUrl("https://docs.google.com/uc?export=download&id=FILE_ID_1");
        mItems.add(nature);

        nature = new BbmItem();
        nature.setName("Valentino Rossi");
        nature.setDes("Valentino Rossi Transparent ThemesFavorit BBm Themes");
        nature.setThumbnail(R.drawable.transparent_10);
        nature.setUrl("https://docs.google.com/uc?export=download&id=FILE_ID_2");
        mItems.add(nature);

        nature = new BbmItem();
        nature.setName("Green Material Themes");
        nature.setDes("Green Material Themes with new Design layout bbm.");
        nature.setThumbnail(R.drawable.bbm_a);
        mItems.add(nature);
        // Setting the URL after add still reaches the listed entry, because the list holds a
        // reference to this same object.
        nature.setUrl("makmu");

        nature = new BbmItem();
        nature.setName("Nature Bbm Themes");
        nature.setDes("Fresh bbm nature Themes For your Android Smartphone");
        nature.setThumbnail(R.drawable.cover_bm);
        mItems.add(nature);

        nature = new BbmItem();
        nature.setName("Bbm Border Color");
        nature.setDes("Lorem ipsum dolor sit amet, consectetur adipiscingut labore et dolore magna aliqua. Ut enim ad minim veniam.");
        nature.setThumbnail(R.drawable.cover_8);
        mItems.add(nature);

        nature = new BbmItem();
        nature.setName("Foggy Gradient Themes");
        nature.setDes("Elegant Bbm Themeswith foggy gradient backgroud");
        nature.setThumbnail(R.drawable.bbm_cover_8);
        mItems.add(nature);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // RecyclerView adds the row to the parent itself, so the inflated view must not be
        // attached to it here.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_card_item, parent, false);
        return new ViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        BbmItem nature = mItems.get(position);
        viewHolder.tvNature.setText(nature.getName());
        viewHolder.tvDesNature.setText(nature.getDes());
        viewHolder.imgThumbnail.setImageResource(nature.getThumbnail());
        viewHolder.setOnItemClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
