package com.privirix.sdk;

import android.os.Bundle;

/* An addition to the game: the game activity hands its lifecycle to each one. */
public abstract class QCAddition {

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
