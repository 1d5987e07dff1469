/*
 * Static helpers shared by the adapter and screen code. They convert Bundles to maps and JSON text
 * to objects, keep request values such as the token in a private preferences store, and size views
 * from the screen width. They also format dates, counts and MD5 hex, load images and show toasts.
 * Several helpers take their Context from CustomApplication, so that application context must be
 * set up before they run. logChunked is the common debug logger that parseObject, readSdkSettings
 * and the toast helpers route through, and it prints nothing unless AppConstants.DEBUG is on.
 */
package com.syravan.fts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.utils.IOUtil;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.util.DramaActivityRunnable;
import com.syravan.fts.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class CommonUtils {

    /**
     * @description bundle转map
     * @param origin: Bundle
     * @return Map
     */
    public static Map bundleToMap(Bundle origin) {
        // A null Bundle yields the immutable empty map, so callers must not try to add entries to
        // that result.
        if (origin == null) {
            return Collections.emptyMap();
        }
        HashMap<String, Object> map = new HashMap<>();
        Set<String> kSet = origin.keySet();
        for(String key: kSet)
        {
            Object ov = origin.get(key);
            // Nested Bundles are converted recursively, so the result is a tree of maps; every
            // other value, arrays included, is stored as it is.
            if (ov instanceof Bundle) {
                ov = bundleToMap((Bundle) ov);
            }
            map.put(key, ov);
        }
        return map;
    }

    /**
     * JSON字符串转对象
     * @param jsonData JSON字符串
     * @param beanType 对象
     */
    public static Object parseObject(String jsonData, Class<?> beanType) {
        // Any parse exception is caught, logged in debug builds and turned into a null return, so
        // callers must check for null.
        try {
            return JSON.parseObject(jsonData, beanType);
        } catch (Exception e) {
            logChunked("JSONUtil", "parseObject: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Values go to the private "request" preferences store that getRequestString reads; apply
     * writes to disk in the background. key must not be null, since equals is called on it.
     */
    public static void saveRequestValue(String key,String value){
        // 获取当前存储空间
        SharedPreferences sharedPreferences = CustomApplication.getContext().getSharedPreferences("request", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
        // Saving the "TOKEN" key also posts DramaActivityRunnable(0) to the main activity's UI
        // thread, but only when a main activity is currently registered.
        if(key.equals("TOKEN")){
            Activity activity = CustomApplication.getMainActivity();
            if(activity != null){
                activity.runOnUiThread(new DramaActivityRunnable(0));
            }
        }
    }

    /**
     * 获取窗口大小
     * @return int[]
     */
    public static int[] getWindowSize(Context context){
        int width = 0;
        int height = 0;
        // context must be an Activity because of this cast. The decor view reports 0 by 0 until it
        // has been laid out.
        View view = ((Activity) context).getWindow().getDecorView();
        width = view.getWidth();
        height = view.getHeight();
        return new int[]{width,height};
    }

    public static void adaptLayoutSize(Context context,ConstraintLayout constraintLayout,int spacing,int total,double ratio){
        int width = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        // A total of zero or less is treated as one column, which avoids dividing by zero.
        if(total <= 0){
            total = 1;
        }

        // 计算宽
        int sectionWidth = (int) Math.floor((width - dpToPx(spacing)) * 1.0 / total);

        // 计算高
        int sectionHeight = (int) (sectionWidth * ratio);

        // The layout params are changed in place, so the view must already have them, and the new
        // size shows on the next layout pass.
        constraintLayout.getLayoutParams().width = sectionWidth;
        constraintLayout.getLayoutParams().height = sectionHeight;
    }


    public static void adaptViewSize(Context context,View view,double widthRatio,double heightRatio){
        int[] sizes = new int[]{0,0};

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The width is a fraction of the screen width and the height is a fraction of that width,
        // not of the screen height. Example: 1080 × 0.5 = 540 wide, then × 0.75 = 405 tall.
        sizes[0] = (int) (metrics.widthPixels * widthRatio);
        sizes[1] = (int) (sizes[0] * heightRatio);
        view.getLayoutParams().width = sizes[0];
        view.getLayoutParams().height = sizes[1];
    }

    public static String formatDate(String date,String newFormat){
        // The pattern is cut to the input's length, so a 10-character input is parsed as
        // "yyyy-MM-dd" and a 16-character one as "yyyy-MM-dd HH:mm". Input must be at most 19
        // characters long.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0,date.length()));
        Long ts = null;
        try {
            ts = dateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input is returned unchanged instead of being reformatted.
            return date;
        }

        SimpleDateFormat newSdf = new SimpleDateFormat(newFormat);
        return newSdf.format(new Date(ts));
    }

    public static void loadImage(ImageView imageView, String link){
        if(TextUtil.isNotEmpty(link)){
            // Picasso fetches the image asynchronously and sets it on the view when it arrives.
            Picasso.get().load(link).into(imageView);
        }else {
            if(TextUtil.isNotEmpty("")){
                Picasso.get().load("").into(imageView);
            }
        }

    }


    public static JSONObject readSdkSettings(Context context) {
        String result = "";
        InputStream inputStream = null;
        try {
            // Reads the bundled settings asset into one string, logs it in debug builds and parses
            // it with fastjson.
            inputStream = context.getAssets().open("SDK_Setting_5518275.json");
            byte[] buffer = null;
            if (inputStream != null) {
                try {
                    int len = inputStream.available();
                    byte[] readBuffer = new byte[len];
                    inputStream.read(readBuffer);
                    buffer = readBuffer;
                } catch (Throwable t) {
                    IOUtil.closeIOQuietly(inputStream);
                }
            }
            // a failed read leaves buffer null
            result = new String(buffer);
            logChunked("FileUtil", "readFile : SDK_Setting_5518275.json " + result);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                IOUtil.closeIOQuietly(inputStream);
            }
        }
        return JSON.parseObject(result);
    }

    public static String md5(String string) {
        byte[] hash;
        try {
            // Hashes the UTF-8 bytes of the input. The Java platform must provide both MD5 and
            // UTF-8, so each checked exception is rethrown as unchecked.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Each byte becomes exactly two lowercase hex digits, for 32 characters in all. Values
            // below 0x10 get a leading zero, so byte 0x0A is written as "0a", not "a".
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public static boolean isEmpty(final CharSequence charSequence)
    {
        // null and zero-length text count as empty; whitespace-only text does not.
        return charSequence == null || charSequence.length() == 0;
    }

    public static int dpToPx(long dp) {
        // Uses the application's display metrics, and the cast truncates. Example: 10 dp at
        // density 2.75 is 27.5, which becomes 27 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                CustomApplication.getContext().getResources().getDisplayMetrics()
        );
    }

    public static void logChunked(String tag, String message) {
        if(!AppConstants.DEBUG)return;
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0)
            return;
        // Logcat cuts off long entries, so longer messages are split into 3072-character pieces.
        // Example: 7000 characters are logged as 3072, 3072 and 856.
        int maxLength = 3072;
        String sub;
        if (message.length() <= maxLength) {
            Log.d(tag,message);
            return;
        }
        while (message.length() > maxLength) {
            // java的字符不允许指定超过总的长度end
            sub = message.substring(0, maxLength);
            message = message.substring(maxLength);
            Log.d(tag,sub);
        }
        Log.d(tag,message);
    }

    public static String formatCount(long count){
        String countStr = "";
        // Counts of 10000 or more are shown in units of 万 with one decimal, so 12345 becomes
        // "1.2万" while 9999 stays "9999". Both formats use the default locale.
        if(count >= 10000){
            countStr = String.format("%.1f万", count / 10000.0);
        }else{
            countStr = String.format("%d",count);
        }
        return countStr;
    }

    public static String getRequestString(String key,String defValue){
        // 获取当前存储空间
        SharedPreferences sharedPreferences = CustomApplication.getContext().getSharedPreferences("request",
                Context.MODE_PRIVATE);
        // Reads from the same "request" store that saveRequestValue writes, and returns defValue
        // when the key is absent.
        return sharedPreferences.getString(key,defValue);
    }

    public static void showLongToast(String text) {
        logChunked("ToastUtil", text);
        // Uses the application context so no activity is needed. Like every Toast, it must be
        // shown from the main thread.
        Toast.makeText(CustomApplication.getContext().getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String text) {
        logChunked("ToastUtil", text);
        Toast.makeText(CustomApplication.getContext().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
