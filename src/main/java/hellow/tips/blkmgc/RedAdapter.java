/*
 * Binds NewsItem objects to the platform's one-line list row, showing each item's headline in
 * place of the toString text the base adapter would write.
 */
package hellow.tips.blkmgc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Topic list rows, each showing its item's headline.
 */
public class RedAdapter extends ArrayAdapter<NewsItem> {

    public RedAdapter(Activity activity, ArrayList<NewsItem> items) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because that row layout's root is a TextView, which the base class
        // inflates or reuses.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getHeadline());
        return view;
    }
}
