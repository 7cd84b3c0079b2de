/*
 * Resolves the launcher entry from the package manager and builds that activity with the launcher
 * intent. It prints the web view's last URL, the action bar's page list with the selected entry
 * marked, the home-as-up flag, the options menu titles and the banner size. It then draws the
 * decor view into an ARGB bitmap and writes it out as a PNG.
 */
package com.mivorio.dev548599.app620093;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: starts the manifest's MAIN/LAUNCHER activity
 * as a launcher would, prints what the screen shows and saves a picture of the window as
 * target/start.png. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching activity; an empty result throws IndexOutOfBoundsException.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // Setting the component makes the intent name that activity, as a launcher's intent would.
        launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        Activity page = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();

        System.out.println("page:      " + page.getClass().getSimpleName() + " (" + page.getTitle() + ")");
        WebView webView = page.findViewById(R.id.webView1);
        System.out.println("web view:  " + shadowOf(webView).getLastLoadedUrl());
        // The cast assumes the launcher activity is a SherlockActivity. The page list is found by
        // walking the decor view, not through the action bar.
        ActionBar actionBar = ((SherlockActivity) page).getSupportActionBar();
        SpinnerAdapter pages = findSpinner(page.getWindow().getDecorView()).getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            System.out.println((i == actionBar.getSelectedNavigationIndex() ? "page list: > " : "page list:   ") + pages.getItem(i));
        }
        System.out.println("home as up: " + ((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0));
        // A fresh MenuBuilder is filled by the activity's own onCreateOptionsMenu, so the printed
        // titles are the items the page adds.
        MenuBuilder menu = new MenuBuilder(page);
        ((SherlockActivity) page).onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu item: " + menu.getItem(i).getTitle());
        }
        View banner = page.findViewById(R.id.adBanner);
        System.out.println("banner:    " + banner.getWidth() + "x" + banner.getHeight());

        View window = page.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with the NATIVE graphics mode, draw
        // renders real pixels into it.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/start.png");
        // Try-with-resources closes the stream even if compression fails. The target directory
        // must already exist, or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture:   " + file.getAbsolutePath());
    }

    /** The action bar's page list. */
    static Spinner findSpinner(View view) {
        // A depth-first search that returns the first Spinner in child order, or null when the
        // tree has none. A view that is not a ViewGroup ends the loop at once.
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Spinner spinner = findSpinner(((ViewGroup) view).getChildAt(i));
            if (spinner != null) {
                return spinner;
            }
        }
        return null;
    }
}
