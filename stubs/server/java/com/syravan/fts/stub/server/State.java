// Stand-in for the app's server: its in-memory state. Tests read and change it through the public
// fields of AppServer (users, sessions, orders, complaints, uploads, captchas); the routes never
// mark an order paid.
package com.syravan.fts.stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {

    private State() {
    }

    /** A device user (type 0, made by /api/start) or a phone account (type 1). */
    public static class User {
        public long id;
        public int type;
        public String phone;
        public String nickname;
        public String avatar;
        /** VIP until this time; null = never. Only a test sets it (or AppServer.markPaid). */
        public LocalDateTime vipUntil;
        public int coin;
        public int voucher;
        /** Position in the catalogue's recommend list for the next /drama/recommend. */
        public int recommendNext;
        public final Set<LocalDate> signDays = new HashSet<>();
        /** Watch history by drama id, oldest first. */
        public final LinkedHashMap<Long, Record> history = new LinkedHashMap<>();
        /** Liked and collected dramas (drama id -> episode), oldest first. */
        public final LinkedHashMap<Long, Long> likes = new LinkedHashMap<>();
        public final LinkedHashMap<Long, Long> collects = new LinkedHashMap<>();
        /** Welfare task id -> the day its reward was taken. */
        public final Map<Integer, LocalDate> claimed = new HashMap<>();
        /** Per day: rewarded videos watched to the end, episodes seen ("drama-episode"), coins earned. */
        public final Map<LocalDate, Integer> adsDone = new HashMap<>();
        public final Map<LocalDate, Set<String>> episodesSeen = new HashMap<>();
        public final Map<LocalDate, Integer> earned = new HashMap<>();

        public boolean isVip(LocalDateTime now) {
            return vipUntil != null && vipUntil.isAfter(now);
        }

        public void earn(LocalDate day, int coins) {
            coin += coins;
            earned.merge(day, coins, Integer::sum);
        }
    }

    /** One drama in a user's watch history. */
    public static class Record {
        public long dramaId;
        public long number;
        public long seconds;
        public LocalDateTime time;
    }

    /** A token: the device user it was issued for and the user it names now (after a login). */
    public static class Session {
        public String token;
        public User device;
        public User current;
        /** The teenager-mode password set from this install (a device setting, kept across logins). */
        public String teenagerPwd;
    }

    public static class Captcha {
        public String code;
        public LocalDateTime expires;
    }

    /** A VIP order. status 0 = unpaid, 1 = paid; the server leaves every order unpaid. */
    public static class Order {
        public long id;
        public long userId;
        public long moneyId;
        public String moneyName;
        public long price;
        public int days;
        public long payId;
        public String payName;
        public LocalDateTime createTime;
        public LocalDateTime payTime;
        public int status;
    }

    /** A complaint. status 0 = waiting for a reply, 1 = replied (ComplaintBean.StatusEnum). */
    public static class Complaint {
        public long id;
        public long userId;
        public long type;
        public String typeDesc;
        public String phone;
        public String content;
        public List<String> imgUrls = new ArrayList<>();
        public LocalDateTime createTime;
        public int status;
        public String reply;

        /** For tests: the service answers the complaint. */
        public void reply(String text) {
            reply = text;
            status = 1;
        }
    }

    /** An upload slot from /api/uploadToken; bytes stay null until the file is PUT. */
    public static class Upload {
        public String bucket;
        public String objectName;
        public long userId;
        public String fileUri;
        public String contentType;
        public byte[] bytes;
    }
}
