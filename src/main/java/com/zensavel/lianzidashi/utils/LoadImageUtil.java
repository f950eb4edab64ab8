/*
 * Resolves an image name or URL to a bundled drawable and shows it, falling back to a remote load
 * through Glide. setImageView reduces the input to a lowercase base name and looks it up among
 * drawable resources. It then either sets the resource directly or hands it to Glide, depending on
 * a feature flag. getDrawables loads every drawable on a background thread.
 */
package com.zensavel.lianzidashi.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.kt.base.analytics.FeatureGating;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;

public class LoadImageUtil {
    private static final String DRAWABLE = "drawable/";
    private static final String HTTP = "http";
    private static final String PNG = ".png";

    private static final String TAG = LoadImageUtil.class.getSimpleName();

    public static void setImageView(Context mContext, String imageStr, ImageView imageView) {
        String resultName;
        // For a URL only the text after the last slash is kept; for example, ".../img/Cat.png"
        // gives "Cat.png".
        if (imageStr.startsWith(HTTP)) {
            String[] array = imageStr.split("/");
            int len = array.length;
            resultName = array[len - 1];
        } else {
            resultName = imageStr;
        }

        // Only a .png suffix triggers stripping, and split keeps the part before the first dot, so
        // "Cat.png" becomes "Cat" and then "cat".
        if (resultName.endsWith(PNG)) {
            String[] a = resultName.split("\\.");
            resultName = a[0];
        }
        resultName = resultName.toLowerCase();

        Context context = MainApplication.getContext();

        // Looks up "drawable/cat" in this app's package; a result of 0 means no such resource
        // exists.
        @SuppressLint("DiscouragedApi")
        int resId = context.getResources().getIdentifier(DRAWABLE + resultName,
                null, context.getPackageName());
        if (resId != 0) {
            // load local resources
            if (FeatureGating.hasFeature(FeatureGating.Feature.LOAD_IMAGE_USE_SET_IMAGE_RESOURCE)) {
                imageView.setImageResource(resId);
            } else {
                Glide.with(mContext)
                        .load(resId)
                        .into(imageView);
            }
        } else {
            // With no matching drawable, only inputs that start with http are fetched; any other
            // name leaves the view unchanged.
            if (imageStr.startsWith(HTTP)) {
                // try load remote resources
                Logger.t(TAG).d("try load remote %s", imageStr);
                Glide.with(mContext)
                        .load(imageStr)
                        .into(imageView);
            }
        }
    }

    public static void getDrawables() {
        // runs in background for checking resources reflection.
        new Thread(() -> {
            for (Field f :R.drawable.class.getFields()) {
                try {
                    int resId = f.getInt(null);
                    AppCompatResources.getDrawable(MainApplication.getContext(), resId);
                } catch (Exception e) {
                    Logger.t(TAG).e("drawable empty");
                }
            }
        }).start();
    }


}
