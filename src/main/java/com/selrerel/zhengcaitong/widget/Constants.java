/*
 * Holds the numeric codes compared against the "status" field of server JSON replies.
 * SelectionKindActivity treats only SUCCESS (200) as success and shows the reply's "info" text for
 * any other code, so changing a value here changes which replies count as success.
 */
package com.selrerel.zhengcaitong.widget;

public class Constants {
    public static final int ERROR = 800;
    public static final int SUCCESS = 200;
    public static final int SYSTEM = 500;
    public static final int NO_DATA = 400;
    public static final int NO_USER = 301;
    public static final int VERIFY_CODE_ERROR = 303;
    public static final int USERAME_OR_PASSWORD_ERROR = 302;
    public static final int USER_EXISTS = 304;
    public static final int PHONENUMBER_ILLEGAL = 305;
    public static final int PASSWORD_STRENGTH = 306;
    public static final int ACCOUNT_LOCKED = 307;
    public static final int LOGIN_SUCCESSFUL = 308;
    public static final int ACCOUNTING = 309;

    public static final int ACCOUNTING_NOT_PASS = 310;
    public static final int ILLEGAL_CHAR = 403;
    public static final int PARAM_MISSING = 402;
    public static final int LAST_PAGE = 401;
}
