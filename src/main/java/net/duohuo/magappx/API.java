/*
 * Central table of server endpoints and event keys, plus two helpers that shape outgoing requests.
 * Almost every endpoint is built by appending a module path to basePre, and nested classes group
 * them by feature. A few read a domain from SiteConfig through Ioc or read the app_code string
 * resource. Those values are fixed when their class is first initialized, so Ioc must be ready
 * before then. fixUrl turns server-relative links into absolute ones under basePre. getUserAgent
 * builds a pipe-joined identity string from build, device and signature parts plus an optional
 * token, and Event holds plain string keys that senders and listeners must match exactly.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Its own two fields and two methods are static, so callers read them as API.basePre,
 * API.fixUrl(...) and so on without an instance.
 */
public class API {
    /**
     * Must keep its trailing slash: every path below is appended without a leading slash, and
     * fixUrl strips one. Because it is a compile-time constant, each static final field built as
     * basePre plus a literal is also a constant and is inlined into the classes that read it, so
     * changing this value needs those readers rebuilt too.
     */
    public static final String basePre = "https://app.site.example/";
    /**
     * Evaluated once, when API itself is initialized: calling fixUrl or getUserAgent, or reading
     * this field, triggers it, but reading the constant basePre does not. SiteConfig must already
     * be registered in Ioc. This is a plain assignment, so a null make_friends_domain stays null
     * here, unlike the concatenations in MemberMakeFriends.
     */
    public static String METT=Ioc.get(SiteConfig.class).make_friends_domain;
    /**
     * Turns a link into a full URL. null or "" gives "". A value starting with "/" is joined to
     * basePre with one slash, so "/news/1" becomes basePre + "news/1". Anything else, including full
     * http(s) URLs and paths without a leading slash, is returned as is.
     */
    public static String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("/")) {
            // Only the first character is dropped, so "//img/a.png" becomes basePre + "/img/a.png"
            // rather than a host-relative link.
            return basePre + url.substring(1);
        }
        return url;
    }

    /**
     * Returns the fields joined by "|" in a fixed order: app tag, version, OS and device model,
     * app_code, device id, two MD5 signatures, then the token if there is one. The array length
     * encodes whether a token is present.
     */
    public static String getUserAgent(String token) {
        String[] strings;
        // The text "null" counts as no token, the same as null or "". Seven slots are made without
        // a token and eight with one.
        if (TextUtils.isEmpty(token) || token.equals("null")){
            strings=new String[7];
        }else {
            strings=new String[8];
        }
        strings[0] = "MAGAPPX";
        // The version part is the build_version resource plus a fixed suffix, so a resource value
        // of "5.1" gives "5.1-2.0-36".
        strings[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-2.0-36";
        // Android reports these at run time. For example, a release of "12" with a brand and model
        // yields "Android 12 <brand> <model>", with single spaces between the parts.
        strings[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        strings[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // The device id feeds both signatures below, so a different id changes both hashes even
        // when app_code is unchanged.
        strings[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // Hashes app_code, the literal "magapp", the device id and the app_sign_secret resource,
        // concatenated in that order. Any change to the order or to an input changes the digest.
        strings[5] = StrUtil.md5(strings[3] + "magapp" + strings[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Uses the same first three inputs as the line above, but ends with a fixed literal salt
        // in place of the resource value.
        strings[6] = StrUtil.md5(strings[3] + "magapp" + strings[4] + "YOUR_SIGN_SALT");
        // Mirrors the check that sized the array and must stay in step with it. Writing slot 7
        // into the seven-slot array would throw ArrayIndexOutOfBoundsException, and skipping the
        // write on the eight-slot array would leave slot 7 null.
        if (!TextUtils.isEmpty(token)&&!token.equals("null")){
            strings[7]=token;
        }
        // Without a token the result has 7 parts separated by 6 pipes. With token "abc" the same
        // string gains a trailing "|abc".
        return StrUtil.join(strings, "|");
    }


    /**
     * Account, login, profile, relationship and card endpoints, all under basePre in the user
     * module. Both "User" and "user" path casings appear here; copy the casing of an existing
     * field when adding one.
     */
    public static class User {
        /**
         * Paired with bindPhoneCode below on the same controller path, which differs only in its
         * last segment.
         */
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";


        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";

        /**
         * The path uses lowercase "user" while bindPhone above uses "User". Each field keeps the
         * exact casing written here.
         */
        public static final String myCenter = basePre+"mag/user/v1/user/myCenter";
        // 邮箱|手机登陆
        public static final String login = basePre+"mag/user/v1/user/login";

        /**
         * Paired with phone_login_code below, which shares the same controller and differs only in
         * the action name.
         */
        public static final String phone_login = basePre+"mag/user/v1/user/phoneLogin";

        public static final String phone_login_code = basePre+"mag/user/v1/user/phoneLoginCode";

        // 强退
        public static final String loginOut = basePre+"mag/user/v1/User/logout";
        // 邮箱|手机注册
        public static final String register = basePre+"mag/user/v1/user/register";
        //验证码
        public static final String piccode = basePre+"captcha?time=";
        /**
         * Both this and piccode end with "time=", so the caller appends a value directly after
         * them. The two differ only by the ".html" suffix.
         */
        public static final String getpiccode = basePre+"captcha.html?time=";
        // 快速登录
        public static final String fastLogin = basePre+"plugin/user/user/deviceLogin?device=";
        /**
         * Like fastLogin, this sits under the plugin path rather than the mag module and ends with
         * "device=" for the caller to append an id.
         */
        public static final String fastLoginState = basePre+"plugin/user/user/checkDeviceStatus?device=";
        //注册验证码
        public static final String registerPhoneCode = basePre+"mag/user/v1/user/registerPhoneCode";
        //验证手机号码验证码
        public static final String registerPhoneCodeValidate = basePre+"mag/user/v1/user/registerPhoneCodeValidate";
        // 微信登录
        public static final String wxLogin = basePre+"mag/user/v1/user/wxLogin";
        //quickLogin
        public static String fastUmengLogin=basePre+"mag/user/v1/user/quickLogin";

        // qq授权登录
        public static final String qqLogin = basePre+"mag/user/v1/user/qqLogin";

        //qq跳转登录
        public static final String loginByQQConnectJump = basePre+"mag/user/v1/user/loginByQQConnectJump";

        //qq跳转登录验证接口
        public static final String loginByQQConnectCheck = basePre+"mag/user/v1/user/loginByQQConnectCheck";

        // 修改密码
        public static final String changePassword = basePre+"mag/user/v1/user/changePassword";

        /**
         * Read and write pair for the same tag data: this fetches the tags and saveTagsByMyHome
         * sends them.
         */
        public static final String getTagsByMyHome = basePre+"mag/user/v1/user/getTagsByMyHome";
        public static final String saveTagsByMyHome = basePre+"mag/user/v1/user/saveTagsByMyHome";
       //绑定qq
        public static final String bindQQ=basePre+"mag/user/v1/user/bindQQ";
        /**
         * Sibling of bindQQ on the same controller, with only the action name changed.
         */
        public static final String bindWx=basePre+"mag/user/v1/user/bindWx";

        // 修改密码验证码
        public static final String changePasswordPhoneCode = basePre+"mag/user/v1/User/changePswdPhoneCode";

        // 用户详细资料
        public static final String userDetailInfo = basePre+"mag/user/v1/user/myInfo";


        // 我收藏的
        public static final String userCollect = basePre+"mag/user/v1/User/userCollectList";

        // 加入的圈子
        public static final String joinCircle = basePre+"mag/user/v1/user/userCircle";
        // 参与的话题
        public static final String joinTopic = basePre+"mag/user/v1/user/userShowTopic";

        // 参与的活动
        public static final String userActivityPage = basePre+"mag/user/v2/User/userActivityPage";

        // 参与的动态
        public static final String userDynamic = basePre+"mag/user/v1/User/userActivityPage";

        //我的会员卡
        public static final String vipCardPage = basePre+"mag/user/v1/Card/vipCardPage";

        /**
         * Counterpart of vipCardPage, but written with a lowercase "card" segment where
         * vipCardPage uses "Card".
         */
        public static final String vipUsedCardPage = basePre+"mag/user/v1/card/vipUsedCardPage";

        //我都优惠券
        public static final String couponPage = basePre+"mag/user/v1/Card/couponPage";

        /**
         * Counterpart of couponPage, also with a lowercase "card" segment.
         */
        public static final String couponUsedPage = basePre+"mag/user/v1/card/couponUsedPage";

        //我的回复
        public static final String replyList = basePre+"mag/user/v1/User/userReplyList?type=1";

        //修改个人屏蔽设置
        public static final String notifySettingUpdate = basePre+"mag/user/v2/userNotify/notifySettingUpdate";

        //获取个人屏蔽设置
        public static final String notifySettingGet = basePre+"mag/user/v2/userNotify/notifySettingGet";
        /**
         * Not followed by any comment in the source; it points at the "level" action of the v1
         * user controller.
         */
        public static final String levelDetail= basePre+"mag/user/v1/user/level";
        //几段时间回访用户
        public static final String newRegisterAndLastActive = basePre+"mag/user/v1/User/newRegisterAndLastActive";

        /**
         * Plain v1 user path with no query part, so parameters start with "?" if appended.
         */
        public static final String userTagDetailsPage = basePre+"mag/user/v1/user/userTagDetailsPage";

        //转让商家名片
        public static final String sendCard = basePre+"mag/user/v1/Card/cardGiveSend";

        //领取商家名片
        public static final String receiveCard = basePre+"mag/user/v1/Card/receiveCard";

        //商家名片
        public static final String cardView = basePre+"mag/user/v1/card/receiveCardView";

        //商家名片记录
        public static final String merchantCardRecord= basePre+"mag/user/v1/Card/merchantCardList";
        //userCard
        public static final String userCardList= basePre+"mag/user/v1/Card/getUserCardList";

        /**
         * Ends with "user_id=", so the id is appended directly: score + 42 yields
         * "...scoreview?user_id=42".
         */
        public static final String score = basePre+"mag/user/v1/user/scoreview?user_id=";

        public final static String agreement=basePre+"mag/user/v1/user/userAgreement";
        public final static String getVideoPage=basePre+"mag/user/v2/user/getVideoPage";
        public final static String about=basePre+"mag/user/v1/user/about";
        public final static String cooperation=basePre+"mag/user/v1/user/business";
        /**
         * Not final, unlike agreement and about beside it, so it can be replaced at run time and
         * is read on each access.
         */
        public static String privacy=basePre+"mag/user/v1/user/privacy";
       /**
        * Points at the v2 userHomev2 action, a different version from most of this class.
        */
       public final static String myHome=basePre+"mag/user/v2/user/userHomev2";
        /**
         * Ends with "themecolor=", so the caller appends the colour value directly after it.
         */
        public static String aboutusergroup=basePre+"mag/user/v1/user/aboutusergroup?themecolor=";
        /**
         * v1 getUserInfo; getUserInfoV2 at the end of this class calls the same action under v2.
         */
        public final static String getAllInfo=basePre+"mag/user/v1/User/getUserInfo";

        public final static String userContentList =basePre+"mag/user/v1/user/userContentList";

        //修改个人信息
        public final static String updateUser =basePre+"mag/user/v1/user/updateUser";

        /**
         * The action name is written "changUserHead" and must be kept exactly as shown in the
         * path.
         */
        public static final String changUserHead = basePre+"mag/user/v1/user/changUserHead";

        /**
         * Non-final like userRemarkList below; both can be reassigned and are not inlined into
         * callers.
         */
        public static String userCardInfo = basePre+"mag/user/v1/user/userCardInfo";

        public static final String userListByClass = basePre+"mag/user/v1/User/getUserListByClass";

        public static String userRemarkList = basePre+"mag/user/v1/user/userRemarkList";

        public static final String userProfileList = basePre+"mag/user/v1/User/userProfileList";

        public static final String userProfileUpdate= basePre+"mag/user/v1/User/userProfileUpdate";

        /**
         * Paired with fansRemove below, and both live on the UserRelation controller rather than
         * User.
         */
        public static final String fansAdd = basePre+"mag/user/v1/UserRelation/fansAdd";

        public static final String fansRemove= basePre+"mag/user/v1/UserRelation/removeRelation";

        public static final String userPhotoAlbumPage= basePre+"mag/user/v2/User/userPhotoAlbumPage";

        /**
         * The field is named for a back picture but the path action is changeHeadpic; the path as
         * written is what gets requested.
         */
        public static final String changeUserBackPic= basePre+"mag/user/v1/User/changeHeadpic";

        public static final String applyFriend= basePre+"mag/user/v1/UserRelation/applyFriend";

        public static final String changeCurrentCert= basePre+"mag/user/v1/user/changeCurrentCert";

        public static final String interestInPeopleList = basePre+"mag/user/v1/user/interestInPeopleList";

        /**
         * Image-code verification on the User controller; the captcha images themselves come from
         * piccode and getpiccode.
         */
        public static final String verifyPic = basePre+"mag/user/v1/User/verifyPicSecurityCode";

        public static final String allCertAndClass = basePre+"mag/user/v1/User/getAllCertAndClass";

        public static final String myCert = basePre+"mag/user/v1/User/myCert";

        /**
         * Non-final, like several neighbours below, so it is not a compile-time constant.
         */
        public static String toTopAccount= basePre+"mag/user/v1/User/toTopAccount";

        public static String getUsernamePaySetting = basePre+"mag/user/v1/user/getUsernamePaySetting";

        public static String setHomeVisible = basePre+"mag/user/v1/user/homePageSetting";

        public static final String friendActivityPage= basePre+"mag/user/v1/user/friendActivityPage";

        /**
         * Paired with cancelUserTopRecord, both on the v2 User controller.
         */
        public static final String userTopRecord= basePre+"mag/user/v2/User/userTopRecord";

        public static final String setApplyChat= basePre+"mag/user/v1/user/privacyChatSetting";

        public static final String userDigestActivity= basePre+"mag/user/v2/User/userDigestActivity";

        public static final String cancelUserTopRecord= basePre+"mag/user/v2/User/cancelUserTopRecord";

        /**
         * Same path as Chat.blackAdd, so both fields reach the same action.
         */
        public static String addUserToBlack= basePre+"mag/user/v1/user/blackAdd";

        public static String saveUserRemarkName= basePre+"mag/user/v1/user/saveUserRemarkName";

        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";

        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";

        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";

        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";

        /**
         * Lives on its own CountryCode controller rather than the user one.
         */
        public static String getCountryCode=basePre+"mag/user/v1/CountryCode/getCountryCode";

         /**
          * usernameChange and setOrder share the usernameChange controller path.
          */
         public static String usernameChange=basePre+"mag/user/v1/usernameChange/usernameChange";

         public static String setOrder=basePre+"mag/user/v1/usernameChange/setOrder";

         /**
          * Child-account group: this login, plus addChildrenAccount, listAccount and delAccount
          * just below.
          */
         public static String childAccountLogin =basePre+"mag/user/v1/User/childAccountLogin";

         public static String addChildrenAccount = basePre +"mag/user/v1/User/addChildAccount";
        public static String listAccount = basePre +"mag/user/v1/User/listAccount";
        public static String delAccount = basePre +"mag/user/v1/User/delAccount";
        /**
         * v2 counterpart of getAllInfo above.
         */
        public static String getUserInfoV2=basePre+"mag/user/v2/user/getUserInfo";

    }

    /**
     * Merchant endpoints under basePre. Every field is non-final, and businessFans reaches into
     * the circle module instead of Merchant.
     */
    public static class Business {
        public static String addManager = basePre+"mag/user/v1/Merchant/addManager";

        public static String businessPhoto = basePre+"mag/user/v1/Merchant/businessPhotoAlbum";

        public static String businessCircle = basePre+"mag/user/v1/Merchant/businessCircleList";

        /**
         * Unlike its siblings, this path sits in the circle module rather than under the Merchant
         * controller.
         */
        public static String businessFans = basePre+"mag/circle/v1/circle/fansPage";

        public static String businessAllBusiness=basePre+"mag/user/v1/Merchant/businessList";

        public static String businessAllCoupon=basePre+"mag/user/v1/Merchant/couponList";

        public static String delBusinessFans = basePre+"mag/user/v1/Merchant/delCircleFans";

        public static String businessStore = basePre+"mag/user/v1/Merchant/businessShopsAddress";

        public static String delManager = basePre+"mag/user/v1/Merchant/delManager";

        public static String merchantCircleHome = basePre+"mag/user/v1/Merchant/businessCircleHome";

        public static String getAllClassification = basePre+"mag/user/v1/Merchant/getAllClassification";

        /**
         * The only field here whose concatenation has spaces around "+". Its value is still
         * basePre plus the path.
         */
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
    }
    /**
     * Forum thread listing, posting, replies and applause. v1 and v2 paths sit side by side, so
     * check the version segment when reusing one.
     */
    public static class Forum {
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        /**
         * threadMultiple and threadTopList are non-final and use v2 paths like thread_list.
         */
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        /**
         * v1 threadAdd; thread_post_v2 below targets the separate threadAddV2 action.
         */
        public final static String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public final static String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public final static String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String contentAddApplaud = basePre+"mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre+"mag/circle/v1/Forum/contentCancelApplaud";
        /**
         * Upload token from the core attachment module, not from the forum module itself.
         */
        public static final String getUploadToken = basePre+"core/attachment/attachment/getUploadToken";
        /**
         * Final and built from the lowercase "forum" path segment.
         */
        public  static final String threadAddColumnInfo=basePre+"mag/circle/v1/forum/threadAddColumnInfoV2";
        public  static String threadAddColumnInfoV2=basePre+"/mag/circle/v1/Forum/threadAddColumnInfoV2";
        /**
         * forumClassified and forumMember are both v1 forum actions.
         */
        public static final String forumClassified=basePre+"mag/circle/v1/forum/forumClassified";
        public static final String forumMember=basePre+"mag/circle/v1/forum/forumFansList";
        public static final String threadShared=basePre+"mag/circle/v1/forum/threadShared";
        /**
         * v2 circle config, while Show.circleConfig is the v1 show version of the same action
         * name.
         */
        public static String forumConfig=basePre+"mag/circle/v2/forum/getCircleCatConfig";
    }

    /**
     * A non-static inner class. Under Java before 16 it may only declare static fields that are
     * constant variables, which these are. A static field computed at run time, such as one built
     * with an Ioc call, would not compile there.
     */
    public class Find {
        /**
         * Reading this needs no API instance, because the constant is resolved and inlined at
         * compile time.
         */
        public final static String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public final static String find_act_list = basePre + "mag/activity/v1/activity/activityList";
        public final static String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
    }

    /**
     * Holds a single endpoint, and that endpoint is in the forum module.
     */
    public static class Download {
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
    }

    /**
     * Shared endpoints for site config, tools, uploads, payment, ads, collections and red packets.
     */
    public static class Common {
        /**
         * Token from the cloud module. It is unrelated to the token argument of getUserAgent.
         */
        public static final String token= basePre+"mag/cloud/cloud/getUnionToken";
        public static final String tools= basePre+"mag/config/v1/Tools/toolsAllGet";

        /**
         * Default tool set, alongside tools, which fetches all tools.
         */
        public static final String defaulttools= basePre+"mag/config/v1/Tools/toolsDefaultGetFour";

        /**
         * Uses the v1 info list action, while Info.list calls the same action under v3.
         */
        public static final String rolling= basePre+"mag/info/v1/info/infoListByCatId";

        public static final String defaultWebUrl= basePre+"mag/index/v1/index/defaultWap";

        /**
         * Red-packet share group: this send, checkPay and openRedPacket all sit on the circle
         * redPacketShare controller.
         */
        public static String showForumRedPacket= basePre+"mag/circle/v1/redPacketShare/sendRedPacket";

        public static String checkPay= basePre+"mag/circle/v1/redPacketShare/checkPaySuccess";

        public static String openRedPacket= basePre+"mag/circle/v1/redPacketShare/receiveRedPacket";

        public static final String successCallBack = basePre+"mag/user/v1/share/successCallBack";

        /**
         * config and page both use the v2 index controller.
         */
        public static final String config = basePre+"mag/index/v2/index/config";

        public static final String page = basePre+"mag/index/v2/index/pages";

        /**
         * v1 index controller, separate from the v2 config and pages above.
         */
        public static final String checkForUpdate = basePre+"mag/index/v1/index/checkForUpdate";
        //七牛
        public static final String qiniu_save = basePre+"core/attachment/attachment/uploadQiNiuPicNew";
        //OSS
        public static final String oss_save = basePre+"core/attachment/attachment/uploadOssPicNew";
        /**
         * Token endpoint for the OSS upload paths; qiniu_token plays the same part for the other
         * backend.
         */
        public static final String oss_token = basePre+"core/attachment/Attachment/getOssStsInfo";
        /**
         * Each backend has picture, audio and video save actions. Path casing varies between
         * "attachment" and "Attachment", so copy it as written.
         */
        public static final String oss_audio_save = basePre+"core/attachment/attachment/uploadOssAudioNew";



        /**
         * Written with the "Attachment" casing, like oss_token, while the picture and audio save
         * paths use "attachment".
         */
        public static final String oss_video_save = basePre+"core/attachment/Attachment/uploadOssVideoNew";

        /**
         * Also uses the "Attachment" casing, matching oss_video_save rather than the lowercase
         * paths.
         */
        public static final String qiniu_video_save = basePre+"core/attachment/Attachment/uploadQiNiuVideoNew";

        public static final String qiniu_audio_save = basePre+"core/attachment/attachment/uploadQiNiuAudioNew";

        /**
         * Token endpoint for the qiniu_* save paths above.
         */
        public static final String qiniu_token = basePre+"core/attachment/attachment/getQiNiuToken";

        /**
         * Gift sending on the operative module; the available gifts come from
         * giftAllAvailableList.
         */
        public static final String userGivingGift = basePre+"mag/operative/v1/Gift/userGivingGift";


        //广告
        public static final String ad =  basePre+"mag/operative/v1/ad/listNotEndByPlace";

        /**
         * Payment group in the core pay module: orderCreate and orderPay here, with
         * checkOrderPaySuccess, getPhoneCode and validatePhone below.
         */
        public static final String orderCreate =  basePre+"core/pay/pay/payOrder";
        public static final String orderPay =  basePre+"core/pay/pay/walletPay";

        /**
         * Paired with validatePhone further down; both sit on the pay controller.
         */
        public static final String getPhoneCode = basePre+"core/pay/pay/getPhoneCode";

        /**
         * Weather sits on the v1 index controller with a capitalised "Index" segment.
         */
        public static final String getIndexWeather =  basePre+"mag/index/v1/Index/getIndexWeather";

        /**
         * User report on the v1 User controller.
         */
        public static final String report =  basePre+"mag/user/v1/User/userReport";

        /**
         * Collection group: add here, then cancel and a check below, all on the v1 User
         * controller.
         */
        public static final String collect =  basePre+"mag/user/v1/User/userCollectAdd";

        /**
         * The field is named cancleCollect, but its path action is cancelCollect.
         */
        public static final String cancleCollect =  basePre+"mag/user/v1/User/cancelCollect";

        /**
         * Checks collection state against the same controller as collect and cancleCollect.
         */
        public static final String checkcollect =  basePre+"mag/user/v1/User/isCollect";

        /**
         * Checks the state of an order in the core pay module, separate from checkPaySuccess
         * further down.
         */
        public static final String checkOrderPaySuccess =  basePre+"core/pay/pay/checkOrderPaySuccess";

        /**
         * Sends through the v2 redPacket controller, while redPacketPage and receiveRedPacket
         * below use v1.
         */
        public static final String readPackSend = basePre+"mag/operative/v2/redPacket/sendRedPacket";

        /**
         * Paired with discernCodeWord on the CodeWord controller.
         */
        public static final String getCodeWord =  basePre+"mag/operative/v1/CodeWord/getCodeWord";

        /**
         * Second half of the CodeWord pair, next to getCodeWord.
         */
        public static final String discernCodeWord =  basePre+"mag/operative/v1/CodeWord/discernCodeWord";

        /**
         * v1 redPacket controller, like receiveRedPacket below.
         */
        public static final String redPacketPage=  basePre+"mag/operative/v1/redPacket/redpacket";

        /**
         * v1 receive action, distinct from Common.openRedPacket, which uses the circle share
         * controller.
         */
        public static final String receiveRedPacket=  basePre+"mag/operative/v1/redPacket/receiveRedPacket";

        /**
         * User asset lookup on the userAsset controller of the user module.
         */
        public static final String getUserAsset=  basePre+"mag/user/v1/userAsset/getUserAsset";

        /**
         * Lists the gifts that userGivingGift can send.
         */
        public static final String giftAllAvailableList=  basePre+"mag/operative/v1/Gift/giftAllAvailableList";

        /**
         * Paired with getPhoneCode above in the pay module.
         */
        public static final String validatePhone =  basePre+"core/pay/pay/validatePhoneCode";

        public static final String wapManage=basePre+"/mag/circle/v1/adminCircle/wapManage";

        /**
         * Operative v2 RedPacket check, different from checkPay, which uses the circle
         * redPacketShare controller.
         */
        public static String checkPaySuccess=basePre+"mag/operative/v2/RedPacket/checkPaySuccess";
        /**
         * Circle show share callback; successCallBack above is the user-module share callback.
         */
        public static String shareCallBack=basePre+"mag/circle/v1/show/showShareCallback";
    }

    /**
     * Messaging, notifications, friends, blacklist and chat groups. Most paths are basePre-based,
     * but some use a per-app chat host or a literal site host.
     */
    public static class Chat {
        /**
         * A compile-time constant, so reading it does not initialize Chat, unlike reading
         * communityHistory or the chat-host fields.
         */
        public final static String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
        public final static String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";
        /**
         * The five chat-host fields put the app_code resource in the subdomain. They are resolved
         * when Chat is first initialized, which calls Ioc.getApplicationContext(). If that throws,
         * initialization fails with ExceptionInInitializerError and later uses of Chat get
         * NoClassDefFoundError.
         */
        public final static String sendMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/sendMsg";
        public final static String unReadMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/unReadMsg";
        public final static String groupMsgCount = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/groupMsgCount";
        public final static String groupMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/groupMsg";
        public final static String msgHistory = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/msgHistory";
        /**
         * Blacklist list, delete and add; blackAdd has the same path as User.addUserToBlack.
         */
        public final static String blackAlls = basePre + "mag/user/v1/User/blacks";
        public final static String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        public final static String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        /**
         * Private messages and notify lists on the v1 UserNotify controller.
         */
        public final static String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        public final static String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public final static String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public final static String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        public final static String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        public final static String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public final static String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        /**
         * Friend-request handling on UserRelation: agree, delete and list.
         */
        public final static String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public final static String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        public final static String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        /**
         * Follows, fans, visitors and friends come from mixed controllers (UserNotify, User and
         * UserRelation).
         */
        public final static String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public final static String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        public final static String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        public final static String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        public final static String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public final static String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
        public final static String userSearch = basePre + "mag/user/v1/User/userSearch";
        /**
         * Joined groups in v1 and v2 forms, plus member paging.
         */
        public final static String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        public final static String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        public final static String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        public final static String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        public final static String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        public final static String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        /**
         * Group announcement read and publish, then picture, detail and the group blacklist below.
         */
        public final static String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public final static String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public final static String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        public final static String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public final static String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public final static String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        public final static String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        //是否被举报
        public static String getGroupAudit = "https://app.site.example/mag/easemob/ChatGroups/getChatGroupAudit";
        public final static String updateGroupsAuditStatus = "https://app.site.example/mag/easemob/ChatGroups/updateGroupsAuditStatus";
        public final static String syncChatInfor = "https://app.site.example/mag/easemob/ChatGroups/updateUserInfo";
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";

        /**
         * Group administration actions; all of these are non-final.
         */
        public static String removeChatGroup=basePre+"mag/easemob/ChatGroups/removeChatGroup";
        public static String quitGroups =basePre+"mag/easemob/ChatGroups/quitGroups";
        public static String removeGroupsUser =basePre+"mag/easemob/ChatGroups/removeGroupsUser";
        public static String editOrCreateChatGroup =basePre+"mag/easemob/ChatGroups/editOrCreateChatGroup";
        public static String dismissGroups=basePre+"mag/easemob/ChatGroups/dismissGroups";
        /**
         * v2 chatGroupInfo, distinct from groupDetail, which calls v1 getChatGroupInfo.
         */
        public static String getChatGroupInfo=basePre+"mag/easemob/v2/ChatGroups/chatGroupInfo";
        /**
         * noDisturb and noDisturbGroup use a lowercase "chatGroups" segment, unlike the rest of
         * this group.
         */
        public static String noDisturb=basePre+"mag/easemob/chatGroups/noDisturb";
        public static String noDisturbGroup=basePre+"mag/easemob/chatGroups/noDisturbGroup";
        public static String assistantDetailInfo=basePre+"mag/operative/v1/assistant/assistantDetail";
        /**
         * Join-request handling: agree, page and delete on the same controller.
         */
        public static final String agreedApplyJoinMember = basePre+"mag/easemob/ChatGroups/agreedApplyJoinMember";
        public static final String pageApplyJoinMember = basePre+"mag/easemob/ChatGroups/pageApplyJoinMember";
        public static final String deleteApplyJoinMember = basePre+"mag/easemob/ChatGroups/deleteApplyJoinMember";
        public static String customMenu=basePre+"mag/operative/v1/assistant/assistantMenu";
        /**
         * v2 check, while checkCreateGroup is a v1 action named checkInfo.
         */
        public static String checkUserApply=basePre+"mag/easemob/v2/ChatGroups/checkUserApply";
        public static String checkCreateGroup=basePre+"mag/easemob/ChatGroups/checkInfo";
        public static String chatRoomList=basePre+"mag/easemob/ChatGroups/chatRoomSearch";
        /**
         * Create-only action, alongside editOrCreateChatGroup above.
         */
        public static String createGroup = basePre+"mag/easemob/ChatGroups/createChatGroup";
        public static String getUserAliImConversationList = basePre+"mag/user/v1/userNotify/getUserAliImConversationList";
        /**
         * notifyList and messageIndex use the v3 UserNotify controller.
         */
        public static final String notifyList=basePre+"mag/user/v3/UserNotify/notifyList";
        public static final String messageIndex=basePre+"mag/user/v3/UserNotify/userNotifyIndex";
        /**
         * v3 history list; deleteNotify and deleteAllNotify below use the v1 controller.
         */
        public static String historyNotifyList=basePre+"mag/user/v3/userNotify/oldNotifyList";
        public static String deleteNotify=basePre+"mag/user/v1/userNotify/delUserNotify";
        public static String deleteAllNotify=basePre+"mag/user/v1/userNotify/delAllUserNotify";
    }
    /**
     * Paid-column content. Each field except recharge prefixes SiteConfig.pay_column_domain, read
     * once during class initialization. That domain must end with "/", and a null domain yields
     * the literal text "null" before the path.
     */
    public static class SpecialColumn {
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/getColumnInfo";

        public static String pageContent =Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/pageContent";

        public static String buyColumn= Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/buyColumn";

        public static String buyContent= Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/buyContent";

        /**
         * The only basePre field in this class. It points at the virtualCurrency budget recharge
         * action.
         */
        public static String recharge= basePre+"mag/user/v1/virtualCurrency/budgetRecharge";

        public static String pageBuyColumn=Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/pageBuyColumn";

        public static String pageBuyContent=Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/pageBuyContent";

        public static String contentView=Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v2/contentView";

        /**
         * Comment and applause actions, which use an "api/v1/<area>" layout, unlike the
         * "api/<area>/v1" layout above.
         */
        public static String replyList=Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/replyList";

        public static String commentList=Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/commentList";

        public static String applaud=Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/applaud/applaud";

        public static String cancelApplaud=Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/applaud/cancelApplaud";

        public static String commentReply=Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/commentReply";

        public static String commentDelete=Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/commentDelete";

        /**
         * Has no version segment in its path.
         */
        public static String redeemUrl=Ioc.get(SiteConfig.class).pay_column_domain+"api/redeem/redeemUrl";
    }
    /**
     * Circle show posts, comments, applause and topics. v1 and v2 paths are mixed, and several
     * sibling actions differ only by a version suffix.
     */
    public static class Show {
        /**
         * The first six fields are non-final, unlike most of the final fields that follow.
         */
        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
        public static String showShared = basePre + "mag/circle/v2/show/showShared";
        public static String showListVideo=basePre + "mag/circle/v2/show/listVideo";
        public static final String cancelAttention = basePre+"mag/circle/v1/show/circleCancleAttention";

        public static final String cancelApplaud = basePre+"mag/circle/v1/show/contentCancelApplaud";

        public static final String applaudComment = basePre+"mag/circle/v1/show/applaudComment";

        public static final String cancelApplaudComment = basePre+"mag/circle/v1/show/cancelApplaudComment";

        public static final String show_post = basePre+"mag/circle/v1/Show/contentAdd";

        public static final String show_info = basePre+"mag/circle/v1/show/circleView";
        public static String commentDetail = basePre+"mag/circle/v2/show/showReplyList";
        public static String circleTypeClass = basePre+"mag/circle/v1/Show/getCircleClass";

        /**
         * v1 showComment; commentListv2 just below calls v2 showCommentv2.
         */
        public static final String commentList = basePre+"mag/circle/v1/show/showComment";

        public static final String commentListv2 = basePre+"mag/circle/v2/show/showCommentv2";

        public static final String circleAttention = basePre+"mag/circle/v1/show/circleAttention";

        /**
         * v1 showViewv2, a separate action from contentView's v1 showView further down.
         */
        public static final String showViewv2 = basePre+"mag/circle/v1/Show/showViewv2";

        /**
         * Same path as showMember below.
         */
        public static final String circleMember = basePre+"mag/circle/v1/show/circleUser";

        public static final String showMember = basePre+"mag/circle/v1/show/circleUser";

        /**
         * v2 comment add, while addApplaud below stays on v1.
         */
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";

        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";

        //点赞人列表
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";

        //话题主页列表
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";

        //话题主页
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";

        //话题详情
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";

        //互动会员：拉会员
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";

        //话题搜索
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";

        //推荐话题点赞
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";

        //content相关推荐
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";

        /**
         * Text-only content add, on the same controller path as show_post.
         */
        public static final String contentTextAdd = basePre+"mag/circle/v1/Show/contentTextAdd";

        /**
         * Listing variants follow: new, hot and topic lists, plus v2 and v3 suffixed actions on
         * the v1 controller.
         */
        public static final String contentNew = basePre+"mag/circle/v1/show/contentNew";

        public static final String contentHot = basePre+"mag/circle/v1/show/contentHot";

        public static final String contentTopicHot = basePre+"mag/circle/v1/show/contentTopicHot";

        public static final String contentTopicNew = basePre+"mag/circle/v1/show/contentTopicNew";

        public static final String contentNewv3 = basePre+"mag/circle/v1/show/contentNewv3";

        public static final String contentHot2 = basePre+"mag/circle/v1/show/contentHotv2";

        public static final String contentTopicNewv2 = basePre+"mag/circle/v1/show/contentTopicNewv2";

        public static final String contentUser = basePre+"mag/circle/v1/show/contentUser";

        public static final String contentPic = basePre+"mag/circle/v1/show/contentPic";

        public static final String deleteComment = basePre+"mag/circle/v1/Show/commentDelete";

        public static final String auditContent = basePre+"mag/circle/v1/show/auditContent";

        public static final String auditComment = basePre+"mag/circle/v1/show/auditComment";

        /**
         * v1 showView; showViewv2 above is a different action.
         */
        public static final String contentView = basePre+"mag/circle/v1/show/showView";

        //拉取friendUser
        public static final String contentFriend = basePre+"mag/circle/v2/show/contentFriend";

        /**
         * v2 controller, like contentFriend above it.
         */
        public static final String contentVideo = basePre+"mag/circle/v2/show/contentVideo";

        public static final String circleInfo = basePre+"mag/circle/v1/show/circleInfo";

        /**
         * v2 circleInfoV2 next to the v1 circleInfo above.
         */
        public static final String circleInfo2 = basePre+"mag/circle/v2/show/circleInfoV2";

        public static final String showDel = basePre+"mag/circle/v1/Show/showDel";

        /**
         * v1 show config; Forum.forumConfig calls the v2 forum version of the same action name.
         */
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";

        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";

        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";


        /**
         * Paged form of recommendTopic, which uses the topicRecommend action.
         */
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
    }

    /**
     * News info lists, channels, subjects and categories.
     */
    public static class Info {

        //getStyleType
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";

        /**
         * v3 info list; Common.rolling calls the same action under v1.
         */
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";

        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";

        /**
         * Channel lists live on their own channel controller with the same action name as list.
         */
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";

        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";

        /**
         * Same ad path as Common.ad.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";

        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";

        public static final String catInfo = basePre+"mag/info/v1/info/catInfo";

        /**
         * Sits in the user module despite being grouped with info.
         */
        public static final String catNearActivityPage = basePre+"mag/user/v1/User/catNearActivityPage";

    }

    /**
     * Punch-card tasks, content, comments, applause and rankings, all under the v1 PunchCard
     * controller.
     */
    public static class Clock {
        /**
         * The field is named getTaskLists, while the path action is getTaskList.
         */
        public static final String getTaskLists = basePre+"mag/circle/v1/PunchCard/getTaskList";
        public static final String clockRing = basePre+"mag/circle/v1/PunchCard/circleInfo";
        public static final String clockInshowComment = basePre+"mag/circle/v1/PunchCard/showComment";//评论列表
        public static final String contentAdd =basePre+"mag/circle/v1/PunchCard/contentAdd";//添加打卡内容
        public static final String contentDel =basePre+"mag/circle/v1/PunchCard/contentDel";//删除打卡内容
        public static final String clockInapplaudComment =basePre+"mag/circle/v1/PunchCard/applaudComment";//点赞评论
        public static final String clockInAddComment =basePre+"mag/circle/v1/PunchCard/contentAddComment";//添加评论
        public static final String clockIncommentDel =basePre+"mag/circle/v1/PunchCard/commentDelete";//删除评论
        public static final String clockIncontentHot =basePre+"mag/circle/v1/PunchCard/contentHot";//最热
        public static final String clockIncontentNew =basePre+"mag/circle/v1/PunchCard/contentNew";//最新
        public static final String clockIncancelapplaudComment =basePre+"mag/circle/v1/PunchCard/cancelApplaudComment";//取消评论点赞
        public static final String clockInAddApplaud =basePre+"mag/circle/v1/PunchCard/contentAddApplaud";//点赞
        public static final String clockInCancelApplaud =basePre+"mag/circle/v1/PunchCard/contentCancelApplaud";//取消点赞
        public static final String punchCard =basePre+"mag/circle/v1/PunchCard/addPunchCardRecord";//打卡
        public static final String habitRank =basePre+"mag/circle/v1/PunchCard/habitAllRank";//习惯排行
        public static final String taskRank =basePre+"mag/circle/v1/PunchCard/taskRank";//任务排行
        public static final String clockIncontentList = basePre+"mag/circle/v1/PunchCard/contentView";//打卡内容
    }

    /**
     * Circle listing, classification, uploads, votes and place search. Two fields here point at
     * outside hosts rather than basePre.
     */
    public static class Circle {
        /**
         * CircleIndex keeps its capitalised action name, which differs from the lowercase style of
         * its siblings.
         */
        public static final String index = basePre+"mag/circle/v1/circle/CircleIndex";

        public static final String localCircle = basePre+"mag/circle/v2/show/localCircle";

        /**
         * Same path as circleNewList below.
         */
        public static final String searchCircle = basePre+"mag/circle/v1/circle/circleNewList";

        /**
         * Capitalised "Circle" segment, unlike searchCircle above.
         */
        public static final String searchCircleInfo = basePre+"mag/circle/v1/Circle/seekCircle";

        /**
         * The only non-final field in this class.
         */
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";

        /**
         * Places nearby search on the public Google Maps web API; it is not under basePre.
         */
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

        /**
         * Places text search on the same public Maps API host.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";

        /**
         * Picture upload in the core attachment module.
         */
        public static final String uploadPicNew = basePre+"core/attachment/attachment/uploadPicNew";

        public static final String circleNormalList = basePre+"mag/circle/v1/circle/circleList";

        public static final String circleNewList = basePre+"mag/circle/v1/circle/circleNewList";

        public static final String circleClassifyList = basePre+"mag/circle/v1/circle/circleClassifyList";

        /**
         * Tree and group views of circles.
         */
        public static final String circleTree = basePre+"mag/circle/v1/Circle/circleTree";
        public static final String circleGroup = basePre+"mag/circle/v1/circle/circleGroup";

        public static final String circleRecommend = basePre+"mag/circle/v1/circle/circleRecommend";

        public static final String toTopMyCircle = basePre+"mag/circle/v1/circle/toTopMyCircle";

        public static final String uploadVoice = basePre+"core/attachment/attachment/uploadVoice";

        public static final String picSet = basePre+"mag/circle/v1/circle/picSet";

        public static final String newCardActivityPage = basePre+"mag/circle/v1/circle/newCardActivityPage";

        /**
         * Read-task rules sit on the redPacketShare controller.
         */
        public static final String listReadTaskRule = basePre+"mag/circle/v1/redPacketShare/listReadTaskRule";

        //投票
        public static final String addVote = basePre+"mag/circle/v1/show/addVote";

        //投票用户
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";

        public static final String circleHotList = basePre+"mag/circle/v1/circle/circleHotList";

        /**
         * Uses a literal outside host. Show.contentUser has the same path under basePre.
         */
        public static final String contentUser = "https://api.vendor.example/mag/circle/v1/show/contentUser";

        /**
         * v2 controller; Show.contentNew uses v1.
         */
        public static final String contentNew = basePre+"mag/circle/v2/show/contentNew";

        /**
         * Topic follow and unfollow pair on the v1 show controller.
         */
        public static final String attentionForTopic = basePre+"mag/circle/v1/show/attentionForTopic";

        public static final String cancelAttentionForTopic = basePre+"mag/circle/v1/show/cancelAttentionForTopic";

        public static final String pageAllContent = basePre+"mag/circle/v1/circle/pageAllContent";

    }

    /**
     * Picture albums under info/v1/pics; final and non-final fields are mixed.
     */
    public static class Gallery {
        public static final String albumDetail = basePre+"mag/info/v1/pics/albumDetail";

        public static final String albumList = basePre+"mag/info/v1/pics/albumList";

        public static String applaudComment = basePre+"mag/info/v1/pics/applaudComment";

        public static String cancelApplaudComment = basePre+"mag/info/v1/pics/cancelApplaudComment";

        public static final String commentListv2 = basePre+"mag/info/v1/pics/showCommentv2";

        public static final String contentAddApplaud = basePre+"mag/info/v1/pics/contentAddApplaud";

        public static String contentAddComment = basePre+"mag/info/v1/pics/contentAddComment";

        public static String contentCancelApplaud = basePre+"mag/info/v1/pics/contentCancelApplaud";

        public static String deleteComment = basePre+"mag/info/v1/pics/commentDelete";

        public static String limitCommentHot = basePre+"mag/info/v1/pics/limitCommentHot";

        public static final String picColumn = basePre+"mag/info/v1/pics/columnDetail";

        public static final String picsDetail = basePre+"mag/info/v1/pics/picsDetail";

        public static final String relatedPicList = basePre+"mag/info/v1/pics/relatedPicList";

        /**
         * The field name is replayList, while the path action is replyList.
         */
        public static String replayList = basePre+"mag/info/v1/pics/replyList";
    }

    /**
     * Video albums, columns, comments and small-video lists; every field is non-final.
     */
    public static class Video {
        public static String albumDetail = basePre+"mag/livevideo/v1/Video/albumDetail";

        public static String albumList = basePre+"mag/livevideo/v1/Video/albumList";

        public static String applaudComment = basePre+"mag/livevideo/v1/Video/applaudComment";

        public static String cancelApplaudComment = basePre+"mag/livevideo/v1/Video/cancelApplaudComment";

        public static String changeAnother = basePre+"mag/livevideo/v1/Video/changeAnother";

        public static String columnList = basePre+"mag/livevideo/v1/Video/columnList";

        public static String columnVideoList = basePre+"mag/livevideo/v1/Video/columnVideoList";

        public static String contentAddApplaud = basePre+"mag/livevideo/v1/Video/contentAddApplaud";

        public static String contentAddComment = basePre+"mag/livevideo/v1/Video/contentAddComment";

        public static String contentCancelApplaud = basePre+"mag/livevideo/v1/Video/contentCancelApplaud";

        public static String deleteComment = basePre+"mag/livevideo/v1/Video/commentDelete";

        /**
         * friendSmallVideoList and nearbySmallVideoList come from the circle v2 Show controller,
         * not livevideo.
         */
        public static String friendSmallVideoList = basePre+"mag/circle/v2/Show/friendSmallVideoList";

        public static String nearbySmallVideoList = basePre+"mag/circle/v2/Show/nearbySmallVideoList";

        public static String playNumCount = basePre+"mag/livevideo/v1/Video/playNumCount";

        public static String showCommentv2 = basePre+"mag/livevideo/v1/Video/showCommentv2";

        public static String smallVideoList = basePre+"mag/livevideo/v1/Video/smallVideoList";

        public static String videoDetail = basePre+"mag/livevideo/v1/Video/videoDetail";

        /**
         * v2 counterpart of videoDetail.
         */
        public static String videoDetail2 = basePre+"mag/livevideo/v2/Video/videoDetail";

        /**
         * The download count and voiceList use the voice module's VoiceConfig controller.
         */
        public static String videoDownloadCount = basePre+"mag/voice/v1/VoiceConfig/updateDownLoadCount";

        public static String videoHome = basePre+"mag/livevideo/v1/Video/videoHome";

        public static String videoReplyList = basePre+"mag/livevideo/v1/Video/videoReplyList";

        public static String videoSearch = basePre+"mag/livevideo/v1/Video/videoSearch";

        public static String voiceList = basePre+"mag/voice/v1/VoiceConfig/voiceList";
    }

    /**
     * One basePre field and one fixed outside host.
     */
    public static class XinYueGou {
        public static String xygCircleHome = basePre+"mag/xyg/v1/xyg/xygCircleHome";

        /**
         * A fixed outside host that does not follow basePre.
         */
        public static String xygNearByStore = "https://vmall.mall.example/application/mallApi/majia/nearByStore.php";
    }

    /**
     * Encounter and matching features. Each field prefixes SiteConfig.make_friends_domain, the
     * same value as API.METT, with one Ioc lookup per field at class initialization. The domain
     * needs a trailing "/", and a null one yields "null" before the path.
     */
    public static class MemberMakeFriends {
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cardList";

        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/queryConditions";

        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendInfo";

        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/saveMakeFriendInfo";

        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/savePrivacySet";

        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLikeMe";

        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listMyLike";

        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listMatching";

        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/toEncounterOperation";

        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cancelLike";

        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cancelMatching";

        /**
         * Final, but not a compile-time constant, since the value comes from an Ioc lookup; it is
         * still resolved only once.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsHomepage";

        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsList";

        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsStyleList";

        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLatelyOnline";

        /**
         * Uses the pay path "api/pay/v1" rather than the meet path.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain+"api/pay/v1/payForSee";

        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/remindUserPerfectInfo";
    }

    /**
     * basePre addon friend actions; this is a separate backend from MemberMakeFriends.
     */
    public static class MakeFriends {
        public static String makeFriendsHiUser = basePre+"mag/addon/v1/friend/getHiUser";

        public static String makeFriendsIndex = basePre+"mag/addon/v1/friend/index";

        public static String makeFriendsList = basePre+"mag/addon/v1/friend/getMatchingFriends";

        public static String makeFriendsPayHiPair = basePre+"mag/addon/v1/friend/payHiPair";

        public static String makeFriendsSaveLike = basePre+"mag/addon/v1/friend/saveLike";
    }

    /**
     * Three fixed single sign-on endpoints on an outside host, for token setup, logout and login.
     * They do not follow basePre.
     */
    public static class YouZan {
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";

        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";

        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
    }


    /**
     * Event-name keys, not URLs; the string values are what senders and listeners share.
     * find_page_change holds the same value as index_page_change, so either name raises and
     * receives the same event.
     */
    public static class Event {

        /**
         * Punch-card events, matching the Clock endpoints.
         */
        public static final String clockInSuccess ="clockInSuccess";
        public static final String clockInContentDetail ="clockInContentDetail";
        public static final String clockInRemind ="clockInRemind";

        /**
         * Paired with loginOut. signOut further down is a different value, "sign_out".
         */
        public static final String loginSuccess = "loginSuccess";

        public static final String loginOut = "loginOut";

        /**
         * Raised when a child account is added through login.
         */
        public static final String addAccount = "addAccount";//登录添加子账号

        public static final String show_post = "show_post"; //动态上传

        //用户头像修改
        public static final String changeUserHead = "changeUserHead";
        //更改用户签名
        public static final String change_sign = "change_sign";
        //瀑布流页面改变
        public static final String index_page_change = "index_page_change";
        //论坛瀑布流页面改变
        public static final String find_page_change = "index_page_change";
        //主页嵌套
        public static final String index_fragment_change = "index_fragment_change";
        /**
         * Value matches the field name, like most keys here.
         */
        public static final String login_main_index = "login_main_index";
        /**
         * loaction, loactionsIndex and loactionsRank are kept with this spelling in both field
         * name and value.
         */
        public static final String loaction = "loaction";

        public static final String loactionsIndex = "loactionsIndex";

        public static final String loactionsRank = "loactionsRank";
        // AgreeOrdelApply
        public static final String agreeOrdelApply = "agreeOrdelApply";

        //接受IM信息
        public static final String chat_msg_come = "chat_msg_come";

        /**
         * Message-count refresh, separate from chat_msg_come above.
         */
        public static final String refresh_msg_count = "refresh_msg_count";


        // 修改密码
        public static final String change_pwd = "change_pwd";
        //post状态改变
        public static final String post_state_change = "post_state_change";

        //评论删除
        public static final String comment_delete = "comment_delete";

        //添加管理员
        public static final String add_group_manager = "add_group_manager";

        /**
         * The value is snake case, "apply_add_group", not the field name.
         */
        public static final String applyAddGroup = "apply_add_group";


        //IM登录成功
        public static final String chat_login_sucess = "chat_login_sucess";

        /**
         * The upper-case field name maps to the lowercase value "meet_filter".
         */
        public static final String MEET_FILTER = "meet_filter";

        /**
         * Raised for vote updates, next to the Circle vote endpoints.
         */
        public static final String update_vote = "update_vote";

        public static final String circle_join_change = "circle_join_change";

        public static final String circle_look_pic = "circle_look_pic";
        //圈子顺序改变
        public static final String ciccleTree = "circle_tree_change";

        /**
         * A bare "finish" key.
         */
        public static final String finish = "finish";
      //账号冲突
        public static final String chat_account_Conflict = "chat_account_Conflict";

        /**
         * User-home dynamic refresh.
         */
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";

        // 用户工具列表改变

        public static final String user_tools_change = "user_tools_change";

        /**
         * recordOk and collect follow the same name-equals-value pattern.
         */
        public static final String recordOk = "recordOk";

        public static final String collect = "collect";


        /**
         * Payment success; payVerify further down is a separate key.
         */
        public static final String paySuccess = "paySuccess";

        /**
         * switchAcccount, spelled as written, and switchAccountNumber are two distinct values.
         */
        public static final String switchAcccount = "switchAcccount";

        public static final String switchAccountNumber = "switchAccountNumber";

        /**
         * threadPost, showInfo and nearPost; nearPost's value is "near_post".
         */
        public static final String threadPost = "threadPost";

        public static final String showInfo = "showInfo";

        public static final String nearPost = "near_post";

        /**
         * The value keeps the "destory" spelling.
         */
        public static final String common_web_destory = "common_web_destory";

        public static final String clickAll = "clickAll";
        //保护模式

        public static final String protect_eye_mode_change = "protect_eye_mode_change";

        // 设置字体
        public static final String setting_font = "setting_font";

        /**
         * Paired with send_card_success_close further down.
         */
        public static final String send_card_success = "send_card_success";

        public static final String shareChat = "shareChat";

        /**
         * Group update, removal and dissolve keys, declared "final static" but equivalent to the
         * rest.
         */
        public final static  String updateGroup="updateGroup";

        public final static  String removeGroup="removeGroup";

        public final static  String dissolveGroup="dissolveGroup";

        public static final String remark_name_change = "remark_name_change";

        public static final String businessManagerChange = "businessManagerChange";

        /**
         * Distinct from loginOut: the value is "sign_out".
         */
        public static final String signOut = "sign_out";

        public static final String send_card_success_close = "send_card_success_close";


        /**
         * Picture-captcha success key.
         */
        public static final String pic_captcha_success = "pic_captcha_success";

        public static final String payVerify = "payVerify";

        public static final String announcementSend = "announcementSend";

        public static final String youzanLoginSuccess = "youzanLoginSuccess";

        /**
         * Non-final; it shares its name with Chat.deleteNotify, but this one is an event key, not
         * a URL.
         */
        public static String deleteNotify="deleteNotify";
    }
}
