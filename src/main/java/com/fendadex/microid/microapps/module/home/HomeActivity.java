/*
 * Drives the app's home screen: a navigation drawer, a two-page pager that switches between bus
 * and cargo search, and several dialogs for notifications, updates, blocking and deprecation.
 * Injected presenters report back through showMenuList and haveImages, which build the pager and
 * decide which drawer entries are visible. Remote configuration decides which dialog appears and
 * whether a blocking dialog stays up. The three dialog fields are shared state: each show path
 * first dismisses its own earlier dialog, and the notification and version-check paths also check
 * each other's dialog. The bus/cargo choice lives in isCargoSelected, which survives recreation
 * through the Icepick-generated injector.
 */
package com.fendadex.microid.microapps.module.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.MenuList;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.menuItems.MenuItemsPresenter;
import com.fendadex.microid.coreui.menuItems.MenuItemsView;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.additionalinfo.Additionalnfo;
import com.fendadex.microid.microapps.module.deleteaccount.DeleteAccountActivity;
import com.fendadex.microid.microapps.module.editbooking.EditActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microapps.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microapps.module.trackbus.TrackBusActivity;

import java.util.List;

import javax.inject.Inject;

import icepick.State;

public class HomeActivity extends ViewStateActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeView, MenuItemsView {

    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_IMAGE_URL = "intent_image";
    private static final String INTENT_MESSAGE = "intent_message";
    private static final String INTENT_SUB_TEXT = "intent_sub_text";
    /**
     * Prefix of the store listing; the package name is appended to build the update, rate and
     * share links.
     */
    private static final String APP_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";

    @BindView(R.id.cv_select_vertical)
    protected ViewGroup vgVerticals;

    @BindView(R.id.vp_selected_vertical)
    protected ViewPager viewPager;

    @BindView(R.id.iv_logo)
    protected AppCompatImageView ivLogo;

    @BindView(R.id.home_drawer)
    protected DrawerLayout drawer;

    @BindView(R.id.home_nav_view)
    protected NavigationView navigationView;

    @BindView(R.id.tv_bus_search)
    TextView tvShowBus;

    @BindView(R.id.tv_cargo_search)
    TextView tvShowCargo;

    /**
     * Each dialog is kept so the next show can dismiss a still-visible one instead of stacking a
     * second copy on top.
     */
    MaterialDialog materialDialogVersionCheck;
    MaterialDialog materialDialogNotification;
    MaterialDialog materialDialogDeprecated;
    /**
     * Set only by haveImages; until the presenter reports, the gallery entry stays hidden and its
     * click does nothing.
     */
    private Boolean haveImages = false;

    @State
    boolean isCargoSelected;

    /**
     * Pager positions: bus is page 0 and cargo is page 1, matching the order the pager shows its
     * pages.
     */
    private static final int VERTICAL_BUS = 0;
    private static final int VERTICAL_CARGO = 1;

    @Inject
    HomePresenter presenter;

    @Inject
    MenuItemsPresenter menuItemsPresenter;

    @Inject
    SharedPreferenceAPI sharedPreferenceAPI;

    @Inject
    PreferenceApi preferenceApi;

    @Inject
    RemoteConfig remoteConfig;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public static HomeActivity getInstance() {
        return new HomeActivity();
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so this
     * screen becomes the task's only activity; NEW_TASK also lets a non-activity context start it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; nothing in this method binds views or injects members.
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag is cleared before the restart, otherwise the new instance would see it again
        // and keep restarting itself.
        if (sharedPreferenceAPI.isNeedStartHomeActivity()) {
            sharedPreferenceAPI.setNeedStartHomeActivity(false);

            finish();
            start(this);
        }
        // Runs on every resume, so a block turned on while the app was in the background is shown
        // when the user returns.
        checkIsBlocked();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification intent delivered to a running instance shows its dialog here; any of the
        // four extras may be missing and then arrives as null.
        if (intent.getExtras() != null) {
            showNotificationDialog(intent.getExtras().getString(INTENT_TITLE), intent.getExtras().getString(INTENT_IMAGE_URL), intent.getExtras().getString(INTENT_MESSAGE), intent.getExtras().getString(INTENT_SUB_TEXT));
        }
    }

    @Override
    protected void initDependencies() {
        // Injection must come first, because menuItemsPresenter is null until the component fills
        // it.
        App.get(this).getComponent().inject(this);
        menuItemsPresenter.attachView(this);
    }

    @Override
    protected void initViews() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, super.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the drawer icon match whether the drawer is open at this point.
        toggle.syncState();
        ivLogo.setImageResource(R.drawable.brand_logo);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onReady() {
        // Host name without the leading "www." part, used as the operator key
        String[] baseUrl = "https://www.busoperator.example/".split("\\.", 2)[1].split("/");
        menuItemsPresenter.getMenuItem(baseUrl[0]);
        // Hidden first, so the gallery entry reappears only if haveImages later reports true.
        hideGalleryNavigationMenu();
        Intent intent = getIntent();
        // The view must be attached before the gallery request, because the result comes back
        // through haveImages.
        presenter.attachView(this);
        if (baseUrl[0] != null)
            presenter.getGalleryImages(baseUrl[0]);
        if (intent.getExtras() != null) {

            String title = intent.getExtras().getString(INTENT_TITLE);
            String message = intent.getExtras().getString(INTENT_MESSAGE);
            showNotificationDialog(title, intent.getExtras().getString(INTENT_IMAGE_URL), message, intent.getExtras().getString(INTENT_SUB_TEXT));
        }
        // Runs after any notification dialog, so the version check can see that dialog is up and
        // skip its own prompt unless the app is blocked.
        checkLatestVersionAvailable();
        askNotificationPermission();
    }
    private void askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // When the system says a rationale should be shown, only a toast appears and the
                // request is not made again.
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS)) {
                    showToast("Please give us notification permission.");
                } else {

                    requestPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    showToast("Notification permission granted!!");
                } else {
                    showToast("Notification permission not granted!!");
                }
            });

    @Override
    protected void destroyPresenter() {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void showMenuList(List<MenuList> menuLists) {
        // For each menu entry named "gdsInventory", the remote COVID-guidelines setting is copied
        // into preferences; the pager is built even when the list is null.
        if (menuLists != null)
            for (MenuList menuList : menuLists)
                if (menuList.item().equals("gdsInventory"))
                    sharedPreferenceAPI.setCovid19(remoteConfig.getCovidSafeGuidelinesEnable());
        initViewPager();
    }

    /**
     * Presenter callback that also finishes the drawer setup: it shows the content, records
     * whether the gallery has images and sets which items are visible for the login state.
     */
    @Override
    public void haveImages(Boolean haveImages) {
        showContent();
        this.haveImages = haveImages;
        Menu navMenu = navigationView.getMenu();
        if (haveImages) {
            navMenu.findItem(R.id.nav_gallery).setVisible(true);
        }
        if (!sharedPreferenceAPI.isLoggedIn()) {
            navMenu.findItem(R.id.nav_login).setVisible(true);
            navMenu.findItem(R.id.nav_my_booking).setVisible(true);
            navMenu.findItem(R.id.nav_view_booking).setVisible(true);
            navMenu.findItem(R.id.nav_edit_booking).setVisible(true);
            navMenu.findItem(R.id.nav_cancel_booking).setVisible(true);
        } else {
            navMenu.findItem(R.id.nav_login).setVisible(false);
            navMenu.findItem(R.id.nav_myaccount).setVisible(true);
            navMenu.findItem(R.id.nav_my_bookings).setVisible(true);
            navMenu.findItem(R.id.nav_ref).setVisible(true);
        }
        navMenu.findItem(R.id.nav_privacy).setVisible(true);
        navMenu.findItem(R.id.nav_tc).setVisible(true);


        // A minimum fetch interval of 60 seconds keeps repeated calls from fetching again within a
        // minute; until activation, the getBoolean calls below use whatever values are already
        // active.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60).build();
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            navMenu.findItem(R.id.nav_delete_your_account).setVisible(!mFirebaseRemoteConfig.getBoolean("hide_account_deletion"));
                            navMenu.findItem(R.id.nav_agent_login).setVisible(mFirebaseRemoteConfig.getBoolean("show_agent_recharge"));
                        }

                    }
                });

        // The call-us, terms and additional-information entries appear only when
        // CompanyAgentId.STA equals the compared value.
        if (31462 == CompanyAgentId.STA) {
            navMenu.findItem(R.id.nav_call_us).setVisible(true);
            navMenu.findItem(R.id.nav_tc).setVisible(true);
            navMenu.findItem(R.id.nav_add_information).setVisible(true);
        }

        navMenu.findItem(R.id.nav_phone_booking).setVisible(true);
        navigationView.invalidate();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Closing the drawer and refreshing the options menu happen before the chosen screen
        // opens.
        int id = item.getItemId();
        drawer.closeDrawer(GravityCompat.START);
        supportInvalidateOptionsMenu();
        // The handler always returns false, so the tapped item is never marked as the selected one
        // in the drawer.
        return handleCurrentNavItemSelected(id);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a closed drawer lets back leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();

        }
    }


    public void checkIsBlocked() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);


        // A blocked build gets a non-cancelable dialog whose only button opens the store page, so
        // the user cannot get past it inside the app.
        if (remoteConfig.getIsBlocked()) {
            if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
                materialDialogVersionCheck.dismiss();
            }
            materialDialogVersionCheck = builder.content(remoteConfig.getMessage())
                    .cancelable(false)
                    .title("New Version Available")
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(APP_PLAYSTORE_URL + getPackageName()));
                        startActivity(intent);
                    })
                    .positiveText("Update App")
                    .build();
            materialDialogVersionCheck.show();
        }

    }


    public void showNotificationDialog(String title, String imageUrl, String message, String subText) {
        // Skips only when title and message are both null and there is either no image or the
        // preference says not to show; for example, both texts null with an image URL and the
        // preference true still shows the dialog.
        if (title == null && message == null && (imageUrl == null || !preferenceApi.showNoticationDialog())) {
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (materialDialogNotification != null && materialDialogNotification.isShowing()) {
            materialDialogNotification.dismiss();
        }

        // A version-check dialog is dismissed to make room unless the app is blocked, so a
        // blocking dialog always stays visible.
        if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
            if (!remoteConfig.getIsBlocked())
                materialDialogVersionCheck.dismiss();
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_notification, null);
        ImageView imageView = view.findViewById(R.id.img_notification);
        TextView tvMessage = view.findViewById(R.id.tv_notification_message);
        TextView tvSubText = view.findViewById(R.id.tv_notification_sub_text);
        // Without a URL the image view is removed from the layout instead of being left blank.
        if (imageUrl != null)
            Glide.with(builder.getContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
        else
            imageView.setVisibility(View.GONE);
        tvMessage.setText(message);
        tvSubText.setText(subText);
        // Empty strings hide their view; a null value only clears the text and leaves the view
        // visible.
        if(subText!=null&&subText.isEmpty())
            tvSubText.setVisibility(View.GONE);
        if(message!=null&&message.isEmpty())
            tvMessage.setVisibility(View.GONE);
        builder.negativeText("Close")
                .onNegative((dialog, which) -> dialog.dismiss());
        builder.customView(view, false);

        materialDialogNotification = builder.build();
        materialDialogNotification.show();
        // Cleared after showing, so later image-only notifications are skipped until the
        // preference is set again.
        preferenceApi.showNotificationDialog(false);
    }

    /**
     * Like the blocking dialog, this cannot be cancelled, and its button opens the upgrade link
     * taken from remote configuration.
     */
    public void setAppDeprecated() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        if (materialDialogDeprecated != null && materialDialogDeprecated.isShowing()) {
            materialDialogDeprecated.dismiss();
        }

        materialDialogDeprecated = builder
                .content(remoteConfig.getDeprecatedMessage())
                .cancelable(false)
                .title("We are sorry!")
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfig.getDeprecatedUrl()));
                    startActivity(intent);
                })
                .positiveText("Upgrade")
                .build();
        materialDialogDeprecated.show();
    }

    /**
     * Opens a separate hosting screen for the given HomeContent instead of changing this activity.
     */
    public void showContentItem(HomeContent content) {
        FragmentHostingActivity.start(HomeActivity.this, content);
    }

    /**
     * Maps a drawer item id to its action: some open hosted content, some start their own
     * activities, and share, rate, dial and agent recharge go to outside apps through intents.
     * Unknown ids do nothing.
     */
    protected boolean handleCurrentNavItemSelected(int id) {
        if (id == R.id.nav_bus_search) {
            initViewPager();
        } else if (id == R.id.nav_cancel_booking) {
            showContentItem(HomeContent.CancelBooking);
        } else if (id == R.id.nav_view_booking) {
            showContentItem(HomeContent.ViewBooking);
        } else if (id == R.id.nav_edit_booking) {
            EditActivity.start(this, "");
        } else if (id == R.id.nav_phone_booking) {
            PhoneBookingActivity.start(this, 99);
        } else if (id == R.id.nav_my_booking) {
            showContentItem(HomeContent.MyBookings);

        } else if (id == R.id.nav_about_us) {
            showContentItem(HomeContent.AboutUs);
        } else if (id == R.id.nav_tc) {
            showContentItem(HomeContent.TnC);
        } else if (id == R.id.nav_privacy) {
            showContentItem(HomeContent.Privacy);
        } else if (id == R.id.nav_contact_us) {
            showContentItem(HomeContent.ContactUs);
        } else if (id == R.id.nav_feedback) {
            showContentItem(HomeContent.Feedback);
        } else if (id == R.id.nav_gallery) {
            // Tapping the gallery before images are confirmed does nothing.
            if (haveImages) {
                GalleryActivity.start(this);
            }
        }       else if (id == R.id.nav_my_bookings) {
            BookedTicketsActivity.start(this);
        } else if (id == R.id.nav_ref) {
            ReferEarnActivity.start(this);
        } else if (id == R.id.nav_login) {
            LoginActivity.start(this, 1040, null);
        } else if (id == R.id.nav_myaccount) {
            showContentItem(HomeContent.MyAccount);
        } else if (id == R.id.nav_voucher_bookings) {
            showContentItem(HomeContent.VoucherBookings);
        } else if (id == R.id.nav_track_bus) {
            TrackBusActivity.start(this);
        } else if (id == R.id.nav_share_app) {
            Intent sendIntent = new Intent();
            // Same message as the share button on the home screen: the app name followed by the
            // store link for this package.
            String msg = "Hey! Checkout the new " + getResources().getString(R.string.app_name) + " Bus Booking App. Click Below link to download now \n" + APP_PLAYSTORE_URL + getPackageName();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (id == R.id.nav_rate_us) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(APP_PLAYSTORE_URL + getPackageName()));
            startActivity(intent);
        } else if (id == R.id.nav_call_us) {
            // ACTION_DIAL only fills in the dialer with the number, so no call permission is
            // needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "5550100000"));
            startActivity(intent);
        } else if (id == R.id.nav_add_information) {
            Additionalnfo.start(this);
        }else if (id == R.id.nav_delete_your_account) {
            DeleteAccountActivity.start(this);
        } else if (id == R.id.nav_agent_login) {
            agentRecharge();
        }

        // Returns false for every id.
        return false;
    }

    void agentRecharge(){
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.busoperator.example/ba"));
        startActivity(myIntent);
    }

    private void hideGalleryNavigationMenu() {
        navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
        navigationView.invalidate();
    }

    /**
     * Shows at most one prompt, in priority order: deprecation wins and returns at once; next, a
     * notification dialog already on screen suppresses the prompt unless the app is blocked;
     * otherwise a cancelable update prompt appears when the installed version is not the latest.
     */
    private void checkLatestVersionAvailable() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
            materialDialogVersionCheck.dismiss();
        }
        if (remoteConfig.isDeprecated()) {
            setAppDeprecated();
            return;
        }
        // When blocked, the check goes on even if a notification dialog is showing.
        if (!remoteConfig.getIsBlocked() && (materialDialogNotification != null && materialDialogNotification.isShowing())) {
            return;
        }

        if (!remoteConfig.getIsLatestVersionResponse()) {

            materialDialogVersionCheck = builder.content(remoteConfig.getMessage())
                    .cancelable(true)
                    .title("New Version Available")
                    .positiveText("Update Now")
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(APP_PLAYSTORE_URL + getPackageName()));
                        startActivity(intent);
                    })
                    .negativeText("Later")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .build();
            materialDialogVersionCheck.show();
        }
    }

    /**
     * Builds a new adapter on each call, then moves to the page matching isCargoSelected and
     * highlights the matching tab.
     */
    private void initViewPager() {
        vgVerticals.setVisibility(View.VISIBLE);
        viewPager.setEnabled(true);
        SelectedVerticalPagerAdapter selectedVerticalPagerAdapter = new SelectedVerticalPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(selectedVerticalPagerAdapter);
        viewPager.setCurrentItem(VERTICAL_BUS);
        showVertical(isCargoSelected ? VERTICAL_CARGO : VERTICAL_BUS);
        setSelectedVerticalCargo(isCargoSelected);
    }

    /**
     * The chosen tab gets the full accent color and the other gets the same color at 70% alpha.
     */
    private void setSelectedVerticalCargo(boolean isCargo) {
        if (isCargo) {
            setBackgroundColorAlpha(tvShowBus);
            tvShowCargo.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            showVertical(VERTICAL_CARGO);
        } else {
            tvShowBus.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            setBackgroundColorAlpha(tvShowCargo);
            showVertical(VERTICAL_BUS);
        }
    }

    /**
     * Only alpha changes; red, green and blue are kept. For an opaque accent, alpha 255 times 0.7
     * is 178.5, which rounds to 179.
     */
    private void setBackgroundColorAlpha(TextView tv) {
        int originalColor = getResources().getColor(R.color.colorAccent);  // get the color
        int changedColor = Color.argb(
                Math.round(Color.alpha(originalColor) * 0.7f),
                Color.red(originalColor),
                Color.green(originalColor),
                Color.blue(originalColor));
        tv.setBackgroundColor(changedColor);
    }

    private void showVertical(int vertical) {
        viewPager.setCurrentItem(vertical);
    }

    @OnClick(R.id.btn_share_app)
    protected void llShareAppClicked() {
        Intent sendIntent = new Intent();
        String msg = "Hey! Checkout the new " + getResources().getString(R.string.app_name) + " Bus Booking App. Click Below link to download now \n" + APP_PLAYSTORE_URL + getPackageName();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @OnClick(R.id.btn_bookings)
    protected void llBookingsClicked() {
        showContentItem(HomeContent.MyBookings);
    }

    @OnClick(R.id.btn_contact_us)
    protected void llContactUsClicked() {
        showContentItem(HomeContent.ContactUs);
    }

    @OnClick(R.id.btn_cargo)
    protected void cargoClicked() {
        // The field is updated before the view so the choice is saved with the instance state and
        // restored.
        isCargoSelected = true;
        setSelectedVerticalCargo(true);
    }

    @OnClick(R.id.btn_bus)
    protected void busSearchClicked() {
        // Reset to false so a later initViewPager or a restore opens the bus page.
        isCargoSelected = false;
        setSelectedVerticalCargo(false);
    }
}
