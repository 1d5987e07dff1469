package com.alibaba.sdk.android.httpdns.b;

public class IpRecord
{
    public long id;
    // id of the owning host record
    public long hostId;
    // address
    public String ip;
    // time to live
    public String ttl;

    @Override
    public String toString() {
        StringBuilder ipLog = new StringBuilder(128);
        ipLog.append("[IpRecord] id:").append(id);
        ipLog.append("|host_id:").append(hostId);
        ipLog.append("|ip:").append(ip);
        // The trailing "|" separates records when HostRecord concatenates several of them.
        ipLog.append("|ttl:").append(ttl).append("|");
        return ipLog.toString();
    }
}
