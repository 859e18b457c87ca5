/*
 * Android launcher activity that starts the game and turns the game's message codes into platform
 * actions. onCreate registers the activity with MobclickAgent, builds the static Handler, passes
 * it to HamburgGame and starts the libgdx loop. The handler opens the Flurry app catalog or shares
 * the fixed SMSBODY text through an installed Twitter or Facebook client, and shows a toast when
 * no client is found. Lifecycle callbacks start and end the Flurry session and forward pause and
 * resume to MobclickAgent. appCircle is only set in onStart, so openFlurry relies on onStart
 * having run first.
 */
package com.belvalix.Hamburg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.flurry.android.AppCircle;
import com.flurry.android.FlurryAgent;
import com.mobclick.android.MobclickAgent;

import java.util.List;

public class HamburgAndroid extends AndroidApplication {
	public static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	/**
	 * Static, so each onCreate replaces it; the game receives this same instance through its
	 * constructor.
	 */
	public static Handler mHandler;
	/**
	 * Null until onStart fetches it; openFlurry dereferences it without a check.
	 */
	public static AppCircle appCircle;
	HamburgGame game;
	private final static String FACEBOOKPACKAGE = "com.facebook.katana";
	private final static String SMSBODY = "Hamburg is Great!!!";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		MobclickAgent.onError(this);
		
		MobclickAgent.update(this);
		
		// message codes sent from the game: 0 and 1 are ignored
		mHandler = new Handler() {
			  @Override
			  public void handleMessage(Message msg) {

			      // The Handler is built with no Looper argument inside onCreate, so this runs on
			      // the main thread even when the game posts from its render thread, which the
			      // Toast and startActivity calls below need.
			      if (msg.what == Consts.ADS_PLAYHAVEN_PRELOAD) {
			      } else if (msg.what == Consts.ADS_PLAYHAVEN_SEND) {
			      } else if (msg.what == Consts.ADS_FLURRY_SEND) {
			    	  openFlurry();
			      } else if (msg.what == Consts.ADS_PLAYHAVEN_MOREGAME) {
			    	  sendMoreGame();
			      } else if (msg.what == Consts.ADS_FACEBOOK) {
			    	  launchFacebook();
			      } else if (msg.what == Consts.ADS_TWITTER) {
			    	  launchTwitter();
			      } 
			  }  
		 };
		 
		// The handler has to exist before the game is built, because the game is constructed with
		// it.
		game = new HamburgGame(mHandler);
		initialize(game, false);
	}
	/**
	 * Does the same as the ADS_FLURRY_SEND branch: it opens the app catalog.
	 */
	public void sendMoreGame() {
		openFlurry();
	}
	
	public void playHavenPreload () {
	}

	@Override 
	protected void onStart() {
		super.onStart();
		FlurryAgent.enableAppCircle();
		FlurryAgent.onStartSession(this, FLURRY_ID);
		// Read after the session has started, because enableAppCircle and onStartSession come
		// first.
		appCircle = FlurryAgent.getAppCircle();
		
	}
	
	@Override 
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);	
	}
	
	private void openFlurry(){
		appCircle.openCatalog(this, FLURRY_ID);
	}

	 @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);  
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    
    
    
    /**
     * Asks the PackageManager for activities that accept a text/plain intent. The outer loop walks
     * the preference list and the inner loop walks the installed matches, so with both
     * com.twidroid and com.twitter.android installed, com.twitter.android is returned. The intent
     * is pinned to the winning package.
     */
    public Intent findTwitterClient() {
    	final String[] twitterApps = {
    	"com.twitter.android",
    	"com.levelup.touiteur",
    	"com.twidroid",
    	"com.handmark.tweetcaster",
    	"com.thedeck.android"
    	};
     Intent tweetIntent = new Intent();
     tweetIntent.setType("text/plain");
     tweetIntent.putExtra(Intent.EXTRA_TEXT, SMSBODY);  
     
     final PackageManager packageManager = getPackageManager();
     List<ResolveInfo> list = packageManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);
  
     // first installed client in the preference order above wins
     for(int i = 0; i < twitterApps.length; i++) {
      for(ResolveInfo resolveInfo : list) {
       String p = resolveInfo.activityInfo.packageName;
       // This is a prefix match, so a package such as com.twidroid.pro would also match
       // com.twidroid.
       if(p != null && p.startsWith(twitterApps[i])) {
         tweetIntent.setPackage(p);
        return tweetIntent;
       }
      }
     }   
      // Returned when no listed client is installed; launchTwitter turns this into a toast.
      return null;
    }
    private void launchTwitter(){
    	Intent	t = findTwitterClient();
    		
     if(t == null) {
    	 System.out.println(" no twitter");
      Toast.makeText(this, getResources().getString(R.string.UNINSTALLTWITTER), Toast.LENGTH_LONG).show();
     }
    		else {
    	 startActivity(t);
     }
    }
    

/**
 * getApplicationInfo is used only as an existence test: it throws NameNotFoundException when the
 * package is not installed, and that leads to the null return. Otherwise it returns an ACTION_SEND
 * text intent pinned to that package.
 */
private Intent findFaceBookClient() {
     Intent intent;
     try {    
         getPackageManager().getApplicationInfo(FACEBOOKPACKAGE, 0);                  
         intent = new Intent(Intent.ACTION_SEND);
         intent.setType("text/plain");
         intent.setPackage(FACEBOOKPACKAGE);                      
         intent.putExtra(Intent.EXTRA_TEXT, SMSBODY); 
     } catch (PackageManager.NameNotFoundException e) {
    	 intent = null;
     }       
     return intent;
	}    
    
    private void launchFacebook() {
        Intent i = findFaceBookClient();
        if(i==null) {			 
            Toast.makeText(this, getResources().getString(R.string.UNINSTALLFACEBOOK), Toast.LENGTH_LONG).show();
        } else {
        	startActivity(i);
        }
    }
    
}
