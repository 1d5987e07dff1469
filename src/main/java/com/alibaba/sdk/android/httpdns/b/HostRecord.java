package com.alibaba.sdk.android.httpdns.b;

import java.util.ArrayList;

/**
 * Host record with separate IPv4 and IPv6 lists of IpRecords, rendered as one log line.
 */
public class HostRecord
{
    public long id;
    public String host;
    // update time
    public String time;
    // IPv4 records
    public ArrayList<IpRecord> ips;
    // IPv6 records
    public ArrayList<IpRecord> ipsV6;
    // extra data
    public String extra;
    // cache key
    public String cacheKey;
    // service provider key
    public String sp;

    @Override
    public String toString() {
        StringBuilder logRecord = new StringBuilder(128);
        logRecord.append("[HostRecord] id:").append(id);
        logRecord.append("|host:").append(host);
        logRecord.append("|sp:").append(sp);
        logRecord.append("|time:").append(time);

        logRecord.append("|ips:");
        // A null or empty list prints only its label, so both ip fields always appear. Entries are
        // joined with no separator other than the trailing "|" of each IpRecord.
        if (ips != null && ips.size() > 0) {
            for (IpRecord ip : ips) {
                logRecord.append(ip);
            }
        }

        logRecord.append("|ipsv6:");
        if (ipsV6 != null && ipsV6.size() > 0) {
            for (IpRecord ip : ipsV6) {
                logRecord.append(ip);
            }
        }

        logRecord.append("|extra:").append(extra);
        logRecord.append("|cacheKey:").append(cacheKey);
        logRecord.append("|");
        return logRecord.toString();
    }
}
