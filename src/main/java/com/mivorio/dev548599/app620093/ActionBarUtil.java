/*
 * Sets up a page's action bar: a list of pages from two parallel string arrays, the common menu
 * and home. setupNavigation shows the titles from R.array.activity_000_titles and launches the
 * class at the same position in R.array.activity_000_classes, so the two arrays must match in
 * order and length. getNavigationIndex finds the current page in the class array, and
 * selectNavigationItem marks it in the list.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.content.res.Resources;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The pages' action bar: the page list, the common menu items and home.
 */
final class ActionBarUtil
{
    static ActionBar getActionBar(Activity activity)
    {
        // Null for an activity that is not a SherlockActivity, which selectNavigationItem accepts.
        return (activity instanceof SherlockActivity) ? ((SherlockActivity) activity).getSupportActionBar() : null;
    }

    /**
     * The activity's position in the page list (R.array.activity_000_classes), -1 if it is none.
     */
    static int getNavigationIndex(Activity activity)
    {
        final String[] classNames = activity.getResources().getStringArray(R.array.activity_000_classes);
        // Matches the bare simple class name, so the third entry gives 2 and no match gives -1.
        return Arrays.asList(classNames).indexOf(activity.getClass().getSimpleName());
    }

    static void configureActionBar(ActionBar actionBar, boolean showTitle, boolean homeAsUp)
    {
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * Lists the pages in the action bar, with this page selected; choosing another page launches
     * it.
     */
    static void setupNavigation(final Activity activity, ActionBar actionBar, final int index)
    {
        final Resources resources = activity.getResources();
        final String[] titles = resources.getStringArray(R.array.activity_000_titles);
        final String[] classNames = resources.getStringArray(R.array.activity_000_classes);

        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(new NavigationAdapter(actionBar.getThemedContext(), titles),
            new ActionBar.OnNavigationListener()
            {
                @Override
                public boolean onNavigationItemSelected(int position, long id)
                {
                    // Choosing the current page does nothing, so the selection made below launches
                    // nothing.
                    if (position != index)
                    {
                        ActivityLauncher.launchActivityByName(activity, classNames[position], titles[position]);
                    }
                    // Every selection is reported as handled, including the current page.
                    return true;
                }
            });
        selectNavigationItem(actionBar, index);
    }

    static void selectNavigationItem(ActionBar actionBar, int index)
    {
        // Skips a missing bar, the -1 of an unlisted page and any index past the end of the list.
        if ((actionBar != null) && (index >= 0) && (index < actionBar.getNavigationItemCount()))
        {
            actionBar.setSelectedNavigationItem(index);
        }
    }

    static void addCommonMenuItems(MenuInflater inflater, Menu menu)
    {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Home goes to the first page; any other item is left to the caller.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item)
    {
        if (item.getItemId() != android.R.id.home)
        {
            return false;
        }
        final Resources resources = activity.getResources();
        // Home always opens entry 0 of both arrays, whatever page is showing.
        ActivityLauncher.launchActivityByName(activity, resources.getStringArray(R.array.activity_000_classes)[0],
            resources.getStringArray(R.array.activity_000_titles)[0]);
        return true;
    }
}
