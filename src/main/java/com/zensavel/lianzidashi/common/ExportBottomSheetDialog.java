/*
 * Bottom sheet that exports the PDF from PdfFileUtil in one of two ways: sharing it through a
 * chooser with a FileProvider URI, or rendering each page to a JPEG and adding it to the gallery.
 * onClick dismisses the sheet, then calls sharePdf or exportPic. exportPic checks the storage
 * permission and only then runs savePic, which chains pdfToBitmap into saveImageToGallery. The
 * image button appears only when the ARRANGEMENT_EXPORT_IMAGE feature is enabled.
 */
package com.zensavel.lianzidashi.common;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.databinding.ExportWindowBinding;
import com.zensavel.lianzidashi.kt.base.analytics.FeatureGating;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.zensavel.lianzidashi.utils.PdfFileUtil;
import com.orhanobut.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件 弹窗抽屉
 */
public class
ExportBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
  /**
   * Host activity, used here only for its inflater; the export methods read the fragment's own
   * context instead.
   */
  private Activity activity;
  private ExportWindowBinding binding;

  private static final String TAG = ExportBottomSheetDialog.class.getSimpleName();
  public ExportBottomSheetDialog(Activity activity) {
    this.activity = activity;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflated without the container; the returned root becomes the sheet's content.
    binding = ExportWindowBinding.inflate(activity.getLayoutInflater());
    if (FeatureGating.hasFeature(FeatureGating.Feature.ARRANGEMENT_EXPORT_IMAGE)) {
      binding.picBtn.setVisibility(View.VISIBLE);
    } else {
      binding.picBtn.setVisibility(View.GONE);
    }
    binding.picBtn.setOnClickListener(this);
    binding.pdfBtn.setOnClickListener(this);
    return binding.getRoot();
  }

  @Override
  public void onClick(View v) {

    switch ( v.getId()) {
      // 导出分享 pdf
      case R.id.pdf_btn:
        // 关闭窗口
        dismiss();
        // 分享 PDF
        sharePdf();
        break;
      // 导出图片
      case R.id.pic_btn:
        // The image path needs a context for permission checks and file paths, so a detached
        // fragment does nothing.
        if (this.getContext() == null) {
          break;
        }

        // 关闭窗口
        dismiss();
        // 导出 图片
        exportPic();
        break;
      default:
    }

  }

  /**
   * 导出图片到相册
   */
  private void exportPic() {
    Context context = this.getContext();
    if (context == null) {
      return;
    }
    // The context must be an Activity for requestPermissions; for any other context the cast
    // throws.
    Activity activity = (Activity)this.getContext();
    if (activity == null) {
      return;
    }
    boolean isHasSave = (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    if (isHasSave) {
      // 权限已经授予
      savePic();
    } else {
      // Without write permission, the request is made with code 2 and nothing is saved on this
      // path.
      Logger.t(TAG).i("[PictureRequestCode] code: %s",  2);
      // 没有的话，进行提示性的申请
      ActivityCompat.requestPermissions(activity,
          new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
          2);
    }
  }

  public void savePic() {
    // A missing PDF triggers the debug assertion and stops before any rendering.
    File file = PdfFileUtil.getPdfFile();
    if (!file.exists()) {
      DebugAssertUtil.debugAssert();
      return;
    }
    ArrayList<Bitmap> arrayList = pdfToBitmap(file);
    // 存储 pdf 转化的 bitmap 到 本地
    saveImageToGallery(arrayList);
  }

  private void saveImageToGallery(ArrayList<Bitmap> bmpArr)  {
    Context context = this.getContext();
    if (context == null) {
      return;
    }
    Activity activity = (Activity)this.getContext();
    if (activity == null) {
      return;
    }

    // JPEGs are written first to a dearxy folder in the external cache dir, each named by the
    // current milliseconds.
    File appDir = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + "dearxy");
    for (Bitmap bmp: bmpArr) {

      if ( !appDir.exists() ) {
        appDir.mkdir();
      }
      // If the folder still cannot be created, the remaining pages are skipped and no success
      // toast is shown.
      if (!appDir.exists()) {
        DebugAssertUtil.debugAssert();
        return;
      }

      String fileName = System.currentTimeMillis() + ".jpg";
      File file = new File(appDir, fileName);
      OutputStream outputStream = null;

      // From API 29 on, the cached JPEG is copied into a MediaStore entry under DCIM. continue
      // then skips the insertImage step used on older versions.
      if (Build.VERSION.SDK_INT >= 29) {

        try {
          outputStream = new BufferedOutputStream(new FileOutputStream(file));
          bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
          // The bitmap is recycled once compressed. A write failure shows a save-failure toast and
          // ends the whole export.
          outputStream.close();
          if (!bmp.isRecycled()) {
            bmp.recycle();
          }

        } catch (IOException e) {
          CustomToast.showToast(context,context.getString(R.string.save_fail), Gravity.BOTTOM);
          e.printStackTrace();
          return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

        ContentResolver cr = activity.getContentResolver();
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert ends the export with no toast.
        if (uri == null) {
          return;
        }
        try {
          outputStream = cr.openOutputStream(uri);
          FileInputStream inputStream = new FileInputStream(file);
          //使用Android提供的工具类进行流的复制
          FileUtils.copy(inputStream, outputStream);
          inputStream.close();
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        continue;
      } else {
        // Below API 29, the file is written directly, and the finally block closes the stream
        // again and recycles the bitmap.
        try {
          // 创建文件
          file.createNewFile();
          // 创建 FileOutputStream 的作用是把图片写入本地（根据前面制定的路径）
          outputStream = new FileOutputStream(file);
          // 将图片压缩进 fileoutputstream中
          bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
          // 刷新
          outputStream.flush();
          // 关闭
          outputStream.close();
        } catch (IOException e) {
          CustomToast.showToast(context,context.getString(R.string.save_fail), Gravity.BOTTOM);
          e.printStackTrace();
        } finally {
          if (outputStream != null) {
            try {
              outputStream.close();
              bmp.recycle();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
      }
      // 把文件插入系统图库
      try {
        // insertImage adds the file to the gallery; a failure only shows a toast and moves on to
        // the next page.
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
            file.getAbsolutePath(),
            fileName, null);
      } catch (FileNotFoundException e) {
        CustomToast.showToast(context,context.getString(R.string.save_fail), Gravity.BOTTOM);
        e.printStackTrace();
      }
    }
    // Reached after the loop on any run that did not return early, even if some pages showed a
    // failure toast.
    CustomToast.showToast(context,context.getString(R.string.save_success), Gravity.BOTTOM);

    // 最后通知图库更新
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getPath()))));

  }

  public ArrayList<Bitmap> pdfToBitmap (File file){
    Context context = this.getContext();
    if (context == null) {
      return new ArrayList<>();
    }
    ArrayList<Bitmap> bmpList = new ArrayList<>();
    PdfRenderer renderer;
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        final int pageCount = renderer.getPageCount();
        for (int i = 0; i < pageCount; i++) {
          PdfRenderer.Page page = renderer.openPage(i);
          // Page sizes are in points, 72 per inch, and densityDpi/72 is integer division. At 480
          // dpi the factor is 6, so a 612 × 792 page becomes 3672 × 4752 px; at 420 dpi the factor
          // is 5.
          int displayNew =  context.getResources().getDisplayMetrics().densityDpi/72 * page.getWidth();
          int displayNewHeight =  context.getResources().getDisplayMetrics().densityDpi/72 * page.getHeight();

          Bitmap bitmap = Bitmap.createBitmap(displayNew, displayNewHeight, Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          // The white fill gives transparent PDF areas a background in the JPEG.
          canvas.drawColor(Color.WHITE);
          canvas.drawBitmap(bitmap, 0, 0, null);

          page.render(bitmap, new Rect(0, 0, displayNew, displayNewHeight), null,
              PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
          bmpList.add(bitmap);
          page.close();
        }
        renderer.close();

      }

    } catch (Exception e) {
      // Any exception ends rendering and returns the pages collected before it, possibly none.
      e.printStackTrace();
    }
    return bmpList;
  }
  /**
   * 分享 文件
   * 分享 pdf
   */
  private void sharePdf() {
    Context context = this.getContext();
    if (context == null) {
      return;
    }




    File file = PdfFileUtil.getPdfFile();
    if (!file.exists()) {
      DebugAssertUtil.debugAssert();
      return;
    }

    Uri u = getUri(file);
    if (u == null) {
      DebugAssertUtil.debugAssert();
      return;
    }

    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    Intent chooser = Intent.createChooser(sharingIntent, "Share File");

    // Every activity matching the chooser gets read and write access to the URI before the chooser
    // starts.
    final List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

    for (ResolveInfo resolveInfo : resInfoList) {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, u, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    sharingIntent.setType("application/pdf");
    sharingIntent.putExtra(Intent.EXTRA_STREAM, u);
    // setFlags replaces any earlier flags with the read grant, so the chosen app can open the
    // stream.
    sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(chooser);

  }

  private Uri getUri(File file) {
    Context context = this.getContext();
    if (context == null) {
      return null;
    }
    // The authority is the package name plus .provider, which must match a FileProvider declared
    // by the app; getUriForFile throws if the file lies outside that provider's configured paths.
    String fullAuth = context.getApplicationContext().getPackageName() + ".provider";
    return FileProvider.getUriForFile(context, fullAuth, file);
  }


}
