package com.solrimex.onlineearning.playquizgame.win.Helper;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {
    /**
     * One dialog for the whole process. It is built with the Context of the first call and reused
     * on later calls, whatever Context they pass.
     */
    public static ProgressDialog progressDialog = null;

    public static void showProgress(Context context) {
        if (progressDialog == null) {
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
