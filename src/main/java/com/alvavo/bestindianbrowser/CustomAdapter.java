/*
 * Feeds a list or grid from two parallel arrays: position i shows the icon resource item_icon[i]
 * with the label image_item_name[i]. The row count comes from the names array, so the icon array
 * must be at least that long. getView inflates a new cell only when no recycled view is passed in.
 */
package com.alvavo.bestindianbrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {
    Context context;
    String [] image_item_name;
    int[]item_icon;
    private LayoutInflater layoutInflater;
    CustomAdapter(Context c,String[] image_item_name,int[] item_icon){
        this.context=c;
        this.image_item_name=image_item_name;
        this.item_icon=item_icon;
    }

    @Override
    public int getCount() {
        // The row count is taken from the names array only; a shorter icon array would throw in
        // getView.
        return image_item_name.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view skips inflation but is still rebound below with the icon and text for
        // the new position.
        if(view==null){
            layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=layoutInflater.inflate(R.layout.sample_view,viewGroup,false);}
            ImageView imageView=view.findViewById(R.id.imageViewId);
            TextView textView=view.findViewById(R.id.textViewId);
            textView.setSelected(true);
            textView.setSingleLine();
        imageView.setImageResource(item_icon[i]);
        textView.setText(image_item_name[i]);

        return view;
    }

}
