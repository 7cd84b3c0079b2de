/*
 * Shows one web page in a WebView inside an ActionBarSherlock activity, wrapped in action bar, ad
 * and analytics hooks. onCreate sets up the WebView and picks what to load: a bundled asset named
 * by an intent extra, else history saved by onSaveInstanceState, else a URL from a string
 * resource. The lifecycle callbacks pass each stage to AdController and pause or resume the
 * WebView and cookie syncing together. The refresh menu item doubles as a progress spinner, and
 * the back key walks the WebView history before leaving the activity.
 */
package com.mivorio.dev548599.app620093;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage416998 extends SherlockActivity {

	int navigationIndex = -1;
	private int previousNavigationIndex = -1;
	private static HomeUpChecker homeUpChecker = new HomeUpChecker();

	/**
	 * Being final with a constant initializer makes this a compile-time constant, which is what
	 * lets onCreateDialog use it as a case label.
	 */
	private final int progress_dialog_id = 0;

	boolean keepAlive = true;

	
	WebView webView;
	/**
	 * Lets onCreateOptionsMenu replay showProgress when loading began before the menu, and so
	 * refreshItem, existed.
	 */
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	/**
	 * Drives all four zoom and viewport settings in onCreate at once.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Swaps the refresh item for an indeterminate spinner; does nothing while refreshItem is still
	 * null because the menu has not been built.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * A null action view puts the plain refresh icon back.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	// Calls a no-argument WebView method by reflection, ignoring it if unavailable
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// Exceptions thrown by the invoked method itself arrive as
				// InvocationTargetException and are swallowed with the lookup failures, so callers
				// never see them.
				WebView.class
					.getMethod(name)
					.invoke(webView);
			}
			catch (NoSuchMethodException e) {
			} 
			catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The ad hook runs before the default back handling, which may finish the activity.
		AdController.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);

		
        setContentView(R.layout.custompage416998);

        // The -1 sentinel means no index was set before onCreate, so the index is looked up
        // through ActionBarUtil.
        if (navigationIndex == -1) {
        	navigationIndex = ActionBarUtil.getNavigationIndex(this);
        }

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
	        // All action-bar setup is skipped when the activity has no action bar.
	        ActionBarUtil.configureActionBar(actionBar, false, homeUpChecker.shouldUseHomeAsUp(this, "list"));

			ActionBarUtil.setupNavigation(this, actionBar, navigationIndex);
		}
	
        // Must run before onPause and onResume, whose CookieSyncManager.getInstance calls fail if
        // no instance was created.
        CookieSyncManager.createInstance(this);

	    webView = (WebView)findViewById(R.id.webView1);
	    
	    webView.setWebChromeClient(new CustomChromeClient416998(this));
	    
	    // Skipped by default, since geolocationEnabled starts false.
	    if (geolocationEnabled) {
	    	webView
		    	.getSettings()
		    	.setGeolocationEnabled(true);
	    }

	    webView.setWebViewClient(new CustomWebViewClient416998(this));
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    
	    webView.getSettings().setLightTouchEnabled(true);

	    webView.getSettings().setDatabaseEnabled(true);

	    // Points web databases at the app's private databases folder, built from the package name
	    // and ending in a slash.
	    webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");

	    webView.getSettings().setDomStorageEnabled(true);

	    // setPluginState exists from API level 8, so older devices skip it.
	    if (Build.VERSION.SDK_INT > 7) {
	    	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }

	    // All four follow zoomEnabled, which is true here, so built-in zoom controls and the
	    // wide-viewport overview layout are on.
	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);
	    
	    webView.setDownloadListener(new CustomDownloadListener416998(this));
	        

	    
	    // Get the intent
	  	Intent intent = getIntent();		
	  	String navigationPage = "";
	  	if (intent != null) {
	  		navigationPage = intent.getStringExtra("com.mivorio.dev548599.app620093.NAVIGATION_PAGE");
	  	}
	  	
  		// A missing (null) extra and an empty one both count as no page, and a present extra wins
  		// over saved state, so a recreated activity with the extra reloads the asset instead of
  		// restoring history.
  		boolean differentPage = (navigationPage != null) && (!navigationPage.equals(""));
  		if (differentPage) {
  			String url = "file:///android_asset/Custompage416998" + navigationPage;
  			webView.loadUrl(url);
	  	}
  		else {
		    // Restores the history stored by onSaveInstanceState; only a first launch without an
		    // extra loads the default URL from resources.
		    if (savedInstanceState != null) {
		    	webView.restoreState(savedInstanceState);
		    } 
		    else {	    
			    webView.loadUrl(this.getString(R.string.Custompage416998_webview_content));
		    }
  		}

	    LinearLayout layout = (LinearLayout)findViewById(R.id.contentLayout);
	    // Ads get the content layout as their container, with AdPosition.NONE as the placement.
	    AdController.setupAds(this, layout, AdPosition.NONE);
	
		AnalyticsTracker.trackActivity(this);
    }


	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Any other id falls through to the default Activity handling.
		case progress_dialog_id:
			dialog = DialogFactory.createProgressDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

    private MenuItem refreshItem = null;
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);
    	ActionBarUtil.addCommonMenuItems(inflater, menu);
        // Kept so showProgress and hideProgress can swap its action view later.
        refreshItem = menu.findItem(R.id.refresh);

        if (progressVisible) {
        	showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	protected void onDestroy() {
		
		AdController.onActivityDestroy(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;
		
	    // Back first steps through the WebView's own history and consumes the key; only with no
	    // history left does the activity get default back handling. This relies on onCreate having
	    // set webView.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        returnValue = true;
	    } 
	    else {
	        returnValue = super.onKeyDown(keyCode, event);
	    }
	    
	    return returnValue;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

    	// Starts true, so only an item that neither the refresh case, ActionBarUtil nor the
    	// superclass handles yields false.
    	boolean returnValue = true;
    	
        switch (item.getItemId()) {
        case R.id.refresh:
        	if (webView != null) {
        		webView.reload();
        	}
            break;
            
        default:
            if (!ActionBarUtil.handleMenuItem(this, item)) {
	            if (!super.onOptionsItemSelected(item)) {
	                returnValue = false;
	            }
            }
            break;
        }
        
        return returnValue;
    }

	@Override
	protected void onPause() {
		
		// Ads pause before the superclass, the WebView and cookie sync after it; onResume runs
		// these steps in reverse order.
		AdController.onActivityPause(this);
		
		super.onPause();
		
		// The name must match a no-argument WebView method exactly; an unknown name is silently
		// ignored.
		invokeWebViewMethod("onPause");
		
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		
		super.onResume();

		invokeWebViewMethod("onResume");
		
		CookieSyncManager.getInstance().startSync();

		// Ads resume last, once the WebView and cookie sync are running again.
		AdController.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // Stores the WebView's back/forward history in the same bundle that onCreate passes to
        // restoreState.
        webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		AdController.onActivityStart(this);
		
		ActionBar actionBar = getSupportActionBar();
		// Re-selects this activity's navigation entry each time it becomes visible, using the
		// index fixed in onCreate.
		ActionBarUtil.selectNavigationItem(actionBar, navigationIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();

		AdController.onActivityStop(this);
	}
}
