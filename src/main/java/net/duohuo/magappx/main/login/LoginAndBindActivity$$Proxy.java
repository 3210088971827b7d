/*
 * Copies the three launch extras into the activity and passes each of its five @ClickAlpha views
 * to IUtil.touchAlpha. It reads the activity's view fields, so it relies on those fields having
 * been bound first.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	@Override
	public void inject(Context context, LoginAndBindActivity target) {
		IUtil.touchAlpha(target.loginV);
		IUtil.touchAlpha(target.loginBindV);
        IUtil.touchAlpha(target.passwordShowOrHide);
        IUtil.touchAlpha(target.phoneClearV);
        IUtil.touchAlpha(target.nameClearV);
        // Each extra is looked up under its own key first, then under the key returned by
        // StrUtil.camel2Underline, so callers may use either spelling.
        if(target.getIntent().hasExtra("qqWx")){
        target.qqWx = target.getIntent().getStringExtra("qqWx");
        }else {
        target.qqWx = target.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        }
        // A missing or empty qqWx falls back to "qqWx", matching the @Extra default; openid and
        // accessToken get no such fallback and may stay null.
        if(target.qqWx == null || target.qqWx.length() == 0){
        target.qqWx = "qqWx";}
        
        if(target.getIntent().hasExtra("openid")){
        target.openid = target.getIntent().getStringExtra("openid");
        }else {
        target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        
        if(target.getIntent().hasExtra("accessToken")){
        target.accessToken = target.getIntent().getStringExtra("accessToken");
        }else {
        target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        
        
    }

	/**
	 * Does nothing; this activity's listeners are all set in the view binding class.
	 */
	@Override
	public void injectEvent( LoginAndBindActivity target) {

	}

	@Override
	public void unInjectEvent( LoginAndBindActivity target) {

	}
}
