/*
 * Runs the game activity and passes its lifecycle to a fixed list of QCAddition objects. On create
 * it first stores itself in ToolUtil.currentActivity. Each forwarded callback (create, start,
 * resume, pause, stop) calls super first and then reaches every addition in array order.
 */
package com.privirix.xsqyx.uc;

import android.app.Activity;
import android.os.Bundle;

import com.privirix.sdk.QCAddition;
import com.privirix.sdk.Toolkit.ToolUtil;
import com.privirix.sdk.jpush.JPushDelegate;

public class GameActivity extends Activity {

	/**
	 * Field initializer, so each activity instance builds its own delegates; array order is the
	 * order every callback visits them.
	 */
	private final QCAddition[] additions = { new JPushDelegate() };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the loop so additions can already find this activity through ToolUtil during
		// their own onCreate.
		ToolUtil.currentActivity = this;
		for (QCAddition addition : additions) addition.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (QCAddition addition : additions) addition.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (QCAddition addition : additions) addition.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (QCAddition addition : additions) addition.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (QCAddition addition : additions) addition.onStop();
	}
}
