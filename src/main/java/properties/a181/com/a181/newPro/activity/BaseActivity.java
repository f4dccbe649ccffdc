/*
 * Base for the app's screens. It fixes the setup sequence in onCreate: choose a content view
 * (getLayoutView, or an inflated getLayoutId), apply window settings, set the content, bind views
 * with Butter Knife, then call the subclass hooks initData, initView, onAfterInit and onReady in
 * that order. The lifecycle overrides only log to the error channel.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity{
	public Context context;
	/**
	 * These three flags are private and never reassigned here, so a title-less window and the
	 * before-layout hook always apply, and orientation is never locked.
	 */
	private boolean initBeforeLayout = true;
	private boolean noTitle = true;
	private boolean allowRotation = true;
	private View contentView = null;
	protected final String tag = getClass().getSimpleName();


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		View view = getLayoutView();
		// A null view means "inflate the resource". Inflating with a null parent drops the root
		// element's layout params.
		if (view == null)
			
			contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
		
		else
			contentView = view;

		if (noTitle) {
			// requestWindowFeature must run before setContentView; Android throws once content has
			// been added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (initBeforeLayout)
			onBeforeLayout();
		onPreSetContent();
		setContentView(contentView);
		if (!allowRotation) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Binding must follow setContentView because it looks views up in the installed content.
		ButterKnife.bind(this);
		// getExtras() returns null when the intent has no extras (as with TestActivity.start), so
		// initData must handle a null bundle.
		initData(getIntent().getExtras());
		initView(contentView);
		onAfterInit();
		onReady(this);
	}

	protected void onPreSetContent() {
	}

	private void onBeforeLayout() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("base-activity-", " onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.e("base-activity-", " onPause");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("base-activity-", " onRestart");

	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("base-activity-", " onResume");

	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("base-activity-", " onStart");

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("base-activity-", " onStop");
	}

	public abstract  void onReady(Context context);

	public abstract void initData(Bundle bundle);

	public abstract void initView(View view);

	public abstract int getLayoutId();

	public abstract View getLayoutView();
	
	public abstract void onAfterInit();

}
