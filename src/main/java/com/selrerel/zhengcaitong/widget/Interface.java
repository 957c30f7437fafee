/*
 * Holds the endpoint URLs used by the app's requests, each built once, when the class is
 * initialized, by joining a prefix to a path. Most endpoints use base. The verification code,
 * feedback and mail endpoints read their own prefix properties, and the message board endpoints
 * use web_base. Each prefix comes from a JVM system property when that property is set, and from a
 * built-in default otherwise.
 */
package com.selrerel.zhengcaitong.widget;

/**
 * All fields are public, static and non-final, so any caller can reassign an individual URL.
 * Because static fields initialize in text order, base and web_base must stay declared above the
 * fields that concatenate them.
 */
public class Interface {


    /**
     * The prefix is read once from the system property, falling back to the default. Any override
     * must be set before this class is first used, since the joined URLs below copy the prefix's
     * value at that moment and reassigning base later does not change them.
     */
    public static String base = System.getProperty("zhengcaitong.base", "http://203.0.113.10/");

    /**
     * Prefix for the message board endpoints at the end of the class only. It follows the same
     * property-or-default rule and the same timing limit as base.
     */
    public static String web_base = System.getProperty("zhengcaitong.web_base", "https://portal.example/");

    //注册
    public static String register = base + "member/index/register";
    //登录
    public static String login = base + "member/index/login";
    //账户信息
    public static String userInfo = base + "member/index/get_member_info";
    //用户协议
    public static String userAgreement = base + "member/index/agreement";
    //获取验证码
    public static String verificationCode = System.getProperty("zhengcaitong.sms_base", "https://sms.example/") + "index/other/send_phone_code_jct";
    //重置密码
    public static String reSetpassword = base + "member/index/forget_password_chongxie";
    //修改密码
    public static String changepassword = base + "member/index/change_password";
    //上传图片
    public static String image = base + "member/index/upload_image";
    //获取子账号
    public static String sonAccount = base + "member/index/list_child_account";
    //绑定子账号
    public static String boundSonAccount = base + "member/index/band_child_account";
    //解绑定子账号
    public static String unBoundSonAccount = base + "member/index/unbund_child_account";
    //类目选择
    public static String kindSelect = base + "member/index/type_list";
    //保存关注类目
    public static String baoCunKind = base + "member/index/add_member_choice_type";
    //获取招标采购信息列表
    public static String listData = base + "index/list_data";
    //招标采购详情
    public static String listDataDetail = base + "index/info_data";
    //轮播banner
    public static String banner = base + "index/banner";
    //重要提示
    public static String notice = base + "index/important_notice_list";
    //重要提示 详情
    public static String noticeDetail = base + "index/important_notice_info";
    //修改用户信息
    public static String userData = base + "member/index/update_member";
    //APP更新接口
    public static String appUpdate = base + "member/index/check_banben";
    //消息列表
    public static String newsList = base + "index/message_list";
    //消息详情
    public static String newsListDetail = base + "index/message_info";
    //获取个人信息
    public static String getUserInfo = base + "member/index/get_member_info";
    //个推推送
    public static String geTuiPush = base + "member/index/add_getui";
    //通讯录列表
    public static String gettongxnlu = base + "index/communication_list";
    //重写
    public static String gettongxnlu1 = base + "index/communication_list_chongxie";
    //通讯录详情
    public static String tongxnludesc = base + "index/communication_info";
    //重写
    public static String tongxnludesc1 = base + "index/communication_info_chongxie";

    //采购文件列表 分类
    public static String procurement_type = base + "index/procurement_type";
    //采购 推荐
    public static String procurement_default_list = base + "index/procurement_default_list_chongxie";
    //采购列表 搜索
    public static String procurement_list = base + "index/procurement_list";
    //重写
    public static String procurement_list1 = base + "index/procurement_list_chongxie";
    //采购详情
    public static String procurement_data = base + "index/procurement_data";
    //重写
    public static String procurement_data1 = base + "index/procurement_data_chongxie";

    //企业信誉 列表
    public static String reputationList = base + "index/credit_guarantee";
    //企业信誉 详情
    public static String reputationListDetail = base + "index/credit_guarantee_info";
    //消息是否有未读
    public static String newsUnRead = base + "index/read_message_check";
    //政采协议项目 是否有未读
    public static String xieYiUnRtead = base + "index/read_ap_check";
    //    政府采购领域 有无未读信息
    public static String caiGouUnRtead = base + "index/read_caigou_check";
    //访问量count
    public static String visitor = base + "index/site_access_count";
    //意见反馈
    public static String feedBack = System.getProperty("zhengcaitong.mail_base", "http://mail.example/") + "Date/Mail/feedback";
    //发送邮件
    public static String sendMail = System.getProperty("zhengcaitong.mail_base", "http://mail.example/") + "Date/Mail/sendmail";
    //    获取消息列表
    public static String messageList = web_base + "msgboard/";
    //提留消息
    public static String addMessage = web_base + "ajaxSendMsg/";
}
