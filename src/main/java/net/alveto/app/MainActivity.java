/*
 * Hosts the Cordova web view inside a custom layout that has a toolbar and a home button. onCreate
 * sets up the window and theme before the superclass builds anything, then loads either RELOAD_URL
 * or the launch URL. createViews inflates main_activity in place of the default view setup. It
 * makes the toolbar's back arrow and the home button drive the page through JavaScript, applies
 * optional toolbar colors from preferences, and appends the web view to the layout.
 */
package net.alveto.app;

import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Below Lollipop, the status bar is made translucent so the content can extend under it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(FLAG_TRANSLUCENT_STATUS, FLAG_TRANSLUCENT_STATUS);
        }

        // A theme must be set before super.onCreate for it to apply to the views that get created;
        // zero or negative means keep the manifest theme.
        if (RELOAD_THEME > 0) {
            setTheme(RELOAD_THEME);
        }

        super.onCreate(savedInstanceState);

        // A non-null RELOAD_URL takes precedence over launchUrl.
        if(RELOAD_URL == null) {
            loadUrl(launchUrl);
        } else {
            loadUrl(RELOAD_URL);
        }
    }

    // Create the page views. We construct the view the way we want.
    @Override
    protected void createViews() {
        // The web view gets an explicit id and fills its parent.
        appView.getView().setId(100);
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        setContentView(R.layout.main_activity);

        Toolbar action_bar = (Toolbar) findViewById(R.id.action_bar);
        setSupportActionBar(action_bar);

        // The back arrow is a drawable looked up by name in the platform's own resources, not the
        // app's.
        action_bar.setNavigationIcon(Resources.getSystem().getIdentifier("ic_menu_back", "drawable", "android"));

        action_bar.setTitle("Home");

        // Back steps through the page's own history instead of finishing the activity.
        action_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUrl("javascript:history.back();");
            }
        });

        ImageButton home = (ImageButton) findViewById(R.id.home);
        home.setOnClickListener(new ImageButton.OnClickListener(){
            @Override
            public void onClick(View v){
                loadUrl("javascript:window.location.href = '" + launchUrl + "';");
            }
        });



        // An empty default means an unset preference leaves the toolbar's colors unchanged.
        if(preferences.getString("LayoutBackgroundColor","").length() > 0) {
            setActionBarBackgroundColor(preferences.getString("LayoutBackgroundColor",""));
        }
        if(preferences.getString("LayoutTextColor", "").length() > 0) {
            setActionBarTextColor(preferences.getString("LayoutTextColor", ""));
        }

        LinearLayout mainActivityLayout = (LinearLayout) findViewById(R.id.main_activity_layout);
        // The web view is appended as the last child of the layout, after the views inflated from
        // the XML.
        mainActivityLayout.addView(appView.getView());
        appView.getView().requestFocusFromTouch();
    }
}
