/*
 * Stores the signed-in user's profile fields and a login flag in one private SharedPreferences
 * file, through static setter and getter pairs that each handle a single key. Every method opens
 * the file into the shared static sp on first use, so the first Context passed in fixes the
 * instance that all later calls reuse. Writes go through commit(), which saves synchronously on
 * the calling thread before returning. String getters return an empty string for a key never
 * written, and cleanUserInfo wipes every key in the file at once.
 */
package com.selrerel.zhengcaitong.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfo {
    /**
     * Name of the preferences file; changing it leaves earlier data unread in the old file.
     */
    private static String SNAME = "user_info";
    /**
     * Null until the first call of any method, then kept for the life of the process and shared by
     * every getter and setter.
     */
    private static SharedPreferences sp;

    public static void cleanUserInfo(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(SNAME,Context.MODE_PRIVATE);
        }
       // Clearing removes all keys, including isLogin, so afterwards getIsLogin returns whatever
       // default its caller passes.
       sp.edit().clear().commit();
    }
    //用户名user_name
    public static void setUserName(Context context, String user_name) {
        if (sp == null) {
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_name", user_name).commit();
    }
    public static String getUserName(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_name", "");
    }
    //真实姓名user_real_name
    public static void setUserRealName(Context context, String user_real_name) {
        if (sp == null) {
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_real_name", user_real_name).commit();
    }
    public static String getUserRealName(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_real_name", "");
    }

    //    用户id user_id
    public static void setUserId(Context context,String user_id){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_id",user_id).commit();
    }
    public static String getUserId(Context context){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_id","");
    }
    //    用户等级 user_type
    public static void setUserType(Context context,String user_type){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_type",user_type).commit();
    }
    public static String getUserType(Context context){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_type","");
    }
    //isLogin
    public static void isLogin(Context context,boolean loggedIn){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean("isLogin",loggedIn).commit();
    }
    /**
     * Returns defaultValue when the flag was never stored or was cleared, so each caller decides
     * what a missing flag means.
     */
    public static boolean getIsLogin(Context context,boolean defaultValue){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean("isLogin",defaultValue);
    }

    //    user_image
    public static void setUserImage(Context context,String user_image){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        // The key is spelled "user_iamge" here and in getUserImage; both must keep the same
        // spelling or stored images stop being found.
        sp.edit().putString("user_iamge",user_image).commit();
    }
    public static String getUserImage(Context context){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_iamge","");
    }
    public static void setUserKind(Context context,String user_kind){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_kind",user_kind).commit();
    }
    public static String getUserKind(Context context){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_kind","");
    }
    public static void setUserCompany(Context context,String user_company){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_company",user_company).commit();
    }
    public static String getUserCompany(Context context){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_company","");
    }
    public static void setUserDepartment(Context context,String user_department){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_department",user_department).commit();
    }
    public static String getUserDepartment(Context context){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_department","");
    }
    public static void setUserJob(Context context,String user_job){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString("user_job",user_job).commit();
    }
    public static String getUserJob(Context context){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_job","");
    }
    public static void setUserClientId(Context context,String clientId){
        if (sp==null){
            sp =context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        // Stored under "user_clientid", all lower case, whatever the method name's casing.
        sp.edit().putString("user_clientid",clientId).commit();
    }
    public static String getUserClientId(Context context){
        if (sp==null){
            sp = context.getSharedPreferences(SNAME, Context.MODE_PRIVATE);
        }
        return sp.getString("user_clientid","");
    }
}
