/*
 * Shows a fixed list of topic titles and opens a separate screen for each tapped title. It also
 * loads an interstitial ad that is shown as soon as it finishes loading, and refreshes a
 * horizontal strip of promoted apps every 5 seconds. The refresh loop on the main handler calls
 * setData, which checks connectivity and starts a ConnectAdsJSON task. That task fetches and
 * parses JSON off the UI thread through setJSONData, then swaps in new arrayListData and UrlLink
 * values and rebinds the strip. A tap on a strip entry uses the id at the same position in UrlLink
 * to open a Play Store listing, and onDestroy stops the refresh loop.
 */
package hellow.tips.blkmgc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bhavin.horizontallistview.HorizontalListView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import hellow.tips.blkmgc.c.HorizontalAdapter;
import hellow.tips.blkmgc.o.AdItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Red_2 extends Activity {
    ListView list;
    /**
     * Replaced as a whole by each finished fetch, and empty until the first one completes.
     */
    ArrayList<AdItem> arrayListData = new ArrayList<AdItem>();
    HorizontalListView horizontalListView;
    /**
     * Holds bare app ids in the same order as arrayListData, so one strip position indexes both
     * lists; it stays null until the first fetch completes.
     */
    ArrayList<String> UrlLink;
    private InterstitialAd interAd;
    /**
     * Created while onCreate runs on the main thread, so every runnable posted to it runs on the
     * UI thread.
     */
    final Handler handler = new Handler();

    /**
     * Titles for the main list; the final empty entry makes 12 rows, while the click handler below
     * starts screens only for positions 0 to 10.
     */
    String[] itemname={
            "काला जादू क्या है",
            "काले जादू के लक्षण",
            "काले जादू से बचाव और निवारण",
            "टोना करके प्रेम बढ़ावें",
            "काला जादू के शिकार",
            "काला जादू के बारे में 5 रोचक बातें",
            "जादू और तांत्रिक आक्रमण",
            "काले जादू का उपयोग",
            "सपनों की दुनिया पर आत्माओं",
            "भूत-पिशाच की समस्या",
            "कौन से मंत्र का जाप",
            ""

    };

    /**
     * Passed to RedHomeAdapter together with itemname; every entry is the same drawable.
     */
    Integer[] imgid={
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls, R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,R.drawable.moolls,
            R.drawable.moolls, R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,
            R.drawable.moolls,R.drawable.moolls,R.drawable.moolls,R.drawable.moolls,R.drawable.moolls,
    };
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.blmn);

        RedHomeAdapter adapter=new RedHomeAdapter(this, itemname, imgid);
         list=findViewById(R.id.list);
        list.setAdapter(adapter);


        // Each position from 0 to 10 starts its own activity, and any other position, including
        // the empty last title at 11, starts nothing.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> subid, View view, int position, long id) {
                if(position==0){


                    Intent intent=new Intent(Red_2.this,Red1AG.class);
                    startActivity(intent);
                }
                if(position==1){


                    Intent intent=new Intent(Red_2.this,Redt2.class);
                    startActivity(intent);
                }

                if(position==2){


                    Intent intent=new Intent(Red_2.this,Red3AC.class);
                    startActivity(intent);
                }
                if(position==3){


                    Intent intent=new Intent(Red_2.this,Red4A.class);
                    startActivity(intent);
                }
                if(position==4){


                    Intent intent=new Intent(Red_2.this,Red5A.class);
                    startActivity(intent);
                }
                if(position==5){


                    Intent intent=new Intent(Red_2.this,Red7X.class);
                    startActivity(intent);
                }
                if(position==6){


                    Intent intent=new Intent(Red_2.this,Red8V.class);
                    startActivity(intent);
                }
                if(position==7){


                    Intent intent=new Intent(Red_2.this,Red9Z.class);
                    startActivity(intent);
                }
                if(position==8){


                    Intent intent=new Intent(Red_2.this,Red22C.class);
                    startActivity(intent);
                }
                if(position==9){


                    Intent intent=new Intent(Red_2.this,Red12.class);
                    startActivity(intent);
                }
                if(position==10){


                    Intent intent=new Intent(Red_2.this,Red13B.class);
                    startActivity(intent);
                }



            }
        });


        ///Intersatial Ad////
        interAd=new InterstitialAd(this);
        // The ad unit id is read from a string resource rather than written inline.
        interAd.setAdUnitId(getResources().getString(R.string.blck));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);

        // Because of this listener the ad is shown as soon as loading finishes, with no user
        // action needed.
        interAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                displayInterstitial();
            }
        });

        /*Running Ads*/
        // First runs 5000 ms after onCreate, then reposts itself, so setData runs every 5 seconds
        // until onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setData();
                handler.postDelayed(this, 5000);
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, which ends the
        // self-reposting 5 second loop so setData stops firing once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setData(){
        // When no network reports CONNECTED, no request is made and the strip keeps whatever it
        // showed before.
        if (isconnectionToInternet(getApplicationContext())) {

            // The endpoint comes from the ads.url system property when it is set, otherwise from
            // the default; a new task object is built on each call because an AsyncTask instance
            // can be executed only once.
            new ConnectAdsJSON().execute(System.getProperty("ads.url", "https://ads.example/api/get_all_ads.php?accesskey=YOUR_ACCESS_KEY&app_id=YOUR_APP_ID"));

        }
    }
    public void displayInterstitial(){
        // show is called only when an ad has actually loaded.
        if(interAd.isLoaded()){
            interAd.show();
        }
    }
    /**
     * doInBackground fills this fetch's own rows and links; onPostExecute then makes them
     * arrayListData and UrlLink and builds a new adapter over them on the UI thread.
     */
    private class ConnectAdsJSON extends AsyncTask<String, Void, Void> {
        /**
         * These lists belong to this task alone, so the background fetch never writes into the
         * lists the visible strip is bound to.
         */
        private final ArrayList<AdItem> rows = new ArrayList<AdItem>();
        private final ArrayList<String> links = new ArrayList<String>();
        @Override
        protected Void doInBackground(String... params) {
            // Only the first URL passed to execute is fetched.
            setJSONData(params[0], rows, links);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            arrayListData = rows;
            UrlLink = links;
            // The strip is looked up again and given a new adapter on every refresh, rather than
            // having an existing adapter updated.
            horizontalListView = findViewById(R.id.hlvCustomList);
            HorizontalAdapter itemAdapter = new HorizontalAdapter(Red_2.this, arrayListData);
            horizontalListView.setAdapter(itemAdapter);
            horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + UrlLink.get(position))));
                    }catch(ActivityNotFoundException anfe){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + UrlLink.get(position))));
                    }
                }
            });
        }
    }
    /**
     * Runs a GET on url and, for each parsed entry, appends one AdItem to rows and its bare id to
     * links. On a network error, a status other than 200 or 201, or a JSON error, the lists keep
     * only what was added before the failure, which is nothing for network failures.
     */
    private void setJSONData(final String url, ArrayList<AdItem> rows, ArrayList<String> links) {

        // The 30 second limit applies separately to connecting and to reading.
        final int timeout = 30000;
        BufferedReader br = null;
        String JSON = null;
        String line = null;
        HttpURLConnection c = null;

        try {

            URL u = new URL(url);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setRequestProperty("Content-length", "0");
            c.setUseCaches(false);
            c.setAllowUserInteraction(false);
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.connect();

            int status = c.getResponseCode();
            // Only 200 and 201 read the body; any other status leaves JSON null, so the method
            // returns without adding rows.
            switch (status) {

                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    while ((line = br.readLine()) != null) {
                        // readLine strips line endings, so one newline is put back after each
                        // line.
                        sb.append(line + "\n");
                    }
                    br.close();
                    JSON = sb.toString();
                    break;
            }

        } catch (MalformedURLException ex) {
            // Exceptions are logged and not rethrown, which leaves JSON null and ends the method
            // at the null check below.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (c != null) {
                try {
                    c.disconnect();
                } catch (final Exception ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // Nothing was read (error status or failed request)
        if (JSON == null) {
            return;
        }
        try {
            // Expects a top-level object with a data array whose elements each hold an ads object
            // with url_link, image and ad_name. A missing key throws JSONException, which stops
            // parsing but keeps the rows already added.
            JSONObject jObjURL = new JSONObject(JSON);
            JSONArray jArrayMain = jObjURL.getJSONArray("data");

            for (int k = 0; k < jArrayMain.length(); k++) {
                JSONObject Obj = jArrayMain.getJSONObject(k);
                for (int i = 0; i < Obj.length(); i++) {
                    AdItem ad = new AdItem();
                    JSONObject adsObj = Obj.getJSONObject("ads");
                    String urlLink =	adsObj.getString("url_link");
                    String ImageLink =	adsObj.getString("image");
                    String AdName =	adsObj.getString("ad_name");
                    ad.setAdName(AdName);
                    ad.setImagePath(ImageLink);
                    // links and rows gain an entry in the same pass, which keeps the two lists
                    // aligned by position for the strip's click handler.
                    links.add(urlLink);
                    // The row stores the full market: URI, while links keeps only the bare id
                    // for the click handler.
                    ad.setURLLink("market://details?id="+urlLink);
                    rows.add(ad);
                    Log.e("Datas", " Image Link : " +ImageLink +" : Url Link :" +urlLink +" : AdName : " +AdName);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error!", e.toString());
        }
    }

    /*
     * Check internet Connection
     */
    public boolean isconnectionToInternet(Context c) {
        // Returns false when the system service is unavailable.
        ConnectivityManager connectivity = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                // Returns true at the first network of any type in the CONNECTED state; false when
                // the list is null or no network is connected.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
