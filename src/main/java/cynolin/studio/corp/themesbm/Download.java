/*
 * Background task that takes, reports and returns strings; it keeps the given context and a
 * progress dialog slot, and its background step returns null.
 */
package cynolin.studio.corp.themesbm;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class Download extends AsyncTask<String, String, String> {
    ProgressDialog progressDialog = null;
    Context context;

    public Download(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        return null;
    }
}
