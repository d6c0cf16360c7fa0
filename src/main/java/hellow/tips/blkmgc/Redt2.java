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

public class Redt2 extends Activity {

	private RedAdapter adapter;
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kalmac);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		adapter = new RedAdapter(this, getData());
		ListView listView = (ListView) findViewById(R.id.macList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Septtem item = (Septtem) adapter.getItem(position);
				Intent in = new Intent(getApplicationContext(), RedDetailsActivity.class);
				in.putExtra(Red1AG.KEY_HEADLINE, item.getHeadline());
				in.putExtra(Red1AG.KEY_DETAILS, item.getDetails());
				startActivity(in);
			}
		});

		interAd = new InterstitialAd(this);
		interAd.setAdUnitId(getResources().getString(R.string.blck));
		interAd.loadAd(new AdRequest.Builder().build());
		interAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interAd.isLoaded()) {
					interAd.show();
				}
			}
		});
	}

	private ArrayList<Septtem> getData() {
		ArrayList<Septtem> newsList = new ArrayList<Septtem>();
		String[] titleArray = getResources().getStringArray(headlinesArray());
		String[] descArray = getResources().getStringArray(detailsArray());
		for (int i = 0; i < titleArray.length; i++) {
			Septtem item = new Septtem();
			item.setHeadline(titleArray[i]);
			item.setDetails(descArray[i]);
			newsList.add(item);
		}
		return newsList;
	}

	/** The topic's headlines; the topic screens that extend this one name their own. */
	protected int headlinesArray() {
		return R.array.a2;
	}

	/** The details, aligned with headlinesArray(). */
	protected int detailsArray() {
		return R.array.b2;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
