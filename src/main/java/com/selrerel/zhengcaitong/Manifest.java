/*
 * Declares a constant holding the app's custom permission name.
 */
package com.selrerel.zhengcaitong;

public final class Manifest {
  public static final class permission {
    public static final String zhengcaitong="getui.permission.GetuiService.com.emof.zhengcaitong";
  }
}
