package com.briterio.mcpehelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

public class ScriptActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scripts);
		WebView scr = findViewById(R.id.scr);
		// Loads a page bundled in the app's assets, so no network is needed. JavaScript stays at
		// the WebView default, which is off.
		scr.loadUrl("file:///android_asset/0.htm");
	}
	@SuppressWarnings("unused")
	private void setOnClickListener(View.OnClickListener onClickListener) {
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
