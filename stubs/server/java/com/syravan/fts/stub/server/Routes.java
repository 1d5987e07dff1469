// Stand-in for the app's server: start-up, account, teenager password, mine, charge, welfare,
// complaint, upload, about-us, upgrade and share endpoints.
package com.syravan.fts.stub.server;

import static com.syravan.fts.stub.server.AppServer.o;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.stub.server.AppServer.Reply;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Routes() {
    }

    static void register(AppServer s) {
        Catalogue cat = s.catalogue;
        JSONObject settings = cat.settings;

        // ---- start-up ----
        s.routes.put("/api/start", c -> {
            State.Session session = c.session != null ? c.session : s.newDeviceSession();
            return o("token", session.token, "init", settings.getIntValue("init"), "llh", settings.getIntValue("recommendMode"),
                    "popGuide", cat.root.getString("popGuide"), "advertise", s.adJson("splash"),
                    "application", o("id", 1, "name", "短剧", "version", cat.object("latestVersion").getLong("version")));
        });
        s.routes.put("/api/upgrade", c -> {
            JSONObject latest = cat.object("latestVersion");
            long version = c.body.getLongValue("version");
            boolean upgrade = latest.getLongValue("version") > version;
            return o("upgrade", upgrade ? 1 : 0, "version", latest.getLong("version"), "versionName", latest.getString("versionName"),
                    "message", latest.getString("message"), "apkUrl", latest.getString("apkUrl"));
        });
        s.routes.put("/config/aboutUs", c -> {
            JSONObject about = cat.object("aboutUs").clone();
            about.put("userId", c.user().id);
            return about;
        });

        // ---- account ----
        s.routes.put("/api/captcha", c -> {
            String phone = c.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw Reply.fail("请输入正确的手机号");
            }
            State.Captcha captcha = new State.Captcha();
            captcha.code = String.format("%06d", RANDOM.nextInt(1_000_000));
            captcha.expires = s.now().plusMinutes(5);
            s.captchas.put(phone, captcha);
            AppServer.log("captcha for " + phone + ": " + captcha.code + " (no SMS here)");
            return Reply.ok("验证码已发送", null);
        });
        s.routes.put("/account/login", c -> {
            State.Session session = c.session;
            c.user();
            String phone;
            if (c.body.getIntValue("type") == 1) {
                String token = c.str("token");
                if (token == null || !token.matches("flash-1\\d{10}")) {
                    throw Reply.fail("一键登录失败，请使用验证码登录");
                }
                phone = token.substring(6);
            } else {
                phone = c.str("phone");
                State.Captcha captcha = phone == null ? null : s.captchas.get(phone);
                if (captcha == null || captcha.expires.isBefore(s.now()) || !captcha.code.equals(c.str("captcha"))) {
                    throw Reply.fail("验证码错误或已过期");
                }
                s.captchas.remove(phone);
            }
            State.User account = null;
            for (State.User u : s.users.values()) {
                if (u.type == 1 && phone.equals(u.phone)) {
                    account = u;
                }
            }
            boolean isNew = account == null;
            if (isNew) {
                account = s.newUser(1);
                account.phone = phone;
                account.nickname = "用户" + phone.substring(7);
            }
            session.current = account;
            return Reply.ok(isNew ? "注册成功" : "登录成功", o("phone", phone, "new", isNew, "userId", account.id));
        });
        s.routes.put("/account/logout", c -> {
            c.user();
            c.session.current = c.session.device;
            return Reply.ok("已退出登录", null);
        });
        s.routes.put("/account/logoff", c -> {
            State.User gone = c.user();
            s.users.remove(gone.id);
            s.orders.values().removeIf(order -> order.userId == gone.id);
            State.Session fresh = s.newDeviceSession();
            // tokens that named the removed user fall back to their device user, or to the new one
            for (State.Session other : s.sessions.values()) {
                if (other.device == gone) {
                    other.device = fresh.device;
                }
                if (other.current == gone) {
                    other.current = other.device;
                }
            }
            return Reply.ok("账号已注销", o("token", fresh.token));
        });

        // ---- teenager password ----
        s.routes.put("/teenager/setPwd", c -> {
            String pwd = c.str("pwd");
            if (pwd == null || !pwd.matches("\\d{4}")) {
                throw Reply.fail("请输入4位数字密码");
            }
            c.user();
            c.session.teenagerPwd = pwd;
            return Reply.ok("青少年模式已开启", null);
        });
        s.routes.put("/teenager/checkPwd", c -> {
            c.user();
            String pwd = c.session.teenagerPwd;
            if (pwd == null || !pwd.equals(c.str("pwd"))) {
                throw Reply.fail("密码错误");
            }
            return Reply.ok("密码正确", null);
        });

        // ---- mine ----
        s.routes.put("/mine/index", c -> {
            State.User u = c.user();
            List<JSONObject> recent = history(s, u);
            return o("user", s.userJson(u), "canCharge", settings.getBooleanValue("canCharge"),
                    "reviewVideos", new JSONArray(new ArrayList<>(recent.subList(0, Math.min(6, recent.size())))));
        });
        s.routes.put("/mine/reviewList", c -> minePage(AppServer.page(history(s, c.user()), c, 10)));
        s.routes.put("/mine/likeList", c -> {
            State.User u = c.user();
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<Long, Long> like : u.likes.entrySet()) {
                JSONObject record = s.recordJson(u, cat.drama(like.getKey(), null));
                record.put("userVideo", o("number", like.getValue()));
                list.add(0, record);
            }
            return minePage(AppServer.page(list, c, 10));
        });
        s.routes.put("/mine/orderList", c -> {
            State.User u = c.user();
            List<JSONObject> list = new ArrayList<>();
            for (State.Order order : s.orders.values()) {
                if (order.userId == u.id) {
                    // an unpaid order shows its order time, as the list always formats payTime
                    list.add(0, o("id", order.id, "moneyName", order.moneyName + (order.status == 1 ? "" : "（未支付）"),
                            "payTime", AppServer.time(order.status == 1 ? order.payTime : order.createTime),
                            "price", order.price, "status", order.status, "createTime", AppServer.time(order.createTime)));
                }
            }
            return minePage(AppServer.page(list, c, 10));
        });

        // ---- complaint and upload ----
        s.routes.put("/mine/complaintIndex", c -> {
            c.user();
            return o("list", cat.array("complaintTypes"));
        });
        s.routes.put("/mine/complaintSave", c -> {
            State.User u = c.user();
            JSONObject type = null;
            for (Object t : cat.array("complaintTypes")) {
                if (((JSONObject) t).getLongValue("id") == c.body.getLongValue("type")) {
                    type = (JSONObject) t;
                }
            }
            if (type == null) {
                throw Reply.fail("请选择反馈类型");
            }
            if (isBlank(c.str("phone"))) {
                throw Reply.fail("请填写联系电话");
            }
            if (isBlank(c.str("content"))) {
                throw Reply.fail("请填写反馈内容");
            }
            State.Complaint complaint = new State.Complaint();
            complaint.id = s.complaints.size() + 1;
            complaint.userId = u.id;
            complaint.type = type.getLongValue("id");
            complaint.typeDesc = type.getString("desc");
            complaint.phone = c.str("phone");
            complaint.content = c.str("content");
            JSONArray urls = c.body.getJSONArray("imgUrls");
            if (urls != null) {
                complaint.imgUrls = urls.toJavaList(String.class);
            }
            complaint.createTime = s.now();
            s.complaints.add(complaint);
            return Reply.ok(cat.root.getString("complaintThanks"), o("id", complaint.id));
        });
        s.routes.put("/mine/complaintHistory", c -> {
            State.User u = c.user();
            List<JSONObject> list = new ArrayList<>();
            for (State.Complaint k : s.complaints) {
                if (k.userId == u.id) {
                    list.add(0, o("id", k.id, "type", k.type, "typeDesc", k.typeDesc, "createTime", AppServer.time(k.createTime),
                            "content", k.content, "imgUrls", k.imgUrls, "status", k.status, "reply", k.reply == null ? "" : k.reply));
                }
            }
            return minePage(AppServer.page(list, c, 20));
        });
        s.routes.put("/api/uploadToken", c -> {
            State.User u = c.user();
            String fileUri = c.str("fileUri");
            if (isBlank(fileUri)) {
                throw Reply.fail("缺少文件");
            }
            State.Upload upload = new State.Upload();
            upload.bucket = settings.getString("uploadBucket");
            upload.objectName = "complaint/" + u.id + "/" + (s.uploads.size() + 1) + ".jpg";
            upload.userId = u.id;
            upload.fileUri = fileUri;
            s.uploads.put(upload.bucket + "/" + upload.objectName, upload);
            return o("fileUri", fileUri, "endpoint", "127.0.0.1:" + s.port(), "id", "STS.standin" + u.id,
                    "secret", "standin-secret", "securityToken", "standin-token-" + upload.objectName.hashCode(),
                    "bucket", upload.bucket, "objectName", upload.objectName, "url", s.baseUrl() + "/" + upload.bucket + "/" + upload.objectName);
        });

        // ---- charge ----
        JSONObject charge = cat.object("charge");
        s.routes.put("/charge/index", c -> {
            State.User u = c.user();
            JSONArray privileges = new JSONArray();
            int i = 0;
            for (Object p : charge.getJSONArray("privileges")) {
                JSONObject item = (JSONObject) p;
                privileges.add(o("img", s.baseUrl() + "/img/privilege/" + ++i + ".png", "name", item.getString("name"), "desc", item.getString("desc")));
            }
            JSONArray money = new JSONArray();
            for (Object m : charge.getJSONArray("money")) {
                JSONObject item = (JSONObject) m;
                money.add(o("id", item.getLong("id"), "name", item.getString("name"), "price", item.getLong("price"),
                        "originalPrice", item.getLong("originalPrice"), "tips", item.getString("tips"), "select", item.getBooleanValue("select")));
            }
            JSONArray pay = new JSONArray();
            for (Object p : charge.getJSONArray("pay")) {
                JSONObject item = (JSONObject) p;
                pay.add(o("id", item.getLong("id"), "logo", s.baseUrl() + "/img/pay/" + item.getLong("id") + ".png",
                        "name", item.getString("name"), "select", item.getBooleanValue("select")));
            }
            return o("user", s.userJson(u), "privilegeList", privileges, "moneyList", money, "payList", pay,
                    "vipAgreement", charge.getString("vipAgreement"), "moneyTemplate", o("id", charge.getLong("moneyTemplateId")));
        });
        s.routes.put("/charge/order", c -> {
            State.User u = c.user();
            if (u.type != 1) {
                throw Reply.fail("请先登录");
            }
            JSONObject money = find(charge.getJSONArray("money"), c.body.getLongValue("moneyId"));
            JSONObject pay = find(charge.getJSONArray("pay"), c.body.getLongValue("payId"));
            if (money == null || pay == null || c.body.getLongValue("moneyTemplateId") != charge.getLongValue("moneyTemplateId")) {
                throw Reply.fail("请选择套餐和支付方式");
            }
            State.Order order = new State.Order();
            order.id = 20240000L + s.orders.size() + 1;
            order.userId = u.id;
            order.moneyId = money.getLongValue("id");
            order.moneyName = money.getString("name");
            order.price = money.getLongValue("price");
            order.days = money.getIntValue("days");
            order.payId = pay.getLongValue("id");
            order.payName = pay.getString("name");
            order.createTime = s.now();
            s.orders.put(order.id, order);
            return o("payUrl", s.baseUrl() + "/pay/" + order.id, "orderId", order.id);
        });
        s.routes.put("/charge/query", c -> {
            State.Order order = s.orders.get(c.body.getLongValue("orderId"));
            if (order == null || order.userId != c.user().id) {
                throw Reply.fail("订单不存在");
            }
            return o("orderId", order.id, "moneyType", order.payName, "status", order.status);
        });

        // ---- welfare ----
        JSONObject welfare = cat.object("welfare");
        s.routes.put("/welfare/index", c -> welfareJson(s, welfare, c.user()));
        s.routes.put("/welfare/sign", c -> {
            State.User u = c.user();
            LocalDate today = s.today();
            if (u.signDays.contains(today)) {
                throw Reply.fail("今日已签到");
            }
            int position = streak(u, today) % 7 + 1;
            u.signDays.add(today);
            JSONArray sign = welfare.getJSONArray("sign");
            int coins = sign.getIntValue(position - 1) + (position == 7 ? welfare.getIntValue("signBonus") : 0);
            u.earn(today, coins);
            return Reply.ok("签到成功，金币+" + coins, null);
        });
        s.routes.put("/welfare/receive", c -> {
            State.User u = c.user();
            long taskId = c.body.getLongValue("taskId");
            for (Object group : welfare.getJSONArray("taskTypes")) {
                for (Object t : ((JSONObject) group).getJSONArray("tasks")) {
                    JSONObject task = (JSONObject) t;
                    if (task.getLongValue("id") == taskId) {
                        if (taskStatus(s, u, task, ((JSONObject) group).getIntValue("type")) != 2) {
                            throw Reply.fail("任务未完成或奖励已领取");
                        }
                        u.claimed.put(task.getIntValue("id"), s.today());
                        u.earn(s.today(), task.getIntValue("voucher"));
                        return Reply.ok("领取成功，金币+" + task.getIntValue("voucher"), null);
                    }
                }
            }
            throw Reply.fail("任务不存在");
        });
        s.routes.put("/welfare/adReward", c -> {
            c.user();
            JSONObject ad = s.adJson("welfareReward");
            return ad == null ? Reply.ok("暂无可观看的视频", null) : ad;
        });
        s.routes.put("/report/ad", c -> {
            State.User u = c.user();
            if ("done".equals(c.str("action")) && "rewarded_video".equals(c.str("advertiseType"))) {
                u.adsDone.merge(s.today(), 1, Integer::sum);
            }
            return Reply.ok("success", null);
        });

        // ---- share ----
        s.routes.put("/api/share", c -> {
            c.user();
            JSONObject d = cat.drama(c.lng("videoId"), null);
            if (d == null || c.body.getLongValue("videoId") <= 0) {
                throw Reply.fail("短剧不存在");
            }
            long id = d.getLongValue("id");
            s.shares.merge(id, 1L, Long::sum);
            return o("title", d.getString("name"), "description", d.getString("summary"),
                    "thumbUrl", s.baseUrl() + "/img/thumb/" + id + ".png", "webpageUrl", s.baseUrl() + "/share/" + id + ".html");
        });
    }

    /** The user's watch history as VideoRecordBeans, latest first. */
    static List<JSONObject> history(AppServer s, State.User u) {
        List<State.Record> records = new ArrayList<>(u.history.values());
        records.sort((a, b) -> b.time.compareTo(a.time));
        List<JSONObject> list = new ArrayList<>();
        for (State.Record r : records) {
            list.add(s.recordJson(u, s.catalogue.drama(r.dramaId, null)));
        }
        return list;
    }

    /** A page of a mine list; an empty one says so (the app shows the reply's message in its empty view). */
    static Reply minePage(JSONObject page) {
        return Reply.ok(page.getLongValue("total") == 0 ? "暂无数据" : "success", page);
    }

    /** Days signed in a row up to today (when signed today) or up to yesterday. */
    static int streak(State.User u, LocalDate today) {
        LocalDate day = u.signDays.contains(today) ? today : today.minusDays(1);
        int n = 0;
        while (u.signDays.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** 1 to do, 2 claimable, 3 done; a daily task (type 2) starts again each day. */
    static int taskStatus(AppServer s, State.User u, JSONObject task, int type) {
        LocalDate claimed = u.claimed.get(task.getIntValue("id"));
        if (claimed != null && (type != 2 || claimed.equals(s.today()))) {
            return 3;
        }
        return progress(s, u, task) >= task.getIntValue("num") ? 2 : 1;
    }

    static int progress(AppServer s, State.User u, JSONObject task) {
        LocalDate today = s.today();
        switch (task.getString("kind")) {
            case "sign":
                return u.signDays.contains(today) ? 1 : 0;
            case "rewardVideo":
                return u.adsDone.getOrDefault(today, 0);
            case "watch":
                return u.episodesSeen.getOrDefault(today, Collections.emptySet()).size();
            case "login":
                return u.type == 1 ? 1 : 0;
            case "collect":
                return u.collects.size();
            default:
                return 0;
        }
    }

    /** WelfarePage: coins, the 7-day sign row, the sign button and the task groups. */
    static JSONObject welfareJson(AppServer s, JSONObject welfare, State.User u) {
        LocalDate today = s.today();
        boolean signed = u.signDays.contains(today);
        int streak = streak(u, today);
        int done = signed ? (streak - 1) % 7 + 1 : streak % 7;
        int todayCell = signed ? done : done + 1;
        JSONArray sign = welfare.getJSONArray("sign");
        JSONArray signList = new JSONArray();
        for (int d = 1; d <= 7; d++) {
            signList.add(o("id", d, "date", today.plusDays(d - todayCell).toString(), "day", d,
                    "status", d <= done ? 4 : d == todayCell ? 3 : 0, "isToday", d == todayCell ? 1 : 0,
                    "voucher", sign.getIntValue(d - 1), "continuedVoucher", d == 7 ? welfare.getIntValue("signBonus") : 0));
        }
        JSONArray groups = new JSONArray();
        for (Object g : welfare.getJSONArray("taskTypes")) {
            JSONObject group = (JSONObject) g;
            JSONArray tasks = new JSONArray();
            int i = 0;
            for (Object t : group.getJSONArray("tasks")) {
                JSONObject task = (JSONObject) t;
                int num = task.getIntValue("num");
                tasks.add(o("id", task.getIntValue("id"), "title", task.getString("title"), "desc", task.getString("desc"),
                        "status", taskStatus(s, u, task, group.getIntValue("type")), "num", num,
                        "progress", Math.min(num, progress(s, u, task)), "voucher", task.getIntValue("voucher"),
                        "icon", s.baseUrl() + "/img/task/" + ++i + ".png", "jumper", task.getJSONObject("jumper")));
            }
            groups.add(o("type", group.getIntValue("type"), "name", group.getString("name"), "taskList", tasks));
        }
        return o("user", s.userJson(u), "status", signed ? "1" : "0", "btnText", signed ? "今日已签到" : "立即签到",
                "btnDisabled", signed ? 1 : 0, "todayTotalCoin", u.earned.getOrDefault(today, 0), "continuedDay", streak,
                "taskTypeList", groups, "signList", signList);
    }

    private static JSONObject find(JSONArray items, long id) {
        for (Object item : items) {
            if (((JSONObject) item).getLongValue("id") == id) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
