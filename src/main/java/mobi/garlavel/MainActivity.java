/*
 * Runs the main screen. It shows the joke buttons, opens DemotivatorActivity or a web link on
 * click, and opens other screens from the options menu. On first run a country chooser that can't
 * be cancelled must be answered. It stores the country and server preferences, clears the
 * first-run flag and starts loading at once. The activity subscribes to the Presenter as a
 * Handler.Callback. In handleMessage, message 902 carries a Response that updates the button
 * status texts and may clear the gallery cache. Message 302 carries an Alert, which is kept in the
 * static mAlert, shown through onCreateDialog and cleared by alertClickListener.
 */
package mobi.garlavel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.zendevia.asyncmvp.core.PreferencesManager;
import com.zendevia.asyncmvp.core.Presenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import mobi.garlavel.model.Const;
import mobi.garlavel.model.Server;
import mobi.garlavel.model.value.Alert;
import mobi.garlavel.model.value.Response;
import mobi.garlavel.view.ButtonView;

/**
 * Main activity class
 */
public class MainActivity extends Activity implements Handler.Callback, View.OnClickListener {

    private final static boolean DEBUG = false;
    private final static String TAG = MainActivity.class.getSimpleName();

    private final static int DIALOG_ID_CHOOSE_COUNTRY = 0;
    private final static int DIALOG_ID_ACTIVATE = 1;
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000; handleMessage uses it to label the update age.
     */
    private final static long milisecondsInOneDay = 86400000;


    /**
     * Maps button view ids to the view type passed to DemotivatorActivity; it is filled by the
     * first instance initializer at the end of the class, which runs before onCreate.
     */
    private final HashMap<Integer, Integer> buttonIdDemViewTypeMap = new HashMap<Integer, Integer>();

    /**
     * Maps options-menu item ids to the activity each one opens; it is filled by the second
     * instance initializer.
     */
    private final HashMap<Integer, Class<? extends Activity>> menuIdSettingsActivityClassMap = new HashMap<Integer, Class<? extends Activity>>();


    private ButtonView mNewJokesButton;
    private ButtonView mCollectiveJokesButton;
    private Button mGoToWebSiteButton;
    private Intent mDemIntent;
    /**
     * Static, so one pending alert is shared by every instance; onCreateDialog reads it and each
     * alertClickListener branch sets it back to null.
     */
    private static Alert mAlert;

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	setContentView(R.layout.main);

	mDemIntent = new Intent(this, DemotivatorActivity.class);


	mNewJokesButton = (ButtonView) findViewById(R.id.new_jokes_view);

	mCollectiveJokesButton = (ButtonView) findViewById(R.id.collective_jokes_view);

	mGoToWebSiteButton = (Button) findViewById(R.id.web_site_view);

	initTypeFaces();

	// The subscription is undone in onDestroy.
	Presenter.getInst().subscribe(this);

	// A missing preference defaults to true, so a fresh install counts as first run.
	if (PreferencesManager.getInst().get("PREF_IS_FIRST_RUN", true)) {
	    showDialog(DIALOG_ID_CHOOSE_COUNTRY);
	}
    }
    private void initTypeFaces()
    {
	Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/trebuc.ttf");
	mGoToWebSiteButton.setTypeface(tf);
    }

    @Override
    protected void onStart() {

	super.onStart();
	// Split out so the country dialog can run the same loading steps right after the user picks a
	// country, without waiting for the next onStart.
	onStartInternal();
    }

    private void onStartInternal()
    {
	// Nothing to load until a country has been chosen
	if (!PreferencesManager.getInst().get("PREF_IS_FIRST_RUN", true)) {
	    // Paired with GarlaVelApplication.onStop in onStop.
	    GarlaVelApplication.onStart();

	    Presenter.getInst().sendInboxMessage(901);

	    mGoToWebSiteButton.setText((CharSequence) Server.settings().get("link_text"));
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {

	GarlaVelApplication.onStop();
	super.onStop();
    }

    @Override
    protected void onDestroy() {

	Presenter.getInst().unsubscribe(this);

	super.onDestroy();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

	switch (v.getId()) {
	case R.id.new_jokes_view:
	case R.id.best_jokes_view:
	case R.id.collective_jokes_view: {


	    // All three joke ids share one path; only the view type looked up in
	    // buttonIdDemViewTypeMap differs.
	    startDemotivatorActivity(v.getId());
	    break;
	}
	case R.id.web_site_view: {

	    goToUrl(Server.settings().get("link_url"));


	    break;
	}
	default:
	    break;
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getMenuInflater();

	inflater.inflate(R.menu.main_menu, menu);

	return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

	// The menu id selects the activity class from menuIdSettingsActivityClassMap.
	startActivity(new Intent(MainActivity.this, menuIdSettingsActivityClassMap.get(item.getItemId())));

	return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreateDialog(int)
     */
    @Override
    protected Dialog onCreateDialog(int id) {
	Dialog result;
	switch (id) {
	case DIALOG_ID_CHOOSE_COUNTRY:
	    AlertDialog.Builder buildercountry = new AlertDialog.Builder(this);
	    buildercountry.setTitle(R.string.country_title);
	    buildercountry.setItems(getResources().getStringArray(R.array.array_country_entity),
		    new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int index) {

			    // The index is stored as a string because SettingsActivity reads country_pref back
			    // with Integer.valueOf.
			    PreferencesManager.getInst().put("country_pref",
				    Integer.toString(index));

			    // Uses the same index-to-resource mapping as SettingsActivity, so both screens
			    // store the same server value for a country.
			    PreferencesManager.getInst().put(
				    "server_pref",
				    MainActivity.this.getString(Server
					    .resIdForCountryIndex(index)));


			    dialog.dismiss();

			    // Must be cleared before onStartInternal, which skips all loading while the flag
			    // is still true.
			    PreferencesManager.getInst()
				    .put("PREF_IS_FIRST_RUN", false);

			    onStartInternal();
			}
		    });
	    // Not cancelable, so the first run can't go on without a country.
	    buildercountry.setCancelable(false);
	    result = buildercountry.create();
	    break;
	case DIALOG_ID_ACTIVATE:
	    AlertDialog.Builder builderalert = new AlertDialog.Builder(this);
	    // A button is added only when its text is non-null; both buttons share alertClickListener,
	    // which tells them apart by the which argument.
	    builderalert.setTitle(mAlert.getTitle()).setMessage(mAlert.getText());
	    if (null != mAlert.getBtn_1_text()) {
		builderalert.setPositiveButton(mAlert.getBtn_1_text(), alertClickListener);
	    }
	    if (null != mAlert.getBtn_2_text()) {
		builderalert.setNegativeButton(mAlert.getBtn_2_text(), alertClickListener);
	    }
	    result = builderalert.create();
	    break;


	default:

	    result = super.onCreateDialog(id);
	    break;
	}

	return result;
    }


    // Click listener for alert dialog button
    private DialogInterface.OnClickListener alertClickListener = new DialogInterface.OnClickListener() {

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

	    switch (which) {
	    case Dialog.BUTTON_POSITIVE:
		// Action 1 opens the button's URL before dismissing; any other action just dismisses.
		// Every branch clears mAlert.
		switch (mAlert.getBtn_1_action()) {
		case 1:
		    goToUrl(mAlert.getBtn_1_url());
		    dialog.dismiss();
		    mAlert = null;
		    break;
		default:
		    dialog.dismiss();
		    mAlert = null;
		    break;
		}
		break;
	    case Dialog.BUTTON_NEGATIVE:
		switch (mAlert.getBtn_2_action()) {
		case 1:
		    goToUrl(mAlert.getBtn_2_url());
		    dialog.dismiss();
		    mAlert = null;
		    break;
		default:
		    dialog.dismiss();
		    mAlert = null;
		    break;
		}
		break;
	    // Covers any other button code, such as a neutral button, which this dialog never adds.
	    default:
		dialog.dismiss();
		mAlert = null;
		break;
	    }

	}


    };

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Handler.Callback#handleMessage(android.os.Message)
     */
    @Override
    public boolean handleMessage(Message msg) {
	boolean result = true;
	switch (msg.what) {

	case 902: {
	    Response settings = (Response) msg.obj;
	    // update_time is in seconds, so "1000" becomes 1,000,000 ms; a value that is not numeric
	    // makes parseLong throw NumberFormatException.
	    Date updateDateDate = new Date(Long.parseLong(settings.getUpdate_time()) * 1000);
	    long updateTime = updateDateDate.getTime();

	    // The stored default of 0 means any positive first update time counts as newer and clears
	    // the cache; an equal or older time leaves the cache alone.
	    if (updateTime > PreferencesManager.getInst().get("PREF_UPDATE_TIME", 0L)) {
		DemotivatorActivity.clearGalleryCache(10);
	    }
	    // Stored even when it is not newer, so later responses compare against the latest one
	    // received.
	    PreferencesManager.getInst().put("PREF_UPDATE_TIME", updateTime);
	    SimpleDateFormat updateDateFormat = new SimpleDateFormat(
		    Server.settings().get("date_format"));
	    SimpleDateFormat updateTimeFormat = new SimpleDateFormat(
		    Server.settings().get("date_format"));

	    String updateString = "";
	    long now = System.currentTimeMillis();

	    // Age is counted in whole 24-hour spans, not calendar days; for example, 30 h =
	    // 108,000,000 ms falls between one and two days, which gives the "yesterday" label. A
	    // future update time gives a negative age and takes the "today" branch.
	    if ((now - updateTime) < milisecondsInOneDay) {
		updateString = getString(R.string.update_today) + " " + updateTimeFormat.format(updateDateDate);
	    } else if ((now - updateTime) < 2 * milisecondsInOneDay) {
		updateString = getString(R.string.update_yesterday) + " " + updateTimeFormat.format(updateDateDate);
	    } else {
		updateString = getString(R.string.update) + " " + updateDateFormat.format(updateDateDate);
	    }
	    mNewJokesButton.setStatusText(updateString);
	    mCollectiveJokesButton.setStatusText(settings.getCollective_str());

	    break;
	}
	case 302: {
	    // A null alert still overwrites any pending one, but then no dialog is shown.
	    mAlert = (Alert) msg.obj;
	    if (null != mAlert) {
		// The managed dialog of an earlier alert is dropped, so this one is built from mAlert.
		removeDialog(DIALOG_ID_ACTIVATE);
		showDialog(DIALOG_ID_ACTIVATE);
	    }
	    break;
	}
	default:
	    // Returning false reports that this callback did not handle the message.
	    result = false;
	    break;
	}

	return result;
    }

    private void startDemotivatorActivity(int id) {


	// The single Intent is reused, so each click overwrites the view-type extra from the previous
	// one.
	mDemIntent.putExtra(Const.INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE, buttonIdDemViewTypeMap.get(id));
	startActivity(mDemIntent);
    }

    private void goToUrl(String url) {

	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }


    {
	buttonIdDemViewTypeMap.put(R.id.new_jokes_view, 10);

	buttonIdDemViewTypeMap.put(R.id.best_jokes_view, 11);

	buttonIdDemViewTypeMap.put(R.id.collective_jokes_view, 12);

    }

    {
	menuIdSettingsActivityClassMap.put(R.id.settings, SettingsActivity.class);
	menuIdSettingsActivityClassMap.put(R.id.about, AboutActivity.class);
	menuIdSettingsActivityClassMap.put(R.id.traffic, TrafficStatsActivity.class);
    }

}
