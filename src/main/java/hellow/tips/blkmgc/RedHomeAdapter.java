/*
 * The base ArrayAdapter inflates mylist and writes each name into R.id.item; getView then sets
 * R.id.icon from the parallel imgid array.
 */
package hellow.tips.blkmgc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Home list rows: itemname[position] beside the picture imgid[position].
 */
public class RedHomeAdapter extends ArrayAdapter<String> {
    /**
     * Needs at least as many entries as itemname, since getView indexes it by the row position.
     */
    private final Integer[] imgid;

    public RedHomeAdapter(Activity context, String[] itemname, Integer[] imgid) {
        super(context, R.layout.mylist, R.id.item, itemname);
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = super.getView(position, view, parent);
        ((ImageView) rowView.findViewById(R.id.icon)).setImageResource(imgid[position]);
        return rowView;
    }
}
