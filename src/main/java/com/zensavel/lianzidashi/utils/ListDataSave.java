/*
 * Stores strings, single objects and lists in one private SharedPreferences file. Objects are
 * turned into JSON with Gson on save and turned back on read. Every write goes through the single
 * editor opened in the constructor and is committed synchronously. The readers return null or an
 * empty list when the key is absent.
 */
package com.zensavel.lianzidashi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
    public static final String TAG = ListDataSave.class.getSimpleName();

    private SharedPreferences sharedPreferences;

    /**
     * Created once and reused by every setter; each setter commits straight away, so no write
     * waits on a later call.
     */
    private SharedPreferences.Editor editor;

    /**
     * @param mContext
     * @param preferenceName 文件名;
     */
    public ListDataSave(Context mContext, String preferenceName) {
        // preferenceName picks the file, and MODE_PRIVATE limits access to this app.
        sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void put(String key, String string) {
        editor.putString(key, string);
        editor.commit();
    }
    /**
     * Returns default_string when key was never stored.
     */
    public String get(String key, String default_string) {
        return sharedPreferences.getString(key, default_string);
    }

    /**
     * 保存单个数据种类
     *
     * @param tag   数据的标签；
     * @param datas 数据;
     * @param <T>   数据种类;
     */
    public <T> void setDataObject(String tag, T datas) {
        Gson gson = new Gson();

        // 将对象生成JSON字符串
        String strJson = gson.toJson(datas);
        Logger.t(TAG).i("sp save bean: " + strJson);
        editor.putString(tag, strJson);
        editor.commit();
    }
    public <T> T getBean(String tag, Class<T> clazz) {
        // Returns null when the tag is absent; otherwise Gson maps the stored JSON onto clazz, so
        // {"a":1} becomes an object whose field a is 1.
        String strJson = sharedPreferences.getString(tag, null);
        if (strJson == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(strJson, clazz);
    }
    public <T> void setDataList(String tag, List<T> datas) {
        if (null == datas || datas.size() < 0) {
            return;
        }
        Gson gson = new Gson();

        // 将List对象生成[]字符串格式
        String strJson = gson.toJson(datas);
        // A list such as [1, 2] is stored as the JSON text "[1,2]" under tag.
        editor.putString(tag, strJson);
        editor.commit();

    }


    /**
     * 将数组对象转换为对应的集合
     */
    public <T> List<T> getStringList(String tag, T defaultT) {
        List<T> datas = new ArrayList<T>();
        String strJson = sharedPreferences.getString(tag, null);
        if (null == strJson) {
            return datas;
        }
        Gson gson = new Gson();
        // The element type comes from the runtime class of defaultT, so defaultT must not be null;
        // for example, a String sample reads the stored text as List<String>.
        datas = gson.fromJson(strJson, TypeToken.getParameterized(List.class, defaultT.getClass()).getType());
        return datas;
    }

    /**
     * 将数组对象转换为对应的集合
     *
     * @param tag       要取出列表的标签
     * @param dataClazz 对象的class对象
     * @param <T>       数据种类
     */
    public <T> List<T> getDataList(String tag, Class<T> dataClazz) {
        List<T> datas = new ArrayList<T>();
        String strJson = sharedPreferences.getString(tag, null);
        if (null == strJson) {
            return datas;
        }
        try {
            Gson gson = new Gson();
            // Each array element is decoded against dataClazz in turn; on a parse failure the
            // exception is printed and the items decoded so far are returned.
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
            for (JsonElement elem : array) {
                datas.add(gson.fromJson(elem, dataClazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;

    }



}
