/*
 * Shows an entry list built from the a22a and a22b string arrays, with a banner ad and a
 * full-screen interstitial. onCreate fills the list through getData and RedAdapter and sends a
 * tapped row's headline and details to RedDetailsActivity. It then loads the interstitial using
 * the blck unit ID and shows it from the load callback.
 */
package hellow.tips.blkmgc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Red22C extends Activity {

    /**
     * Intent keys for the entry text; the values match the other list screens, which open the same
     * details screen.
     */
    public static final String KEY_HEADLINE = "mac";
	public static final String KEY_DETAILS = "mac_details";
	

	
	private RedAdapter adapter;
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kalmac);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		adapter = new RedAdapter(this, getData());

		ListView listView = findViewById(R.id.macList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {					
				
				NewsItem item = adapter.getItem(position);
				
				// Both strings travel as extras, so the details screen receives the entry without
				// needing the list.
				Intent in = new Intent(getApplicationContext(), RedDetailsActivity.class);
	            in.putExtra(KEY_HEADLINE, item.getHeadline());
	            in.putExtra(KEY_DETAILS, item.getDetails());
	            
	            startActivity(in);		
			}
		});

		  // Carica l'interstiziale
	     
				interAd = new InterstitialAd(this);
				// The unit ID is read from the blck string resource rather than written in code.
				interAd.setAdUnitId(getResources().getString(R.string.blck));
				AdRequest adRequest1 = new AdRequest.Builder().build();
				interAd.loadAd(adRequest1);
			  //mostra l'interstiziale appena caricato
		        interAd.setAdListener(new AdListener() {
		        public void onAdLoaded() {
		        // When loading completes, the interstitial is shown immediately.
		        displayInterstitial();
		           }
		        }
		        );

		        }
		        public void displayInterstitial() {
		    	    // Guards the show: before loading finishes, the call is a no-op.
		    	    if (interAd.isLoaded()) {
		    	    	interAd.show();
		    	         }
		    	    }

	 
    private ArrayList<NewsItem> getData() {
        final ArrayList<NewsItem> newsList = new ArrayList<NewsItem>();
        

    	String[] titleArray = getResources().getStringArray(R.array.a22a);	
    	String[] descArray = getResources().getStringArray(R.array.a22b);		
		
		// a22a sets the count, and a22b is read at the same index, so a22b needs at least that
		// many entries or an ArrayIndexOutOfBoundsException is thrown; extra a22b entries go
		// unused.
		for(int i=0 ; i < titleArray.length; i++){
			NewsItem item = new NewsItem();
			
			item.setHeadline(titleArray[i]);
			item.setDetails(descArray[i]);
			
			newsList.add(item);
		}
		
        return newsList;
    }


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
