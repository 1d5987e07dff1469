// Stand-in for the app's server: its catalogue (dramas, home modules, charge, welfare, complaint
// types, pages and settings), read from catalogue.json on the class path with {base} set to the
// server's own url.
package com.syravan.fts.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Catalogue {

    public final JSONObject root;
    public final JSONObject settings;
    public final JSONObject ads;
    public final JSONObject pages;
    public final List<JSONObject> dramas = new ArrayList<>();

    private Catalogue(JSONObject root) {
        this.root = root;
        settings = root.getJSONObject("settings");
        ads = root.getJSONObject("ads");
        pages = root.getJSONObject("pages");
        for (Object d : root.getJSONArray("dramas")) {
            dramas.add((JSONObject) d);
        }
    }

    static Catalogue load(String baseUrl) {
        try (InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) {
                throw new IllegalStateException("catalogue.json is not on the class path (stubs/server/resources)");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            return new Catalogue(JSON.parseObject(text));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The drama with this id (when above 0), else the one with this SDK code; null if none. */
    public JSONObject drama(Long id, String thirdCode) {
        for (JSONObject d : dramas) {
            if (id != null && id > 0 ? d.getLongValue("id") == id : d.getString("thirdCode").equals(thirdCode)) {
                return d;
            }
        }
        return null;
    }

    /** CategoryBean {id, name}; id 0 is "全部". */
    public JSONObject category(long id) {
        if (id == 0) {
            return AppServer.o("id", 0L, "name", "全部");
        }
        for (Object c : root.getJSONArray("categories")) {
            if (((JSONObject) c).getLongValue("id") == id) {
                return AppServer.o("id", id, "name", ((JSONObject) c).getString("name"));
            }
        }
        return null;
    }

    public JSONArray array(String key) {
        return root.getJSONArray(key);
    }

    public JSONObject object(String key) {
        return root.getJSONObject(key);
    }
}
