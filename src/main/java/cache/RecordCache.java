/*
 * Stores two lists, decibel records and camera shots, as JSON strings under separate keys of one
 * private SharedPreferences file. Each getter decodes with a Gson TypeToken, so elements come back
 * as RecordBean or ShotBean objects rather than generic maps. Each saver encodes and replaces the
 * whole stored list, so callers read, change and write back a full list. The context comes from
 * Utils.getApp(), which App.onCreate initializes.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.RecordBean;
import flc.ast.bean.ShotBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Decibel records and camera shots, kept as JSON in the app's SharedPreferences.
 */
public final class RecordCache {

    private static final String PREFS = "record_cache";
    private static final String KEY_RECORDS = "record_list";
    private static final String KEY_SHOTS = "shot_list";
    /**
     * The pattern applies to any java.util.Date fields Gson meets in the beans. Changing it would
     * stop dates already stored in the old pattern from parsing.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").create();

    private RecordCache() {
    }

    public static List<RecordBean> getRecordList() {
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // drop; without it Gson would fill the list with maps.
        return read(KEY_RECORDS, new TypeToken<List<RecordBean>>() { }.getType());
    }

    public static void saveRecordList(List<RecordBean> list) {
        write(KEY_RECORDS, list);
    }

    public static List<ShotBean> getShotList() {
        return read(KEY_SHOTS, new TypeToken<List<ShotBean>>() { }.getType());
    }

    public static void saveShotList(List<ShotBean> list) {
        write(KEY_SHOTS, list);
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Always a new mutable list, empty when nothing is saved. */
    private static <T> List<T> read(String key, Type type) {
        String json = prefs().getString(key, null);
        return json == null ? new ArrayList<>() : GSON.fromJson(json, type);
    }

    private static void write(String key, List<?> list) {
        // Writes the whole list over the old value. apply() commits to memory at once and to disk
        // in the background, so a read right after already sees the new list.
        prefs().edit().putString(key, GSON.toJson(list)).apply();
    }
}
