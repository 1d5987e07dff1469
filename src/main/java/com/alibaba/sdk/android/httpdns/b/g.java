package com.alibaba.sdk.android.httpdns.b;

public class g
{
    public long id;
    // id of the owning host record
    public long i;
    // address
    public String o;
    // time to live
    public String p;

    @Override
    public String toString() {
        StringBuilder ipLog = new StringBuilder(128);
        ipLog.append("[IpRecord] id:").append(id);
        ipLog.append("|host_id:").append(i);
        ipLog.append("|ip:").append(o);
        // The trailing "|" separates records when e concatenates several of them.
        ipLog.append("|ttl:").append(p).append("|");
        return ipLog.toString();
    }
}
