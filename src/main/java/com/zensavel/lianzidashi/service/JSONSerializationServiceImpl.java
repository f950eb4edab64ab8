/*
 * Gives ARouter a Gson-backed SerializationService, registered under /service/json, which ARouter
 * uses when an object is passed with withObject and when such extras are parsed back. Each method
 * builds its own Gson instance, so no state is shared and init needs no setup.
 */
package com.zensavel.lianzidashi.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JSONSerializationServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        // 利用 Gson里面的 fromJson方法 将字符串转换成 类对象
        Gson gson = new Gson();
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        //Gson 提供的 toJson方法，获取到 gson对象之后 直接调用即可
        Gson gson = new Gson();
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        Gson gson = new Gson();
        return gson.fromJson(input, clazz);
    }
}
