/*
 * A Fresco image view that lets the user take or pick a picture, crop or compress it, show it at
 * once and upload it as the user's avatar or background. getPicfromCamera or getPicFromPhoto
 * starts an activity and records a target path in pictemp. The host Activity must then pass each
 * result to onActivityResult, which routes by request code. The avatar branches go through a crop
 * and PhotoUtil.onPhotoZoom before calling uploadPic(1), and the background branches go through
 * compressPhotoBg before calling uploadPic(2). A successful upload syncs chat info (avatar only)
 * and then notifies the optional UploadSuccess listener.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

	/**
	 * Host used to start activities and show toasts; both constructors cast the context, so
	 * inflating this view with a non-Activity context throws ClassCastException.
	 */
	private Activity mActivity;

	/**
	 * Path shared between the start calls and onActivityResult: the camera writes to it and the
	 * crop writes back into it; it stays empty until a get method has run.
	 */
	String pictemp = "";

	public PicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mActivity = (Activity) context;
	}

	public PicView(Context context) {
		super(context);
		this.mActivity = (Activity) context;
	}

	/**
	 * Returns without any message when camera permission is missing. Otherwise it names the output
	 * file by the millisecond timestamp in the cache dir.
	 */
	public void getPicfromCamera(int requestCode) {
		PermissionChecker permissionChecker = new PermissionChecker(mActivity);
		boolean isCanCamera = permissionChecker.hasCameraPermission(mActivity);
		if(!isCanCamera) {
			return;
		}
		File imageFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
		Uri uri;
		pictemp = imageFile.getAbsolutePath();
		if(Build.VERSION.SDK_INT >= 24) {
			uri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.syc.fileprovider", imageFile);
		}else {
			uri = Uri.fromFile(imageFile);
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		mActivity.startActivityForResult(intent, requestCode);

	}

	/**
	 * Unlike the camera path, nothing is written to pictemp here; it is only the destination the
	 * later crop will write to. The picker returns its choice as a JSON array string in the
	 * "result" extra.
	 */
	public void getPicFromPhoto(int requestCode) {
		File imageFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
		pictemp = imageFile.getAbsolutePath();
		Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
		intent.putExtra("single", true);
		mActivity.startActivityForResult(intent, requestCode);
	}

	/**
	 * data is read only by the branches that parse "result"; JSON errors in those branches are
	 * swallowed, so a bad result simply does nothing.
	 */
	public void onActivityResult(int requestCode, Intent data) {
		if (requestCode == 4097) {
			// Crops the captured file in place (source and destination both pictemp), and the
			// outcome returns under code_image_zoom.
			UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
		} else if (requestCode == 4098) {
			String ret = data.getStringExtra("result");
			try {
				JSONArray jsonArray = new JSONArray(ret);
				// Crops the first picked path into pictemp so the code_image_zoom branch finds the
				// output at the usual place.
				UrlSchemeProxy.image_zoom(mActivity).file(jsonArray.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
			}catch (Exception e) {}
		}else if (requestCode == IntentUtils.code_image_zoom) {
			// Scales the crop to 200x200 at quality 30 and shows it locally before uploading, so
			// the avatar changes without waiting for the server.
			File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
			loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
			uploadPic(1, file);
		} else if (requestCode == IntentUtils.code_bg_came) {
			if(StringUtils.isEmpty(pictemp)){
				showToast("文件不存在");
				return;
			}
			try {
				compressPhotoBg(pictemp);
			}catch (Exception e) {
				showToast("拍照出现异常");
			}
		}else if (requestCode == IntentUtils.code_bg_pick) {
			String ret = data.getStringExtra("result");
			try {
				JSONArray jsonArray = new JSONArray(ret);
				// An empty selection ends here without compressing or uploading.
				if(jsonArray.length() == 0) return;
				compressPhotoBg(jsonArray.getString(0));
			}catch (Exception e) {}
		}
	}

	/**
	 * Luban skips files of 100 KB or less and GIF or empty paths, and takes its quality from
	 * SiteConfig. On success it shows and uploads the file as a background (code 2); onError does
	 * nothing, so a failure leaves the view unchanged.
	 */
	public void compressPhotoBg(String path){
		Luban.with(mActivity).load(path).ignoreBy(100).setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())//修改压缩比
				.setTargetDir(FileUtil.getCacheDir().getAbsolutePath()).filter(new CompressionPredicate() {
			@Override
			public boolean apply(String path) {
				if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
					return false;
				}
				return true;
			}
		}).setCompressListener(new OnCompressListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(final File file) {
				loadLocalImage(file.getAbsolutePath(),R.color.image_def);
				uploadPic(2, file);
			}

			@Override
			public void onError(Throwable e) {
			}
		}).launch();
	}

	/**
	 * Null until setUploadSuccess is called, in which case uploads finish with no callback.
	 */
	private UploadSuccess uploadSuccess;

	public interface UploadSuccess {
		void onPicSuccess();
	}


	/**
	 * code 1 posts to the avatar endpoint under the param "image"; any other code posts to the
	 * background endpoint under "file". The "auth" param is added only when the
	 * android_partner_key string resource is non-empty. Failed results trigger no callback.
	 */
	private void uploadPic(final int code, File file) {
		Net request = Net.url(code == 1 ? API.User.changUserHead : API.User.changeUserBackPic);
		request.param(code == 1 ? "image" : "file", file);
		request.param("user_id", Ioc.get(UserPreference.class).getUserId());
		if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
			request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
		}
		request.upload(new Task<Result>() {
            @Override
			public void onResult(Result result) {
				if (result.success()) {
					if(code == 1){
						//换头像时提交数据服务器更新
						syncChatInfor(result.json().getString("data"));
					}
					if(uploadSuccess!=null){
						uploadSuccess.onPicSuccess();
					}


				}
			}});


	}

	/**
	 * Sends the new avatar URL taken from the upload result's "data" field; the response is
	 * ignored.
	 */
	private void syncChatInfor(String headUrl) {
        Net net = Net.url(API.Chat.syncChatInfor);
        net.param("icon_url",headUrl);
        net.get(new Task(){
            @Override
            public void onResult(Object object) {

            }
        });
	}

	public void showToast(String message) {
		if (message == null) {
			return;
		}
		Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
	}

	public void setUploadSuccess(UploadSuccess uploadSuccess){
		this.uploadSuccess = uploadSuccess;
	}

}
