/*
 * Robolectric tests for the account list launcher, its menus and dialogs, the settings screen,
 * back-to-quit handling and the calculator screen. Each test calls `StandIn.start()` first.
 * `waitFor` polls a condition while draining the main looper, and `ItemTest` reuses it. `click`
 * presses a dialog button and then drains the looper so posted work runs before assertions. The
 * account test walks one list through validation failures, a successful add, a duplicate, a
 * rename, opening the career screen and deletion, in that order.
 */
package com.lorvonor.d3showcase.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.StandIn;
import com.lorvonor.d3showcase.dao.AccountDao;
import com.lorvonor.d3showcase.data.CachedImage;
import com.lorvonor.d3showcase.model.D3Account;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    /**
     * The condition is checked before each sleep, so a condition that already holds returns at
     * once. Otherwise it waits up to 300 passes of 50 ms, about 15 seconds, idling the main looper
     * each pass. The final `assertTrue` re-evaluates the condition, so a timeout fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs handlers posted by the button's listener before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAsksForTheMissingImagesOnceThenDownloadsThem() throws Exception {
        ActivityListD3Accounts activity = Robolectric.buildActivity(ActivityListD3Accounts.class).setup().get();
        // A first start with no accounts shows three dialogs. The one at index 1 is confirmed
        // before the download question at index 0.
        assertEquals(3, ShadowAlertDialog.getShownDialogs().size());
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        assertEquals(0, list.getCount());
        assertTrue(activity.findViewById(android.R.id.empty).isShown());

        AlertDialog askForDownload = (AlertDialog) ShadowAlertDialog.getShownDialogs().get(0);
        assertEquals(activity.getString(R.string.lbl_download_addfile), shadowOf(askForDownload).getMessage().toString());
        click((AlertDialog) ShadowAlertDialog.getShownDialogs().get(1), DialogInterface.BUTTON_POSITIVE);
        click(askForDownload, DialogInterface.BUTTON_POSITIVE);
        // Downloading is asynchronous, so this waits until `CachedImage` reports no missing files.
        waitFor(() -> !CachedImage.hasMissingFiles(activity));

        ShadowDialog.reset();
        Robolectric.buildActivity(ActivityListD3Accounts.class).setup();
        // After the download, a fresh launch shows only one dialog instead of three.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
    }

    /**
     * Opens the add dialog from the options menu, fills in name, code and region spinner position,
     * then confirms. Region position 1 yields realm "eu", as asserted after the successful add.
     */
    private static AlertDialog openAddDialog(Activity activity, String name, String code, int region) {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add_d3account));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.btag_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.btag_code)).setText(code);
        ((Spinner) dialog.findViewById(R.id.spinnerRegion)).setSelection(region);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        return dialog;
    }

    /**
     * Simulates a context menu choice on a list row. The menu info carries the given position as
     * both position and id, with a null target view, and the looper is drained afterwards.
     */
    private static void contextItem(Activity activity, int id, int position) {
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountsAreCheckedAddedRenamedOpenedAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityListD3Accounts activity = Robolectric.buildActivity(ActivityListD3Accounts.class).setup().get();
        ListView list = (ListView) activity.findViewById(android.R.id.list);

        openAddDialog(activity, "", "1234", 1);
        // An empty name is rejected at once with the battletag help toast, before any lookup.
        assertEquals(activity.getString(R.string.faq_battletag), ShadowToast.getTextOfLatestToast());
        openAddDialog(activity, "Nobody", "1", 1);
        // The not-found result arrives asynchronously, so the test waits for the toast instead of
        // asserting directly.
        waitFor(() -> activity.getString(R.string.account_not_found).equals(ShadowToast.getTextOfLatestToast()));
        openAddDialog(activity, "Bob", "1234", 1);
        waitFor(() -> list.getCount() == 1);
        assertEquals("eu", AccountDao.loadAccounts(context).get(0).getRealm());
        // "bob" differs from "Bob" only in case, yet it is rejected as already present, and the
        // stored count stays at one.
        openAddDialog(activity, "bob", "1234", 1);
        assertEquals(activity.getString(R.string.account_already_present), ShadowToast.getTextOfLatestToast());
        assertEquals(1, AccountDao.loadAccounts(context).size());

        // The list needs a layout pass before its first row view exists.
        list.layout(0, 0, 480, 800);
        assertEquals("Bob#1234", ((TextView) list.getChildAt(0).findViewById(R.id.battle_tag)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.flag)).getDrawable());

        contextItem(activity, R.id.menu_mod, 0);
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(rename).getView()).setText("Main account");
        click(rename, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Main account", AccountDao.loadAccounts(context).get(0).getName());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent career = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCareerSwipe.class.getName(), career.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, career.getAction());
        // The extras carry the battletag name "Bob", not the renamed "Main account", so renaming
        // changes only the display name.
        assertEquals("Bob", career.getStringExtra("BTNAME"));
        assertEquals("1234", career.getStringExtra("BTCODE"));
        assertEquals("eu", career.getStringExtra("REALM"));

        contextItem(activity, R.id.menu_del, 0);
        // Deletion happens only after the confirmation dialog's positive button is pressed.
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(AccountDao.loadAccounts(context).isEmpty());
        assertEquals(0, list.getCount());
    }

    @Test
    public void optionsMenuOpensAboutAndSettings() {
        ActivityListD3Accounts activity = Robolectric.buildActivity(ActivityListD3Accounts.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_about);
        assertEquals(ActivityAbout.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(ActivitySettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsStoreTheApiLanguage() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        ListPreference language = (ListPreference) settings.findPreference("prefLanguage");
        assertEquals("", language.getEntryValues()[0]);
        language.setValue("fr_FR");
        // Setting the preference value writes it to the default shared preferences under the same
        // key.
        assertEquals("fr_FR", PreferenceManager.getDefaultSharedPreferences(settings).getString("prefLanguage", null));
    }

    /**
     * Sends a down then an up event, as a real back key press does.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceQuits() {
        ActivityListD3Accounts activity = Robolectric.buildActivity(ActivityListD3Accounts.class).setup().get();
        pressBack(activity);
        assertEquals(activity.getString(R.string.confirm_quit), ShadowToast.getTextOfLatestToast());
        // The first back press only shows the confirm toast; the second one finishes the activity.
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calculatorOpens() {
        Activity calculator = Robolectric.buildActivity(ActivityCalculator.class).setup().get();
        // Only checks that the calculator screen builds and has a content view.
        assertNotNull(calculator.findViewById(android.R.id.content));
    }
}
