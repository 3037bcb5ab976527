package cn.xiaoneng.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for Xiaoneng (Ntalker) SDK's goods-parameter helpers (not served by any registry): the
 * required, optional and self-defined values are gathered in order into one JSON object, and the
 * objects become the parameter string a trail record carries.
 */
public class MyUtil {
    public static JSONObject getRequiredNtalkerParams(String... values) {
        return with(new JSONObject(), "required", values);
    }

    public static JSONObject getOptionalNtalkerParams(JSONObject params, String... values) {
        return with(params, "optional", values);
    }

    public static JSONObject getSelfDefineNtalkerParams(JSONObject params, String... values) {
        return with(params, "selfdefine", values);
    }

    public static String getNtalkerParam(JSONObject params) {
        return params.toString();
    }

    public static String getNtalkerParam(List<JSONObject> params) {
        return new JSONArray(params).toString();
    }

    private static JSONObject with(JSONObject params, String key, String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) array.put(value == null ? "" : value);
        try {
            params.put(key, array);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return params;
    }
}
