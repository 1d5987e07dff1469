package com.alibaba.sdk.android.httpdns.b;

import java.util.ArrayList;

/**
 * Host record with separate IPv4 and IPv6 lists of g records, rendered as one log line.
 */
public class e
{
    public long id;
    public String host;
    // update time
    public String n;
    // IPv4 records
    public ArrayList<g> a_5;
    // IPv6 records
    public ArrayList<g> b_4;
    // extra data
    public String a_4;
    // cache key
    public String b;
    // service provider key
    public String m;

    @Override
    public String toString() {
        StringBuilder logRecord = new StringBuilder(128);
        logRecord.append("[HostRecord] id:").append(id);
        logRecord.append("|host:").append(host);
        logRecord.append("|sp:").append(m);
        logRecord.append("|time:").append(n);

        logRecord.append("|ips:");
        // A null or empty list prints only its label, so both ip fields always appear. Entries are
        // joined with no separator other than the trailing "|" of each g.
        if (a_5 != null && a_5.size() > 0) {
            for (g ip1 : a_5) {
                logRecord.append(ip1);
            }
        }

        logRecord.append("|ipsv6:");
        if (b_4 != null && b_4.size() > 0) {
            for (g ip1 : b_4) {
                logRecord.append(ip1);
            }
        }

        logRecord.append("|extra:").append(a_4);
        logRecord.append("|cacheKey:").append(b);
        logRecord.append("|");
        return logRecord.toString();
    }
}
