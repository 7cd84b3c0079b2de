/*
 * Adapter for the action bar's page list, with one row per title and the row's position as its
 * item id. An offered row is reused. Each binding sets the title, clears the old icon and asks the
 * adapter's ImageLoader for the icon at that position.
 */
package com.mivorio.dev548599.app620093;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The action bar's page list: each row shows a page's title and its icon, loaded in the
 * background.
 */
final class NavigationAdapter extends BaseAdapter
{
    private final Context context;
    private final String[] titles;
    private final ImageLoader imageLoader;

    NavigationAdapter(Context context, String[] titles)
    {
        this.context = context;
        this.titles = titles;
        imageLoader = new ImageLoader(new LruDrawableCache(context), context);
    }

    @Override
    public final int getCount()
    {
        return titles.length;
    }

    @Override
    public final Object getItem(int position)
    {
        return titles[position];
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflated with attachToRoot false, since the list attaches the row itself.
        final View row = (convertView != null)
            ? convertView
            : LayoutInflater.from(context).inflate(R.layout.navigation_item, parent, false);

        ((TextView) row.findViewById(R.id.navigationTitle)).setText(titles[position]);

        // The tag is the request's cookie: a row reused for another page drops this icon.
        final ImageView icon = (ImageView) row.findViewById(R.id.navigationIcon);
        // Cleared first so a reused row shows none of its former page's icon until this one loads.
        icon.setImageDrawable(null);
        icon.setTag(Integer.valueOf(position));
        imageLoader.loadDrawable(position, new ImageViewTarget(icon, position));

        return row;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // The open drop-down uses the same row as the closed list.
        return getView(position, convertView, parent);
    }
}
