package com.privirix.sdk.Toolkit;

import android.app.Activity;

public class ToolUtil {

	/* The running game activity, set by it in onCreate. */
	public static Activity currentActivity;
}
