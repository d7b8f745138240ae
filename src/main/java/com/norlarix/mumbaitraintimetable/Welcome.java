/*
 * Runs the app's launch screen. On create it applies the saved theme, loads user settings from the
 * database and sets the app locale. On each start it restores or clears the saved train line, may
 * jump straight to Main, shows a first-run info dialog and loads a banner ad when a network is
 * present. Button handlers write the chosen line, route and route name, or an Info mode, into
 * Global fields and then start Main, Routedetails or Info, which read those fields. The options
 * menu builds share, mail and store intents that depend on the installer package name, and onPause
 * writes settings back while Global.tooltip is in range.
 */
package com.norlarix.mumbaitraintimetable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Locale;

public class Welcome extends AppCompatActivity {

	private AdView adView;
	/**
	 * Last network state seen. It is set in onStart and refreshed before each terms-of-usage
	 * launch, and liveStatus reads it without querying again.
	 */
	NetworkInfo ni;
	ConnectivityManager cm;
	int androidVers;
	String manufacturer;
	/**
	 * One helper instance serves both onCreate and onPause. Each use opens it and closes it again
	 * afterwards.
	 */
	Database dattabase = new Database(this);
	SharedPreferences defaultSettings;
	/**
	 * Installer package name, or "not found" when none is reported, so the contains() checks in
	 * the menu never run on null.
	 */
	String installSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultSettings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
		// A missing or empty theme leaves night mode as it is. Any non-empty value other than
		// "light" or "dark" falls back to following the system.
		String theme = defaultSettings.getString("theme", "");
		if (theme != null && !theme.equals("")) {
			switch (theme) {
				case "light":
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
					break;
				case "dark":
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
					break;
				default:
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
					break;
			}
		}
		// Creating the database comes before opening it. A failure in either step is only printed,
		// so getUserSettings still runs afterwards.
		try {
			dattabase.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			dattabase.openDataBase();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// This runs before the locale block because that block reads Global.langset right after
		// this call.
		dattabase.getUserSettings();
		dattabase.close();

		Locale locale = Locale.getDefault();
		// The Hindi label maps to "hi" and the Marathi label to "mr". Any other value except
		// "Default" forces "en", and "Default" keeps the device locale.
		if (!Global.langset.equals("Default")) {
			if (Global.langset.equals("हिंदी")) {
				locale = new Locale("hi");
			} else if (Global.langset.equals("मराठी")) {
				locale = new Locale("mr");
			} else {
				locale = new Locale("en");
			}
		}
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// The configuration has to be updated before setContentView so the layout inflates with
		// strings in the chosen language. Global.language then records the resulting language
		// code, e.g. "mr".
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		Global.language = Locale.getDefault().getLanguage();
		setContentView(R.layout.activity_welcome);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();

		// restore the selected train line from SharedPreferences
		Global.trainLine = defaultSettings.getString("trainLine", "");
		// Coming back from Main clears the saved line both in memory and on disk. Because of this,
		// the auto-jump below cannot fire again on a later launch until a line is saved anew.
		if (Global.lastActivty.equals("Main")) {
			Global.trainLine = "";
			defaultSettings.edit().putString("trainLine", Global.trainLine).commit();
		}
		// Main opens automatically only when all three conditions hold: saving is ON, a line was
		// saved, and no previous activity is recorded.
		if (Global.toggleSaveLine.equals("ON") && !Global.trainLine.equals("") && Global.lastActivty.equals("")) {
			startActivity(new Intent(this, Main.class));
		}

		// Only the OK button clears isFirstRun. Leaving through "Terms of Usage" keeps the flag
		// true, so the dialog shows again on the next start.
		if (defaultSettings.getBoolean("isFirstRun", true)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.app_name));
			builder.setMessage(R.string.appinfo);
			builder.setIcon(R.mipmap.ic_launcher);
			builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					defaultSettings.edit().putBoolean("isFirstRun", false).commit();
					dialog.cancel();
				}
			});
			builder.setPositiveButton("Terms of Usage",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// get current network state to determine internet
							// status
							ni = cm.getActiveNetworkInfo();
							termsOfUsage();
						}
					});
			builder.show();

		}

		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		manufacturer = Build.MANUFACTURER;
		androidVers = 0;

		androidVers = Build.VERSION.SDK_INT;

		String packageName = this.getApplicationInfo().packageName;
		installSource = this.getPackageManager().getInstallerPackageName(packageName);
		// Later menu code calls contains() on this value, so it must not stay null.
		if (installSource == null) installSource = "not found";

		cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		ni = cm.getActiveNetworkInfo();
		// An ad is requested only when a network is active and the SDK level is at least
		// GINGERBREAD. Otherwise the banner stays hidden.
		if (ni != null) {
			if (androidVers < Build.VERSION_CODES.GINGERBREAD) {
				adView.setVisibility(View.GONE);
			} else {
				// request admob ads
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);
			}
		}

		if (ni == null) {
			adView.setVisibility(View.GONE);
		}

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() { adView.setVisibility(View.VISIBLE); }
			@Override
			public void onAdFailedToLoad(int i) { }
			@Override
			public void onAdOpened() { }
			@Override
			public void onAdLeftApplication() { }
			@Override
			public void onAdClosed() { }
		});
	}

	/**
	 * callMainCR to callMainVP each differ only in the line code they store before opening Main.
	 */
	public void callMainCR(View v) {
		Global.trainLine = "CR";
		Intent gt = new Intent(this, Main.class);
		startActivity(gt);
	}

	public void callMainWR(View v) {
		Global.trainLine = "WR";
		Intent gt = new Intent(this, Main.class);
		startActivity(gt);
	}

	public void callMainHR(View v) {
		Global.trainLine = "HR";
		Intent gt = new Intent(this, Main.class);
		startActivity(gt);
	}

	public void callMainTH(View v) {
		Global.trainLine = "TH";
		Intent gt = new Intent(this, Main.class);
		startActivity(gt);
	}

	public void callMainNU(View v) {
		Global.trainLine = "NU";
		Intent gt = new Intent(this, Main.class);
		startActivity(gt);
	}

	public void callMainVP(View v) {
		Global.trainLine = "VP";
		Intent gt = new Intent(this, Main.class);
		startActivity(gt);
	}

	/**
	 * The four Global coordinate fields are cleared so that Info opens the map without a start or
	 * end point.
	 */
	public void callMap(View v) {
		Global.info = "callMap";
		Global.sx = "";
		Global.sy = "";
		Global.dx = "";
		Global.dy = "";
		Intent gt = new Intent(this, Info.class);
		startActivity(gt);
	}

	/**
	 * If ni was null at the last check, a toast is shown and Info is not opened.
	 */
	public void liveStatus(View v) {
		if (ni != null) {
			Global.info = "liveStatus";
			Intent gt = new Intent(this, Info.class);
			startActivity(gt);
		} else {
			Toast.makeText(getBaseContext(), "Internet is OFF, Status cannot be shown", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Each route handler stores a line, a route code and a display name, then opens Routedetails.
	 * The route codes repeat across lines (CR and WR both use "r1"), so a route is identified only
	 * by the pair of line and route.
	 */
	public void cstkhpi(View v) {
		Global.trainLine = "CR";
		Global.route = "r1";
		Global.routename = "CST-KHPI";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void cstksr(View v) {
		Global.trainLine = "CR";
		Global.route = "r2";
		Global.routename = "CST-KSR";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void nrlmae(View v) {
		Global.trainLine = "CR";
		Global.route = "r4";
		Global.routename = "NRL-MAE";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void ccgvr(View v) {
		Global.trainLine = "WR";
		Global.route = "r1";
		Global.routename = "CCG-DRD";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void vrdrd(View v) {
		Global.trainLine = "WR";
		Global.route = "r2";
		Global.routename = "VR-DRD";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void cstpnvl(View v) {
		Global.trainLine = "HR";
		Global.route = "r1";
		Global.routename = "CST-PNVL";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	/**
	 * The method name and the stored route name differ here. Routedetails receives "CST-GM".
	 */
	public void cstadh(View v) {
		Global.trainLine = "HR";
		Global.route = "r2";
		Global.routename = "CST-GM";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void tnavsh(View v) {
		Global.trainLine = "TH";
		Global.route = "r3";
		Global.routename = "TNA-VSH";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void tnapnvl(View v) {
		Global.trainLine = "TH";
		Global.route = "r4";
		Global.routename = "TNA-PNVL";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	/**
	 * This HR route uses "r5" under the HR line.
	 */
	public void adhpnvl(View v) {
		Global.trainLine = "HR";
		Global.route = "r5";
		Global.routename = "ADH-PNVL";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void neuunct(View v) {
		Global.trainLine = "NU";
		Global.route = "r1";
		Global.routename = "NEU-UNCT";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void beprunct(View v) {
		Global.trainLine = "NU";
		Global.route = "r2";
		Global.routename = "BEPR-UNCT";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	public void bsrpnvl(View v) {
		Global.trainLine = "VP";
		Global.route = "r1";
		Global.routename = "BSR-PNVL";
		Intent gt = new Intent(this, Routedetails.class);
		startActivity(gt);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_welcome, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Menu items that are not handled here fall through to the superclass.
		switch (item.getItemId()) {
			case R.id.aboutapp:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(R.string.aboutapp));
				builder.setMessage(R.string.appinfo);
				builder.setIcon(R.mipmap.ic_launcher);
				builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				builder.setPositiveButton("Terms of Usage",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// get current network state to determine internet
								// status
								ni = cm.getActiveNetworkInfo();
								termsOfUsage();
							}
						});
				builder.show();
				return true;

			case R.id.terms:
				// get current network state to determine internet status
				ni = cm.getActiveNetworkInfo();
				termsOfUsage();
				return true;

			case R.id.shareapp:
				final String appName = getApplication().getPackageName();
				final String gPlayLink = "Google Play Store: https://play.google.com/store/apps/details?id=" + appName;
				final String sStoreLink = "Samsung Galaxy Store: http://apps.samsung.com/appquery/appDetail.as?appId=" + appName;
				final String aStoreLink = "Amazon Appstore: http://www.amazon.com/gp/mas/dl/android?p=" + appName;
				final String apStoreLink = "Apple App Store: https://apps.apple.com/app/id" + "APPLE_APP_ID";
				final String microsoftLink = "Microsoft Store: https://www.microsoft.com/store/apps/" + "MICROSOFT_STORE_ID";
				// By default the first listed store comes first. The installer checks below move
				// the matching store to the front, and the samsung check runs last, so it wins if
				// both substrings match.
				String shareApp = "\n\n" + gPlayLink + "\n\n" + sStoreLink + "\n\n" + aStoreLink + "\n\n" + apStoreLink + "\n\n" + microsoftLink;
				if (installSource.contains("amazon")) {
					shareApp = "\n\n" + aStoreLink + "\n\n" + gPlayLink + "\n\n" + sStoreLink + "\n\n" + apStoreLink + "\n\n" + microsoftLink;
				}
				if (installSource.contains("samsung")) {
					shareApp = "\n\n" + sStoreLink + "\n\n" + gPlayLink + "\n\n" + aStoreLink + "\n\n" + apStoreLink + "\n\n" + microsoftLink;
				}
				final Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.MainMessText) + shareApp);
				intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				intent.setType("text/plain");
				startActivity(intent);
				return true;

			case R.id.contactDev:
				// The subject prefix is chosen by installer. The checks run in order and the last
				// one that matches sets the final prefix.
				String subjectMail = "Android - " + getResources().getString(R.string.MainMessName);
				if (installSource.contains("amazon")) {
					subjectMail = "Android Amazon - " + getResources().getString(R.string.MainMessName);
				}
				if (installSource.contains("nokia") || installSource.contains("opera")) {
					subjectMail = "Android Nokia - " + getResources().getString(R.string.MainMessName);
				}
				if (installSource.contains("samsung")) {
					subjectMail = "Android Samsung - " + getResources().getString(R.string.MainMessName);
				}
				final Intent gmailIntent = new Intent(Intent.ACTION_SEND);
				gmailIntent.setType("plain/text");
				gmailIntent.putExtra(Intent.EXTRA_EMAIL,
						new String[]{"support@app.example"});
				gmailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectMail);
				startActivity(Intent.createChooser(gmailIntent, "Send mail..."));
				return true;

			case R.id.otherApps:
				// The last matching installer check decides which store listing is opened.
				String url = "market://search?q=pub:Publisher";
				if (installSource.contains("amazon")) {
					url = "http://www.amazon.com/gp/mas/dl/android?p=com.norlarix.mumbaitraintimetable&showAll=1";
				}
				if (installSource.contains("nokia") || installSource.contains("opera") || installSource.contains("bemobi")) {
					url = "http://android.oms.apps.bemobi.com/en_gb/?vendor_id=VENDOR_ID";
				}
				if (installSource.contains("samsung")) {
					url = "http://www.samsungapps.com/appquery/sellerProductList.as?SellerID=SELLER_ID";
				}
				Intent intentZ = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				startActivity(intentZ);
				return true;

			case R.id.settings:
				Global.info = "settings";
				Intent intentSett = new Intent(this, Info.class);
				startActivity(intentSett);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Each Info launch in this class first writes its own Global.info value ("callMap",
	 * "liveStatus", "settings" or "terms").
	 */
	protected void termsOfUsage() {
		Global.info = "terms";
		Intent gt = new Intent(this, Info.class);
		startActivity(gt);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Settings are saved only while tooltip is at most maxtips + 1. For example, with maxtips
		// 3, tooltip values up to 4 are saved and 5 or more skip the database.
		if (Global.tooltip <= Global.maxtips + 1) {
			try {
				dattabase.openDataBase();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			dattabase.saveUserSettings();
			dattabase.close();
		}

		// adView is first assigned in onStart, so the lifecycle methods check it for null before
		// using it.
		if (adView != null) {
			adView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resume the AdView.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}
}
