/*
 * Home screen that loads a banner and an interstitial ad, starts background fetch and bitmap
 * tasks, and routes each menu button to another screen. Layout buttons call the public methods
 * that take a View. Some open their screen directly, while temple, arati, puja, chalisa,
 * decoration and stickers first check whether the interstitial is loaded. If it is, they may show
 * it and record a code in pendingAction instead of launching. If not, they start their screen at
 * once. adShown decides whether a loaded ad is shown.
 */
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

public class MainActivity extends Activity {
    AdView bannerAd;
    InterstitialAd interstitialAd = null;
    ProgressDialog firstProgressDialog,secondProgressDialog,thirdProgressDialog,fourthProgressDialog;
    Bitmap fourBitmap,threeBitmap,twoBitmap,oneBitmap;

    /**
     * Zero lets a loaded interstitial be shown. The Back handler sets it to 11 before finishing.
     */
    int adShown=0;
    /**
     * Code stored by the ad-gated buttons: 1 temple, 6 arati, 7 puja, 8 chalisa, 10 decoration, 11
     * stickers.
     */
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
    /**
     * If the ad is loaded but adShown is not 0, only the code is stored and no screen starts here.
     * Only the else branch opens PujaMainActivity directly.
     */
    public void arati(View view){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=6;
        }
        else{

            Intent intent = new Intent(this, PujaMainActivity.class);
            intent.putExtra("stateId",0);
            startActivity(intent);
        }

    }
    public void banners(View view){
        Intent intent = new Intent(this,AppsGallerySocial.class);
        intent.putExtra("stateId",1);
        startActivity(intent);
    }
    /**
     * Same ad gate with code 8. Without a loaded ad it opens Beautytipslist with stateId 1, the
     * screen puja opens with stateId 2.
     */
    public void chalisa(View view){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=8;
        }
        else{
            Intent intent = new Intent(this, Beautytipslist.class);
            //Create a bundle object
            Bundle b = new Bundle();
            b.putInt("stateId", 1);
            //Add the bundle to the intent.
            intent.putExtras(b);
            startActivity(intent);
        }

    }
    public void colors(View view){
        Intent intent = new Intent(this, ClrngPipMainActivity1.class);
        intent.putExtra("stateId",1);
        startActivity(intent);
    }

    /**
     * Same ad gate with code 10. Without a loaded ad it opens DecorHindiFrbgSimpleActivity with
     * stateId 0.
     */
    public void decoration(View view){

        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=10;
        }
        else{
            Intent intent = new Intent(this, DecorHindiFrbgSimpleActivity.class);
            //Create a bundle object
            Bundle b = new Bundle();
            // putExtras copies the Bundle's entries into the intent's extras, so the target reads
            // stateId just as it would after putExtra.
            b.putInt("stateId", 0);
            //Add the bundle to the intent.
            intent.putExtras(b);
            startActivity(intent);
        }

    }
    public void frames(View view){
        Intent intent = new Intent(this, PFMainActivity.class);
        startActivity(intent);
    }

    public void greetings(View view){
        Intent intent = new Intent(this, Selectbgtype.class);
        intent.putExtra("stateId",1);
        startActivity(intent);}


    public void keyboard(View view){
        Intent intent = new Intent(this, Settings.class);
        intent.putExtra("stateId",1);
        startActivity(intent);
    }

    public void lock(View view){

        Intent intent = new Intent(this, FFHunt3D.class);
        intent.putExtra("stateId",1);
        startActivity(intent);
    }
    /**
     * From API 23 storage access is granted at run time. The album screen opens only when
     * PermissionHelper.checkStoragePermission returns true; otherwise a toast naming the app
     * appears and nothing opens.
     */
    public void mycreations(View view){
        try{

            if (Build.VERSION.SDK_INT >= 23) {
                if (PermissionHelper.checkStoragePermission(this)) {

                    Intent intent =new Intent().setClass(this, FrLoadTree.class);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Read/Write images to Save in External Storage  permission for This App\n"+getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
                }
            }
            else
            {
                //code for deprecated api

                Intent intent =new Intent().setClass(this, FrLoadTree.class);
                startActivity(intent);
            }



        }catch(ActivityNotFoundException e){
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title request and the fullscreen flags both come before setContentView, since a
        // feature requested after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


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
        // The banner is appended as the last child of the root group, below the layout's own
        // views.
        myLinearLayout.addView(bannerAd, adParams);
        AdRequest adRequestb = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequestb);

        interstitialAd = new InterstitialAd(this);

Resources resources=getResources();
        String thisid= resources.getString(R.string.ad_unit_id);

        interstitialAd.setAdUnitId(thisid);
        // The interstitial starts loading here, before any button can call isLoaded on it.
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        interstitialAd.setAdListener(new MainAdListener(this,MainActivity.this));

        // Each task starts inside its own try, so if one fails to start the others still run. The
        // fetch tasks each receive a single space as their argument.
        try{ new FetchLinkFourTask(MainActivity.this).execute(new String[] { " " });
        }catch(Exception d){}
        try{ new FetchLinkThreeTask(MainActivity.this).execute(new String[] { " " });
        }catch(Exception d){}
        try{	new FetchLinkTwoTask(MainActivity.this).execute(new String[]{" "});
        }catch(Exception d){}
        try
        {	new FetchLinkOneTask(MainActivity.this).execute(new String[]  { " " });
        }catch(Exception d){
        }
// Each bitmap task gets this activity and one image URL from the fields above.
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

        // Setting the label in code overrides any text given in the layout.
        lockSettingsButton.setText("Lock Screen Settings");
        lockSettingsButton.setOnClickListener(new InterstitialClickListener(this));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets adShown to 11, which blocks later interstitial shows, then finishes and
        // returns true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            adShown=11;
            finish();

        }
        // Back is consumed here; other keys, such as volume, go on to the system.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    /**
     * Same ad gate with code 7; without a loaded ad it opens Beautytipslist with stateId 2.
     */
    public void puja(View view){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=7;
        }
        else{
            Intent intent = new Intent(this, Beautytipslist.class);
            //Create a bundle object
            Bundle b = new Bundle();
            b.putInt("stateId", 2);
            //Add the bundle to the intent.
            intent.putExtras(b);
            startActivity(intent);
        }

    }
    /**
     * Opens the same SMS list screen as sms, with the same stateId of 1.
     */
    public void rateit(View view){
        Intent intent = new Intent(this, SMSAndroidListViewActivity.class);
        intent.putExtra("stateId",1);
        startActivity(intent);
    }
    /**
     * Sends plain text holding the app name and a store link built from this app's package name.
     */
    public void shareit(View view){
        Intent sharingIntenttext = new Intent();
        sharingIntenttext.setAction(android.content.Intent.ACTION_SEND);
        sharingIntenttext.putExtra(android.content.Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " at: https://play.google.com/store/apps/details?id=" + getPackageName().toString());
        sharingIntenttext.setType("text/plain");
        startActivity(sharingIntenttext);}
    public void sms(View view){
        Intent intent = new Intent(this, SMSAndroidListViewActivity.class);
        intent.putExtra("stateId", 1);
        startActivity(intent);
    }
    /**
     * Same ad gate with code 11; without a loaded ad it opens EntryActivity with no extras.
     */
    public void stickers(View view){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=11;
        }
        else{
            Intent intent = new Intent(MainActivity.this, EntryActivity.class);
            MainActivity.this.startActivity(intent);
        }

    }
    /**
     * Same ad gate with code 1; without a loaded ad it opens Start with no extras.
     */
    public void temple(View view){
        if(interstitialAd.isLoaded())
        {
            if(adShown==0)
            {
                interstitialAd.show();

            }
            pendingAction=1;
        }
        else{
            Intent intent = new Intent(MainActivity.this, Start.class);
            MainActivity.this.startActivity(intent);
        }

    }
    /**
     * Tries the market scheme first. If starting it throws, for example when no app handles that
     * scheme, it opens the same listing as a web page. The package id is joined from three literal
     * parts.
     */
    public void world(View view){
        try{

            String uri="market://details?id="+"com.wala."+"worldcup";

            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);

        }catch (Exception e) {
            String uri="https://play.google.com/store/apps/details?id="+"com.wala."+"worldcup";
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

}
