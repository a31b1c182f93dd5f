/*
 * Opens one fixed web page in a WebView with JavaScript enabled and adds the shared main options
 * menu.
 */
package com.briterio.mcpehelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
@SuppressWarnings("unused")
public class MhpdaActivity extends Activity {

	WebView mWebView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mhpda);
		mWebView = findViewById(R.id.mhpda);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadUrl("http://4pda.ru/forum/index.php?showtopic=488033");
		// A plain WebViewClient keeps link clicks loading in this view, because with no client
		// set, links go to other apps; Back is not overridden, so it leaves the screen.
		mWebView.setWebViewClient(new WebViewClient());
	}
	private void setOnClickListener(View.OnClickListener onClickListener) {
	}
	public boolean onCreateOptionsMenu (Menu menu){
		 getMenuInflater().inflate(R.menu.main, menu);
        return true;
	}
}
