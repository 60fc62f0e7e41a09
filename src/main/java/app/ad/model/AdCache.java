/*
 * Mutable container for loaded ad state: pending and ready entry lists, item lists indexed by
 * place and by key, last-shown times by integer id, groups by type and name, string extras and
 * request parameter sets by id. Every field is public and every collection starts empty, so
 * callers read and write them directly; only putExtra and putRequest check their input.
 */
package app.ad.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adcache.AdEntry;
import adcache.AdGroup;
import adcache.AdListItem;

public class AdCache {
    public long expireTime;
    public long lastLoadTime;
    public List<AdEntry> pendingAds = new ArrayList<AdEntry>();
    public List<AdEntry> readyAds = new ArrayList<AdEntry>();
    public HashMap<String,List<AdListItem>> adsByPlace = new HashMap<String,List<AdListItem>>();
    public HashMap<String,List<AdListItem>> adsByKey = new HashMap<String,List<AdListItem>>();
    public HashMap<Integer, Long> lastShownAt = new HashMap<Integer, Long>();
    public HashMap<String,String> extras = new HashMap<String,String>();
    public HashMap<Integer,HashMap<String,AdGroup>> itemsByType =
            new HashMap<Integer,HashMap<String,AdGroup>>();
    public HashMap<String,RequestParams> requestsById =
            new HashMap<String,RequestParams>();
    public int loadCount;

    public static final Long DEFAULT_TIMEOUT_MS = 3000L;

    /**
     * Drops the pair when key or value is null or empty, so extras never holds an empty value; a
     * repeated key overwrites the earlier value.
     */
    public void putExtra(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        extras.put(key, value);
    }

    /**
     * Stored under requestParams.id, so a second request with the same id replaces the first; a
     * null id goes under the null key, which HashMap allows.
     */
    public void putRequest(RequestParams requestParams) {
        if (requestParams == null) {
            return;
        }
        requestsById.put(requestParams.id, requestParams);
    }

    public static class RequestParams {
        public String id;
        public HashMap<String,String> stringParams =
                new HashMap<String,String>();
        public HashMap<String,Integer> intParams =
                new HashMap<String,Integer>();

        public void addStringParam(String key, String value) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            this.stringParams.put(key, value);

        }

        /**
         * Unlike addStringParam, only the key is checked, so a null value is stored.
         */
        public void addIntParam(String key, Integer value) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            this.intParams.put(key, value);
        }
    }
}
