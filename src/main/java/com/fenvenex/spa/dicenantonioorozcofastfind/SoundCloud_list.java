/*
 * Shows a list of eighteen rows built from string resources, where tapping a row opens an external
 * link. The screen also shows a banner ad and an interstitial ad that appears as soon as it loads,
 * plus a web view that overlays the about and privacy pages from the app assets. onCreate builds
 * three parallel arrays (title, description, icon), turns each index into a Model in arrayList and
 * hands that list to ListViewAdapter. The click listener then maps the tapped row position to one
 * of the eighteen link fields. The options menu reveals the web view, and the back button hides it
 * before the activity is allowed to go back.
 */
package com.fenvenex.spa.dicenantonioorozcofastfind;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SoundCloud_list extends AppCompatActivity {
    ListViewAdapter adapter;
    /**
     * Stays hidden until the about or privacy menu item is chosen; its visibility is the state
     * that onBackPressed checks to decide whether back leaves the screen.
     */
    WebView privasiAbout;
    private Toolbar toolbar;
    /**
     * Filled once in onCreate, so index i holds title[i], description[i] and icon[i]; list row
     * positions equal these indices, which the click switch relies on.
     */
    ArrayList<Model> arrayList = new ArrayList<Model>();
    String[] title;

    String[] description;

    int[] icon;

    ListView listLing;

    /**
     * Group N has two links: row 2(N-1) opens ling1aN and the next row opens ling2aN, so for N=3
     * row 4 opens ling1a3 and row 5 opens ling2a3.
     */
    String ling1a1 = "https://youtu.be/qJIJXSdOInU",ling2a1 = "https://youtu.be/_nFU7QKHAdo",
            ling1a2 = "https://youtu.be/YMNL8m0uDKM",ling2a2 = "https://youtu.be/9dQb9_BudgE",
            ling1a3 = "https://youtu.be/Hnj_EMDUfjY",ling2a3 = "https://youtu.be/B4CRCw4j6c8",
            ling1a4 = "https://youtu.be/XzuV0_cot-g",ling2a4 = "https://youtu.be/qVjrSPsxb-Q",
            ling1a5 = "https://youtu.be/WK5JqexMznc",ling2a5 = "https://youtu.be/0HUkv6jgerA",
            ling1a6 = "https://youtu.be/xj4ADZhEfJo",ling2a6 = "https://youtu.be/w7gm2DM5Mlw",
            ling1a7 = "https://youtu.be/iToH6GuN2S4",ling2a7 = "https://youtu.be/CTGY6ZxWSW0",
            ling1a8 = "https://youtu.be/hmmESwxI8vk",ling2a8 = "https://youtu.be/jINOBawMWMk",
            ling1a9 = "https://youtu.be/_HzBtPx8iDI",ling2a9 = "https://youtu.be/PCybi96mncM";
    /**
     * Null until onCreate creates it, so displayInterstitial must not run before then.
     */
    private InterstitialAd interstitial;

    /**
     * Shows the ad only when loading has finished; if it has not, the call does nothing and
     * nothing retries it.
     */
    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_cloud_list);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is attached before loadAd so the onAdLoaded callback is already in place
        // when loading completes.
        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Showing from onAdLoaded makes the interstitial appear over this screen once per
        // onCreate, as soon as the ad is ready.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call display interstiial
                displayInterstitial();
            }
        });
        // Reuses the same AdRequest that was built for the banner.
        interstitial.loadAd(adRequest);

        privasiAbout = findViewById(R.id.pribout);
        WebSettings webSettings = privasiAbout.getSettings();
        // JavaScript is turned on here so that the asset pages loaded later from the menu can run
        // their scripts.
        webSettings.setJavaScriptEnabled(true);

        //set the string resource address name
        title = new String[]{getString(R.string.judul1artis1),getString(R.string.judul2artis1),
                getString(R.string.judul1artis2),getString(R.string.judul2artis2),
                getString(R.string.judul1artis3),getString(R.string.judul2artis3),
                getString(R.string.judul1artis4),getString(R.string.judul2artis4),
                getString(R.string.judul1artis5),getString(R.string.judul2artis5),
                getString(R.string.judul1artis6),getString(R.string.judul2artis6),
                getString(R.string.judul1artis7),getString(R.string.judul2artis7),
                getString(R.string.judul1artis8),getString(R.string.judul2artis8),
                getString(R.string.judul1artis9),getString(R.string.judul2artis9)};

        // Each artisN string appears twice because each group has two titles, so rows 2k and 2k+1
        // share one description.
        description = new String[]{getString(R.string.artis1),getString(R.string.artis1),
                getString(R.string.artis2),getString(R.string.artis2),
                getString(R.string.artis3),getString(R.string.artis3),
                getString(R.string.artis4),getString(R.string.artis4),
                getString(R.string.artis5),getString(R.string.artis5),
                getString(R.string.artis6),getString(R.string.artis6),
                getString(R.string.artis7),getString(R.string.artis7),
                getString(R.string.artis8),getString(R.string.artis8),
                getString(R.string.artis9),getString(R.string.artis9)};

        // Every row uses the same drawable; the array still needs one entry per title.
        icon = new int[]{R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,
                R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,
                R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,
                R.drawable.onlen,R.drawable.onlen,R.drawable.onlen,R.drawable.onlen};

        listLing = findViewById(R.id.gridkonten);

        // The loop is bounded by title.length, so description and icon must be at least as long,
        // or an ArrayIndexOutOfBoundsException is thrown; all three arrays hold 18 entries.
        for (int i = 0; i < title.length; i++) {
            Model model = new Model(title[i], description[i], icon[i]);

            // Binds all strings into an array
            arrayList.add(model);
        }

        // The adapter is created only after arrayList is filled, so it starts with all eighteen
        // rows.
        adapter = new ListViewAdapter(this, arrayList);

        listLing.setAdapter(adapter);

        listLing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position p opens the link of group p/2+1, the first link when p is even and the
                // second when p is odd; for example, position 9 gives group 5 and the second link,
                // ling2a5. Positions outside 0 to 17 match no case and do nothing.
                switch (position) {
                    case 0:
                        // ACTION_VIEW with the parsed link lets the system choose an app to open
                        // it; if no installed app can handle the link, startActivity throws
                        // ActivityNotFoundException.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a1));
                        startActivity(browserIntent);
                        break;
                    case 1:
                        Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a1));
                        startActivity(browserIntent1);
                        break;
                    case 2:
                        Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a2));
                        startActivity(browserIntent2);
                        break;
                    case 3:
                        Intent browserIntent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a2));
                        startActivity(browserIntent3);
                        break;
                    case 4:
                        Intent browserIntent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a3));
                        startActivity(browserIntent4);
                        break;
                    case 5:
                        Intent browserIntent5 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a3));
                        startActivity(browserIntent5);
                        break;
                    case 6:
                        Intent browserIntent6 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a4));
                        startActivity(browserIntent6);
                        break;
                    case 7:
                        Intent browserIntent7 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a4));
                        startActivity(browserIntent7);
                        break;
                    case 8:
                        Intent browserIntent8 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a5));
                        startActivity(browserIntent8);
                        break;
                    case 9:
                        Intent browserIntent9 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a5));
                        startActivity(browserIntent9);
                        break;
                    case 10:
                        Intent browserIntent10 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a6));
                        startActivity(browserIntent10);
                        break;
                    case 11:
                        Intent browserIntent11 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a6));
                        startActivity(browserIntent11);
                        break;
                    case 12:
                        Intent browserIntent12 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a7));
                        startActivity(browserIntent12);
                        break;
                    case 13:
                        Intent browserIntent13 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a7));
                        startActivity(browserIntent13);
                        break;
                    case 14:
                        Intent browserIntent14 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a8));
                        startActivity(browserIntent14);
                        break;
                    case 15:
                        Intent browserIntent15 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a8));
                        startActivity(browserIntent15);
                        break;
                    case 16:
                        Intent browserIntent16 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1a9));
                        startActivity(browserIntent16);
                        break;
                    case 17:
                        Intent browserIntent17 = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2a9));
                        startActivity(browserIntent17);
                        break;
                }

            }
        });

        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the main menu
        // in it.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.action_about:
                // The web view is made visible before the page loads so that the page covers the
                // list.
                privasiAbout.setVisibility(View.VISIBLE);
                privasiAbout.loadUrl("file:///android_asset/about.html");
                break;
            case R.id.action_privacy:
                privasiAbout.setVisibility(View.VISIBLE);
                privasiAbout.loadUrl("file:///android_asset/fullprivacy.html");
                break;
            case R.id.action_close:
                // Ends the whole process at once instead of finishing only this activity.
                System.exit(0);
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the web view is hidden, back behaves normally; when it is visible, back only hides
        // it and the activity stays open.
        if (privasiAbout.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
        // Runs in both branches; after super.onBackPressed it only hides a view that is already
        // hidden.
        privasiAbout.setVisibility(View.GONE);
    }
}
