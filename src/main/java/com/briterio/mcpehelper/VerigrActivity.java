/*
 * Loads a fixed page into a WebView with JavaScript on, keeps followed links inside it, and maps
 * Back to page history before closing. The mWebView field set in onCreate is shared with
 * onKeyDown.
 */
package com.briterio.mcpehelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
public class VerigrActivity extends Activity {

	WebView mWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verigr);
		mWebView = findViewById(R.id.webView3);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadUrl("http://sample-team.example/все-версии-игры-minecraft-pocket-edition/");
		mWebView.setWebViewClient(new HelloWebViewClient());
		}
    private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the link in the same view means no other app is asked
			// to open it.
			view.loadUrl(url);
			return true;
		}
	}
        	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	    // If the view has an earlier page, Back goes there and the event ends here; otherwise
    	    // the activity's default Back handling runs.
    	    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
    	        mWebView.goBack();
    	        return true;
    	    }
    	    return super.onKeyDown(keyCode, event);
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
