/*
 * Feeds AdItem objects to the ad strip: the base adapter inflates hori_item and fills adName with
 * toString, which getView overwrites with the ad's name before Picasso loads the image into
 * adImage.
 */
package hellow.tips.blkmgc.c;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hellow.tips.blkmgc.R;
import hellow.tips.blkmgc.o.AdItem;

import java.util.ArrayList;

/**
 * Ad strip rows: each ad's image, loaded from its address, above its name.
 */
public class HorizontalAdapter extends ArrayAdapter<AdItem> {

    public HorizontalAdapter(Activity activity, ArrayList<AdItem> ads) {
        super(activity, R.layout.hori_item, R.id.adName, ads);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        AdItem ad = getItem(position);
        ((TextView) row.findViewById(R.id.adName)).setText(ad.getAdName());
        // Picasso loads asynchronously, so the row shows before its picture; a later into call on
        // the same ImageView cancels the earlier load.
        Picasso.with(getContext()).load(ad.getImagePath()).into((ImageView) row.findViewById(R.id.adImage));
        return row;
    }
}
