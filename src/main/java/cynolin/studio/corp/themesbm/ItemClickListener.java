/*
 * Callback for a row click with its view, position and long-press flag.
 */
package cynolin.studio.corp.themesbm;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
