/*
 * Lists fonts as cards, each with a sample glyph, name, image and download progress button, and a
 * tap either previews an installed font or downloads its file. A progress list kept parallel to
 * the item list drives the buttons: it starts from whether FontManager already returns a typeface
 * for each font, and download callbacks update it and redraw the list. A download starts only
 * after the storage permission check passes, and a row already downloading ignores taps.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;
import com.zensavel.lianzidashi.common.v1.DownloadProgressButton;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MoreFontsAdapter extends RecyclerView.Adapter<MoreFontsAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvIcon;
        TextView tvName;
        ImageView imageView;
        DownloadProgressButton progressButton;
        CardView cardView;

        /**
         * Updated on every bind and read by the click listener set once in onCreateViewHolder, so
         * a recycled holder reports the item it currently shows.
         */
        int position = 0;

        public ViewHolder(View view) {
            super(view);
            tvIcon = view.findViewById(R.id.tv_icon);
            tvName = view.findViewById(R.id.tv_name);
            imageView = view.findViewById(R.id.iv_title);
            progressButton = view.findViewById(R.id.progress_button);
            cardView = (CardView) view;
        }
    }

    private Context mContext;
    private List<FontItem> itemList;
    /**
     * One entry per item at the same index: 0 means not downloaded, 1 to 99 downloading, 100
     * available and -1 a failed download.
     */
    private List<Integer> progressList;
    private static int PROGRESS_MIN = 0;
    private static int PROGRESS_MAX = 100;
    private static int PROGRESS_ERR = -1;

    public MoreFontsAdapter(Context context, List<FontItem> items) {
        mContext = context;
        itemList = items;
        progressList = new ArrayList<>();

        FontManager fontManager = FontManager.getSingleton();
        // Sizes progressList to itemList once, so itemList must not change length afterwards or
        // the indexes fall out of step.
        for (int i=0; i<itemList.size(); i++) {
            if (fontManager.getTypeface(itemList.get(i), mContext) != null) {
                progressList.add(PROGRESS_MAX);
            } else {
                progressList.add(PROGRESS_MIN);
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expert, parent, false);

        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            onClickItem(holder.position);
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FontItem item = itemList.get(position);
        holder.tvIcon.setText(getFirstString(item.getDisplayName()));
        // The glyph font is read from the app assets under fonts/<fontName>.ttf, apart from the
        // downloaded file; a missing asset makes createFromAsset throw.
        Typeface iconFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + item.getFontName() + ".ttf");
        holder.tvIcon.setTypeface(iconFont);
        holder.tvName.setText(item.getDisplayName());
        holder.imageView.setImageResource(item.getIconImageResId());
        holder.position = position;
        int progress = progressList.get(position);
        holder.progressButton.setProgress(progress);
        // The button is hidden only at 100; after an error it shows again so the row can be
        // retried.
        holder.progressButton.setVisibility(progress == PROGRESS_MAX ? View.INVISIBLE : View.VISIBLE);
    }

    private String getFirstString(String s) {
        // Takes the first char of the display name, so an empty name throws
        // StringIndexOutOfBoundsException.
        return s.substring(0, 1);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    private void onClickItem(int position) {
        int progress = progressList.get(position);
        // Ignores taps while a download is running; 0 and -1 fall through, so a failed download
        // can be started again.
        if (progress > PROGRESS_MIN && progress < PROGRESS_MAX) {
            return;
        }

        FontManager fontManager = FontManager.getSingleton();
        FontItem item = itemList.get(position);
        if (fontManager.getTypeface(item, mContext) != null) {
            fontManager.setCurrentFont(item, mContext);
            Intent intent = new Intent(mContext, PreviewActivity.class);
            mContext.startActivity(intent);
            MobclickAgent.onEvent(mContext, "morefonts.click", item.getDisplayName());
        } else {
            // The result is whether write permission was already granted when checked; if not,
            // nothing starts and the user must tap again after granting.
            boolean permissionGot = checkPermission();
            if (!permissionGot) {
                return;
            }

            // Marks the row as downloading before the request starts, so a second tap before the
            // first progress callback returns early.
            progressList.set(position, 1);
            String fileName = item.getFontName() + ".ttf";
            String url = "https://fontdownload.example/" + fileName;
            OkHttpUtils.get().url(url).build().execute(
                new FileCallBack(mContext.getFilesDir().getAbsolutePath(), fileName) {
                    @Override
                    public void inProgress(float progress) {
                        // A progress fraction of 0.42 becomes 42, and one below 0.01 stays at 1, so
                        // the row still counts as downloading. Redrawing the whole list updates
                        // this row.
                        progressList.set(position, Math.max(1, (int)(progress * PROGRESS_MAX)));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        e.printStackTrace();
                        // Storing -1 makes the button visible and the row tappable again; every
                        // callback writes to the position captured when the row was tapped.
                        progressList.set(position, PROGRESS_ERR);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(File response) {
                        progressList.set(position, PROGRESS_MAX);
                        notifyDataSetChanged();
                    }
                }
            );
            MobclickAgent.onEvent(mContext, "morefonts.download", item.getDisplayName());
        }
    }

    private boolean checkPermission() {
        // 要申请的权限
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Only the write permission decides the result, though both read and write are requested;
        // the cast below needs mContext to be an Activity or it throws ClassCastException.
        int permission = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 申请外部存储权限
        // 这里1是requestCode，如果有不同的权限请求可予区分
        ActivityCompat.requestPermissions((Activity) mContext, permissions, 1);

        return permission == PackageManager.PERMISSION_GRANTED;
    }
}
