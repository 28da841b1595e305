package com.solrimex.onlineearning.playquizgame.win.Helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

public class ProgressDialogHelper {
    /**
     * One dialog at a time. It is reused while calls pass the Context it was built with and built
     * again for another Context, since a dialog shows only in the window of its own Context.
     */
    public static ProgressDialog progressDialog = null;

    public static void showProgress(Context context) {
        if (progressDialog == null || ((ContextWrapper) progressDialog.getContext()).getBaseContext() != context) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading Please Wait.....");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public static void dismissProgress(Context context) {
        // No-op when no dialog exists or it is already hidden. The instance is kept for the next
        // showProgress.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
