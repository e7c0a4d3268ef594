/*
 * Shows GetVideos as rows with a title and a YouTube thumbnail that Picasso loads, and narrows
 * them by a case-insensitive title search. Each filter pass scans allVideos and builds a new list
 * of copies of the matching items. publishResults then points shownVideos at that list and calls
 * notifyDataSetChanged, so getCount, getItem and getView all read the current view. A null or
 * empty query puts the list that was passed in back on show.
 */
package com.veltavo.channel.science.life.documentaries.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over GetVideos. shownVideos is the list being shown, possibly filtered. allVideos
 * keeps the full list that every filter pass starts from.
 */
public class ZamaVideoAdapter extends BaseAdapter implements Filterable {
    Activity context;
    private List<String> vid;
    private List<String> title;
    CustomFilter filter;
    private List<String> filteredData = null;
    private List<String> filteredlink = null;
    List<GetVideos> shownVideos;
    List<GetVideos> allVideos;
    boolean search;




    /**
     * videos is kept by reference, not copied, so later changes to the caller's list appear in
     * both shownVideos and allVideos until a filter result replaces shownVideos.
     */
    public ZamaVideoAdapter(Activity context, List<String> vid, List<String> title, List<GetVideos> videos, boolean search) {

        this.context = context;
        this.vid = vid;
        this.title = title;
        filteredData = title;
        filteredlink = vid;
        this.search = search;
        // Both start as the same list. publishResults later points shownVideos at a new list and
        // leaves allVideos untouched.
        this.shownVideos = videos;
        this.allVideos = videos;


    }

    @Override
    public int getCount() {
        return shownVideos.size();
    }

    @Override
    public Object getItem(int position) {

        return shownVideos.get(position);
    }

    public GetVideos getItemAtPosition(int position) {

        return shownVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // GetVideos does not override equals, so indexOf finds the first occurrence of this same
        // object. If one object sits at positions 0 and 3, position 3 gets id 0.
        return shownVideos.indexOf(getItem(position));

    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and the same one is reused after that.
        if (filter == null) {
            filter = new CustomFilter();
        }

        return filter;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only once
        // for each inflated row.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.customlist, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.title);
            holder.img_pic = convertView.findViewById(R.id.pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(shownVideos.get(position).getTitle());
        // The vid goes between the fixed prefix and the mqdefault.jpg suffix, so a vid of abc
        // gives a path ending in vi/abc/mqdefault.jpg.
        String img_url = "http://img.youtube.com/vi/" + shownVideos.get(position).getVid() + "/mqdefault.jpg";
        Picasso.with(context).load(img_url).into(holder.img_pic);

        return convertView;
    }


    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Both the query and each title are lower-cased, so the query "oCE" matches the
                // title "Ocean".
                constraint = constraint.toString().toLowerCase();
                List<GetVideos> filteredData = new ArrayList<GetVideos>();


                for (int i = 0; i < allVideos.size(); i++) {

                    if (allVideos.get(i).getTitle().toLowerCase().contains(constraint)) {
                        // Matches are copied into new GetVideos objects, so setters called on a
                        // filtered row leave the allVideos entries unchanged.
                        filteredData.add(new GetVideos(allVideos.get(i).getTitle(), allVideos.get(i).getVid()));
                    }
                }

                results.count = filteredData.size();
                results.values = filteredData;
            } else {
                results.count = allVideos.size();
                // This is the original list itself, not a copy, so clearing the search restores
                // the exact objects the adapter was built with.
                results.values = allVideos;
            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android runs performFiltering on a worker thread and publishResults on the UI
            // thread, so shownVideos is only reassigned on the UI thread.
            shownVideos = (List<GetVideos>) results.values;
            notifyDataSetChanged();

        }

    }

    private class ViewHolder {
        TextView tv_title;
        ImageView img_pic;

    }




}
