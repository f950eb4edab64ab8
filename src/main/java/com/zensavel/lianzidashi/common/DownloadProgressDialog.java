/*
 * Wraps a non-cancelable dialog with a progress indicator. show builds the dialog and keeps its
 * binding, update posts new values onto the indicator, and dismiss closes it.
 */
package com.zensavel.lianzidashi.common;

import android.app.Activity;
import android.app.Dialog;

import com.zensavel.lianzidashi.databinding.DialogDownloadProgressBinding;

public class DownloadProgressDialog {
  private Activity activity;
  private DialogDownloadProgressBinding binding;
  private Dialog dialog;

  public DownloadProgressDialog(Activity activity) {
    this.activity = activity;
  }

  public void show() {
    Dialog dialog = new Dialog(activity);
    DialogDownloadProgressBinding binding = DialogDownloadProgressBinding.inflate(activity.getLayoutInflater());
    dialog.setContentView(binding.getRoot());
    dialog.setCancelable(false);
    // A max of 100 lets callers pass a percentage, for example update(45).
    binding.cpiDownload.setMax(100);

    this.binding = binding;
    this.dialog = dialog;

    dialog.show();
  }

  public void update(int progress) {
    // Calls made before show are dropped because binding is still null. Posting lets a worker
    // thread report progress.
    if (binding != null) {
      // 在 UI 线程刷新进度
      binding.cpiDownload.post(new Runnable() {
        @Override
        public void run() {
          binding.cpiDownload.setProgress(progress);
        }
      });
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
