/*
 * Maps string route keys to screen classes and builds explicit Intents that open those screens.
 * Two static tables are filled once when the class loads: urlToActivity reads the Activity table
 * and urlToFragment reads the Fragment table, and both return null for a key that is absent.
 * Alongside the tables, a static factory per Activity key returns a small builder that creates an
 * Intent for that class. The caller attaches string extras through chained setters or data, then
 * launches with go or goForResult. Each factory call starts from an empty Intent, so extras must
 * be set on the same builder before its launch call.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.activity.ShareContentActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserDetailActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

public  class UrlSchemeProxy {



	/**
	 * Route key to Activity class, read by urlToActivity. The map is static, so one instance
	 * serves the whole process, and the static block below is the only code in this class that
	 * writes it. Keys match exactly and case-sensitively, so "NotifyActivity" and "notifyActivity"
	 * are different keys. The builder classes further down follow these entries in the same order,
	 * each named after its key.
	 */
	static Map<String,Class> urls = new HashMap<>();
	/**
	 * Route key to Fragment class, read by urlToFragment. forumThreadList, topicContentList,
	 * topiclistnew, activitylist, friendTimeline, nearby and showList appear here and in urls. For
	 * those keys the caller chooses between an Activity and a Fragment by choosing which lookup to
	 * call. No builder classes exist for this table.
	 */
	static Map<String,Class> fragments = new HashMap<>();
	static{
    	// Runs once, when the class is initialized, so both maps are full before any factory or
    	// lookup method can read them. HashMap.put replaces an earlier value under the same key,
    	// so registering a key twice keeps only the class from the later line.
    	urls.put("communityInfo", CommunityInfoActivity.class);
    	urls.put("history", BrowseRecordsActivity.class);
    	urls.put("latestcontentlist", NewPostSquareActivity.class);
    	urls.put("allCoupon", AllCouponActivity.class);
    	// "chat" resolves to ChatView from the openimui.chat package, not to any of the
    	// chat.activity classes imported above. The Chat builder below opens the same class.
    	urls.put("chat", ChatView.class);
    	// Uses the imported chat.activity.group.GroupListActivity. "grouplistActivity" below
    	// reaches a different class that has the same simple name, so these two keys are not
    	// interchangeable.
    	urls.put("groupChatlist", GroupListActivity.class);
    	urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
    	urls.put("forumThreadList", ForumStyleListActivity.class);
    	urls.put("rollingNotice", RollingNoticeActivity.class);
    	urls.put("search", IndexSearchActivity.class);
    	urls.put("businessInfo", BusinessInfoActivity.class);
    	urls.put("addAccountLogin", AddAccountLoginActivity.class);
    	urls.put("praiseMember", PraiseMemberActivity.class);
    	urls.put("draftlist", DraftBoxActivity.class);
    	urls.put("finisList", FinishListActivity.class);
    	urls.put("qqBind", QQBindActivity.class);
    	// Written fully qualified because the simple name GroupListActivity is already bound by
    	// the import to the chat.activity.group class used for "groupChatlist". Dropping the
    	// package here would silently point this key at that other class.
    	urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
    	urls.put("gallery", PhotosActivity.class);
    	urls.put("userBussinessHome", BusinessHomepageActivity.class);
    	urls.put("showView", ShowDetailActivity.class);
    	urls.put("allBusiness", AllBusinessActivity.class);
    	urls.put("user_tools", UserToolActivity.class);
    	urls.put("seniorShortVideo", ShotVideoActivity.class);
    	urls.put("cardRecord", CardRecordActivity.class);
    	urls.put("userHome", UserHomeActivity.class);
    	urls.put("userVisitCard", UserHomeQRcodeActivity.class);
    	urls.put("tagedit", UserLabelActivity.class);
    	urls.put("showAllTopics", ShowAllTopicsActivity.class);
    	urls.put("groupAddApply", GroupAddApplyActivity.class);
    	urls.put("friendTimeline", FriendDynamicActivity.class);
    	urls.put("videoRecord", VideoRecordActivity.class);
    	urls.put("useredit", UserDetailActivity.class);
    	urls.put("serviceChat", ServiceChatActivity.class);
    	urls.put("meet", IndexRunIntoSbActivity.class);
    	urls.put("letterChat", LetterChatActivity.class);
    	urls.put("photoActivity", PhotoShopActivity.class);
    	// "grouplist" resolves to CircleSortActivity, not to either GroupListActivity. Keep it
    	// distinct from "groupChatlist" and "grouplistActivity" when editing routes.
    	urls.put("grouplist", CircleSortActivity.class);
    	urls.put("businessMember", BusinessMemberActivity.class);
    	urls.put("columnAudioView", VoiceCourseDetailActivity.class);
    	urls.put("shareCard", ShareCardActivity.class);
    	urls.put("topicContentList", ShowTopicContentListActivity.class);
    	urls.put("topiclistnew", TopicListNewActivity.class);
    	urls.put("login", LoginActivity.class);
    	urls.put("contactsList", ContactsListActivity.class);
    	urls.put("userCollection", UserCollectActivity.class);
    	urls.put("wxBind", WxBindActivity.class);
    	urls.put("systemRemind", SystemRemindActivity.class);
    	urls.put("meetLike", MeetLikeActivity.class);
    	urls.put("fullScreen", VideoPlayFullScreenActivity.class);
    	urls.put("business_circle", BusinessCircleActivity.class);
    	urls.put("threadSort", ThreadSortActivity.class);
    	urls.put("sendApply", SendApplyActivity.class);
    	urls.put("datingIndex", MakeFriendsActivity.class);
    	urls.put("assistant", CommunityAssistantActivity.class);
    	// "businessCircle" goes to BusinessListActivity, while "business_circle" above goes to
    	// BusinessCircleActivity. The two spellings are separate keys with separate targets.
    	urls.put("businessCircle", BusinessListActivity.class);
    	urls.put("groupCateIndex", ClassifyAdditionActivity.class);
    	urls.put("recommend", RecommendActivity.class);
    	urls.put("columnArticleView", TextCourseDetailActivity.class);
    	urls.put("threadInfo", ThreadInfoActivity.class);
    	urls.put("groupShareQRcode", GroupShareQRActivity.class);
    	urls.put("topicrecommendlist", RecommendTopicListActivity.class);
    	urls.put("pic_pick_album", PicPickAlbumActivity.class);
    	urls.put("meetHome", FriendIndexActivity.class);
    	urls.put("showInfodetail", ShowInfoActivity.class);
    	urls.put("videoHistory", WatchVideoRecordActivity.class);
    	urls.put("mutualConcern", MutualConcernActivity.class);
    	urls.put("cardlist", CardlistActivity.class);
    	urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
    	urls.put("showMember", ShowMemberActivity.class);
    	// "groupDetail" uses the imported chat.activity.group.GroupDetailActivity.
    	// "groupchatdetail" further down reaches the openimui.group class of the same simple name.
    	urls.put("groupDetail", GroupDetailActivity.class);
    	urls.put("showPost", ShowPostActivity.class);
    	urls.put("errorPage", ErrorActivity.class);
    	urls.put("chatRoomlist", ChatRoomListActivity.class);
    	// "phoneToBind" opens ChangePhoneActivity, whereas "phoneBind" opens PhoneBindActivity.
    	// The near-identical keys lead to different screens.
    	urls.put("phoneToBind", ChangePhoneActivity.class);
    	urls.put("image_zoom", ImageZoomActivity.class);
    	urls.put("activeUserList", MemberListActivity.class);
    	urls.put("groupMember", GroupMemberActivity.class);
    	urls.put("activitylist", AllFindActivity.class);
    	urls.put("phoneBind", PhoneBindActivity.class);
    	urls.put("groupChatCreate", CreateGroupActivity.class);
    	urls.put("shareContent", ShareContentActivity.class);
    	urls.put("columnPurchased", PurchasedColumnActivity.class);
    	urls.put("fanslist", FansActivity.class);
    	urls.put("videoContent", VideoDetailActivity.class);
    	urls.put("usersearch", SearchPeopleActivity.class);
    	urls.put("userInfo", UserInfoActivity.class);
    	urls.put("comment", CommentActivity.class);
    	urls.put("longcontentPost", LongContentPostAcitivity.class);
    	urls.put("registerPhone", RegisterPhoneActivity.class);
    	urls.put("payVerify", PayVerifyActivity.class);
    	urls.put("columnHome", ColumnInfoActivity.class);
    	urls.put("accountManage", AccountManageActivity.class);
    	urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
    	urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
    	urls.put("mainIndex", IndexTabActivity.class);
    	urls.put("groupchatedit", GroupInforUpdateActivity.class);
    	urls.put("animateList", AnimateListActivity.class);
    	urls.put("change_pwd", ChangePasswordActivity.class);
    	urls.put("friendAboutMe", FriendAboutMeActivity.class);
    	urls.put("clockInRemind", ClockInRemindActivity.class);
    	urls.put("threadMember", ThreadMemberActivity.class);
    	// Fully qualified because the nested builder class StoreActivity in this file shadows the
    	// simple name throughout UrlSchemeProxy. An unqualified StoreActivity.class here would
    	// name the builder, which is not an Activity.
    	urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
    	urls.put("recordPost", RecordActivity.class);
    	urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
    	urls.put("columnVideoView", VideoCourseDetailActivity.class);
    	urls.put("columnShare", ColumnShareActivity.class);
    	urls.put("videoPlayer", VideoPlayActivity.class);
    	urls.put("videoAlbum", VideoAlbumListActivity.class);
    	urls.put("simple_edit", SimpleEditActivity.class);
    	urls.put("groupContentRank", ShowHotListActivity.class);
    	urls.put("punchCardContentView", ClockInContentDetailActivity.class);
    	urls.put("nearby", NearByActivity.class);
    	urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
    	urls.put("findtaglist", InterestSearchUserActivity.class);
    	urls.put("punchCardList", ClockinActivity.class);
    	urls.put("showList", ShowListActivity.class);
    	urls.put("groupchatindex", GroupChatHomePageActivity.class);
    	urls.put("onSiteLetter", OnSiteLetterActivity.class);
    	urls.put("circleSearch", SearchActivity.class);
    	urls.put("showAllCircle", ShowAllCircleActivity.class);
    	urls.put("securitySetting", AccountSecurityActivity.class);
    	urls.put("groupQRcode", GroupQRcodeActivity.class);
    	urls.put("groupBlack", GroupBlackListActivity.class);
    	urls.put("clockInTask", ClockInTaskActivity.class);
    	urls.put("topicsearch", AllTopicSearchActivity.class);
    	urls.put("followlist", FollowsActivity.class);
    	urls.put("videoAlbumList", AllVideoAlbumActivity.class);
    	urls.put("userAuthentication", UserAuthenticationActivity.class);
    	urls.put("sellerService", MerchantHomeActivity.class);
    	urls.put("filter_activity", FilterActivity.class);
    	urls.put("meetRank", MeetRankListActivity.class);
    	urls.put("taskDetail", TaskDetailsActivity.class);
    	urls.put("mysticalPerson", MysticalPersonActivity.class);
    	urls.put("setting", SettingActivity.class);
    	urls.put("datingChatPay", SayHelloActivity.class);
    	urls.put("lookPicture", LookPictureActivity.class);
    	urls.put("chatApply", ChatApplyActivity.class);
    	urls.put("userSharePost", UserReplyActivity.class);
    	urls.put("rankList", RankListActivtiy.class);
    	urls.put("userForumPost", UserForumContentActivity.class);
    	urls.put("visitorlist", ResentVisitActivity.class);
    	urls.put("ticketlist", TicketlistAcitivity.class);
    	urls.put("meetEdit", MeetEditInfoActivity.class);
    	urls.put("verifyLogin", UVerifyLoginActivity.class);
    	urls.put("videoSearch", VideoSearchActivity.class);
    	urls.put("search_topic", SearchTopicActivity.class);
    	urls.put("systemNotify", SystemNotifyActivity.class);
    	urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
    	urls.put("contactIndex", SearchPeopleIndexActivity.class);
    	// The only key that starts with a capital letter, matched exactly by urlToActivity. The
    	// class is fully qualified because the nested builder NotifyActivity shadows the imported
    	// simple name inside this class.
    	urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
    	urls.put("privacySetting", PrivacySettingActivity.class);
    	urls.put("threadPost", ThreadPostActivity.class);
    	urls.put("toollist", ToolsActivity.class);
    	// Fully qualified to reach openimui.group.GroupDetailActivity, since the unqualified name
    	// refers to the imported chat.activity.group class used by "groupDetail".
    	urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
    	urls.put("atFans", AtFansActivity.class);
    	urls.put("cardwallet", CardPackageActivity.class);
    	urls.put("topiclist", ShowAllTopicActivity.class);
    	urls.put("finduserlist", LabelSearchUserActivity.class);
    	urls.put("infoNotification", InfoNotificationActivity.class);

    	// Fragment table entries start here. This class only hands these Class objects back
    	// through urlToFragment and never instantiates them.
    	fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
    	fragments.put("galleryColumn", GalleryColumnFragment.class);
    	fragments.put("forumList", ForumListFragment.class);
    	fragments.put("stickyList", ForumTopListFragment.class);
    	fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
    	// Shares its key with urls: urlToActivity("forumThreadList") returns
    	// ForumStyleListActivity.class, while urlToFragment("forumThreadList") returns
    	// ForumStyleListFragment.class.
    	fragments.put("forumThreadList", ForumStyleListFragment.class);
    	fragments.put("topicContentList", ShowTopicContentFragment.class);
    	fragments.put("message", MessageFromIconFragment.class);
    	fragments.put("infolist", InfoListFragment.class);
    	fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
    	fragments.put("showMultiplelist", ShowMultipleFragment.class);
    	fragments.put("topiclistnew", TopicListNewFragment.class);
    	fragments.put("activitylist", AllFindActivityFragment.class);
    	fragments.put("friendTimeline", FriendDynamicFragment.class);
    	fragments.put("channelList", ChanelListFragment.class);
    	// This key ends in "Fragment" and maps to ShowStaggeredVideoListFragment.
    	// "showStaggeredVideolist", with a lower-case l, maps to ShowStaggeredVideoFragment. A
    	// one-letter change in the key picks another class.
    	fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
    	fragments.put("videoColumnList", MovieListFragment.class);
    	fragments.put("subjectlist", SubjectListFragment.class);
    	// Worked case for a shared key: urlToFragment("nearby") gives NearByFragment.class and
    	// urlToActivity("nearby") gives NearByActivity.class, while "Nearby" with a capital N
    	// finds nothing in either map.
    	fragments.put("nearby", NearByFragment.class);
    	fragments.put("galleryAlbumList", GalleryAlbumListFragment.class);
    	fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
    	fragments.put("forumColumn", ForumColumnFragment.class);
    	fragments.put("forumMultiplelist", ForumMultipleFragment.class);
    	fragments.put("videoColumn", VideoContainerFragment.class);
    	fragments.put("infoWaterfallList", InforStaggeredFragment.class);
    	// "showList" is also an Activity key, where it maps to ShowListActivity. Here it yields
    	// ShowFragment, so the two lookups return unrelated class names for the same key.
    	fragments.put("showList", ShowFragment.class);
    	fragments.put("videoHome", VideoGridFragment.class);
    	fragments.put("groupTree", CircleFragmentTree.class);
    }

/**
 * Each call returns a new builder holding a fresh Intent, so extras set on one builder never reach
 * another. The context passed here is the one go and goForResult later launch from.
 */
public static CommunityInfo communityInfo(Context context) {
	return new CommunityInfo(context);
}

/**
 * Builder around an explicit Intent for CommunityInfoActivity. The setter returns this so calls
 * chain. For example, communityInfo(ctx).assistantId(7).go() launches with the extra "assistantId"
 * set to "7".
 */
public static class CommunityInfo{
	/**
	 * The context launches are made from. goForResult needs it to be an Activity, while go accepts
	 * any Context.
	 */
	Context context;
	/**
	 * The Intent being assembled. Every setter and data write into this single object, and go
	 * sends it in whatever state it is at that moment.
	 */
	Intent it;
	
	public CommunityInfo(Context context) {
		this.context = context; 
		// The target component is fixed here, and no method changes it, so this builder can only
		// open CommunityInfoActivity.
		it = new Intent(context, CommunityInfoActivity.class);
	}
	
	/**
	 * Launches with startActivity on the stored context. Android expects FLAG_ACTIVITY_NEW_TASK
	 * when starting from a context that is not an Activity, and nothing in this builder adds it.
	 * Calling go twice starts the screen twice with the same extras.
	 */
	public void go(){	
		context.startActivity(it);
	}
	
	/**
	 * Adds an extra that has no named setter. The value is stored as its toString() text, so the
	 * receiver reads it with getStringExtra. Unlike the named setters there is no null check: a
	 * null val throws NullPointerException at toString. It returns void, so it cannot sit in the
	 * middle of a chain.
	 */
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	/**
	 * Casts the stored context to Activity, so a Context that is not an Activity throws
	 * ClassCastException before anything launches. The result returns to that Activity's
	 * onActivityResult tagged with requestCode. A negative requestCode makes the platform treat
	 * this like a plain start with no result.
	 */
	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	/**
	 * Passing null means leave it unset: the method returns early, and any value put earlier under
	 * "assistantId" stays. Otherwise the value is turned into text, so assistantId(12L) and
	 * assistantId("12") both store "12".
	 */
	public CommunityInfo assistantId(Object assistantId) {	
		if(assistantId == null){
			return this;
		}
		it.putExtra("assistantId", assistantId.toString());
		return this;
	}	
}

/**
 * Returns a builder for BrowseRecordsActivity. That builder has no named setters, so extras can
 * only be added through data before go.
 */
public static History history(Context context) {
	return new History(context);
}

/**
 * Same shape as every builder here: context and it are set in the constructor, and go and
 * goForResult send it. It offers only data for extras.
 */
public static class History{
	Context context;
	Intent it;
	
	public History(Context context) {
		this.context = context; 
		it = new Intent(context, BrowseRecordsActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Latestcontentlist latestcontentlist(Context context) {
	return new Latestcontentlist(context);
}

/**
 * Targets NewPostSquareActivity with four optional text extras. The key "linkurl" is all lower
 * case here, while ShareCard and JsCallNativeShareCard write "linkUrl"; receivers read by exact
 * key, so the spellings do not mix.
 */
public static class Latestcontentlist{
	Context context;
	Intent it;
	
	public Latestcontentlist(Context context) {
		this.context = context; 
		it = new Intent(context, NewPostSquareActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	/**
	 * putExtra overwrites an existing key, so title("a").title("b") leaves "b". title(null)
	 * afterwards changes nothing, so a set value cannot be cleared through this method.
	 */
	public Latestcontentlist title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public Latestcontentlist des(Object des) {	
		if(des == null){
			return this;
		}
		it.putExtra("des", des.toString());
		return this;
	}	
	
	public Latestcontentlist linkurl(Object linkurl) {	
		if(linkurl == null){
			return this;
		}
		it.putExtra("linkurl", linkurl.toString());
		return this;
	}	
	
	public Latestcontentlist picurl(Object picurl) {	
		if(picurl == null){
			return this;
		}
		it.putExtra("picurl", picurl.toString());
		return this;
	}	
}

public static AllCoupon allCoupon(Context context) {
	return new AllCoupon(context);
}

/**
 * Targets AllCouponActivity. circleId and userId are independent extras: either, both or neither
 * may be present when go runs.
 */
public static class AllCoupon{
	Context context;
	Intent it;
	
	public AllCoupon(Context context) {
		this.context = context; 
		it = new Intent(context, AllCouponActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public AllCoupon circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	/**
	 * userId(1001) stores the string "1001". A receiver that reads "userId" with getIntExtra gets
	 * its default, because Intent extras keep their stored type.
	 */
	public AllCoupon userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

/**
 * Returns a builder that opens ChatView, the same class urls maps "chat" to. The two are kept in
 * step only by hand.
 */
public static Chat chat(Context context) {
	return new Chat(context);
}

public static class Chat{
	Context context;
	Intent it;
	
	public Chat(Context context) {
		this.context = context; 
		it = new Intent(context, ChatView.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	/**
	 * type(3) stores the text "3". The receiver gets a String, not an int, regardless of what type
	 * of object was passed in.
	 */
	public Chat type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
}

public static GroupChatlist groupChatlist(Context context) {
	return new GroupChatlist(context);
}

/**
 * Opens the imported chat.activity.group.GroupListActivity and has no named setters.
 * GrouplistActivity, further down, opens the openimui class that shares that simple name.
 */
public static class GroupChatlist{
	Context context;
	Intent it;
	
	public GroupChatlist(Context context) {
		this.context = context; 
		it = new Intent(context, GroupListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static GroupInfoCheck groupInfoCheck(Context context) {
	return new GroupInfoCheck(context);
}

/**
 * Targets GroupInfoCheckActivity and writes a single "id" extra. Other group builders use
 * "groupid", "group_id" or "groupId" instead, so check the receiver's key before reusing a setter
 * name.
 */
public static class GroupInfoCheck{
	Context context;
	Intent it;
	
	public GroupInfoCheck(Context context) {
		this.context = context; 
		it = new Intent(context, GroupInfoCheckActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupInfoCheck id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
}

public static ForumThreadList forumThreadList(Context context) {
	return new ForumThreadList(context);
}

/**
 * Opens ForumStyleListActivity with fid and circleId. The same key names ForumStyleListFragment in
 * the fragment table, but this builder only ever opens the Activity.
 */
public static class ForumThreadList{
	Context context;
	Intent it;
	
	public ForumThreadList(Context context) {
		this.context = context; 
		it = new Intent(context, ForumStyleListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ForumThreadList fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
	
	public ForumThreadList circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

public static RollingNotice rollingNotice(Context context) {
	return new RollingNotice(context);
}

/**
 * Targets RollingNoticeActivity. catId is the only named extra and, like every setter, turns its
 * argument into text.
 */
public static class RollingNotice{
	Context context;
	Intent it;
	
	public RollingNotice(Context context) {
		this.context = context; 
		it = new Intent(context, RollingNoticeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public RollingNotice catId(Object catId) {	
		if(catId == null){
			return this;
		}
		it.putExtra("catId", catId.toString());
		return this;
	}	
}

public static Search search(Context context) {
	return new Search(context);
}

/**
 * Opens IndexSearchActivity with up to four optional keys. Setters may be called in any order;
 * order matters only when the same key is written twice, where the later write wins.
 */
public static class Search{
	Context context;
	Intent it;
	
	public Search(Context context) {
		this.context = context; 
		it = new Intent(context, IndexSearchActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Search url(Object url) {	
		if(url == null){
			return this;
		}
		it.putExtra("url", url.toString());
		return this;
	}	
	
	public Search fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
	
	public Search circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	/**
	 * punchCardCircleId is a key of its own, distinct from "circleId" set just above. Setting one
	 * does not set the other.
	 */
	public Search punchCardCircleId(Object punchCardCircleId) {	
		if(punchCardCircleId == null){
			return this;
		}
		it.putExtra("punchCardCircleId", punchCardCircleId.toString());
		return this;
	}	
}

public static BusinessInfo businessInfo(Context context) {
	return new BusinessInfo(context);
}

/**
 * Targets BusinessInfoActivity with a "typeShare" extra. ShowInfodetail writes the same key name
 * to a different screen.
 */
public static class BusinessInfo{
	Context context;
	Intent it;
	
	public BusinessInfo(Context context) {
		this.context = context; 
		it = new Intent(context, BusinessInfoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public BusinessInfo typeShare(Object typeShare) {	
		if(typeShare == null){
			return this;
		}
		it.putExtra("typeShare", typeShare.toString());
		return this;
	}	
}

public static AddAccountLogin addAccountLogin(Context context) {
	return new AddAccountLogin(context);
}

/**
 * AddAccountLoginActivity takes no named extras. data is the only way to add one, and it throws on
 * a null value.
 */
public static class AddAccountLogin{
	Context context;
	Intent it;
	
	public AddAccountLogin(Context context) {
		this.context = context; 
		it = new Intent(context, AddAccountLoginActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static PraiseMember praiseMember(Context context) {
	return new PraiseMember(context);
}

/**
 * Targets PraiseMemberActivity. It writes "circle_id" with an underscore, unlike the "circleId"
 * used by AllCoupon or Search; the receiver must read the underscore form.
 */
public static class PraiseMember{
	Context context;
	Intent it;
	
	public PraiseMember(Context context) {
		this.context = context; 
		it = new Intent(context, PraiseMemberActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public PraiseMember circle_id(Object circle_id) {	
		if(circle_id == null){
			return this;
		}
		it.putExtra("circle_id", circle_id.toString());
		return this;
	}	
	
	/**
	 * url and des are plain text extras. url("a b") stores the text exactly as given, with no
	 * encoding or checking here.
	 */
	public PraiseMember url(Object url) {	
		if(url == null){
			return this;
		}
		it.putExtra("url", url.toString());
		return this;
	}	
	
	public PraiseMember des(Object des) {	
		if(des == null){
			return this;
		}
		it.putExtra("des", des.toString());
		return this;
	}	
}

public static Draftlist draftlist(Context context) {
	return new Draftlist(context);
}

/**
 * DraftBoxActivity is opened with an empty extras set unless data is used.
 */
public static class Draftlist{
	Context context;
	Intent it;
	
	public Draftlist(Context context) {
		this.context = context; 
		it = new Intent(context, DraftBoxActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Factory named after the urls key "finisList", spelled as it stands there, while the target class
 * is FinishListActivity. Renaming either side breaks the match with the key.
 */
public static FinisList finisList(Context context) {
	return new FinisList(context);
}

/**
 * Carries only circleId to FinishListActivity.
 */
public static class FinisList{
	Context context;
	Intent it;
	
	public FinisList(Context context) {
		this.context = context; 
		it = new Intent(context, FinishListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public FinisList circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

/**
 * The class QqBind and the factory qqBind correspond to the urls key "qqBind" and open
 * QQBindActivity with no named extras.
 */
public static QqBind qqBind(Context context) {
	return new QqBind(context);
}

public static class QqBind{
	Context context;
	Intent it;
	
	public QqBind(Context context) {
		this.context = context; 
		it = new Intent(context, QQBindActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * The builder named GrouplistActivity is not itself an Activity. It opens
 * openimui.group.GroupListActivity, matching the "grouplistActivity" key.
 */
public static GrouplistActivity grouplistActivity(Context context) {
	return new GrouplistActivity(context);
}

public static class GrouplistActivity{
	Context context;
	Intent it;
	
	public GrouplistActivity(Context context) {
		this.context = context; 
		// Qualified in full because the unqualified GroupListActivity in this file is the imported
		// chat.activity.group class.
		it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Gallery gallery(Context context) {
	return new Gallery(context);
}

/**
 * Targets PhotosActivity with a galleryId extra. Do not confuse it with PhotoActivity, which opens
 * PhotoShopActivity.
 */
public static class Gallery{
	Context context;
	Intent it;
	
	public Gallery(Context context) {
		this.context = context; 
		it = new Intent(context, PhotosActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Gallery galleryId(Object galleryId) {	
		if(galleryId == null){
			return this;
		}
		it.putExtra("galleryId", galleryId.toString());
		return this;
	}	
}

public static UserBussinessHome userBussinessHome(Context context) {
	return new UserBussinessHome(context);
}

/**
 * Opens BusinessHomepageActivity. The key and class keep the spelling "Bussiness" from the urls
 * entry, and userId is the only extra.
 */
public static class UserBussinessHome{
	Context context;
	Intent it;
	
	public UserBussinessHome(Context context) {
		this.context = context; 
		it = new Intent(context, BusinessHomepageActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public UserBussinessHome userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

public static ShowView showView(Context context) {
	return new ShowView(context);
}

/**
 * Opens ShowDetailActivity with id, jumpToComment and comment_id. VideoContent offers the same
 * jumpToComment and comment_id keys for VideoDetailActivity.
 */
public static class ShowView{
	Context context;
	Intent it;
	
	public ShowView(Context context) {
		this.context = context; 
		it = new Intent(context, ShowDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowView id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
	
	/**
	 * jumpToComment(true) stores the text "true". A receiver using getBooleanExtra would get its
	 * default, because the stored value is a String.
	 */
	public ShowView jumpToComment(Object jumpToComment) {	
		if(jumpToComment == null){
			return this;
		}
		it.putExtra("jumpToComment", jumpToComment.toString());
		return this;
	}	
	
	public ShowView comment_id(Object comment_id) {	
		if(comment_id == null){
			return this;
		}
		it.putExtra("comment_id", comment_id.toString());
		return this;
	}	
}

public static AllBusiness allBusiness(Context context) {
	return new AllBusiness(context);
}

/**
 * Targets AllBusinessActivity with circleId only.
 */
public static class AllBusiness{
	Context context;
	Intent it;
	
	public AllBusiness(Context context) {
		this.context = context; 
		it = new Intent(context, AllBusinessActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public AllBusiness circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

/**
 * Factory and class keep the underscore of the key "user_tools" and open UserToolActivity with no
 * named extras.
 */
public static User_tools user_tools(Context context) {
	return new User_tools(context);
}

public static class User_tools{
	Context context;
	Intent it;
	
	public User_tools(Context context) {
		this.context = context; 
		it = new Intent(context, UserToolActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static SeniorShortVideo seniorShortVideo(Context context) {
	return new SeniorShortVideo(context);
}

/**
 * Opens ShotVideoActivity. VideoRecord writes the same "uploadType" key to VideoRecordActivity, so
 * one value form serves both.
 */
public static class SeniorShortVideo{
	Context context;
	Intent it;
	
	public SeniorShortVideo(Context context) {
		this.context = context; 
		it = new Intent(context, ShotVideoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public SeniorShortVideo uploadType(Object uploadType) {	
		if(uploadType == null){
			return this;
		}
		it.putExtra("uploadType", uploadType.toString());
		return this;
	}	
}

public static CardRecord cardRecord(Context context) {
	return new CardRecord(context);
}

/**
 * CardRecordActivity takes no named extras.
 */
public static class CardRecord{
	Context context;
	Intent it;
	
	public CardRecord(Context context) {
		this.context = context; 
		it = new Intent(context, CardRecordActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static UserHome userHome(Context context) {
	return new UserHome(context);
}

/**
 * Opens UserHomeActivity. userId and username are separate extras; setting one does not derive the
 * other.
 */
public static class UserHome{
	Context context;
	Intent it;
	
	public UserHome(Context context) {
		this.context = context; 
		it = new Intent(context, UserHomeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public UserHome userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	public UserHome username(Object username) {	
		if(username == null){
			return this;
		}
		it.putExtra("username", username.toString());
		return this;
	}	
	
	/**
	 * openBusinessHome takes any object, so openBusinessHome(1) stores "1" and
	 * openBusinessHome(true) stores "true". Which form the receiver accepts is decided there, not
	 * here.
	 */
	public UserHome openBusinessHome(Object openBusinessHome) {	
		if(openBusinessHome == null){
			return this;
		}
		it.putExtra("openBusinessHome", openBusinessHome.toString());
		return this;
	}	
}

public static UserVisitCard userVisitCard(Context context) {
	return new UserVisitCard(context);
}

/**
 * Opens UserHomeQRcodeActivity with no named extras.
 */
public static class UserVisitCard{
	Context context;
	Intent it;
	
	public UserVisitCard(Context context) {
		this.context = context; 
		it = new Intent(context, UserHomeQRcodeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Tagedit tagedit(Context context) {
	return new Tagedit(context);
}

/**
 * "tagedit" leads to UserLabelActivity and carries nothing but what data adds.
 */
public static class Tagedit{
	Context context;
	Intent it;
	
	public Tagedit(Context context) {
		this.context = context; 
		it = new Intent(context, UserLabelActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static ShowAllTopics showAllTopics(Context context) {
	return new ShowAllTopics(context);
}

/**
 * Opens ShowAllTopicsActivity, with an s. Topiclist has the same four setters but opens
 * ShowAllTopicActivity, without one, so similar builders reach different classes.
 */
public static class ShowAllTopics{
	Context context;
	Intent it;
	
	public ShowAllTopics(Context context) {
		this.context = context; 
		it = new Intent(context, ShowAllTopicsActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowAllTopics circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public ShowAllTopics userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	/**
	 * isAllTopic and isMyTopic are two independent text flags. Setting both is allowed here; this
	 * class does not resolve conflicts between them.
	 */
	public ShowAllTopics isAllTopic(Object isAllTopic) {	
		if(isAllTopic == null){
			return this;
		}
		it.putExtra("isAllTopic", isAllTopic.toString());
		return this;
	}	
	
	public ShowAllTopics isMyTopic(Object isMyTopic) {	
		if(isMyTopic == null){
			return this;
		}
		it.putExtra("isMyTopic", isMyTopic.toString());
		return this;
	}	
}

public static GroupAddApply groupAddApply(Context context) {
	return new GroupAddApply(context);
}

/**
 * Opens GroupAddApplyActivity with nine optional extras. It has both an "id" and a "groupid" key,
 * which are written independently and may carry different values.
 */
public static class GroupAddApply{
	Context context;
	Intent it;
	
	public GroupAddApply(Context context) {
		this.context = context; 
		it = new Intent(context, GroupAddApplyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupAddApply id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
	
	/**
	 * userCanJoinMax(5) stores "5". Nothing in this class compares it with joinGroupCount, since
	 * both only travel as text.
	 */
	public GroupAddApply userCanJoinMax(Object userCanJoinMax) {	
		if(userCanJoinMax == null){
			return this;
		}
		it.putExtra("userCanJoinMax", userCanJoinMax.toString());
		return this;
	}	
	
	/**
	 * joinGroupCount(3) stores "3". An Integer and the string "3" give the same extra.
	 */
	public GroupAddApply joinGroupCount(Object joinGroupCount) {	
		if(joinGroupCount == null){
			return this;
		}
		it.putExtra("joinGroupCount", joinGroupCount.toString());
		return this;
	}	
	
	public GroupAddApply isPoster(Object isPoster) {	
		if(isPoster == null){
			return this;
		}
		it.putExtra("isPoster", isPoster.toString());
		return this;
	}	
	
	public GroupAddApply needAudit(Object needAudit) {	
		if(needAudit == null){
			return this;
		}
		it.putExtra("needAudit", needAudit.toString());
		return this;
	}	
	
	public GroupAddApply posterIsDefault(Object posterIsDefault) {	
		if(posterIsDefault == null){
			return this;
		}
		it.putExtra("posterIsDefault", posterIsDefault.toString());
		return this;
	}	
	
	/**
	 * posterPicUrl and posterIsDefault are separate keys. Setting one does not set or clear the
	 * other.
	 */
	public GroupAddApply posterPicUrl(Object posterPicUrl) {	
		if(posterPicUrl == null){
			return this;
		}
		it.putExtra("posterPicUrl", posterPicUrl.toString());
		return this;
	}	
	
	public GroupAddApply groupid(Object groupid) {	
		if(groupid == null){
			return this;
		}
		it.putExtra("groupid", groupid.toString());
		return this;
	}	
	
	public GroupAddApply name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
}

public static FriendTimeline friendTimeline(Context context) {
	return new FriendTimeline(context);
}

/**
 * Opens FriendDynamicActivity with userId and title. The same key "friendTimeline" names
 * FriendDynamicFragment in the fragment table.
 */
public static class FriendTimeline{
	Context context;
	Intent it;
	
	public FriendTimeline(Context context) {
		this.context = context; 
		it = new Intent(context, FriendDynamicActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public FriendTimeline userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	public FriendTimeline title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
}

public static VideoRecord videoRecord(Context context) {
	return new VideoRecord(context);
}

/**
 * Opens VideoRecordActivity, sharing the "uploadType" key with SeniorShortVideo.
 */
public static class VideoRecord{
	Context context;
	Intent it;
	
	public VideoRecord(Context context) {
		this.context = context; 
		it = new Intent(context, VideoRecordActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public VideoRecord uploadType(Object uploadType) {	
		if(uploadType == null){
			return this;
		}
		it.putExtra("uploadType", uploadType.toString());
		return this;
	}	
}

/**
 * Returns a Useredit builder, which has no named setters, so data is the only way to attach extras
 * before launching UserDetailActivity.
 */
public static Useredit useredit(Context context) {
	return new Useredit(context);
}

/**
 * Opens UserDetailActivity for "useredit". UserInfo opens UserInfoActivity, a different
 * screen.
 */
public static class Useredit{
	Context context;
	Intent it;
	
	public Useredit(Context context) {
		this.context = context; 
		it = new Intent(context, UserDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static ServiceChat serviceChat(Context context) {
	return new ServiceChat(context);
}

/**
 * Opens ServiceChatActivity with a single "name" extra.
 */
public static class ServiceChat{
	Context context;
	Intent it;
	
	public ServiceChat(Context context) {
		this.context = context; 
		it = new Intent(context, ServiceChatActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ServiceChat name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
}

/**
 * "meet" opens IndexRunIntoSbActivity with no named extras, while "meetHome" opens
 * FriendIndexActivity through MeetHome.
 */
public static Meet meet(Context context) {
	return new Meet(context);
}

public static class Meet{
	Context context;
	Intent it;
	
	public Meet(Context context) {
		this.context = context; 
		it = new Intent(context, IndexRunIntoSbActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static LetterChat letterChat(Context context) {
	return new LetterChat(context);
}

/**
 * Opens LetterChatActivity with uid and name. Other user builders write "userId" or "user_id",
 * whereas this one writes "uid".
 */
public static class LetterChat{
	Context context;
	Intent it;
	
	public LetterChat(Context context) {
		this.context = context; 
		it = new Intent(context, LetterChatActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public LetterChat uid(Object uid) {	
		if(uid == null){
			return this;
		}
		it.putExtra("uid", uid.toString());
		return this;
	}	
	
	public LetterChat name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
}

/**
 * The builder named PhotoActivity opens PhotoShopActivity, not the PhotosActivity that Gallery
 * opens.
 */
public static PhotoActivity photoActivity(Context context) {
	return new PhotoActivity(context);
}

/**
 * Carries title and userId; both are optional and independent.
 */
public static class PhotoActivity{
	Context context;
	Intent it;
	
	public PhotoActivity(Context context) {
		this.context = context; 
		it = new Intent(context, PhotoShopActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public PhotoActivity title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public PhotoActivity userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

public static Grouplist grouplist(Context context) {
	return new Grouplist(context);
}

/**
 * Opens CircleSortActivity with type, cateId and title. The factory name grouplist does not refer
 * to any GroupListActivity class.
 */
public static class Grouplist{
	Context context;
	Intent it;
	
	public Grouplist(Context context) {
		this.context = context; 
		it = new Intent(context, CircleSortActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Grouplist type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	public Grouplist cateId(Object cateId) {	
		if(cateId == null){
			return this;
		}
		it.putExtra("cateId", cateId.toString());
		return this;
	}	
	
	public Grouplist title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
}

public static BusinessMember businessMember(Context context) {
	return new BusinessMember(context);
}

/**
 * Opens BusinessMemberActivity with "circle_id", underscored, and "fid".
 */
public static class BusinessMember{
	Context context;
	Intent it;
	
	public BusinessMember(Context context) {
		this.context = context; 
		it = new Intent(context, BusinessMemberActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public BusinessMember circle_id(Object circle_id) {	
		if(circle_id == null){
			return this;
		}
		it.putExtra("circle_id", circle_id.toString());
		return this;
	}	
	
	public BusinessMember fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
}

public static ColumnAudioView columnAudioView(Context context) {
	return new ColumnAudioView(context);
}

/**
 * Opens VoiceCourseDetailActivity. ColumnArticleView and ColumnVideoView expose the same contentId
 * and comment_id setters for their own course classes.
 */
public static class ColumnAudioView{
	Context context;
	Intent it;
	
	public ColumnAudioView(Context context) {
		this.context = context; 
		it = new Intent(context, VoiceCourseDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ColumnAudioView contentId(Object contentId) {	
		if(contentId == null){
			return this;
		}
		it.putExtra("contentId", contentId.toString());
		return this;
	}	
	
	public ColumnAudioView comment_id(Object comment_id) {	
		if(comment_id == null){
			return this;
		}
		it.putExtra("comment_id", comment_id.toString());
		return this;
	}	
}

public static ShareCard shareCard(Context context) {
	return new ShareCard(context);
}

/**
 * Opens ShareCardActivity with twelve optional extras. Extras never set are simply absent, so
 * getStringExtra on them returns null in the receiver.
 */
public static class ShareCard{
	Context context;
	Intent it;
	
	public ShareCard(Context context) {
		this.context = context; 
		it = new Intent(context, ShareCardActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShareCard topicHeadBgUrl(Object topicHeadBgUrl) {	
		if(topicHeadBgUrl == null){
			return this;
		}
		it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
		return this;
	}	
	
	public ShareCard topicHeadUrl(Object topicHeadUrl) {	
		if(topicHeadUrl == null){
			return this;
		}
		it.putExtra("topicHeadUrl", topicHeadUrl.toString());
		return this;
	}	
	
	public ShareCard topicTitle(Object topicTitle) {	
		if(topicTitle == null){
			return this;
		}
		it.putExtra("topicTitle", topicTitle.toString());
		return this;
	}	
	
	public ShareCard activityRules(Object activityRules) {	
		if(activityRules == null){
			return this;
		}
		it.putExtra("activityRules", activityRules.toString());
		return this;
	}	
	
	/**
	 * Writes "linkUrl" in camel case, unlike the "linkurl" of Latestcontentlist.
	 */
	public ShareCard linkUrl(Object linkUrl) {	
		if(linkUrl == null){
			return this;
		}
		it.putExtra("linkUrl", linkUrl.toString());
		return this;
	}	
	
	public ShareCard des(Object des) {	
		if(des == null){
			return this;
		}
		it.putExtra("des", des.toString());
		return this;
	}	
	
	public ShareCard topicTag(Object topicTag) {	
		if(topicTag == null){
			return this;
		}
		it.putExtra("topicTag", topicTag.toString());
		return this;
	}	
	
	public ShareCard userTag(Object userTag) {	
		if(userTag == null){
			return this;
		}
		it.putExtra("userTag", userTag.toString());
		return this;
	}	
	
	public ShareCard groupIconSrc(Object groupIconSrc) {	
		if(groupIconSrc == null){
			return this;
		}
		it.putExtra("groupIconSrc", groupIconSrc.toString());
		return this;
	}	
	
	/**
	 * userId here shares the key name with the user builders, but it only affects this card's
	 * Intent.
	 */
	public ShareCard userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	public ShareCard certPicUrl(Object certPicUrl) {	
		if(certPicUrl == null){
			return this;
		}
		it.putExtra("certPicUrl", certPicUrl.toString());
		return this;
	}	
	
	public ShareCard medalPicUrl(Object medalPicUrl) {	
		if(medalPicUrl == null){
			return this;
		}
		it.putExtra("medalPicUrl", medalPicUrl.toString());
		return this;
	}	
}

public static TopicContentList topicContentList(Context context) {
	return new TopicContentList(context);
}

/**
 * Opens ShowTopicContentListActivity with topicId. The key "topicContentList" also names
 * ShowTopicContentFragment in the fragment table.
 */
public static class TopicContentList{
	Context context;
	Intent it;
	
	public TopicContentList(Context context) {
		this.context = context; 
		it = new Intent(context, ShowTopicContentListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public TopicContentList topicId(Object topicId) {	
		if(topicId == null){
			return this;
		}
		it.putExtra("topicId", topicId.toString());
		return this;
	}	
}

public static Topiclistnew topiclistnew(Context context) {
	return new Topiclistnew(context);
}

/**
 * Opens TopicListNewActivity with a type extra. The fragment table maps the same key to
 * TopicListNewFragment.
 */
public static class Topiclistnew{
	Context context;
	Intent it;
	
	public Topiclistnew(Context context) {
		this.context = context; 
		it = new Intent(context, TopicListNewActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Topiclistnew type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
}

public static Login login(Context context) {
	return new Login(context);
}

/**
 * Opens LoginActivity with accountType and fromPage. RegisterPhone also writes "accountType".
 */
public static class Login{
	Context context;
	Intent it;
	
	public Login(Context context) {
		this.context = context; 
		it = new Intent(context, LoginActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Login accountType(Object accountType) {	
		if(accountType == null){
			return this;
		}
		it.putExtra("accountType", accountType.toString());
		return this;
	}	
	
	public Login fromPage(Object fromPage) {	
		if(fromPage == null){
			return this;
		}
		it.putExtra("fromPage", fromPage.toString());
		return this;
	}	
}

public static ContactsList contactsList(Context context) {
	return new ContactsList(context);
}

/**
 * Opens ContactsListActivity with a single "type" extra.
 */
public static class ContactsList{
	Context context;
	Intent it;
	
	public ContactsList(Context context) {
		this.context = context; 
		it = new Intent(context, ContactsListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ContactsList type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
}

public static UserCollection userCollection(Context context) {
	return new UserCollection(context);
}

/**
 * Opens UserCollectActivity with userId only.
 */
public static class UserCollection{
	Context context;
	Intent it;
	
	public UserCollection(Context context) {
		this.context = context; 
		it = new Intent(context, UserCollectActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public UserCollection userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

/**
 * Opens WxBindActivity, which takes no named extras.
 */
public static WxBind wxBind(Context context) {
	return new WxBind(context);
}

public static class WxBind{
	Context context;
	Intent it;
	
	public WxBind(Context context) {
		this.context = context; 
		it = new Intent(context, WxBindActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static SystemRemind systemRemind(Context context) {
	return new SystemRemind(context);
}

/**
 * SystemRemindActivity is launched with whatever data added, and nothing else.
 */
public static class SystemRemind{
	Context context;
	Intent it;
	
	public SystemRemind(Context context) {
		this.context = context; 
		it = new Intent(context, SystemRemindActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static MeetLike meetLike(Context context) {
	return new MeetLike(context);
}

/**
 * Opens MeetLikeActivity with a "tabType" extra; tabType(0) stores "0".
 */
public static class MeetLike{
	Context context;
	Intent it;
	
	public MeetLike(Context context) {
		this.context = context; 
		it = new Intent(context, MeetLikeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public MeetLike tabType(Object tabType) {	
		if(tabType == null){
			return this;
		}
		it.putExtra("tabType", tabType.toString());
		return this;
	}	
}

public static FullScreen fullScreen(Context context) {
	return new FullScreen(context);
}

/**
 * Opens VideoPlayFullScreenActivity with videoPath, videoPross, contentId and picPath, all
 * independent text extras.
 */
public static class FullScreen{
	Context context;
	Intent it;
	
	public FullScreen(Context context) {
		this.context = context; 
		it = new Intent(context, VideoPlayFullScreenActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public FullScreen videoPath(Object videoPath) {	
		if(videoPath == null){
			return this;
		}
		it.putExtra("videoPath", videoPath.toString());
		return this;
	}	
	
	/**
	 * The key keeps the spelling "videoPross" as written. videoPross(1500) stores "1500", and a
	 * long or int value becomes its decimal text.
	 */
	public FullScreen videoPross(Object videoPross) {	
		if(videoPross == null){
			return this;
		}
		it.putExtra("videoPross", videoPross.toString());
		return this;
	}	
	
	public FullScreen contentId(Object contentId) {	
		if(contentId == null){
			return this;
		}
		it.putExtra("contentId", contentId.toString());
		return this;
	}	
	
	public FullScreen picPath(Object picPath) {	
		if(picPath == null){
			return this;
		}
		it.putExtra("picPath", picPath.toString());
		return this;
	}	
}

public static Business_circle business_circle(Context context) {
	return new Business_circle(context);
}

/**
 * Matches the key "business_circle" and opens BusinessCircleActivity, whereas BusinessCircle,
 * without the underscore, opens BusinessListActivity.
 */
public static class Business_circle{
	Context context;
	Intent it;
	
	public Business_circle(Context context) {
		this.context = context; 
		it = new Intent(context, BusinessCircleActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Business_circle userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

public static ThreadSort threadSort(Context context) {
	return new ThreadSort(context);
}

/**
 * Opens ThreadSortActivity with fid, circleId, jumpTo and predata.
 */
public static class ThreadSort{
	Context context;
	Intent it;
	
	public ThreadSort(Context context) {
		this.context = context; 
		it = new Intent(context, ThreadSortActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ThreadSort fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
	
	public ThreadSort circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public ThreadSort jumpTo(Object jumpTo) {	
		if(jumpTo == null){
			return this;
		}
		it.putExtra("jumpTo", jumpTo.toString());
		return this;
	}	
	
	/**
	 * predata accepts any object and stores its toString(). For an object without its own
	 * toString, that text is the class name and hash code rather than its contents.
	 */
	public ThreadSort predata(Object predata) {	
		if(predata == null){
			return this;
		}
		it.putExtra("predata", predata.toString());
		return this;
	}	
}

public static SendApply sendApply(Context context) {
	return new SendApply(context);
}

/**
 * Opens SendApplyActivity with title, content and des.
 */
public static class SendApply{
	Context context;
	Intent it;
	
	public SendApply(Context context) {
		this.context = context; 
		it = new Intent(context, SendApplyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public SendApply title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public SendApply content(Object content) {	
		if(content == null){
			return this;
		}
		it.putExtra("content", content.toString());
		return this;
	}	
	
	public SendApply des(Object des) {	
		if(des == null){
			return this;
		}
		it.putExtra("des", des.toString());
		return this;
	}	
}

/**
 * "datingIndex" opens MakeFriendsActivity with no named extras.
 */
public static DatingIndex datingIndex(Context context) {
	return new DatingIndex(context);
}

public static class DatingIndex{
	Context context;
	Intent it;
	
	public DatingIndex(Context context) {
		this.context = context; 
		it = new Intent(context, MakeFriendsActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Assistant assistant(Context context) {
	return new Assistant(context);
}

/**
 * Opens CommunityAssistantActivity with id, name, type and menu. CommunityInfo writes
 * "assistantId" for a different screen.
 */
public static class Assistant{
	Context context;
	Intent it;
	
	public Assistant(Context context) {
		this.context = context; 
		it = new Intent(context, CommunityAssistantActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Assistant id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
	
	public Assistant name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
	
	public Assistant type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	/**
	 * menu takes any object; a list or map passed here is stored as its toString text, not as
	 * structured data.
	 */
	public Assistant menu(Object menu) {	
		if(menu == null){
			return this;
		}
		it.putExtra("menu", menu.toString());
		return this;
	}	
}

public static BusinessCircle businessCircle(Context context) {
	return new BusinessCircle(context);
}

/**
 * Opens BusinessListActivity with circleId and fid. The key is "businessCircle", and the similarly
 * named Business_circle opens another class.
 */
public static class BusinessCircle{
	Context context;
	Intent it;
	
	public BusinessCircle(Context context) {
		this.context = context; 
		it = new Intent(context, BusinessListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public BusinessCircle circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public BusinessCircle fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
}

public static GroupCateIndex groupCateIndex(Context context) {
	return new GroupCateIndex(context);
}

/**
 * "groupCateIndex" opens ClassifyAdditionActivity with no named extras.
 */
public static class GroupCateIndex{
	Context context;
	Intent it;
	
	public GroupCateIndex(Context context) {
		this.context = context; 
		it = new Intent(context, ClassifyAdditionActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Recommend recommend(Context context) {
	return new Recommend(context);
}

/**
 * RecommendActivity takes only data-added extras.
 */
public static class Recommend{
	Context context;
	Intent it;
	
	public Recommend(Context context) {
		this.context = context; 
		it = new Intent(context, RecommendActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static ColumnArticleView columnArticleView(Context context) {
	return new ColumnArticleView(context);
}

/**
 * Opens TextCourseDetailActivity with contentId and comment_id, the same pair as the audio and
 * video course builders.
 */
public static class ColumnArticleView{
	Context context;
	Intent it;
	
	public ColumnArticleView(Context context) {
		this.context = context; 
		it = new Intent(context, TextCourseDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ColumnArticleView contentId(Object contentId) {	
		if(contentId == null){
			return this;
		}
		it.putExtra("contentId", contentId.toString());
		return this;
	}	
	
	public ColumnArticleView comment_id(Object comment_id) {	
		if(comment_id == null){
			return this;
		}
		it.putExtra("comment_id", comment_id.toString());
		return this;
	}	
}

public static ThreadInfo threadInfo(Context context) {
	return new ThreadInfo(context);
}

/**
 * threadInfo opens ThreadInfoActivity without named extras, so any thread identity must go through
 * data.
 */
public static class ThreadInfo{
	Context context;
	Intent it;
	
	public ThreadInfo(Context context) {
		this.context = context; 
		it = new Intent(context, ThreadInfoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static GroupShareQRcode groupShareQRcode(Context context) {
	return new GroupShareQRcode(context);
}

/**
 * Opens GroupShareQRActivity with groupid, qrcode_url, posterIsDefault and fromAddApply.
 * GroupQRcode shares the first two keys but opens GroupQRcodeActivity.
 */
public static class GroupShareQRcode{
	Context context;
	Intent it;
	
	public GroupShareQRcode(Context context) {
		this.context = context; 
		it = new Intent(context, GroupShareQRActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupShareQRcode groupid(Object groupid) {	
		if(groupid == null){
			return this;
		}
		it.putExtra("groupid", groupid.toString());
		return this;
	}	
	
	public GroupShareQRcode qrcode_url(Object qrcode_url) {	
		if(qrcode_url == null){
			return this;
		}
		it.putExtra("qrcode_url", qrcode_url.toString());
		return this;
	}	
	
	public GroupShareQRcode posterIsDefault(Object posterIsDefault) {	
		if(posterIsDefault == null){
			return this;
		}
		it.putExtra("posterIsDefault", posterIsDefault.toString());
		return this;
	}	
	
	/**
	 * fromAddApply(true) stores the text "true"; omitting the call leaves the key absent rather
	 * than "false".
	 */
	public GroupShareQRcode fromAddApply(Object fromAddApply) {	
		if(fromAddApply == null){
			return this;
		}
		it.putExtra("fromAddApply", fromAddApply.toString());
		return this;
	}	
}

public static Topicrecommendlist topicrecommendlist(Context context) {
	return new Topicrecommendlist(context);
}

/**
 * Opens RecommendTopicListActivity with circleId.
 */
public static class Topicrecommendlist{
	Context context;
	Intent it;
	
	public Topicrecommendlist(Context context) {
		this.context = context; 
		it = new Intent(context, RecommendTopicListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Topicrecommendlist circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

public static Pic_pick_album pic_pick_album(Context context) {
	return new Pic_pick_album(context);
}

/**
 * Opens PicPickAlbumActivity with a loaderVideo extra. When the picked result is wanted back,
 * goForResult is the launch path, and it needs an Activity context.
 */
public static class Pic_pick_album{
	Context context;
	Intent it;
	
	public Pic_pick_album(Context context) {
		this.context = context; 
		it = new Intent(context, PicPickAlbumActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Pic_pick_album loaderVideo(Object loaderVideo) {	
		if(loaderVideo == null){
			return this;
		}
		it.putExtra("loaderVideo", loaderVideo.toString());
		return this;
	}	
}

/**
 * Opens FriendIndexActivity with userId and picUrl. It is reached from the key "meetHome", not
 * "meet".
 */
public static MeetHome meetHome(Context context) {
	return new MeetHome(context);
}

public static class MeetHome{
	Context context;
	Intent it;
	
	public MeetHome(Context context) {
		this.context = context; 
		it = new Intent(context, FriendIndexActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public MeetHome userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	public MeetHome picUrl(Object picUrl) {	
		if(picUrl == null){
			return this;
		}
		it.putExtra("picUrl", picUrl.toString());
		return this;
	}	
}

public static ShowInfodetail showInfodetail(Context context) {
	return new ShowInfodetail(context);
}

/**
 * Opens ShowInfoActivity with "typeShare", the same key BusinessInfo writes.
 */
public static class ShowInfodetail{
	Context context;
	Intent it;
	
	public ShowInfodetail(Context context) {
		this.context = context; 
		it = new Intent(context, ShowInfoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowInfodetail typeShare(Object typeShare) {	
		if(typeShare == null){
			return this;
		}
		it.putExtra("typeShare", typeShare.toString());
		return this;
	}	
}

/**
 * "videoHistory" opens WatchVideoRecordActivity without named extras.
 */
public static VideoHistory videoHistory(Context context) {
	return new VideoHistory(context);
}

public static class VideoHistory{
	Context context;
	Intent it;
	
	public VideoHistory(Context context) {
		this.context = context; 
		it = new Intent(context, WatchVideoRecordActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * MutualConcernActivity takes no named extras.
 */
public static MutualConcern mutualConcern(Context context) {
	return new MutualConcern(context);
}

public static class MutualConcern{
	Context context;
	Intent it;
	
	public MutualConcern(Context context) {
		this.context = context; 
		it = new Intent(context, MutualConcernActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens CardlistActivity. Cardwallet, by contrast, opens CardPackageActivity and carries type and
 * from.
 */
public static Cardlist cardlist(Context context) {
	return new Cardlist(context);
}

public static class Cardlist{
	Context context;
	Intent it;
	
	public Cardlist(Context context) {
		this.context = context; 
		it = new Intent(context, CardlistActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static GroupAnnouncement groupAnnouncement(Context context) {
	return new GroupAnnouncement(context);
}

/**
 * Opens GroupAnnouncementActivity with "group_id", underscored. AnnouncementEdit writes the same
 * key.
 */
public static class GroupAnnouncement{
	Context context;
	Intent it;
	
	public GroupAnnouncement(Context context) {
		this.context = context; 
		it = new Intent(context, GroupAnnouncementActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupAnnouncement group_id(Object group_id) {	
		if(group_id == null){
			return this;
		}
		it.putExtra("group_id", group_id.toString());
		return this;
	}	
}

/**
 * Opens ShowMemberActivity with "circle_id" only.
 */
public static ShowMember showMember(Context context) {
	return new ShowMember(context);
}

public static class ShowMember{
	Context context;
	Intent it;
	
	public ShowMember(Context context) {
		this.context = context; 
		it = new Intent(context, ShowMemberActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowMember circle_id(Object circle_id) {	
		if(circle_id == null){
			return this;
		}
		it.putExtra("circle_id", circle_id.toString());
		return this;
	}	
}

public static GroupDetail groupDetail(Context context) {
	return new GroupDetail(context);
}

/**
 * Opens the imported chat.activity.group.GroupDetailActivity with "group_id". Groupchatdetail
 * opens the openimui class of the same simple name and has no setters.
 */
public static class GroupDetail{
	Context context;
	Intent it;
	
	public GroupDetail(Context context) {
		this.context = context; 
		it = new Intent(context, GroupDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupDetail group_id(Object group_id) {	
		if(group_id == null){
			return this;
		}
		it.putExtra("group_id", group_id.toString());
		return this;
	}	
}

public static ShowPost showPost(Context context) {
	return new ShowPost(context);
}

/**
 * Opens ShowPostActivity and has the most setters here, seventeen, all optional. The flags are
 * independent keys, so addPicFromPick and addVideoFromCamera can both be present; nothing in this
 * class rejects combinations.
 */
public static class ShowPost{
	Context context;
	Intent it;
	
	public ShowPost(Context context) {
		this.context = context; 
		it = new Intent(context, ShowPostActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowPost addPicFromPick(Object addPicFromPick) {	
		if(addPicFromPick == null){
			return this;
		}
		it.putExtra("addPicFromPick", addPicFromPick.toString());
		return this;
	}	
	
	public ShowPost addPicFromCamera(Object addPicFromCamera) {	
		if(addPicFromCamera == null){
			return this;
		}
		it.putExtra("addPicFromCamera", addPicFromCamera.toString());
		return this;
	}	
	
	public ShowPost addVideoFromCamera(Object addVideoFromCamera) {	
		if(addVideoFromCamera == null){
			return this;
		}
		it.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
		return this;
	}	
	
	public ShowPost circle_id(Object circle_id) {	
		if(circle_id == null){
			return this;
		}
		it.putExtra("circle_id", circle_id.toString());
		return this;
	}	
	
	public ShowPost circleTitle(Object circleTitle) {	
		if(circleTitle == null){
			return this;
		}
		it.putExtra("circleTitle", circleTitle.toString());
		return this;
	}	
	
	public ShowPost jumpTo(Object jumpTo) {	
		if(jumpTo == null){
			return this;
		}
		it.putExtra("jumpTo", jumpTo.toString());
		return this;
	}	
	
	/**
	 * Same "predata" key as ThreadSort and ThreadPost. It is flattened with toString, so pass text
	 * the receiver can parse.
	 */
	public ShowPost predata(Object predata) {	
		if(predata == null){
			return this;
		}
		it.putExtra("predata", predata.toString());
		return this;
	}	
	
	public ShowPost hint(Object hint) {	
		if(hint == null){
			return this;
		}
		it.putExtra("hint", hint.toString());
		return this;
	}	
	
	public ShowPost topicContentStr(Object topicContentStr) {	
		if(topicContentStr == null){
			return this;
		}
		it.putExtra("topicContentStr", topicContentStr.toString());
		return this;
	}	
	
	public ShowPost token(Object token) {	
		if(token == null){
			return this;
		}
		it.putExtra("token", token.toString());
		return this;
	}	
	
	public ShowPost topicTitle(Object topicTitle) {	
		if(topicTitle == null){
			return this;
		}
		it.putExtra("topicTitle", topicTitle.toString());
		return this;
	}	
	
	public ShowPost addVideoFromLocal(Object addVideoFromLocal) {	
		if(addVideoFromLocal == null){
			return this;
		}
		it.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
		return this;
	}	
	
	public ShowPost showCamera(Object showCamera) {	
		if(showCamera == null){
			return this;
		}
		it.putExtra("showCamera", showCamera.toString());
		return this;
	}	
	
	public ShowPost showPhotos(Object showPhotos) {	
		if(showPhotos == null){
			return this;
		}
		it.putExtra("showPhotos", showPhotos.toString());
		return this;
	}	
	
	public ShowPost type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	/**
	 * longitude(116.4) stores "116.4". A double's text can switch to exponent form for very small
	 * or large values, for example 1.0E-5, which the receiver must be able to parse.
	 */
	public ShowPost longitude(Object longitude) {	
		if(longitude == null){
			return this;
		}
		it.putExtra("longitude", longitude.toString());
		return this;
	}	
	
	/**
	 * latitude is written independently of longitude, so one can be present without the other.
	 */
	public ShowPost latitude(Object latitude) {	
		if(latitude == null){
			return this;
		}
		it.putExtra("latitude", latitude.toString());
		return this;
	}	
}

public static ErrorPage errorPage(Context context) {
	return new ErrorPage(context);
}

/**
 * Opens ErrorActivity with an "errorTips" extra.
 */
public static class ErrorPage{
	Context context;
	Intent it;
	
	public ErrorPage(Context context) {
		this.context = context; 
		it = new Intent(context, ErrorActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ErrorPage errorTips(Object errorTips) {	
		if(errorTips == null){
			return this;
		}
		it.putExtra("errorTips", errorTips.toString());
		return this;
	}	
}

public static ChatRoomlist chatRoomlist(Context context) {
	return new ChatRoomlist(context);
}

/**
 * ChatRoomListActivity takes no named extras.
 */
public static class ChatRoomlist{
	Context context;
	Intent it;
	
	public ChatRoomlist(Context context) {
		this.context = context; 
		it = new Intent(context, ChatRoomListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static PhoneToBind phoneToBind(Context context) {
	return new PhoneToBind(context);
}

/**
 * Matches the key "phoneToBind" and opens ChangePhoneActivity, not PhoneBindActivity. code is its
 * only named extra.
 */
public static class PhoneToBind{
	Context context;
	Intent it;
	
	public PhoneToBind(Context context) {
		this.context = context; 
		it = new Intent(context, ChangePhoneActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public PhoneToBind code(Object code) {	
		if(code == null){
			return this;
		}
		it.putExtra("code", code.toString());
		return this;
	}	
}

public static Image_zoom image_zoom(Context context) {
	return new Image_zoom(context);
}

/**
 * Opens ImageZoomActivity with file, topath and compress. compress(true) stores "true" as text
 * like any other value.
 */
public static class Image_zoom{
	Context context;
	Intent it;
	
	public Image_zoom(Context context) {
		this.context = context; 
		it = new Intent(context, ImageZoomActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Image_zoom file(Object file) {	
		if(file == null){
			return this;
		}
		it.putExtra("file", file.toString());
		return this;
	}	
	
	public Image_zoom topath(Object topath) {	
		if(topath == null){
			return this;
		}
		it.putExtra("topath", topath.toString());
		return this;
	}	
	
	public Image_zoom compress(Object compress) {	
		if(compress == null){
			return this;
		}
		it.putExtra("compress", compress.toString());
		return this;
	}	
}

/**
 * "activeUserList" opens MemberListActivity with no named extras.
 */
public static ActiveUserList activeUserList(Context context) {
	return new ActiveUserList(context);
}

public static class ActiveUserList{
	Context context;
	Intent it;
	
	public ActiveUserList(Context context) {
		this.context = context; 
		it = new Intent(context, MemberListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * GroupMemberActivity takes only data-added extras, while GroupMemberListActivity, further down,
 * carries group_id and isManager.
 */
public static GroupMember groupMember(Context context) {
	return new GroupMember(context);
}

public static class GroupMember{
	Context context;
	Intent it;
	
	public GroupMember(Context context) {
		this.context = context; 
		it = new Intent(context, GroupMemberActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens AllFindActivity. The key "activitylist" also maps to AllFindActivityFragment in the
 * fragment table.
 */
public static Activitylist activitylist(Context context) {
	return new Activitylist(context);
}

public static class Activitylist{
	Context context;
	Intent it;
	
	public Activitylist(Context context) {
		this.context = context; 
		it = new Intent(context, AllFindActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static PhoneBind phoneBind(Context context) {
	return new PhoneBind(context);
}

/**
 * Opens PhoneBindActivity with type, key and value.
 */
public static class PhoneBind{
	Context context;
	Intent it;
	
	public PhoneBind(Context context) {
		this.context = context; 
		it = new Intent(context, PhoneBindActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public PhoneBind type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	/**
	 * This setter writes an extra literally named "key": key("mobile") puts "key" = "mobile",
	 * whereas data("mobile", x) would put an extra named "mobile".
	 */
	public PhoneBind key(Object key) {	
		if(key == null){
			return this;
		}
		it.putExtra("key", key.toString());
		return this;
	}	
	
	public PhoneBind value(Object value) {	
		if(value == null){
			return this;
		}
		it.putExtra("value", value.toString());
		return this;
	}	
}

/**
 * Opens CreateGroupActivity with createMax and groupsCount. createMax(10).groupsCount(10) stores
 * "10" twice, and nothing here compares the two.
 */
public static GroupChatCreate groupChatCreate(Context context) {
	return new GroupChatCreate(context);
}

public static class GroupChatCreate{
	Context context;
	Intent it;
	
	public GroupChatCreate(Context context) {
		this.context = context; 
		it = new Intent(context, CreateGroupActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupChatCreate createMax(Object createMax) {	
		if(createMax == null){
			return this;
		}
		it.putExtra("createMax", createMax.toString());
		return this;
	}	
	
	public GroupChatCreate groupsCount(Object groupsCount) {	
		if(groupsCount == null){
			return this;
		}
		it.putExtra("groupsCount", groupsCount.toString());
		return this;
	}	
}

public static ShareContent shareContent(Context context) {
	return new ShareContent(context);
}

/**
 * ShareContentActivity takes no named extras.
 */
public static class ShareContent{
	Context context;
	Intent it;
	
	public ShareContent(Context context) {
		this.context = context; 
		it = new Intent(context, ShareContentActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static ColumnPurchased columnPurchased(Context context) {
	return new ColumnPurchased(context);
}

/**
 * "columnPurchased" opens PurchasedColumnActivity without named extras.
 */
public static class ColumnPurchased{
	Context context;
	Intent it;
	
	public ColumnPurchased(Context context) {
		this.context = context; 
		it = new Intent(context, PurchasedColumnActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Fanslist fanslist(Context context) {
	return new Fanslist(context);
}

/**
 * Opens FansActivity with fans_count, action_name and user_id. Followlist writes these same three
 * keys to FollowsActivity.
 */
public static class Fanslist{
	Context context;
	Intent it;
	
	public Fanslist(Context context) {
		this.context = context; 
		it = new Intent(context, FansActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Fanslist fans_count(Object fans_count) {	
		if(fans_count == null){
			return this;
		}
		it.putExtra("fans_count", fans_count.toString());
		return this;
	}	
	
	public Fanslist action_name(Object action_name) {	
		if(action_name == null){
			return this;
		}
		it.putExtra("action_name", action_name.toString());
		return this;
	}	
	
	public Fanslist user_id(Object user_id) {	
		if(user_id == null){
			return this;
		}
		it.putExtra("user_id", user_id.toString());
		return this;
	}	
}

public static VideoContent videoContent(Context context) {
	return new VideoContent(context);
}

/**
 * Opens VideoDetailActivity with contentId, videoPath, pic, comment_id and jumpToComment.
 * VideoPlayer sends only contentId to VideoPlayActivity.
 */
public static class VideoContent{
	Context context;
	Intent it;
	
	public VideoContent(Context context) {
		this.context = context; 
		it = new Intent(context, VideoDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public VideoContent contentId(Object contentId) {	
		if(contentId == null){
			return this;
		}
		it.putExtra("contentId", contentId.toString());
		return this;
	}	
	
	public VideoContent videoPath(Object videoPath) {	
		if(videoPath == null){
			return this;
		}
		it.putExtra("videoPath", videoPath.toString());
		return this;
	}	
	
	public VideoContent pic(Object pic) {	
		if(pic == null){
			return this;
		}
		it.putExtra("pic", pic.toString());
		return this;
	}	
	
	public VideoContent comment_id(Object comment_id) {	
		if(comment_id == null){
			return this;
		}
		it.putExtra("comment_id", comment_id.toString());
		return this;
	}	
	
	public VideoContent jumpToComment(Object jumpToComment) {	
		if(jumpToComment == null){
			return this;
		}
		it.putExtra("jumpToComment", jumpToComment.toString());
		return this;
	}	
}

/**
 * "usersearch" opens SearchPeopleActivity with no named extras, while "contactIndex" opens
 * SearchPeopleIndexActivity.
 */
public static Usersearch usersearch(Context context) {
	return new Usersearch(context);
}

public static class Usersearch{
	Context context;
	Intent it;
	
	public Usersearch(Context context) {
		this.context = context; 
		it = new Intent(context, SearchPeopleActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens UserInfoActivity with no named extras. Useredit's comment covers the difference from
 * UserDetailActivity.
 */
public static UserInfo userInfo(Context context) {
	return new UserInfo(context);
}

public static class UserInfo{
	Context context;
	Intent it;
	
	public UserInfo(Context context) {
		this.context = context; 
		it = new Intent(context, UserInfoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Comment comment(Context context) {
	return new Comment(context);
}

/**
 * Opens CommentActivity with postUrl, contentKey, picsKey and hint. Simple_edit also writes
 * "contentKey" and "hint".
 */
public static class Comment{
	Context context;
	Intent it;
	
	public Comment(Context context) {
		this.context = context; 
		it = new Intent(context, CommentActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Comment postUrl(Object postUrl) {	
		if(postUrl == null){
			return this;
		}
		it.putExtra("postUrl", postUrl.toString());
		return this;
	}	
	
	public Comment contentKey(Object contentKey) {	
		if(contentKey == null){
			return this;
		}
		it.putExtra("contentKey", contentKey.toString());
		return this;
	}	
	
	public Comment picsKey(Object picsKey) {	
		if(picsKey == null){
			return this;
		}
		it.putExtra("picsKey", picsKey.toString());
		return this;
	}	
	
	public Comment hint(Object hint) {	
		if(hint == null){
			return this;
		}
		it.putExtra("hint", hint.toString());
		return this;
	}	
}

public static LongcontentPost longcontentPost(Context context) {
	return new LongcontentPost(context);
}

/**
 * Opens LongContentPostAcitivity, with the class name spelled as declared. It carries circleId,
 * title, topicTitle, predata and jumpTo.
 */
public static class LongcontentPost{
	Context context;
	Intent it;
	
	public LongcontentPost(Context context) {
		this.context = context; 
		it = new Intent(context, LongContentPostAcitivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public LongcontentPost circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public LongcontentPost title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public LongcontentPost topicTitle(Object topicTitle) {	
		if(topicTitle == null){
			return this;
		}
		it.putExtra("topicTitle", topicTitle.toString());
		return this;
	}	
	
	public LongcontentPost predata(Object predata) {	
		if(predata == null){
			return this;
		}
		it.putExtra("predata", predata.toString());
		return this;
	}	
	
	public LongcontentPost jumpTo(Object jumpTo) {	
		if(jumpTo == null){
			return this;
		}
		it.putExtra("jumpTo", jumpTo.toString());
		return this;
	}	
}

public static RegisterPhone registerPhone(Context context) {
	return new RegisterPhone(context);
}

/**
 * Opens RegisterPhoneActivity with nine optional text extras. Each is added only when its argument
 * is non-null, so the Intent holds exactly the subset the caller supplied.
 */
public static class RegisterPhone{
	Context context;
	Intent it;
	
	public RegisterPhone(Context context) {
		this.context = context; 
		it = new Intent(context, RegisterPhoneActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public RegisterPhone type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	public RegisterPhone qqWx(Object qqWx) {	
		if(qqWx == null){
			return this;
		}
		it.putExtra("qqWx", qqWx.toString());
		return this;
	}	
	
	public RegisterPhone openid(Object openid) {	
		if(openid == null){
			return this;
		}
		it.putExtra("openid", openid.toString());
		return this;
	}	
	
	public RegisterPhone accessToken(Object accessToken) {	
		if(accessToken == null){
			return this;
		}
		it.putExtra("accessToken", accessToken.toString());
		return this;
	}	
	
	public RegisterPhone account(Object account) {	
		if(account == null){
			return this;
		}
		it.putExtra("account", account.toString());
		return this;
	}	
	
	public RegisterPhone password(Object password) {	
		if(password == null){
			return this;
		}
		it.putExtra("password", password.toString());
		return this;
	}	
	
	public RegisterPhone accountType(Object accountType) {	
		if(accountType == null){
			return this;
		}
		it.putExtra("accountType", accountType.toString());
		return this;
	}	
	
	public RegisterPhone name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
	
	/**
	 * The key "heardUrl" is spelled as written. A receiver reading any other spelling will not
	 * find it.
	 */
	public RegisterPhone heardUrl(Object heardUrl) {	
		if(heardUrl == null){
			return this;
		}
		it.putExtra("heardUrl", heardUrl.toString());
		return this;
	}	
}

/**
 * PayVerifyActivity takes only data-added extras.
 */
public static PayVerify payVerify(Context context) {
	return new PayVerify(context);
}

public static class PayVerify{
	Context context;
	Intent it;
	
	public PayVerify(Context context) {
		this.context = context; 
		it = new Intent(context, PayVerifyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "columnHome" opens ColumnInfoActivity with a columnId extra.
 */
public static ColumnHome columnHome(Context context) {
	return new ColumnHome(context);
}

public static class ColumnHome{
	Context context;
	Intent it;
	
	public ColumnHome(Context context) {
		this.context = context; 
		it = new Intent(context, ColumnInfoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ColumnHome columnId(Object columnId) {	
		if(columnId == null){
			return this;
		}
		it.putExtra("columnId", columnId.toString());
		return this;
	}	
}

/**
 * AccountManageActivity takes no named extras.
 */
public static AccountManage accountManage(Context context) {
	return new AccountManage(context);
}

public static class AccountManage{
	Context context;
	Intent it;
	
	public AccountManage(Context context) {
		this.context = context; 
		it = new Intent(context, AccountManageActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Returns the builder for the key "groupMemberListActivity". Despite its name, that builder opens
 * AtGroupMemberListActivity.
 */
public static GroupMemberListActivity groupMemberListActivity(Context context) {
	return new GroupMemberListActivity(context);
}

/**
 * Carries group_id and isManager. isManager(false) stores "false", which differs from leaving the
 * key absent.
 */
public static class GroupMemberListActivity{
	Context context;
	Intent it;
	
	public GroupMemberListActivity(Context context) {
		this.context = context; 
		it = new Intent(context, AtGroupMemberListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupMemberListActivity group_id(Object group_id) {	
		if(group_id == null){
			return this;
		}
		it.putExtra("group_id", group_id.toString());
		return this;
	}	
	
	public GroupMemberListActivity isManager(Object isManager) {	
		if(isManager == null){
			return this;
		}
		it.putExtra("isManager", isManager.toString());
		return this;
	}	
}

/**
 * Opens XinyuegouListAcitivity, with the class name spelled as declared, and carries fid and
 * circleId.
 */
public static XygBusinessCircle xygBusinessCircle(Context context) {
	return new XygBusinessCircle(context);
}

public static class XygBusinessCircle{
	Context context;
	Intent it;
	
	public XygBusinessCircle(Context context) {
		this.context = context; 
		it = new Intent(context, XinyuegouListAcitivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public XygBusinessCircle fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
	
	public XygBusinessCircle circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

public static MainIndex mainIndex(Context context) {
	return new MainIndex(context);
}

/**
 * Opens IndexTabActivity with a toUrl extra. toUrl takes any object and stores its text form.
 */
public static class MainIndex{
	Context context;
	Intent it;
	
	public MainIndex(Context context) {
		this.context = context; 
		it = new Intent(context, IndexTabActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public MainIndex toUrl(Object toUrl) {	
		if(toUrl == null){
			return this;
		}
		it.putExtra("toUrl", toUrl.toString());
		return this;
	}	
}

/**
 * "groupchatedit" opens GroupInforUpdateActivity with a plain "id" extra.
 */
public static Groupchatedit groupchatedit(Context context) {
	return new Groupchatedit(context);
}

public static class Groupchatedit{
	Context context;
	Intent it;
	
	public Groupchatedit(Context context) {
		this.context = context; 
		it = new Intent(context, GroupInforUpdateActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Groupchatedit id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
}

/**
 * Opens AnimateListActivity with topicId.
 */
public static AnimateList animateList(Context context) {
	return new AnimateList(context);
}

public static class AnimateList{
	Context context;
	Intent it;
	
	public AnimateList(Context context) {
		this.context = context; 
		it = new Intent(context, AnimateListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public AnimateList topicId(Object topicId) {	
		if(topicId == null){
			return this;
		}
		it.putExtra("topicId", topicId.toString());
		return this;
	}	
}

/**
 * Opens ChangePasswordActivity with a fromWhere extra.
 */
public static Change_pwd change_pwd(Context context) {
	return new Change_pwd(context);
}

public static class Change_pwd{
	Context context;
	Intent it;
	
	public Change_pwd(Context context) {
		this.context = context; 
		it = new Intent(context, ChangePasswordActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Change_pwd fromWhere(Object fromWhere) {	
		if(fromWhere == null){
			return this;
		}
		it.putExtra("fromWhere", fromWhere.toString());
		return this;
	}	
}

/**
 * Opens FriendAboutMeActivity with type and text.
 */
public static FriendAboutMe friendAboutMe(Context context) {
	return new FriendAboutMe(context);
}

public static class FriendAboutMe{
	Context context;
	Intent it;
	
	public FriendAboutMe(Context context) {
		this.context = context; 
		it = new Intent(context, FriendAboutMeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public FriendAboutMe type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	public FriendAboutMe text(Object text) {	
		if(text == null){
			return this;
		}
		it.putExtra("text", text.toString());
		return this;
	}	
}

/**
 * Opens ClockInRemindActivity with circleId and remindtime. remindtime takes any object, so a Date
 * is stored as Date.toString() text, not as milliseconds.
 */
public static ClockInRemind clockInRemind(Context context) {
	return new ClockInRemind(context);
}

public static class ClockInRemind{
	Context context;
	Intent it;
	
	public ClockInRemind(Context context) {
		this.context = context; 
		it = new Intent(context, ClockInRemindActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ClockInRemind circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public ClockInRemind remindtime(Object remindtime) {	
		if(remindtime == null){
			return this;
		}
		it.putExtra("remindtime", remindtime.toString());
		return this;
	}	
}

/**
 * Opens ThreadMemberActivity with circle_id and fid, the same pair BusinessMember writes.
 */
public static ThreadMember threadMember(Context context) {
	return new ThreadMember(context);
}

public static class ThreadMember{
	Context context;
	Intent it;
	
	public ThreadMember(Context context) {
		this.context = context; 
		it = new Intent(context, ThreadMemberActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ThreadMember circle_id(Object circle_id) {	
		if(circle_id == null){
			return this;
		}
		it.putExtra("circle_id", circle_id.toString());
		return this;
	}	
	
	public ThreadMember fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
}

/**
 * The factory returns the nested builder StoreActivity, which is not the circle.business Activity
 * it opens.
 */
public static StoreActivity storeActivity(Context context) {
	return new StoreActivity(context);
}

public static class StoreActivity{
	Context context;
	Intent it;
	
	public StoreActivity(Context context) {
		this.context = context; 
		// Qualified in full because, inside this class, StoreActivity names the enclosing builder.
		// Unqualified, the Intent would target the builder class.
		it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public StoreActivity userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

/**
 * "recordPost" opens RecordActivity with circleId.
 */
public static RecordPost recordPost(Context context) {
	return new RecordPost(context);
}

public static class RecordPost{
	Context context;
	Intent it;
	
	public RecordPost(Context context) {
		this.context = context; 
		it = new Intent(context, RecordActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public RecordPost circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

public static Groupchatapplylist groupchatapplylist(Context context) {
	return new Groupchatapplylist(context);
}

/**
 * Opens JoinGroupApplysActivity with "groupId" in camel case. This is a third spelling next to
 * "groupid" and "group_id" elsewhere in this file.
 */
public static class Groupchatapplylist{
	Context context;
	Intent it;
	
	public Groupchatapplylist(Context context) {
		this.context = context; 
		it = new Intent(context, JoinGroupApplysActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Groupchatapplylist groupId(Object groupId) {	
		if(groupId == null){
			return this;
		}
		it.putExtra("groupId", groupId.toString());
		return this;
	}	
}

public static ColumnVideoView columnVideoView(Context context) {
	return new ColumnVideoView(context);
}

/**
 * Opens VideoCourseDetailActivity with contentId and comment_id.
 */
public static class ColumnVideoView{
	Context context;
	Intent it;
	
	public ColumnVideoView(Context context) {
		this.context = context; 
		it = new Intent(context, VideoCourseDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ColumnVideoView contentId(Object contentId) {	
		if(contentId == null){
			return this;
		}
		it.putExtra("contentId", contentId.toString());
		return this;
	}	
	
	public ColumnVideoView comment_id(Object comment_id) {	
		if(comment_id == null){
			return this;
		}
		it.putExtra("comment_id", comment_id.toString());
		return this;
	}	
}

public static ColumnShare columnShare(Context context) {
	return new ColumnShare(context);
}

/**
 * Opens ColumnShareActivity with "sharedata", flattened through toString like every other value.
 */
public static class ColumnShare{
	Context context;
	Intent it;
	
	public ColumnShare(Context context) {
		this.context = context; 
		it = new Intent(context, ColumnShareActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ColumnShare sharedata(Object sharedata) {	
		if(sharedata == null){
			return this;
		}
		it.putExtra("sharedata", sharedata.toString());
		return this;
	}	
}

public static VideoPlayer videoPlayer(Context context) {
	return new VideoPlayer(context);
}

/**
 * Opens VideoPlayActivity with contentId only; videoPath and pic belong to VideoContent.
 */
public static class VideoPlayer{
	Context context;
	Intent it;
	
	public VideoPlayer(Context context) {
		this.context = context; 
		it = new Intent(context, VideoPlayActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public VideoPlayer contentId(Object contentId) {	
		if(contentId == null){
			return this;
		}
		it.putExtra("contentId", contentId.toString());
		return this;
	}	
}

public static VideoAlbum videoAlbum(Context context) {
	return new VideoAlbum(context);
}

/**
 * Opens VideoAlbumListActivity with title and albumId. The similarly named VideoAlbumList opens
 * AllVideoAlbumActivity and has no setters.
 */
public static class VideoAlbum{
	Context context;
	Intent it;
	
	public VideoAlbum(Context context) {
		this.context = context; 
		it = new Intent(context, VideoAlbumListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public VideoAlbum title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public VideoAlbum albumId(Object albumId) {	
		if(albumId == null){
			return this;
		}
		it.putExtra("albumId", albumId.toString());
		return this;
	}	
}

public static Simple_edit simple_edit(Context context) {
	return new Simple_edit(context);
}

/**
 * Opens SimpleEditActivity with seven optional extras: max, content, hint, commonJsonStr, title,
 * url and contentKey.
 */
public static class Simple_edit{
	Context context;
	Intent it;
	
	public Simple_edit(Context context) {
		this.context = context; 
		it = new Intent(context, SimpleEditActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	/**
	 * max(140) stores "140". This class does not check it against the length of content.
	 */
	public Simple_edit max(Object max) {	
		if(max == null){
			return this;
		}
		it.putExtra("max", max.toString());
		return this;
	}	
	
	public Simple_edit content(Object content) {	
		if(content == null){
			return this;
		}
		it.putExtra("content", content.toString());
		return this;
	}	
	
	public Simple_edit hint(Object hint) {	
		if(hint == null){
			return this;
		}
		it.putExtra("hint", hint.toString());
		return this;
	}	
	
	/**
	 * Any object is accepted and flattened with toString, so passing a parsed JSON object stores
	 * whatever its toString returns.
	 */
	public Simple_edit commonJsonStr(Object commonJsonStr) {	
		if(commonJsonStr == null){
			return this;
		}
		it.putExtra("commonJsonStr", commonJsonStr.toString());
		return this;
	}	
	
	public Simple_edit title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public Simple_edit url(Object url) {	
		if(url == null){
			return this;
		}
		it.putExtra("url", url.toString());
		return this;
	}	
	
	public Simple_edit contentKey(Object contentKey) {	
		if(contentKey == null){
			return this;
		}
		it.putExtra("contentKey", contentKey.toString());
		return this;
	}	
}

/**
 * "groupContentRank" opens ShowHotListActivity with circleId and title.
 */
public static GroupContentRank groupContentRank(Context context) {
	return new GroupContentRank(context);
}

public static class GroupContentRank{
	Context context;
	Intent it;
	
	public GroupContentRank(Context context) {
		this.context = context; 
		it = new Intent(context, ShowHotListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupContentRank circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public GroupContentRank title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
}

/**
 * "punchCardContentView" opens ClockInContentDetailActivity with id and comment_id.
 */
public static PunchCardContentView punchCardContentView(Context context) {
	return new PunchCardContentView(context);
}

public static class PunchCardContentView{
	Context context;
	Intent it;
	
	public PunchCardContentView(Context context) {
		this.context = context; 
		it = new Intent(context, ClockInContentDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public PunchCardContentView id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
	
	public PunchCardContentView comment_id(Object comment_id) {	
		if(comment_id == null){
			return this;
		}
		it.putExtra("comment_id", comment_id.toString());
		return this;
	}	
}

/**
 * Opens NearByActivity with no named extras. The same key returns NearByFragment from
 * urlToFragment.
 */
public static Nearby nearby(Context context) {
	return new Nearby(context);
}

public static class Nearby{
	Context context;
	Intent it;
	
	public Nearby(Context context) {
		this.context = context; 
		it = new Intent(context, NearByActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
	return new JsCallNativeShareCard(context);
}

/**
 * Opens JsCallNativeShareCardActivity with naviTitle, tips, topicHeadBgUrl, linkUrl, des and
 * mShareStr. It shares topicHeadBgUrl, linkUrl and des with ShareCard.
 */
public static class JsCallNativeShareCard{
	Context context;
	Intent it;
	
	public JsCallNativeShareCard(Context context) {
		this.context = context; 
		it = new Intent(context, JsCallNativeShareCardActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public JsCallNativeShareCard naviTitle(Object naviTitle) {	
		if(naviTitle == null){
			return this;
		}
		it.putExtra("naviTitle", naviTitle.toString());
		return this;
	}	
	
	public JsCallNativeShareCard tips(Object tips) {	
		if(tips == null){
			return this;
		}
		it.putExtra("tips", tips.toString());
		return this;
	}	
	
	public JsCallNativeShareCard topicHeadBgUrl(Object topicHeadBgUrl) {	
		if(topicHeadBgUrl == null){
			return this;
		}
		it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
		return this;
	}	
	
	public JsCallNativeShareCard linkUrl(Object linkUrl) {	
		if(linkUrl == null){
			return this;
		}
		it.putExtra("linkUrl", linkUrl.toString());
		return this;
	}	
	
	public JsCallNativeShareCard des(Object des) {	
		if(des == null){
			return this;
		}
		it.putExtra("des", des.toString());
		return this;
	}	
	
	/**
	 * The extra key keeps its m prefix, "mShareStr", exactly as the receiver must read it.
	 */
	public JsCallNativeShareCard mShareStr(Object mShareStr) {	
		if(mShareStr == null){
			return this;
		}
		it.putExtra("mShareStr", mShareStr.toString());
		return this;
	}	
}

/**
 * "findtaglist" opens InterestSearchUserActivity with tag_group_id and type. Finduserlist writes
 * tag_id and type to LabelSearchUserActivity.
 */
public static Findtaglist findtaglist(Context context) {
	return new Findtaglist(context);
}

public static class Findtaglist{
	Context context;
	Intent it;
	
	public Findtaglist(Context context) {
		this.context = context; 
		it = new Intent(context, InterestSearchUserActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Findtaglist tag_group_id(Object tag_group_id) {	
		if(tag_group_id == null){
			return this;
		}
		it.putExtra("tag_group_id", tag_group_id.toString());
		return this;
	}	
	
	public Findtaglist type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
}

/**
 * "punchCardList" opens ClockinActivity with circleId and taskId, the latter shared in name with
 * TaskDetail.
 */
public static PunchCardList punchCardList(Context context) {
	return new PunchCardList(context);
}

public static class PunchCardList{
	Context context;
	Intent it;
	
	public PunchCardList(Context context) {
		this.context = context; 
		it = new Intent(context, ClockinActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public PunchCardList circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public PunchCardList taskId(Object taskId) {	
		if(taskId == null){
			return this;
		}
		it.putExtra("taskId", taskId.toString());
		return this;
	}	
}

/**
 * Opens ShowListActivity with circleId. urlToFragment("showList") returns ShowFragment instead.
 */
public static ShowList showList(Context context) {
	return new ShowList(context);
}

public static class ShowList{
	Context context;
	Intent it;
	
	public ShowList(Context context) {
		this.context = context; 
		it = new Intent(context, ShowListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowList circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

/**
 * "groupchatindex" opens GroupChatHomePageActivity with id, name, des and picUrl.
 */
public static Groupchatindex groupchatindex(Context context) {
	return new Groupchatindex(context);
}

public static class Groupchatindex{
	Context context;
	Intent it;
	
	public Groupchatindex(Context context) {
		this.context = context; 
		it = new Intent(context, GroupChatHomePageActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Groupchatindex id(Object id) {	
		if(id == null){
			return this;
		}
		it.putExtra("id", id.toString());
		return this;
	}	
	
	public Groupchatindex name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
	
	public Groupchatindex des(Object des) {	
		if(des == null){
			return this;
		}
		it.putExtra("des", des.toString());
		return this;
	}	
	
	public Groupchatindex picUrl(Object picUrl) {	
		if(picUrl == null){
			return this;
		}
		it.putExtra("picUrl", picUrl.toString());
		return this;
	}	
}

/**
 * OnSiteLetterActivity takes no named extras.
 */
public static OnSiteLetter onSiteLetter(Context context) {
	return new OnSiteLetter(context);
}

public static class OnSiteLetter{
	Context context;
	Intent it;
	
	public OnSiteLetter(Context context) {
		this.context = context; 
		it = new Intent(context, OnSiteLetterActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens circle.circle.SearchActivity, which is distinct from the IndexSearchActivity that Search
 * opens.
 */
public static CircleSearch circleSearch(Context context) {
	return new CircleSearch(context);
}

public static class CircleSearch{
	Context context;
	Intent it;
	
	public CircleSearch(Context context) {
		this.context = context; 
		it = new Intent(context, SearchActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens ShowAllCircleActivity with user_id and mark. Search_topic writes the same two keys.
 */
public static ShowAllCircle showAllCircle(Context context) {
	return new ShowAllCircle(context);
}

public static class ShowAllCircle{
	Context context;
	Intent it;
	
	public ShowAllCircle(Context context) {
		this.context = context; 
		it = new Intent(context, ShowAllCircleActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ShowAllCircle user_id(Object user_id) {	
		if(user_id == null){
			return this;
		}
		it.putExtra("user_id", user_id.toString());
		return this;
	}	
	
	public ShowAllCircle mark(Object mark) {	
		if(mark == null){
			return this;
		}
		it.putExtra("mark", mark.toString());
		return this;
	}	
}

/**
 * "securitySetting" opens AccountSecurityActivity with no named extras.
 */
public static SecuritySetting securitySetting(Context context) {
	return new SecuritySetting(context);
}

public static class SecuritySetting{
	Context context;
	Intent it;
	
	public SecuritySetting(Context context) {
		this.context = context; 
		it = new Intent(context, AccountSecurityActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens GroupQRcodeActivity with groupid and qrcode_url.
 */
public static GroupQRcode groupQRcode(Context context) {
	return new GroupQRcode(context);
}

public static class GroupQRcode{
	Context context;
	Intent it;
	
	public GroupQRcode(Context context) {
		this.context = context; 
		it = new Intent(context, GroupQRcodeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public GroupQRcode groupid(Object groupid) {	
		if(groupid == null){
			return this;
		}
		it.putExtra("groupid", groupid.toString());
		return this;
	}	
	
	public GroupQRcode qrcode_url(Object qrcode_url) {	
		if(qrcode_url == null){
			return this;
		}
		it.putExtra("qrcode_url", qrcode_url.toString());
		return this;
	}	
}

/**
 * "groupBlack" opens GroupBlackListActivity without named extras.
 */
public static GroupBlack groupBlack(Context context) {
	return new GroupBlack(context);
}

public static class GroupBlack{
	Context context;
	Intent it;
	
	public GroupBlack(Context context) {
		this.context = context; 
		it = new Intent(context, GroupBlackListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static ClockInTask clockInTask(Context context) {
	return new ClockInTask(context);
}

/**
 * Opens ClockInTaskActivity with typeV and circleId.
 */
public static class ClockInTask{
	Context context;
	Intent it;
	
	public ClockInTask(Context context) {
		this.context = context; 
		it = new Intent(context, ClockInTaskActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ClockInTask typeV(Object typeV) {	
		if(typeV == null){
			return this;
		}
		it.putExtra("typeV", typeV.toString());
		return this;
	}	
	
	public ClockInTask circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
}

/**
 * "topicsearch" opens AllTopicSearchActivity, while "search_topic" opens SearchTopicActivity.
 */
public static Topicsearch topicsearch(Context context) {
	return new Topicsearch(context);
}

public static class Topicsearch{
	Context context;
	Intent it;
	
	public Topicsearch(Context context) {
		this.context = context; 
		it = new Intent(context, AllTopicSearchActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Followlist followlist(Context context) {
	return new Followlist(context);
}

/**
 * Opens FollowsActivity with the same three keys Fanslist writes.
 */
public static class Followlist{
	Context context;
	Intent it;
	
	public Followlist(Context context) {
		this.context = context; 
		it = new Intent(context, FollowsActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Followlist fans_count(Object fans_count) {	
		if(fans_count == null){
			return this;
		}
		it.putExtra("fans_count", fans_count.toString());
		return this;
	}	
	
	public Followlist action_name(Object action_name) {	
		if(action_name == null){
			return this;
		}
		it.putExtra("action_name", action_name.toString());
		return this;
	}	
	
	public Followlist user_id(Object user_id) {	
		if(user_id == null){
			return this;
		}
		it.putExtra("user_id", user_id.toString());
		return this;
	}	
}

/**
 * "videoAlbumList" opens AllVideoAlbumActivity with no named extras.
 */
public static VideoAlbumList videoAlbumList(Context context) {
	return new VideoAlbumList(context);
}

public static class VideoAlbumList{
	Context context;
	Intent it;
	
	public VideoAlbumList(Context context) {
		this.context = context; 
		it = new Intent(context, AllVideoAlbumActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * UserAuthenticationActivity takes only data-added extras.
 */
public static UserAuthentication userAuthentication(Context context) {
	return new UserAuthentication(context);
}

public static class UserAuthentication{
	Context context;
	Intent it;
	
	public UserAuthentication(Context context) {
		this.context = context; 
		it = new Intent(context, UserAuthenticationActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "sellerService" opens MerchantHomeActivity with no named extras.
 */
public static SellerService sellerService(Context context) {
	return new SellerService(context);
}

public static class SellerService{
	Context context;
	Intent it;
	
	public SellerService(Context context) {
		this.context = context; 
		it = new Intent(context, MerchantHomeActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Filter_activity filter_activity(Context context) {
	return new Filter_activity(context);
}

/**
 * Opens FilterActivity with fid, sortid, firstJsonStr and secondJsonStr. "sortid" is lower case
 * here, while ThreadPost writes "sortId".
 */
public static class Filter_activity{
	Context context;
	Intent it;
	
	public Filter_activity(Context context) {
		this.context = context; 
		it = new Intent(context, FilterActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Filter_activity fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
	
	public Filter_activity sortid(Object sortid) {	
		if(sortid == null){
			return this;
		}
		it.putExtra("sortid", sortid.toString());
		return this;
	}	
	
	public Filter_activity firstJsonStr(Object firstJsonStr) {	
		if(firstJsonStr == null){
			return this;
		}
		it.putExtra("firstJsonStr", firstJsonStr.toString());
		return this;
	}	
	
	public Filter_activity secondJsonStr(Object secondJsonStr) {	
		if(secondJsonStr == null){
			return this;
		}
		it.putExtra("secondJsonStr", secondJsonStr.toString());
		return this;
	}	
}

/**
 * "meetRank" opens MeetRankListActivity without named extras.
 */
public static MeetRank meetRank(Context context) {
	return new MeetRank(context);
}

public static class MeetRank{
	Context context;
	Intent it;
	
	public MeetRank(Context context) {
		this.context = context; 
		it = new Intent(context, MeetRankListActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static TaskDetail taskDetail(Context context) {
	return new TaskDetail(context);
}

/**
 * Opens TaskDetailsActivity with link, title, circleId and taskId.
 */
public static class TaskDetail{
	Context context;
	Intent it;
	
	public TaskDetail(Context context) {
		this.context = context; 
		it = new Intent(context, TaskDetailsActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public TaskDetail link(Object link) {	
		if(link == null){
			return this;
		}
		it.putExtra("link", link.toString());
		return this;
	}	
	
	public TaskDetail title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public TaskDetail circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public TaskDetail taskId(Object taskId) {	
		if(taskId == null){
			return this;
		}
		it.putExtra("taskId", taskId.toString());
		return this;
	}	
}

/**
 * Opens MysticalPersonActivity with userId, isRemind and itemPosition.
 */
public static MysticalPerson mysticalPerson(Context context) {
	return new MysticalPerson(context);
}

public static class MysticalPerson{
	Context context;
	Intent it;
	
	public MysticalPerson(Context context) {
		this.context = context; 
		it = new Intent(context, MysticalPersonActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public MysticalPerson userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	public MysticalPerson isRemind(Object isRemind) {	
		if(isRemind == null){
			return this;
		}
		it.putExtra("isRemind", isRemind.toString());
		return this;
	}	
	
	/**
	 * itemPosition(3) stores "3". The position travels as text and is not range-checked here.
	 */
	public MysticalPerson itemPosition(Object itemPosition) {	
		if(itemPosition == null){
			return this;
		}
		it.putExtra("itemPosition", itemPosition.toString());
		return this;
	}	
}

/**
 * SettingActivity takes no named extras.
 */
public static Setting setting(Context context) {
	return new Setting(context);
}

public static class Setting{
	Context context;
	Intent it;
	
	public Setting(Context context) {
		this.context = context; 
		it = new Intent(context, SettingActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "datingChatPay" opens SayHelloActivity with userId.
 */
public static DatingChatPay datingChatPay(Context context) {
	return new DatingChatPay(context);
}

public static class DatingChatPay{
	Context context;
	Intent it;
	
	public DatingChatPay(Context context) {
		this.context = context; 
		it = new Intent(context, SayHelloActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public DatingChatPay userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
}

/**
 * LookPictureActivity takes only data-added extras.
 */
public static LookPicture lookPicture(Context context) {
	return new LookPicture(context);
}

public static class LookPicture{
	Context context;
	Intent it;
	
	public LookPicture(Context context) {
		this.context = context; 
		it = new Intent(context, LookPictureActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * ChatApplyActivity takes no named extras.
 */
public static ChatApply chatApply(Context context) {
	return new ChatApply(context);
}

public static class ChatApply{
	Context context;
	Intent it;
	
	public ChatApply(Context context) {
		this.context = context; 
		it = new Intent(context, ChatApplyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "userSharePost" opens UserReplyActivity without named extras.
 */
public static UserSharePost userSharePost(Context context) {
	return new UserSharePost(context);
}

public static class UserSharePost{
	Context context;
	Intent it;
	
	public UserSharePost(Context context) {
		this.context = context; 
		it = new Intent(context, UserReplyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens RankListActivtiy, spelled as declared, with circleId and pushCardNum.
 */
public static RankList rankList(Context context) {
	return new RankList(context);
}

public static class RankList{
	Context context;
	Intent it;
	
	public RankList(Context context) {
		this.context = context; 
		it = new Intent(context, RankListActivtiy.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public RankList circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public RankList pushCardNum(Object pushCardNum) {	
		if(pushCardNum == null){
			return this;
		}
		it.putExtra("pushCardNum", pushCardNum.toString());
		return this;
	}	
}

/**
 * "userForumPost" opens UserForumContentActivity with no named extras.
 */
public static UserForumPost userForumPost(Context context) {
	return new UserForumPost(context);
}

public static class UserForumPost{
	Context context;
	Intent it;
	
	public UserForumPost(Context context) {
		this.context = context; 
		it = new Intent(context, UserForumContentActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "visitorlist" opens ResentVisitActivity, spelled as declared, without named extras.
 */
public static Visitorlist visitorlist(Context context) {
	return new Visitorlist(context);
}

public static class Visitorlist{
	Context context;
	Intent it;
	
	public Visitorlist(Context context) {
		this.context = context; 
		it = new Intent(context, ResentVisitActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Opens TicketlistAcitivity, spelled as declared, without named extras.
 */
public static Ticketlist ticketlist(Context context) {
	return new Ticketlist(context);
}

public static class Ticketlist{
	Context context;
	Intent it;
	
	public Ticketlist(Context context) {
		this.context = context; 
		it = new Intent(context, TicketlistAcitivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "meetEdit" opens MeetEditInfoActivity with no named extras.
 */
public static MeetEdit meetEdit(Context context) {
	return new MeetEdit(context);
}

public static class MeetEdit{
	Context context;
	Intent it;
	
	public MeetEdit(Context context) {
		this.context = context; 
		it = new Intent(context, MeetEditInfoActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * "verifyLogin" opens UVerifyLoginActivity, as distinct from LoginActivity, which Login opens.
 */
public static VerifyLogin verifyLogin(Context context) {
	return new VerifyLogin(context);
}

public static class VerifyLogin{
	Context context;
	Intent it;
	
	public VerifyLogin(Context context) {
		this.context = context; 
		it = new Intent(context, UVerifyLoginActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * VideoSearchActivity takes only data-added extras.
 */
public static VideoSearch videoSearch(Context context) {
	return new VideoSearch(context);
}

public static class VideoSearch{
	Context context;
	Intent it;
	
	public VideoSearch(Context context) {
		this.context = context; 
		it = new Intent(context, VideoSearchActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Search_topic search_topic(Context context) {
	return new Search_topic(context);
}

/**
 * Opens SearchTopicActivity with circle_id, user_id, mark and isInput.
 */
public static class Search_topic{
	Context context;
	Intent it;
	
	public Search_topic(Context context) {
		this.context = context; 
		it = new Intent(context, SearchTopicActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Search_topic circle_id(Object circle_id) {	
		if(circle_id == null){
			return this;
		}
		it.putExtra("circle_id", circle_id.toString());
		return this;
	}	
	
	public Search_topic user_id(Object user_id) {	
		if(user_id == null){
			return this;
		}
		it.putExtra("user_id", user_id.toString());
		return this;
	}	
	
	public Search_topic mark(Object mark) {	
		if(mark == null){
			return this;
		}
		it.putExtra("mark", mark.toString());
		return this;
	}	
	
	/**
	 * isInput(true) stores "true". Omitting the call leaves the key absent, which a receiver may
	 * treat differently from "false".
	 */
	public Search_topic isInput(Object isInput) {	
		if(isInput == null){
			return this;
		}
		it.putExtra("isInput", isInput.toString());
		return this;
	}	
}

/**
 * SystemNotifyActivity takes no named extras.
 */
public static SystemNotify systemNotify(Context context) {
	return new SystemNotify(context);
}

public static class SystemNotify{
	Context context;
	Intent it;
	
	public SystemNotify(Context context) {
		this.context = context; 
		it = new Intent(context, SystemNotifyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static AnnouncementEdit announcementEdit(Context context) {
	return new AnnouncementEdit(context);
}

/**
 * "announcementEdit" opens GroupAnnouncementEditActivity with group_id and group_announcement.
 */
public static class AnnouncementEdit{
	Context context;
	Intent it;
	
	public AnnouncementEdit(Context context) {
		this.context = context; 
		it = new Intent(context, GroupAnnouncementEditActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public AnnouncementEdit group_id(Object group_id) {	
		if(group_id == null){
			return this;
		}
		it.putExtra("group_id", group_id.toString());
		return this;
	}	
	
	public AnnouncementEdit group_announcement(Object group_announcement) {	
		if(group_announcement == null){
			return this;
		}
		it.putExtra("group_announcement", group_announcement.toString());
		return this;
	}	
}

/**
 * "contactIndex" opens SearchPeopleIndexActivity with no named extras.
 */
public static ContactIndex contactIndex(Context context) {
	return new ContactIndex(context);
}

public static class ContactIndex{
	Context context;
	Intent it;
	
	public ContactIndex(Context context) {
		this.context = context; 
		it = new Intent(context, SearchPeopleIndexActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * The factory name starts with a capital letter to match the urls key "NotifyActivity". It returns
 * the nested builder, not the chat.activity class of the same name.
 */
public static NotifyActivity NotifyActivity(Context context) {
	return new NotifyActivity(context);
}

public static class NotifyActivity{
	Context context;
	Intent it;
	
	public NotifyActivity(Context context) {
		this.context = context; 
		// Qualified in full because NotifyActivity, unqualified, is the builder class enclosing
		// this constructor.
		it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public NotifyActivity title(Object title) {	
		if(title == null){
			return this;
		}
		it.putExtra("title", title.toString());
		return this;
	}	
	
	public NotifyActivity code(Object code) {	
		if(code == null){
			return this;
		}
		it.putExtra("code", code.toString());
		return this;
	}	
}

/**
 * PrivacySettingActivity takes no named extras.
 */
public static PrivacySetting privacySetting(Context context) {
	return new PrivacySetting(context);
}

public static class PrivacySetting{
	Context context;
	Intent it;
	
	public PrivacySetting(Context context) {
		this.context = context; 
		it = new Intent(context, PrivacySettingActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static ThreadPost threadPost(Context context) {
	return new ThreadPost(context);
}

/**
 * Opens ThreadPostActivity with name, circleId, fid, predata, sortId, showSort, typeId and jumpTo.
 * All of them are optional, and each later write to the same key replaces the earlier one.
 */
public static class ThreadPost{
	Context context;
	Intent it;
	
	public ThreadPost(Context context) {
		this.context = context; 
		it = new Intent(context, ThreadPostActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public ThreadPost name(Object name) {	
		if(name == null){
			return this;
		}
		it.putExtra("name", name.toString());
		return this;
	}	
	
	public ThreadPost circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public ThreadPost fid(Object fid) {	
		if(fid == null){
			return this;
		}
		it.putExtra("fid", fid.toString());
		return this;
	}	
	
	public ThreadPost predata(Object predata) {	
		if(predata == null){
			return this;
		}
		it.putExtra("predata", predata.toString());
		return this;
	}	
	
	public ThreadPost sortId(Object sortId) {	
		if(sortId == null){
			return this;
		}
		it.putExtra("sortId", sortId.toString());
		return this;
	}	
	
	public ThreadPost showSort(Object showSort) {	
		if(showSort == null){
			return this;
		}
		it.putExtra("showSort", showSort.toString());
		return this;
	}	
	
	public ThreadPost typeId(Object typeId) {	
		if(typeId == null){
			return this;
		}
		it.putExtra("typeId", typeId.toString());
		return this;
	}	
	
	public ThreadPost jumpTo(Object jumpTo) {	
		if(jumpTo == null){
			return this;
		}
		it.putExtra("jumpTo", jumpTo.toString());
		return this;
	}	
}

/**
 * "toollist" opens ToolsActivity, while "user_tools" opens UserToolActivity.
 */
public static Toollist toollist(Context context) {
	return new Toollist(context);
}

public static class Toollist{
	Context context;
	Intent it;
	
	public Toollist(Context context) {
		this.context = context; 
		it = new Intent(context, ToolsActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static Groupchatdetail groupchatdetail(Context context) {
	return new Groupchatdetail(context);
}

/**
 * Opens openimui.group.GroupDetailActivity with no named extras; the class is written in full
 * below for that reason.
 */
public static class Groupchatdetail{
	Context context;
	Intent it;
	
	public Groupchatdetail(Context context) {
		this.context = context; 
		it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

public static AtFans atFans(Context context) {
	return new AtFans(context);
}

/**
 * Opens AtFansActivity with user_id.
 */
public static class AtFans{
	Context context;
	Intent it;
	
	public AtFans(Context context) {
		this.context = context; 
		it = new Intent(context, AtFansActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public AtFans user_id(Object user_id) {	
		if(user_id == null){
			return this;
		}
		it.putExtra("user_id", user_id.toString());
		return this;
	}	
}

public static Cardwallet cardwallet(Context context) {
	return new Cardwallet(context);
}

/**
 * Opens CardPackageActivity with type and from.
 */
public static class Cardwallet{
	Context context;
	Intent it;
	
	public Cardwallet(Context context) {
		this.context = context; 
		it = new Intent(context, CardPackageActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Cardwallet type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
	
	public Cardwallet from(Object from) {	
		if(from == null){
			return this;
		}
		it.putExtra("from", from.toString());
		return this;
	}	
}

public static Topiclist topiclist(Context context) {
	return new Topiclist(context);
}

/**
 * Opens ShowAllTopicActivity, the singular class, with the same four setters ShowAllTopics uses
 * for ShowAllTopicsActivity.
 */
public static class Topiclist{
	Context context;
	Intent it;
	
	public Topiclist(Context context) {
		this.context = context; 
		it = new Intent(context, ShowAllTopicActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Topiclist circleId(Object circleId) {	
		if(circleId == null){
			return this;
		}
		it.putExtra("circleId", circleId.toString());
		return this;
	}	
	
	public Topiclist userId(Object userId) {	
		if(userId == null){
			return this;
		}
		it.putExtra("userId", userId.toString());
		return this;
	}	
	
	public Topiclist isAllTopic(Object isAllTopic) {	
		if(isAllTopic == null){
			return this;
		}
		it.putExtra("isAllTopic", isAllTopic.toString());
		return this;
	}	
	
	public Topiclist isMyTopic(Object isMyTopic) {	
		if(isMyTopic == null){
			return this;
		}
		it.putExtra("isMyTopic", isMyTopic.toString());
		return this;
	}	
}

/**
 * "finduserlist" opens LabelSearchUserActivity with tag_id and type.
 */
public static Finduserlist finduserlist(Context context) {
	return new Finduserlist(context);
}

public static class Finduserlist{
	Context context;
	Intent it;
	
	public Finduserlist(Context context) {
		this.context = context; 
		it = new Intent(context, LabelSearchUserActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
 	
	public Finduserlist tag_id(Object tag_id) {	
		if(tag_id == null){
			return this;
		}
		it.putExtra("tag_id", tag_id.toString());
		return this;
	}	
	
	public Finduserlist type(Object type) {	
		if(type == null){
			return this;
		}
		it.putExtra("type", type.toString());
		return this;
	}	
}

/**
 * InfoNotificationActivity takes no named extras.
 */
public static InfoNotification infoNotification(Context context) {
	return new InfoNotification(context);
}

public static class InfoNotification{
	Context context;
	Intent it;
	
	public InfoNotification(Context context) {
		this.context = context; 
		it = new Intent(context, InfoNotificationActivity.class );
	}
	
	public void go(){	
		context.startActivity(it);
	}
	
	public void data(String key, Object val){	
		it.putExtra(key, val.toString());
	}

	public void goForResult(int requestCode){	
		((Activity) context).startActivityForResult(it, requestCode);
	}
}

/**
 * Exact, case-sensitive lookup in urls. It returns null for an unknown key, and also for a null
 * key, since none is ever put. For example, urlToActivity("login") gives LoginActivity.class and
 * urlToActivity("Login") gives null. The raw Class return type does not let the compiler check
 * that the result is an Activity.
 */
public static Class urlToActivity(String url) {	
		return urls.get(url);
}

/**
 * Lookup in fragments only, so a key present just in urls, such as "login", yields null here. For
 * example, urlToFragment("groupTree") gives CircleFragmentTree.class. The caller must instantiate
 * the returned class itself.
 */
public static Class urlToFragment(String url) {	
		return fragments.get(url);
}

}
