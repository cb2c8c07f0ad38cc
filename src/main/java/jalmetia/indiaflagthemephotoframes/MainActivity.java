package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmetia.firfly.FFHunt3D;
import jalmetia.keyboard.Settings;

/**
 * Home menu. Each public method that takes a single View matches the onClick handler form and
 * opens one section.
 */
public class MainActivity extends Activity {
    AdView bannerAd;
    InterstitialAd interstitialAd = null;
    ProgressDialog firstProgressDialog,secondProgressDialog,thirdProgressDialog,fourthProgressDialog;
    Bitmap firstBitmap,secondBitmap,thirdBitmap,fourthBitmap;

    /**
     * adShown 0 allows the interstitial to be shown; back sets it to 11. pendingAction records
     * which section was chosen when an ad was loaded: 1 temple, 6 arati, 7 puja, 8 chalisa, 10
     * decoration, 11 stickers.
     */
    int adShown=0;
    int pendingAction=0;
    int spareCounter=0;
    String placeholderText1="h";
    String placeholderText2="h";
    String placeholderText3="h";
    String placeholderText4="h";
    String placeholderText5="h";
    String placeholderText6="h";
    String appPackage="mysoftware.mycomputerthemefilemanager";
    private Button gestureButton;
    private Button moreButton;
    private Button lockSettingsButton;
    String oneImageUrl="http://images.example/one.jpg";
    String twoImageUrl="http://images.example/two.jpg";
    String threeImageUrl="http://images.example/three.jpg";
    String fourImageUrl="http://images.example/four.jpg";
    String bannerImageUrl="http://images.example/bannerpc.jpg";
    public void arati(View bv){
        // While an interstitial is loaded, only the ad is shown and pendingAction is set; no
        // section is started in this branch. Otherwise the section opens at once.
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=6;
        }
        else{

            Intent art = new Intent(this, PujaMainActivity.class);
            art.putExtra("stateId",0);
            startActivity(art);
        }

    }
    public void banners(View bb){
        Intent view = new Intent(this,AppsGallerySocial.class);
        view.putExtra("stateId",1);
        startActivity(view);
    }
    public void chalisa(View pc){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=8;
        }
        else{
            Intent browse = new Intent(this, Beautytipslist.class);
            //Create a bundle object
            Bundle start = new Bundle();
            start.putInt("stateId", 1);
            //Add the bundle to the intent.
            browse.putExtras(start);
            startActivity(browse);
        }

    }
    public void colors(View rep){
        Intent frame = new Intent(this, ClrngPipMainActivity1.class);
        frame.putExtra("stateId",1);
        startActivity(frame);
    }

    public void decoration(View fav){

        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=10;
        }
        else{
            Intent reps = new Intent(this, DecorHindiFrbgSimpleActivity.class);
            //Create a bundle object
            Bundle b = new Bundle();
            b.putInt("stateId", 0);
            //Add the bundle to the intent.
            reps.putExtras(b);
            startActivity(reps);
        }

    }
    public void frames(View danc){
        Intent about = new Intent(this, PFMainActivity.class);
        startActivity(about);
    }

    public void greetings(View e){
        Intent stat = new Intent(this, Selectbgtype.class);
        stat.putExtra("stateId",1);
        startActivity(stat);}


    public void keyboard(View but_vid_gal){
        Intent keyb = new Intent(this, Settings.class);
        keyb.putExtra("stateId",1);
        startActivity(keyb);
    }

    public void lock(View e){

        Intent words = new Intent(this, FFHunt3D.class);
        words.putExtra("stateId",1);
        startActivity(words);
    }
    public void mycreations(View moregames){
        try{

            // Storage permission is checked at run time only from API 23. If the check fails, only
            // a toast appears and the gallery does not open.
            if (Build.VERSION.SDK_INT >= 23) {
                if (PermissionHelper.checkStoragePermission(this)) {

                    Intent uploadpic =new Intent().setClass(this, FrLoadTree.class);
                    startActivity(uploadpic);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Read/Write images to Save in External Storage  permission for This App\n"+getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
                }
            }
            else
            {
                //code for deprecated api

                Intent uploadpic =new Intent().setClass(this, FrLoadTree.class);
                startActivity(uploadpic);
            }



        }catch(ActivityNotFoundException e){
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);


        // FLAG_FULLSCREEN hides the status bar. Like the no-title feature, it is set before the
        // content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mactivity_main);
        bannerAd = new AdView(this);
        String bannerid=getResources().getString(R.string.ad_unit_idb);
        bannerAd.setAdUnitId(bannerid);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener(this));
        LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        myLinearLayout.addView(bannerAd, adParams);
        AdRequest adRequestb = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequestb);

        interstitialAd = new InterstitialAd(this);

Resources resources=getResources();
        String thisid= resources.getString(R.string.ad_unit_id);

        interstitialAd.setAdUnitId(thisid);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        // The listener is attached just after loadAd. The load finishes asynchronously, so the
        // listener is in place before any result is reported.
        interstitialAd.setAdListener(new MainAdListener(this,MainActivity.this));

        // Each task sits in its own try, so a failure to start one does not stop the rest. On API
        // 11 and later, execute runs AsyncTasks one at a time in submission order: four, three,
        // two, one.
        try{ FetchLinkFourTask first=new FetchLinkFourTask(MainActivity.this);
            first.execute(new String[] { " " });
        }catch(Exception d){}
        try{ FetchLinkThreeTask second=new FetchLinkThreeTask(MainActivity.this);
            second.execute(new String[] { " " });
        }catch(Exception d){}
        try{	FetchLinkTwoTask third=new FetchLinkTwoTask(MainActivity.this);
            third.execute(new String[]{" "});
        }catch(Exception d){}
        try
        {	FetchLinkOneTask fourth=new FetchLinkOneTask(MainActivity.this);
            fourth.execute(new String[]  { " " });
        }catch(Exception d){
        }
// The image loaders are queued after the four link tasks, so they start only when those have
// finished.
try{	new LoadBitmapOneTask(this).execute(new String[]  { oneImageUrl });
}catch(Exception d){}
try{	new LoadBitmapTwoTask(this).execute(new String[]{twoImageUrl});
}catch(Exception d){}
try{	new LoadBitmapThreeTask(this).execute(new String[]  { threeImageUrl });
}catch(Exception d){}
try{	new LoadBitmapFourTask(this).execute(new String[]  { fourImageUrl });
}catch(Exception d){}

        gestureButton = (Button)findViewById(R.id.btn_gestureimage);
        moreButton = (Button)findViewById(R.id.more);
        gestureButton.setOnClickListener(new OpenSettingsClickListener(this));
        lockSettingsButton = (Button)findViewById(R.id.btn_imagemapgestureview);
        moreButton.setOnClickListener(new MoreButtonClickListener(this));

        // Text set here replaces any label from the layout.
        lockSettingsButton.setText("Lock Screen Settings");
        lockSettingsButton.setOnClickListener(new InterstitialClickListener(this));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            adShown=11;
            finish();

        }
        // Back is consumed here; other keys, such as volume, go on to the system.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    public void puja(View lm){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=7;
        }
        else{
            Intent rash = new Intent(this, Beautytipslist.class);
            //Create a bundle object
            Bundle b = new Bundle();
            b.putInt("stateId", 2);
            //Add the bundle to the intent.
            rash.putExtras(b);
            startActivity(rash);
        }

    }
    public void rateit(View dex){
        Intent review = new Intent(this, SMSAndroidListViewActivity.class);
        review.putExtra("stateId",1);
        startActivity(review);
    }
    public void shareit(View calf){
        Intent sharingIntenttext = new Intent();
        sharingIntenttext.setAction(android.content.Intent.ACTION_SEND);
        // Sent without a chooser, so the system decides which app handles the text.
        sharingIntenttext.putExtra(android.content.Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " at: https://play.google.com/store/apps/details?id=" + getPackageName().toString());
        sharingIntenttext.setType("text/plain");
        startActivity(sharingIntenttext);}
    public void sms(View download){
        Intent texts = new Intent(this, SMSAndroidListViewActivity.class);
        texts.putExtra("stateId", 1);
        startActivity(texts);
    }
    public void stickers(View world){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=11;
        }
        else{
            Intent namematerial = new Intent(MainActivity.this, EntryActivity.class);
            MainActivity.this.startActivity(namematerial);
        }

    }
    public void temple(View tp){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=1;
        }
        else{
            Intent akshara = new Intent(MainActivity.this, Start.class);
            MainActivity.this.startActivity(akshara);
        }

    }
    /**
     * The market: scheme needs a store app. If none can handle it, startActivity throws and the
     * web address below is opened instead.
     */
    public void world(View cric){
        try{

            String uri="market://details?id="+"com.wala."+"worldcup";

            Intent multigallery=new Intent(Intent.ACTION_VIEW);
            multigallery.setData(Uri.parse(uri));
            startActivity(multigallery);

        }catch (Exception e) {
            String uri="https://play.google.com/store/apps/details?id="+"com.wala."+"worldcup";
            Intent uptorg=new Intent(Intent.ACTION_VIEW);
            uptorg.setData(Uri.parse(uri));
            startActivity(uptorg);
        }
    }

}
