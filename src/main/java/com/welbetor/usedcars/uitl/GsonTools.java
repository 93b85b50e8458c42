package com.welbetor.usedcars.uitl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 工具。名字沿用调用方的写法：fromJson(Object) 是把对象转成 JSON。
 */
public class GsonTools {

    private static final Gson GSON = new Gson();

    /**
     * 对象转 JSON
     */
    public static String fromJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * JSON 转对象，json 为空时返回 null
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }

    /**
     * JSON 数组转列表，json 为空时返回空列表
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }
}
