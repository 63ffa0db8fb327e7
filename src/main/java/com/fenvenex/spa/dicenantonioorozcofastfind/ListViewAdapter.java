/*
 * Adapts an ArrayList of Model entries to a ListView. Each row is inflated from listview_item and
 * filled with that entry's title, description and icon resource. The adapter keeps the caller's
 * list itself rather than a copy, so the count and rows always reflect its current contents.
 */
package com.fenvenex.spa.dicenantonioorozcofastfind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<Model> modellist;

    public ListViewAdapter(Context context, ArrayList<Model> modellist) {
        this.inflater = LayoutInflater.from(context);
        this.modellist = modellist;
    }

    @Override
    public int getCount() {
        return modellist.size();
    }

    @Override
    public Object getItem(int position) {
        return modellist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever entries ahead of it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row from the ListView is reused as is, which is safe because all three fields
        // are overwritten below, so no data from the previous position survives.
        if (view == null) {
            view = inflater.inflate(R.layout.listview_item, parent, false);
        }
        Model model = modellist.get(position);
        ((TextView) view.findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.description)).setText(model.getDescription());
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(model.getIcon());
        return view;
    }
}
