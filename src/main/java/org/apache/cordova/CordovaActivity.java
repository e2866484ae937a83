/*
 * Starts a Cordova web app: onCreate parses the config for preferences, the launch URL and plugin
 * entries, then builds the web view, installs it as the content view and initialises it with those
 * plugins. It also keeps the support toolbar so its colours can be set later from colour strings.
 */
package org.apache.cordova;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class CordovaActivity extends AppCompatActivity {
    public static int RELOAD_THEME;
    public static String RELOAD_URL;

    protected CordovaWebView appView;
    protected CordovaPreferences preferences;
    protected String launchUrl;
    private Toolbar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Config is parsed before super.onCreate, so preferences and launchUrl are set before any
        // other lifecycle code runs.
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        preferences = parser.getPreferences();
        launchUrl = parser.getLaunchUrl();
        super.onCreate(savedInstanceState);

        appView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(this, preferences));
        // The view must be in the layout before init loads plugins and content.
        createViews();
        appView.init(new CordovaInterfaceImpl(this), parser.getPluginEntries(), preferences);
    }

    protected void createViews() {
        setContentView(appView.getView());
    }

    public void loadUrl(String url) {
        appView.loadUrlIntoView(url, true);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // Keeps the toolbar so the colour setters can reach it; they need this called first.
        super.setSupportActionBar(actionBar = toolbar);
    }

    public void setActionBarBackgroundColor(String color) {
        // Color.parseColor accepts strings such as "#336699" and throws IllegalArgumentException
        // on unknown formats.
        actionBar.setBackgroundColor(Color.parseColor(color));
    }

    public void setActionBarTextColor(String color) {
        actionBar.setTitleTextColor(Color.parseColor(color));
    }
}
