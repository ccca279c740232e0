/*
 * Shows the user's saved vehicles, saved searches and saved dealers in one list, with a
 * three-button radio group to switch between them and a shared dialog to sort the current kind. A
 * tab switch, a resume, a login, a logout or a finished delete all run configureUIState. That
 * method picks the full-screen empty layout, the login fragment or the bottom sign-up bar from the
 * profile status and the favorite count, then calls updateAdapter. updateAdapter fetches the
 * current kind from the service at most once per resume, tracked by the didRefresh flags, and
 * refreshAdapter then rebuilds the list, the sort bar, the title and the compare header. The
 * isBusy flag is shared by list taps and refreshes, and the tab and scroll position are saved to
 * shared preferences in onPause and read back in onResume.
 */
package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.compare.CompareManager;
import com.torsavex.android.common.data.favorites.CSSDealerAdapter;
import com.torsavex.android.common.data.favorites.VehicleSearchAdapter;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.fragment.dialog.v2.LoginDialogFragment;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.FavoriteManager;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.profiles.ProfileStatusBroadcastReceiver;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicleAdapter;
import com.torsavex.android.common.request.Search;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;

import org.json.JSONObject;

/**
 * The sort dialog reports its choice through the DialogInterface callbacks, because the factory is
 * given this activity as its listener, and profileReceiver delivers onLogin and onLogout through
 * ProfileBroadcastListener.
 */
public class FavoritesActivity extends CarsFragmentActivity
						implements
						DialogInterface.OnClickListener,
						DialogInterface.OnCancelListener, ProfileStatusBroadcastReceiver.ProfileBroadcastListener {

	/**
	 * Default page name for tracking; it is also passed to the login fragment and returned by
	 * getPageName while the full-screen empty view is showing.
	 */
	public static final String FAVORITES_CARS_PAGE_NAME = "Favorites/Cars";

	/**
	 * Stores the tag of the checked radio button. onResume reads it with the default "Cars", which
	 * must match a button tag in the layout because the lookup result is used without a null
	 * check.
	 */
	public static final String DEFAULT_FAVORITE_TAB_PREF_KEY = "favoriteCategory";

	private static final String FAVORITES_SEARCHES_PAGE_NAME = "Favorites/Searches";

	private static final String FAVORITES_DEALERS_PAGE_NAME = "Favorites/Dealers";

	/**
	 * Lets addLoginFragment find a login fragment that already exists after recreation instead of
	 * adding a second one.
	 */
	private static final String LOGIN_FRAGMENT_TAG = "nofavorites_Fragment";

	/**
	 * The three tabs, mapped in order to custom_radio_btn_0, custom_radio_btn_1 and
	 * custom_radio_btn_2.
	 */
	private enum FavoriteType {
		VEHICLES, SEARCHES, DEALERS
	};

	private ListView favoriteList;
	private RadioGroup favTypeSelector;
	private View emptyListView;
	private View compareHeader;
	private View compareHeaderButton;
	private View compareHeaderRemoveButton;
	private Button emptyListViewSearchButton;
	/**
	 * Stays null until onResume or a tab change sets it; bindSortText and updateAdapter do nothing
	 * while it is null.
	 */
	private FavoriteType currentType;
	/**
	 * Index into the sort options array of the current type, which is the same as the row the sort
	 * dialog returns; it is reset to 0 on each tab switch so it stays inside the new tab's array.
	 */
	private int currentSort;
	private View bottomSignUpContainer;

	/**
	 * True from the start of a refresh, or of a row tap, until refreshAdapter or a handle method
	 * clears it; while true, taps and further updateAdapter calls are ignored.
	 */
	private boolean isBusy;

	/**
	 * Cleared in onPostResume, in onLogout, and in performDelete for the kind being deleted, so
	 * the next updateAdapter for that kind fetches from the service instead of reusing the cached
	 * lists.
	 */
	private boolean didRefreshVehicles;
	private boolean didRefreshSearches;
	private boolean didRefreshDealers;

	// Vals for persisting position in list across activities
	private int firstViewablePosition;

	/**
	 * Tracking page name of the current tab, passed to every tracking call.
	 */
	private String pageName;

	/**
	 * Attached to the sort button only when bindSort makes it visible.
	 */
	private View.OnClickListener sortListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// which sort string array to present in the modal,
			// depending on the favorite type
			int sortStringsArrayId = R.array.favorite_vehicle_sort_options;

			// The vehicle array stays the choice for VEHICLES and for a null type.
			if (currentType == FavoriteType.DEALERS) {
				sortStringsArrayId = R.array.favorite_dealer_sort_options;
			} else if (currentType == FavoriteType.SEARCHES) {
				sortStringsArrayId = R.array.favorite_search_sort_options;
			}

			// retrieve/create the atomic sort dialog, set this activity as the
			// listener
			DialogFragment sortDialog = DialogFragmentFactory.getSharedSortDialog(
					FavoritesActivity.this, FavoritesActivity.this, currentSort, sortStringsArrayId);
			// The chosen row comes back to onClick(DialogInterface, int), with the current sort
			// index marked as preselected.
			showDialogFragment(sortDialog, "SortDialogTag");
			trackCustomLinkWithPageName(pageName, "Sort");
		}
	};

	/**
	 * bindList runs before the selector is used, because the selector listener reads the list's
	 * empty view. bindSignUpContainer sets bottomSignUpContainer, which configureUIState needs.
	 * currentType is left unset here and is set in onResume.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_favorites);

		// header bar
		navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);

		// title setup
		navBar.setTitle("Favorites");

		// load
		pageName = FAVORITES_CARS_PAGE_NAME;

		// This activity receives onLogin and onLogout from the receiver.
		profileReceiver = new ProfileStatusBroadcastReceiver(this);

		bindList();
		bindTypeSelector();
		bindCompareHeader();
		bindEmptyListSearchButton();
		addLoginFragment();
		bindSignUpContainer();

	}

	/**
	 * Looks up the bottom sign-up bar that configureUIState shows or hides, and makes its button
	 * open the sign-up screen.
	 */
	private void bindSignUpContainer() {
		bottomSignUpContainer = findViewById(R.id.fav_container_signup);
		Button signUpButton = (Button) bottomSignUpContainer.findViewById(R.id.button_fav_signup);
		signUpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// track this call to action
				trackCustomLinkWithPageName(pageName, "Sign Up Now");

				// finally, start the signup activity
				Intent signup = new Intent(getApplicationContext(), SignupActivity.class);
				// Request code 99 is the one onActivityResult checks for a login or a sign-up.
				startActivityForResult(signup, 99);
			}
		});

	}

	/**
	 * Adds the login fragment only when none is registered under the tag. commitAllowingStateLoss
	 * lets the add go through even when the state has already been saved.
	 */
	private void addLoginFragment() {
		LoginDialogFragment newFragment = (LoginDialogFragment) getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG);
		if (newFragment == null) {
			newFragment = LoginDialogFragment.newInstance(FAVORITES_CARS_PAGE_NAME);
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(R.id.login_frag_container, newFragment, LOGIN_FRAGMENT_TAG);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * The destination is chosen by matching the button's label against the three labels set in
	 * bindTypeSelector. Both the vehicle label and the search label open the vehicle search input;
	 * the dealer label opens the dealer search input.
	 */
	private void bindEmptyListSearchButton() {
		emptyListViewSearchButton = (Button) findViewById(R.id.search_button);
		emptyListViewSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				if (clickedView instanceof Button) {
					if (((Button) clickedView).getText().equals(
							getResources().getString(R.string.fav_empty_btn_vehicle))) {
						trackCustomLinkWithPageName(pageName, "Find a Car");
						startActivity(new Intent(getApplicationContext(), VehicleSearchInputActivity.class));
					} else if (((Button) clickedView).getText().equals(
							getResources().getString(R.string.fav_empty_btn_search))) {
						trackCustomLinkWithPageName(pageName, "Start a Search");
						startActivity(new Intent(getApplicationContext(), VehicleSearchInputActivity.class));
					} else if (((Button) clickedView).getText().equals(
							getResources().getString(R.string.fav_empty_btn_dealer))) {
						trackCustomLinkWithPageName(pageName, "Find a Dealer");
						startActivity(new Intent(getApplicationContext(), DealerSearchInputActivity.class));
					}
				}
			}
		});

	}

	private void bindCompareHeader() {
		compareHeader = findViewById(R.id.compare_header);
		compareHeaderButton = findViewById(R.id.compare_header_button);
		compareHeaderButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent compare = new Intent(getApplication(), CompareActivity.class);
				// NO_HISTORY keeps the compare screen out of the back stack once the user leaves
				// it.
				compare.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(compare);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		compareHeaderRemoveButton = findViewById(R.id.compare_header_remove_button);
		compareHeaderRemoveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Clears the compare list and hides the header at once, without waiting
						// for checkCompareVisibility.
						CompareManager.removeAll();
						findViewById(R.id.compare_header).setVisibility(View.GONE);
					}

				};
				DialogFragment frag = DialogFragmentFactory.getCompareClearAllDialog(click);
				showDialogFragment(frag, "CompareRemoveAllTag");
			}
		});
	}

	/**
	 * On each tab change this resets position and sort, sets the type, the empty-view button label
	 * and the page name, and then reloads through configureUIState.
	 */
	private void bindTypeSelector() {
		favTypeSelector = (RadioGroup) findViewById(R.id.custom_radio_group);
		favTypeSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				// The sort of the current selectType will get reset
				// when you switch tabs. This method call sets the first
				// column of the button text bold.
				setBoldRadioSelection(radioGroup);

				// Set the firstviewable item and sortIndex back to default
				Button button = (Button) favoriteList.getEmptyView().findViewById(R.id.search_button);
				// Each new tab starts at the top and on its first sort option.
				firstViewablePosition = 0;
				currentSort = 0;
				if (checkedId == R.id.custom_radio_btn_0) {
					currentType = FavoriteType.VEHICLES;
					button.setText(R.string.fav_empty_btn_vehicle);
					pageName = FAVORITES_CARS_PAGE_NAME;
				} else if (checkedId == R.id.custom_radio_btn_1) {
					currentType = FavoriteType.SEARCHES;
					button.setText(R.string.fav_empty_btn_search);
					pageName = FAVORITES_SEARCHES_PAGE_NAME;
				} else if (checkedId == R.id.custom_radio_btn_2) {
					currentType = FavoriteType.DEALERS;
					button.setText(R.string.fav_empty_btn_dealer);
					pageName = FAVORITES_DEALERS_PAGE_NAME;
				}
				// getPageName is non-null only while the full-screen empty view is visible, so the
				// tab's page view is tracked only when the list area is the one showing.
				if (getPageName() == null) {
					trackPageView(pageName);
				}
				// Needs currentType as set above, so that the text is taken from the right array.
				bindSortText(currentSort);
				configureUIState();
			}
		});
	}

	private void bindList() {
		favoriteList = (ListView) findViewById(R.id.fav_list);
		emptyListView = (LinearLayout) findViewById(R.id.no_favorites_empty_list);
		favoriteList.setEmptyView(emptyListView);
		favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, // 0-index
					long id) {
				// Taps that arrive while busy are dropped. Each handle method clears isBusy again,
				// including handleFavoriteVehicle when it returns early for an inactive vehicle.
				if (!isBusy) {
					isBusy = true;
					// The tapped row becomes the position saved in onPause, so the list can return
					// to it later.
					firstViewablePosition = position;
					if (currentType == FavoriteType.VEHICLES) {
						ApigeeSavedVehicle v = ((ApigeeSavedVehicle) favoriteList.getAdapter().getItem(
								position));
						CarsLogger.logIds(this,
								"Re-setting vehicle search id (vehicle detail from favorites)");
						// Clears the stored vehicle search id before the detail screen opens.
						MainApplication.setVehicleSearchId(null);
						notifyAdController(v);
						handleFavoriteVehicle(v);
					} else if (currentType == FavoriteType.DEALERS) {
						CarsLogger.logIds(this,
								"Re-setting dealer search id (dealer detail from favorites)");
						MainApplication.setDealerSearchId(null);
						CSSDealer d = ((CSSDealer) favoriteList.getAdapter().getItem(position));
						handleFavoriteDealer(d);
					} else if (currentType == FavoriteType.SEARCHES) {
						CarsLogger.logIds(this,
								"Re-setting vehicle search id (vehicle search from favorites)");
						MainApplication.setVehicleSearchId(null);
						VehicleSearch s = ((VehicleSearch) favoriteList.getAdapter().getItem(position));
						notifyAdController(s);
						handleFavoriteSearch(s);
					}
				}
			}
		});
		favoriteList.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// Keeps the top visible row up to date so that onPause saves the current scroll
				// position.
				firstViewablePosition = firstVisibleItem;
			}
		});
	}

	/**
	 * Restores the tab saved in onPause. If setChecked changes the checked button, the group
	 * listener runs as it does on a tab switch, which resets position and sort and calls
	 * configureUIState.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// In landscape this goes through onConfigurationChanged to updateAdapter, which does
		// nothing while currentType is still null.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			onConfigurationChanged(getResources().getConfiguration());
		}
		SharedPreferences sharedPrefs = getSharedPreferences();
		String lastCategory = sharedPrefs.getString(DEFAULT_FAVORITE_TAB_PREF_KEY, "Cars");
		firstViewablePosition = sharedPrefs.getInt("favoriteScrolledItem", 0);
		// sets the radio button to selected when coming back
		// from a details or new search screen
		RadioButton selectedButton = (RadioButton) favTypeSelector.findViewWithTag(lastCategory);
		selectedButton.setChecked(true);
		// Sets currentType directly as well, because setChecked on a button that is already
		// checked does not run the listener.
		if (selectedButton.getId() == R.id.custom_radio_btn_0) {
			currentType = FavoriteType.VEHICLES;
		} else if (selectedButton.getId() == R.id.custom_radio_btn_1) {
			currentType = FavoriteType.SEARCHES;
		} else {
			currentType = FavoriteType.DEALERS;
		}

		setBoldRadioSelection(favTypeSelector);

	}

	/**
	 * Clears all three refresh flags so that each resume fetches fresh data for the shown tab,
	 * then lays out the screen.
	 */
	@Override
	protected void onPostResume() {
		super.onPostResume();

		didRefreshVehicles = false;
		didRefreshSearches = false;
		didRefreshDealers = false;

		configureUIState();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Saves the tag of the checked button and the scroll position. commit writes them
		// synchronously, before onResume reads them back.
		SharedPreferences sharedPrefs = getSharedPreferences();
		SharedPreferences.Editor ed = sharedPrefs.edit();
		ed.putString(
				DEFAULT_FAVORITE_TAB_PREF_KEY,
				favTypeSelector.findViewById(favTypeSelector.getCheckedRadioButtonId()).getTag()
						.toString());
		ed.putInt("favoriteScrolledItem", firstViewablePosition);
		ed.commit();
	}

	// Handles device rotation when on this Activity
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebuilds the list through updateAdapter; when the current kind was already refreshed,
		// this only re-renders the cached data.
		super.onConfigurationChanged(newConfig);
		updateAdapter();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public String getPageName() {
		// Non-null only while the full-screen empty view is visible, and bindTypeSelector relies
		// on that to decide whether to track the tab page.
		return (findViewById(R.id.full_screen_no_faves).getVisibility() == View.VISIBLE) ? FAVORITES_CARS_PAGE_NAME
				: null;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {

		// which is the row index in the shown sort array. The six tracking labels are fixed
		// strings sent whatever tab is showing, and an index above 5 sends nothing. For example,
		// choosing row 3 while currentSort is 0 tracks "Sort|Price-ASC", sets currentSort to 3,
		// re-sorts the adapter and shows "Sorted by " plus element 3 of the array.
		dialogInterface.dismiss();

		// track whichever sort option they just chose, which corresponds to the
		// index of the list item selected (first = 0 and so on)
		switch (which) {
		case 0:
			trackCustomLinkWithPageName(pageName, "Sort|Date Added-DESC");
			break;
		case 1:
			trackCustomLinkWithPageName(pageName, "Sort|Make-ASC");
			break;
		case 2:
			trackCustomLinkWithPageName(pageName, "Sort|Make-DESC");
			break;
		case 3:
			trackCustomLinkWithPageName(pageName, "Sort|Price-ASC");
			break;
		case 4:
			trackCustomLinkWithPageName(pageName, "Sort|Price-DESC");
			break;
		case 5:
			trackCustomLinkWithPageName(pageName, "Sort|Mileage-DESC");
			break;
		}

		// slight optimization where we only change the adapter view if they
		// chose a different sort
		if (which != currentSort) {
			// update the sort and refresh list
			currentSort = which;
			sortAdapter(currentSort);
			bindSortText(currentSort);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Called when the sort dialog is dismissed without a choice, so only the cancel is
		// tracked.
		trackCustomLinkWithPageName(pageName, "Sort|Cancel");
	}

	protected void notifyAdController(ApigeeSavedVehicle fav) {
		// Sets the ad targeting make and model from the tapped saved vehicle.
		AdController.setMakeandModel(fav.getMake(), fav.getModel());
	}

	private void configureUIState() {
		// While the profile manager is busy, shows a single non-cancelable login progress dialog;
		// the old one is removed first so two are never stacked under the same tag.
		if (ProfileManager.isProcessing()) {
			dismissAndRemoveDialogFragment("LoginProgressTag");
			DialogFragment loading = DialogFragmentFactory.getProgressDialog(
					R.string.title_login, R.string.profile_progress_dialog_message, null);
			loading.setCancelable(false);
			showDialogFragment(loading, "LoginProgressTag");
		} else {
			dismissAndRemoveDialogFragment("LoginProgressTag");

			View fsnf = findViewById(R.id.full_screen_no_faves);
			// There are four layouts. Logged in with favorites hides the sign-up bar and the
			// full-screen view. Logged in with no favorites shows the full-screen view without the
			// login fragment. Logged out with no favorites shows the full-screen view with the
			// login fragment. Logged out with favorites shows the list with the bottom sign-up
			// bar.
			if (ProfileManager.isLoggedIn()) {
				findViewById(R.id.fav_container_signup).setVisibility(View.GONE);
				if (FavoriteManager.getFavoriteCount() > 0) {
					fsnf.setVisibility(View.GONE);
				} else {
					fsnf.setVisibility(View.VISIBLE);
					findViewById(R.id.login_frag_container).setVisibility(View.GONE);
					findViewById(R.id.signup_divider).setVisibility(View.GONE);
					navBar.setTitle("Favorites");
				}
			} else {
				if (FavoriteManager.getFavoriteCount() <= 0) {
					// show full screen
					fsnf.setVisibility(View.VISIBLE);
					// show the summary login fragment
					findViewById(R.id.login_frag_container).setVisibility(View.VISIBLE);
					findViewById(R.id.signup_divider).setVisibility(View.VISIBLE);
					bottomSignUpContainer.setVisibility(View.GONE);
					navBar.setTitle("Favorites");
				} else {
					fsnf.setVisibility(View.GONE);
					// show the bottom signup container
					bottomSignUpContainer.setVisibility(View.VISIBLE);

				}
			}

			// The full-screen button is bound again on each pass and always opens the vehicle
			// search input, whatever tab is selected.
			if (fsnf.getVisibility() == View.VISIBLE) {
				Button fullScreenButton = (Button) fsnf.findViewById(R.id.search_button);
				fullScreenButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						trackCustomLinkWithPageName(pageName, "Find A Car");
						startActivity(new Intent(getApplicationContext(),
								VehicleSearchInputActivity.class));
					}
				});
			}

			// The list is reloaded only when favorites exist and no refresh or tap is in progress;
			// with none, the full-screen view covers the list.
			if (FavoriteManager.getFavoriteCount() > 0 && !isBusy) {
				updateAdapter();
			}
			dismissProgressDialogFragment();
		}

	}

	/**
	 * Values other than the three visibility constants are ignored. The sort text is rebound on
	 * every call, and the click listener is attached only when the bar becomes visible.
	 */
	private void bindSort(int visibility) {
		if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
			findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(visibility);
			findViewById(R.id.btn_sort).setVisibility(visibility);
			findViewById(R.id.textview_sort_string).setVisibility(visibility);
			bindSortText(currentSort);
			if (visibility == View.VISIBLE) {
				((Button) findViewById(R.id.btn_sort)).setOnClickListener(sortListener);
			}
		}
	}

	/**
	 * sortNumber must be a valid index into the array of the current type; a null type leaves the
	 * text unchanged.
	 */
	private void bindSortText(int sortNumber) {
		TextView tv = (TextView) findViewById(R.id.textview_sort_string);
		if (currentType != null) {
			switch (currentType) {
				case VEHICLES:
					tv.setText("Sorted by "
							+ getResources().getStringArray(R.array.favorite_vehicle_sort_options)[sortNumber]
									.toString());
					break;
				case DEALERS:
					tv.setText("Sorted by "
							+ getResources().getStringArray(R.array.favorite_dealer_sort_options)[sortNumber]
									.toString());
					break;
				case SEARCHES:
					tv.setText("Sorted by "
							+ getResources().getStringArray(R.array.favorite_search_sort_options)[sortNumber]
									.toString());
					break;
				default:
					tv.setText("Date Added - Newest");
					break;
			}
		}
	}

	/**
	 * Sets isBusy, which only refreshAdapter clears, either right away or from the Volley
	 * callback. For example, the first call on Vehicles after a resume shows the loading dialog,
	 * sets didRefreshVehicles and sends the request, and the response or the error calls
	 * refreshAdapter. A later call, such as after a rotation, goes straight to refreshAdapter.
	 * Calls made while busy return without doing anything.
	 */
	private synchronized void updateAdapter() {
		// this function just triggers the refresh (which has to hit the
		// webservice),
		// the actual refreshAdapter call will happen in the callback
		if (currentType != null && !isBusy) {
			isBusy = true;
			switch (currentType) {
				case VEHICLES:
					if (!didRefreshVehicles) {
						showFavoritesLoadingDialog();
						// The flag is set before the request, so the fetch is not repeated during
						// this resume even if it fails.
						didRefreshVehicles = true;
						FavoriteManager.refreshApigeeVehicles(new Response.Listener<String>() {

							@Override
							public void onResponse(String response) {
								refreshAdapter();
							}
						}, new Response.ErrorListener() {

							// A vehicle failure shows no toast, unlike the dealer and search cases
							// below.
							@Override
							public void onErrorResponse(VolleyError err) {
								// no matter what error happened, just refresh
								// the adapter with what we have
								refreshAdapter();
							}
						});
					} else {
						refreshAdapter();
					}
					break;
				case DEALERS:
					if (!didRefreshDealers) {
						showFavoritesLoadingDialog();
						didRefreshDealers = true;
						FavoriteManager.refreshDealers(new Response.Listener<String>() {
							@Override
							public void onResponse(String s) {
								refreshAdapter();
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError err) {
								// A missing connection gets its own message; every other error
								// gets a generic one. Both then show whatever is cached.
								if (err instanceof NoConnectionError) {
									Toast.makeText(FavoritesActivity.this,
											"No Connection. Try again later.", Toast.LENGTH_LONG)
											.show();
								} else {
									Toast.makeText(FavoritesActivity.this,
											"Sorry, couldn't refresh dealer list.", Toast.LENGTH_LONG)
											.show();
								}
								refreshAdapter();
							}
						});
					} else {
						refreshAdapter();
					}
					break;
				case SEARCHES:
					if (!didRefreshSearches) {
						showFavoritesLoadingDialog();
						didRefreshSearches = true;
						FavoriteManager.refreshSearches(new Response.Listener<String>() {
							@Override
							public void onResponse(String s) {
								// refresh if we're successful
								refreshAdapter();
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError err) {
								if (err instanceof NoConnectionError) {
									Toast.makeText(FavoritesActivity.this,
											"No Connection. Try again later.", Toast.LENGTH_LONG)
											.show();
								} else {
									Toast.makeText(FavoritesActivity.this,
											"Sorry, couldn't refresh search list.", Toast.LENGTH_LONG)
											.show();
								}
								refreshAdapter();
							}
						});
					} else {
						refreshAdapter();
					}
					break;

			}
		}
	}

	/**
	 * Shows a non-cancelable dialog under the tag that refreshAdapter later removes.
	 */
	private void showFavoritesLoadingDialog() {
		DialogFragment loading = DialogFragmentFactory.getProgressDialog("Loading",
				"Refreshing data...", null);
		loading.setCancelable(false);
		showDialogFragment(loading, "RefreshFavoritesTag");
	}

	/**
	 * Builds a new adapter from the manager's current list on every call and sorts it by
	 * currentSort. An empty list sets a null adapter, so the ListView shows its empty view. The
	 * title uses the plural resource with the manager's total, so a total of 3 gives the "3" form
	 * of the plural string.
	 */
	private void refreshAdapter() {
		String title = "";
		int size = 0;
		switch (currentType) {
			case VEHICLES:
				if (FavoriteManager.getSavedApigeeVehicles().size() > 0) {
					ApigeeSavedVehicleAdapter adapter = new ApigeeSavedVehicleAdapter(this,
							FavoriteManager.getSavedApigeeVehicles());
					adapter.setSortedList(currentSort);
					favoriteList.setAdapter(adapter);
				} else {
					favoriteList.setAdapter(null);
				}
				size = FavoriteManager.getTotalVehicles();
				title = getResources().getQuantityString(R.plurals.numberOfSavedVehicles, size,
						size);
				break;
			case DEALERS:
				if (FavoriteManager.getDealers().size() > 0) {
					CSSDealerAdapter adapter = new CSSDealerAdapter(this,
							FavoriteManager.getDealers());
					adapter.setSortedList(currentSort);
					favoriteList.setAdapter(adapter);
				} else {
					favoriteList.setAdapter(null);
				}
				size = FavoriteManager.getTotalDealers();
				title = getResources().getQuantityString(R.plurals.numberOfSavedDealers, size, size);
				break;
			case SEARCHES:
				if (FavoriteManager.getSearches().size() > 0) {
					VehicleSearchAdapter adapter = new VehicleSearchAdapter(this,
							FavoriteManager.getSearches());
					adapter.setSortedList(currentSort);
					favoriteList.setAdapter(adapter);
				} else {
					favoriteList.setAdapter(null);
				}
				size = FavoriteManager.getTotalSearches();
				title = getResources().getQuantityString(R.plurals.numberOfSavedSearches, size, size);
				break;
		}
		// The sort bar appears only with two or more rows, since a single row has nothing to sort.
		if (favoriteList != null && favoriteList.getAdapter() != null
				&& !favoriteList.getAdapter().isEmpty()) {
			if (favoriteList.getAdapter().getCount() > 1) {
				bindSort(View.VISIBLE);
			} else {
				bindSort(View.GONE);
			}

			// Restores the saved row if it still exists. For example, if row 7 was saved but only
			// 5 rows are left, the position resets to 0 and the list stays at the top.
			if (firstViewablePosition < favoriteList.getAdapter().getCount()) {
				favoriteList.setSelection(firstViewablePosition);
			} else {
				firstViewablePosition = 0;
			}

		} else {
			bindSort(View.GONE);
		}
		if (size > 0) {
			navBar.setTitle(title);

		} else {
			navBar.setTitle("Favorites");

		}

		// in the event that we have more than 50 favorites, show the notice to the
		// user
		if (size > 50) {
			// The notice appears only when the total is above 50.
			findViewById(R.id.fifty_faves_notice).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.fifty_faves_notice).setVisibility(View.GONE);
		}

		// hack to ditch loading dialog
		favoriteList.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 150 ms later on the list's message queue and removes the refresh dialog
				// shown by showFavoritesLoadingDialog.
				dismissAndRemoveDialogFragment("RefreshFavoritesTag");
			}
		}, 150L);

		checkCompareVisibility();
		// Cleared last, which frees updateAdapter and list taps again.
		isBusy = false;
	}

	/**
	 * Re-sorts the existing adapter in place by currentSort, which is the value callers pass. It
	 * is reached only from the sort dialog, and that needs the sort button, which bindSort shows
	 * only when the adapter has two or more rows.
	 */
	private void sortAdapter(int sort) {

		ListAdapter adapter = favoriteList.getAdapter();
		if (adapter instanceof ApigeeSavedVehicleAdapter) {
			((ApigeeSavedVehicleAdapter) adapter).setSortedList(currentSort);
			favoriteList.setAdapter(adapter);
		} else if (adapter instanceof VehicleSearchAdapter) {
			((VehicleSearchAdapter) adapter).setSortedList(currentSort);
			favoriteList.setAdapter(adapter);
		} else if (adapter instanceof CSSDealerAdapter) {
			((CSSDealerAdapter) adapter).setSortedList(currentSort);
			favoriteList.setAdapter(adapter);
		}
		((BaseAdapter) adapter).notifyDataSetChanged();

	}

	/**
	 * An inactive vehicle only clears isBusy and opens nothing.
	 */
	public void handleFavoriteVehicle(ApigeeSavedVehicle vehicle) {
		// inactive vehicles don't open a detail screen
		if (!vehicle.isActive()) {
			isBusy = false;
			return;
		}
		Intent vehicleDetail = new Intent(getApplication(), VehicleDetailActivity.class);
		// Passes the listing id and the first saved-vehicle search source to the detail screen.
		vehicleDetail.putExtra("vehicleId", vehicle.getListingId());
		vehicleDetail.putExtra("searchSource", Search.SAVED_VEHICLE[0]);
		startActivity(vehicleDetail);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		isBusy = false;
	}

	public void handleFavoriteDealer(CSSDealer dealer) {
		Intent dealerDetail = new Intent(getApplication(), DealerDetailActivity.class);
		dealerDetail.putExtra("refSourceId", dealer.getRefSourceID());
		startActivity(dealerDetail);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		isBusy = false;
	}

	/**
	 * Adds the saved-search source to the search object itself before passing it to the results
	 * screen.
	 */
	public void handleFavoriteSearch(VehicleSearch search) {
		CarsLogger.logIds(this, "Re-setting vehicle search id (new search from Favorites)");
		MainApplication.setVehicleSearchId(null);
		search.addParameter("searchSource", Search.SAVED_SEARCH[0]);
		Intent vehicleSearch = new Intent(getApplication(), VehicleSearchResultsActivity.class);
		vehicleSearch.putExtra("search", search);
		startActivity(vehicleSearch);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		isBusy = false;
	}

	/**
	 * The view's tag must hold the row position as an Integer; performDelete reads it after the
	 * user confirms.
	 */
	public void deleteFavorite(final View view) {
		// show a confirm dialog, passing in the row to remove if they confirm
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				performDelete(view);
			}
		};
		DialogInterface.OnCancelListener cancel = new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();

			}
		};
		showDialogFragment(DialogFragmentFactory.getRemoveFavoriteDialog(click, cancel),
				"RemoveFavoriteTag");

	}

	/**
	 * Looks up the row in the current adapter by the position in the view tag and clears that
	 * kind's refresh flag. configureUIState in either callback then fetches the list again, and on
	 * error it first shows the delete error toast.
	 */
	private void performDelete(View view) {
		int position = (Integer) view.getTag(); // row in listview
		if (currentType == FavoriteType.VEHICLES) {
			didRefreshVehicles = false;
			// retrieve the saved vehicle for this row
			ApigeeSavedVehicle v = ((ApigeeSavedVehicle) favoriteList.getAdapter().getItem(position));
			// handle the result of the delete call based on whether it was
			// successful
			FavoriteManager.removeVehicleByFeatureInstanceId(v.getFeatureInstanceId(),
					v.getListingId(), new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							configureUIState();
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							displayDeleteErrorToast();
							configureUIState();
						}
					});
		} else if (currentType == FavoriteType.DEALERS) {
			didRefreshDealers = false;
			// get the dealer for this row
			CSSDealer d = ((CSSDealer) favoriteList.getAdapter().getItem(position));
			// perform the delete request
			FavoriteManager.removeDealer(d.getRefSourceID(), new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					configureUIState();
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					displayDeleteErrorToast();
					configureUIState();
				}
			});
		} else if (currentType == FavoriteType.SEARCHES) {
			didRefreshSearches = false;
			// get the search for this row
			VehicleSearch s = ((VehicleSearch) favoriteList.getAdapter().getItem(position));
			FavoriteManager.removeSearch(s.getCPSStorableQuery(), new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					configureUIState();
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					displayDeleteErrorToast();
					configureUIState();
				}
			});
		}
		// Runs as soon as the delete is sent, before it finishes; refreshAdapter runs it again
		// after the reload.
		checkCompareVisibility();
	}

	protected void displayDeleteErrorToast() {
		Toast.makeText(this, getString(R.string.profile_favorite_delete_error), Toast.LENGTH_LONG)
				.show();
	}

	/**
	 * The header shows only on the vehicles tab, when both the compare list and the saved vehicles
	 * are non-empty; its text is built from rotate_message and the number of compare entries.
	 */
	private void checkCompareVisibility() {
		if (currentType == FavoriteType.VEHICLES && !CompareManager.isCompareEmpty()
				&& !FavoriteManager.getSavedApigeeVehicles().isEmpty()) {
			TextView compareText = (TextView) findViewById(R.id.compare_header_text);
			compareText
					.setText(CompareManager
							.formatCompareHeaderText(
									getResources().getString(R.string.rotate_message),
									CompareManager.getCompareArray().length));
			compareHeader.setVisibility(View.VISIBLE);
		} else {
			compareHeader.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing with the click.
	 */
	public void clickIntercept(View view) {
		// does nothing
	}

	/**
	 * Returns the make for the ad makeandmodel parameter, only if the search has a single make.
	 * 
	 * Example: 'Ford'
	 * 
	 * @return a String of the make or <code>null</code> if a single make cannot be determined
	 */
	private String getSingleMakeForAdCall(VehicleSearch search) {
		if (search.hasSingleMake()) {
			return search.getMakeDisplay();
		} else {
			return null;
		}
	}

	/**
	 * Returns the model for the ad makeandmodel parameter, only if the search has a single model. This should be only used in coordination with make.
	 * 
	 * Example: 'F-150'
	 * 
	 * @return a String of the model or <code>null</code> if a single model cannot be determined
	 */
	private String getSingleModelForAdCall(VehicleSearch search) {
		if (search.hasSingleModel()) {
			return search.getModelDisplay();
		} else {
			return null;
		}
	}

	/**
	 * The zip is always set. A single make with a single model sets both, a single make alone sets
	 * the make with "All Models", and with no single make both values are cleared, even if there
	 * is a single model.
	 */
	private void notifyAdController(VehicleSearch search) {
		AdController.setZipCode(search.getZip());
		String admake = getSingleMakeForAdCall(search);
		String admodel = getSingleModelForAdCall(search);
		if (admake != null) {
			// make exists
			if (admodel != null) {
				// model exists
				AdController.setMakeandModel(admake, admodel);
			} else {
				// model is nil -- make all models key word
				AdController.setMakeandModel(admake, "All Models");
			}
		} else {
			// make is nil -- remove makeandmodel key/values
			AdController.setMakeandModel(null, null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles only the sign-up request (99), and only once the user is logged in. The action
		// "login" or "signup" is matched ignoring case, and any other action does nothing.
		if (requestCode == 99 && ProfileManager.isLoggedIn()) {
			if (data != null && StringUtils.hasText(data.getAction())) {
				if (data.getAction().equalsIgnoreCase("login")) {
					Bundle b = new Bundle();
					b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
					trackCustomLink(pageName, "Logged In", b, "event1");
					showWelcomeToast();
				} else if (data.getAction().equalsIgnoreCase("signup")) {
					Bundle b = new Bundle();
					b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
					trackCustomLink(pageName, "Account Created", b, "event3");
					Toast.makeText(this, getString(R.string.profile_account_created_confirmation),
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onLogin(boolean isAttemptingFacebookLogin) {
		// Only a Facebook login is tracked here; the email login from the sign-up screen is
		// tracked in onActivityResult.
		if (isAttemptingFacebookLogin) {
			Bundle b = new Bundle();
			b.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Facebook");
			trackCustomLink(pageName, "Logged In", b, "event1");
		}
		showWelcomeToast();
		// Lays out the screen again for the logged-in state.
		configureUIState();
	}

	private void showWelcomeToast() {
		String format = getString(R.string.profile_account_login_welcome);
		// The welcome format string is filled with the user's display name.
		Toast.makeText(this, String.format(format, ProfileManager.getUserDisplayName()),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onLogout() {
		// Clears the refresh flags so the next load fetches the lists again for the logged-out
		// state.
		didRefreshVehicles = false;
		didRefreshSearches = false;
		didRefreshDealers = false;
		configureUIState();
	}

}
