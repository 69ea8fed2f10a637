/*
 * Plain holder for one theme entry: a name, a description, a download address and a thumbnail
 * drawable resource id, each set and read back through its own setter and getter.
 */
package cynolin.studio.corp.themesbm;

public class BbmItem {
    private String mName;
    private String mDes;
    private String mUrl;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getDes() {
        return mDes;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setDes(String des) {
        mDes = des;
    }

    public int getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(int thumbnail) {
        mThumbnail = thumbnail;
    }

    /**
     * Drawable resource id, passed straight to ImageView.setImageResource when a card is bound.
     */
    private int mThumbnail;

}
