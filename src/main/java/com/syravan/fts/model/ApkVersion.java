/*
 * Carries upgrade information between Android components as a Parcelable: an upgrade indicator, a
 * numeric version and its name, a message and a download URL.
 */
package com.syravan.fts.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkVersion implements Parcelable {

    /**
     * Parcelable needs this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ApkVersion> CREATOR = new Creator<ApkVersion>() {
        @Override
        public ApkVersion createFromParcel(Parcel source) {
            return new ApkVersion(source);
        }

        @Override
        public ApkVersion[] newArray(int size) {
            return new ApkVersion[size];
        }
    };
    public int upgrade; //是否需要升级
    public long version; //升级APK重要升级依据
    public String versionName;
    public String message; //升级消息
    public String apkUrl;//下载地址

    public ApkVersion() {
    }

    /**
     * Fields are read in the same order that writeToParcel writes them: an int, a long, then three
     * strings. Changing one order without the other misreads the parcel.
     */
    public ApkVersion(Parcel in) {
        this.upgrade = in.readInt();
        this.version = in.readLong();
        this.versionName = in.readString();
        this.message = in.readString();
        this.apkUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.upgrade);
        dest.writeLong(this.version);
        dest.writeString(this.versionName);
        dest.writeString(this.message);
        dest.writeString(this.apkUrl);
    }
}
