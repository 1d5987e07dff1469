// Stand-in for the app's server: home, search, theater and drama endpoints (modules, paging,
// likes, collects, watch history, episode lock state from the drama's pay number).
package com.syravan.fts.stub.server;

import static com.syravan.fts.stub.server.AppServer.o;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.stub.server.AppServer.Reply;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

final class DramaRoutes {

    private DramaRoutes() {
    }

    static void register(AppServer s) {
        Catalogue cat = s.catalogue;

        // ---- home ----
        s.routes.put("/home/index", c -> {
            State.User u = c.user();
            JSONArray navigators = cat.array("navigators");
            long selected = navigators.getJSONObject(0).getLongValue("id");
            for (Object n : navigators) {
                if (((JSONObject) n).getLong("id").equals(c.lng("navigatorId"))) {
                    selected = c.lng("navigatorId");
                }
            }
            JSONArray navigatorList = new JSONArray();
            for (Object n : navigators) {
                JSONObject nav = (JSONObject) n;
                navigatorList.add(o("id", nav.getLong("id"), "name", nav.getString("name"), "selected", nav.getLongValue("id") == selected));
            }
            JSONArray modules = new JSONArray();
            for (Object m : cat.array("modules")) {
                JSONObject module = (JSONObject) m;
                if (module.getLongValue("navigatorId") == selected) {
                    modules.add(moduleJson(s, u, module));
                }
            }
            return o("navigatorList", navigatorList, "pageTemplateModuleList", modules);
        });
        s.routes.put("/home/module", c -> {
            State.User u = c.user();
            JSONObject module = module(cat, c.body.getLongValue("moduleId"));
            if (module == null || module.getJSONArray("dramas") == null) {
                throw Reply.fail("模块不存在");
            }
            return o("moduleId", module.getLong("id"), "videoList", videos(s, u, module, c.body.getLongValue("categoryId")));
        });
        s.routes.put("/home/lastVideo", c -> {
            List<JSONObject> history = Routes.history(s, c.user());
            if (history.isEmpty()) {
                return new JSONObject();
            }
            JSONObject last = history.get(0);
            return o("video", last.get("video"), "userVideo", last.get("userVideo"));
        });
        s.routes.put("/home/search", c -> {
            c.user();
            String keyword = c.str("keyword");
            List<JSONObject> found = new ArrayList<>();
            if (!Routes.isBlank(keyword)) {
                for (JSONObject d : cat.dramas) {
                    if (d.getString("name").toLowerCase().contains(keyword.trim().toLowerCase())) {
                        found.add(s.videoJson(d));
                    }
                }
            }
            JSONObject page = AppServer.page(found, c, cat.settings.getIntValue("pageSize"));
            page.put("summary", keyword);
            return page;
        });

        // ---- theater: 1 play record, 2 drama, 3 feed ad (30 = banner, which the app adds itself) ----
        s.routes.put("/theater/index", c -> {
            State.User u = c.user();
            JSONObject page = AppServer.page(cat.dramas, c, cat.settings.getIntValue("pageSize"));
            long currentPage = page.getLongValue("currentPage");
            long size = AppServer.pageSize(c, cat.settings.getIntValue("pageSize"));
            JSONObject feed = s.adJson("theaterFeed");
            int every = cat.ads.getJSONObject("theaterFeed").getIntValue("every");
            JSONArray items = new JSONArray();
            List<JSONObject> history = Routes.history(s, u);
            if (currentPage == 1 && !history.isEmpty()) {
                items.add(o("id", 1L, "type", 1, "userVideo", history.get(0)));
            }
            long index = (currentPage - 1) * size;
            for (Object d : page.getJSONArray("list")) {
                index++;
                items.add(o("id", 100 + index, "type", 2, "userVideo", s.recordJson(u, (JSONObject) d)));
                if (feed != null && every > 0 && index % every == 0) {
                    items.add(o("id", 1000 + index, "type", 3, "advertise", feed));
                }
            }
            return o("currentPage", currentPage, "totalPage", page.getLong("totalPage"),
                    "banner", currentPage == 1 ? s.adJson("theaterBanner") : null, "list", items);
        });

        // ---- drama ----
        s.routes.put("/drama/play", c -> {
            State.User u = c.user();
            JSONObject d = drama(s, c);
            long n = episode(u, d, c.lng("number"));
            boolean locked = n >= d.getLongValue("payNumber") && !u.isVip(s.now());
            JSONObject data = counts(s, u, d);
            data.put("user", s.userJson(u));
            data.put("rewarded", s.adJson("rewarded"));
            data.put("rewardArrivedCount", cat.settings.getLong("rewardArrivedCount"));
            data.put("rewardArrivedEcpm", cat.settings.getLong("rewardArrivedEcpm"));
            data.put("videoNumber", videoNumber(s, d, n, locked));
            return Reply.ok(locked ? "第" + n + "集为付费剧集" : "success", data);
        });
        s.routes.put("/drama/videoNumber", c -> {
            State.User u = c.user();
            JSONObject d = drama(s, c);
            List<JSONObject> list = new ArrayList<>();
            for (long n = 1; n <= d.getLongValue("number"); n++) {
                JSONObject item = videoNumber(s, d, n, n >= d.getLongValue("payNumber") && !u.isVip(s.now()));
                item.remove("video");
                list.add(item);
            }
            return AppServer.page(list, c, 30);
        });
        s.routes.put("/drama/like", c -> toggle(s, c, c.user().likes, "已点赞", "已取消点赞"));
        s.routes.put("/drama/collect", c -> toggle(s, c, c.user().collects, "已收藏", "已取消收藏"));
        s.routes.put("/drama/report", c -> {
            State.User u = c.user();
            JSONObject d = drama(s, c);
            long id = d.getLongValue("id");
            long n = c.body.getLongValue("number") > 0 ? c.body.getLongValue("number") : 1;
            State.Record r = record(s, u, id);
            r.number = n;
            u.episodesSeen.computeIfAbsent(s.today(), k -> new HashSet<>()).add(id + "-" + n);
            s.plays.merge(id, 1L, Long::sum);
            boolean vip = u.isVip(s.now());
            JSONObject data = counts(s, u, d);
            data.put("banner", vip ? null : s.adJson("playerBanner"));
            data.put("interstitials", vip ? null : s.adJson("interstitial"));
            data.put("rewarded", s.adJson("rewarded"));
            data.put("videoNumber", videoNumber(s, d, n, n >= d.getLongValue("payNumber") && !vip));
            return data;
        });
        s.routes.put("/drama/time", c -> {
            State.User u = c.user();
            JSONObject d = drama(s, c);
            long second = c.body.getLongValue("second");
            if (second <= 0) {
                throw Reply.fail("时长无效");
            }
            record(s, u, d.getLongValue("id")).seconds += second;
            return null;
        });
        s.routes.put("/drama/recommend", c -> {
            State.User u = c.user();
            JSONArray ids = cat.array("recommend");
            JSONObject d = cat.drama(ids.getLong(u.recommendNext++ % ids.size()), null);
            JSONObject data = counts(s, u, d);
            data.put("videoNumber", videoNumber(s, d, episode(u, d, null), false));
            return data;
        });
    }

    /** The drama a request names by videoId (when above 0) or by thirdCode. */
    private static JSONObject drama(AppServer s, AppServer.Call c) {
        JSONObject d = s.catalogue.drama(c.lng("videoId"), c.str("thirdCode"));
        if (d == null) {
            throw Reply.fail("短剧不存在");
        }
        return d;
    }

    private static JSONObject module(Catalogue cat, long id) {
        for (Object m : cat.array("modules")) {
            if (((JSONObject) m).getLongValue("id") == id) {
                return (JSONObject) m;
            }
        }
        return null;
    }

    /** PageTemplateModuleBean: a banner row, or videos with an optional category row (0 = 全部). */
    private static JSONObject moduleJson(AppServer s, State.User u, JSONObject module) {
        JSONObject json = o("id", module.getLong("id"), "bagId", module.getLong("bagId"), "type", module.getString("type"),
                "style", module.getString("style"), "name", module.getString("name"));
        if ("banner".equals(module.getString("type"))) {
            json.put("bannerList", module.getJSONArray("banners"));
            return json;
        }
        JSONArray categories = module.getJSONArray("categories");
        if (categories != null) {
            JSONArray list = new JSONArray();
            list.add(s.catalogue.category(0));
            for (Object id : categories) {
                list.add(s.catalogue.category(((Number) id).longValue()));
            }
            for (Object category : list) {
                ((JSONObject) category).put("selected", ((JSONObject) category).getLongValue("id") == 0);
            }
            json.put("categoryList", list);
        }
        json.put("videoList", videos(s, u, module, 0));
        return json;
    }

    /** A module's VideoRecordBeans, only those of the category unless it is 0. */
    private static JSONArray videos(AppServer s, State.User u, JSONObject module, long categoryId) {
        JSONArray list = new JSONArray();
        for (Object id : module.getJSONArray("dramas")) {
            JSONObject d = s.catalogue.drama(((Number) id).longValue(), null);
            if (categoryId == 0 || d.getLongValue("category") == categoryId) {
                list.add(s.recordJson(u, d));
            }
        }
        return list;
    }

    /** The episode asked for, else the user's last one, else 1; within the drama. */
    private static long episode(State.User u, JSONObject d, Long number) {
        State.Record r = u.history.get(d.getLongValue("id"));
        long n = number != null && number > 0 ? number : r != null ? r.number : 1;
        return Math.max(1, Math.min(n, d.getLongValue("number")));
    }

    private static State.Record record(AppServer s, State.User u, long dramaId) {
        State.Record r = u.history.computeIfAbsent(dramaId, k -> {
            State.Record fresh = new State.Record();
            fresh.dramaId = dramaId;
            fresh.number = 1;
            return fresh;
        });
        r.time = s.now();
        return r;
    }

    /** VideoNumberBean: the own player's media url only for an episode that is not locked. */
    private static JSONObject videoNumber(AppServer s, JSONObject d, long n, boolean locked) {
        long id = d.getLongValue("id");
        String url = "own".equalsIgnoreCase(d.getString("player")) && !locked ? s.baseUrl() + "/media/" + id + "/" + n + ".wav" : null;
        return o("number", n, "videoId", id, "url", url, "lock", locked, "video", s.videoJson(d));
    }

    /** like, likeCount, collect, collectCount, shareCount of a drama for this user. */
    private static JSONObject counts(AppServer s, State.User u, JSONObject d) {
        long id = d.getLongValue("id");
        long plays = d.getLongValue("playCount");
        long likes = 0, collects = 0;
        for (State.User other : s.users.values()) {
            likes += other.likes.containsKey(id) ? 1 : 0;
            collects += other.collects.containsKey(id) ? 1 : 0;
        }
        return o("like", u.likes.containsKey(id), "likeCount", plays / 20 + likes, "collect", u.collects.containsKey(id),
                "collectCount", plays / 50 + collects, "shareCount", plays / 100 + s.shares.getOrDefault(id, 0L));
    }

    /** Like or collect on one call, off on the next. */
    private static Reply toggle(AppServer s, AppServer.Call c, Map<Long, Long> marks, String on, String off) {
        State.User u = c.user();
        JSONObject d = drama(s, c);
        long id = d.getLongValue("id");
        if (marks.remove(id) != null) {
            return Reply.ok(off, null);
        }
        marks.put(id, episode(u, d, c.lng("number")));
        return Reply.ok(on, null);
    }
}
