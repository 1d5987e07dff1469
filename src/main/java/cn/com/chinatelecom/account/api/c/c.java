/*
 * Keeps one resolved host address in static state with an expiry time, and refreshes it by a DNS
 * lookup. a(Context) starts a refresh only when a() returns null and the g.a() check also returns
 * null. The task resolves a configured host name, tries once more if the first lookup gives
 * nothing, and then, under the class lock, stores the address and its expiry together. a() reads
 * the same two static fields under the same lock.
 */
package cn.com.chinatelecom.account.api.c;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.d.j;

import java.net.InetAddress;

public class c {
    private static final String TAG = "c";

    // lifetime of a cached address in milliseconds
    private static long lifetimeMillis = 1800000L;

    // cached address
    private static String cachedAddress;

    // time at which the cached address expires
    private static long expiryTime;

    /**
     * Sets only the expiry time. The refresh calls it right after a(String), inside the class
     * lock, so a() never sees a new address paired with the old expiry.
     */
    public static long a(long expireTime) {
        expiryTime = expireTime;
        return expireTime;
    }

    public static long b() {
        return lifetimeMillis;
    }

    /**
     * Before any refresh has succeeded, expiryTime is 0, so this always returns null. After that,
     * it returns null once the clock passes expiryTime or when the stored address fails the d.d.a
     * check.
     */
    public static String a() {
        synchronized (c.class) {
            if (System.currentTimeMillis() < expiryTime && cn.com.chinatelecom.account.api.d.d.a(cachedAddress))
                return cachedAddress;
            else
                return null;
        }
    }

    /**
     * The retry index is passed to the f.a log, and it chooses the message prefix on failure. Any
     * exception, including an unknown host, is logged with its message and turns into null.
     */
    private static String b(String dnsServer, String networkCarrier, int currentRetry) {
        try {
            cn.com.chinatelecom.account.api.d.f.a(networkCarrier).b(currentRetry);
            // 执行DNS解析
            return InetAddress.getByName(dnsServer).getHostAddress();

        } catch (Exception e) {
            String str;
            if (currentRetry == 0) {
                str = "first exception: ";
            } else {
                str = "retry exception: ";
            }
            cn.com.chinatelecom.account.api.d.f.a(networkCarrier).g(str + e.getMessage());
            return null;
        }
    }

    public static String a(String value) {
        cachedAddress = value;
        return value;
    }

    public static String a(String dnsServer, String networkCarrier, int currentRetry) {
        return b(dnsServer, networkCarrier, currentRetry);
    }


    public static void a(final Context context) {
        String queryHostAddress = a();
        // A refresh starts when no unexpired address passing the check is stored (a() answers null
        // then), so an expired address is looked up again.
        if (queryHostAddress == null && cn.com.chinatelecom.account.api.d.g.a() == null) {
            new cn.com.chinatelecom.account.api.b.d().a(new cn.com.chinatelecom.account.api.b.e() {
                @Override
                public void runTask() {
                    try {

                        String networkType = cn.com.chinatelecom.account.api.d.d.a();
                        String contextId = cn.com.chinatelecom.account.api.d.d.a(context);

                        cn.com.chinatelecom.account.api.d.f.a(networkType).a(contextId).c("dns")
                                .b(cn.com.chinatelecom.account.api.d.g.f(context));

                        String dnsHost = cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b.f);
                        // The first attempt uses retry index 0. An empty or null result leads to
                        // exactly one more attempt with index 1, so a refresh makes at most two
                        // lookups.
                        String queryHostAddress2 = c.a(dnsHost, networkType, 0);
                        if (TextUtils.isEmpty(queryHostAddress2)) {
                            queryHostAddress2 = c.a(dnsHost, networkType, 1);
                        }
                        synchronized (c.class) {
                            if (!TextUtils.isEmpty(queryHostAddress2)) {
                                c.a(queryHostAddress2);
                                // The expiry is the current time plus the 1800000 ms lifetime. For
                                // example, storing at time 5000 means a() answers until time
                                // 1805000.
                                c.a(System.currentTimeMillis() + c.b());
                                cn.com.chinatelecom.account.api.d.f.a(networkType).a(0).e("success");
                            } else {
                                // On failure nothing is stored, so any earlier address and expiry
                                // stay as they were. Only code 80011 and its message are logged.
                                cn.com.chinatelecom.account.api.d.f.a(networkType).a(80011)
                                        .e(cn.com.chinatelecom.account.api.a.d.a(j.q));
                            }
                        }
                        // f.b is reached after both success and failure. It is skipped only if
                        // something above threw.
                        cn.com.chinatelecom.account.api.d.f.b(networkType);
                    } catch (Throwable th) {
                        // Throwable is caught, so no error from the lookup or the logging leaves
                        // the task.
                        th.printStackTrace();
                    }

                }
            });
        }
    }
}
