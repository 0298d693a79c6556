/*
 * Shows the saved accounts in a list whose adapter is built on the same ArrayList that every
 * action edits, so list positions and adapter rows always match. Renames and deletes change that
 * list in place and then call saveAccounts, which writes it through AccountDao and redraws the
 * rows. Adding goes through a dialog that checks the input and looks for duplicates, then
 * CheckAccountTask queries the web API on a background thread and adds the account on the UI
 * thread only if the query succeeds. onCreateView must run before any click or menu handler, since
 * they all read accounts.
 */
package com.lorvonor.d3showcase.android;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.APIException;
import com.lorvonor.d3showcase.dao.AccountDao;
import com.lorvonor.d3showcase.dao.CareerDao;
import com.lorvonor.d3showcase.dao.SecureCareerApi;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.model.D3Account;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The saved accounts of the launcher. A click opens the account's career; the options menu adds
 * an account (checked against the web API before it is saved), or opens About and Settings; a
 * long press renames or deletes one.
 */
public class AccountsFragment extends ListFragment {

	/**
	 * Backing list of the adapter, shared by the click handler, the context menu, CheckAccountTask
	 * and saveAccounts.
	 */
	ArrayList<D3Account> accounts;
	ArrayAdapter<D3Account> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Without this the options menu callbacks below are not called for this fragment.
		setHasOptionsMenu(true);
		// Reloaded each time the view is created, and handed to the adapter as its backing list
		// rather than copied.
		accounts = AccountDao.loadAccounts(getActivity());
		adapter = new ArrayAdapter<D3Account>(getActivity(), R.layout.row_account, accounts) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when the list offers one; otherwise inflates with
				// attachToRoot false, because the ListView adds the row itself.
				View row = convertView != null ? convertView
						: LayoutInflater.from(getContext()).inflate(R.layout.row_account, parent, false);
				D3Account account = getItem(position);
				((TextView) row.findViewById(R.id.battle_tag)).setText(account.getBattleTag());
				((TextView) row.findViewById(R.id.name)).setText(account.getName());
				((ImageView) row.findViewById(R.id.flag)).setImageResource(ItemResources.getFlagIcon(account.getRealm()));
				return row;
			}
		};
		setListAdapter(adapter);
		return inflater.inflate(R.layout.fragment_accounts, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered here rather than in onCreateView because getListView needs the fragment's
		// view to exist.
		registerForContextMenu(getListView());
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes accounts directly, because the adapter shows that same list in the
		// same order.
		D3Account account = accounts.get(position);
		Intent intent = new Intent(getActivity(), ActivityCareerSwipe.class);
		intent.setAction(Intent.ACTION_MAIN);
		// The career screen gets the realm and the BattleTag split into its name and code parts
		// under these extra keys.
		intent.putExtra("REALM", account.getRealm());
		intent.putExtra("BTNAME", account.getBattleTagName());
		intent.putExtra("BTCODE", account.getBattleTagCode());
		startActivity(intent);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.options_accounts, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.add_d3account:
			showAddDialog();
			return true;
		case R.id.menu_about:
			startActivity(new Intent(getActivity(), ActivityAbout.class));
			return true;
		case R.id.menu_settings:
			startActivity(new Intent(getActivity(), ActivitySettings.class));
			return true;
		}
		// Returning false leaves unknown items to other handlers, such as the activity.
		return false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// The same menu serves every row; which row was pressed is read later from the item's menu
		// info.
		getActivity().getMenuInflater().inflate(R.menu.context_account, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The adapter position from the long press is used as an index into accounts.
		final D3Account account = accounts.get(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
		switch (item.getItemId()) {
		case R.id.menu_mod:
			final EditText name = new EditText(getActivity());
			name.setText(account.getName());
			new AlertDialog.Builder(getActivity())
			.setTitle(R.string.lbl_menu_title_modify)
			.setView(name)
			.setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Any text, empty included, becomes the new name; the account object is
					// changed in place, so saving the list stores it.
					account.setName(name.getText().toString());
					saveAccounts();
				}
			})
			.setNegativeButton(R.string.lbl_cancel, null)
			.show();
			return true;
		case R.id.menu_del:
			new AlertDialog.Builder(getActivity())
			.setTitle(R.string.lbl_menu_title_del)
			.setMessage(R.string.lbl_confirm_del)
			.setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The account leaves the list and the saved list first; then CareerDao clears
					// the cached data stored for it.
					accounts.remove(account);
					saveAccounts();
					new CareerDao(getActivity()).removeAccount(account);
				}
			})
			.setNegativeButton(R.string.lbl_cancel, null)
			.show();
			return true;
		}
		return false;
	}

	/**
	 * Called after each change to accounts so the stored copy and the rows on screen stay in step.
	 */
	private void saveAccounts() {
		AccountDao.saveAccounts(getActivity(), accounts);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Name and code must be filled and the account not yet listed; it is then looked up on the web
	 * API and saved only when the API knows it.
	 */
	private void showAddDialog() {
		// Inflated with no parent because the dialog supplies the container.
		final View form = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_account, null);
		final Spinner region = (Spinner) form.findViewById(R.id.spinnerRegion);
		region.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, D3Account.REGIONS));
		new AlertDialog.Builder(getActivity())
		.setTitle(R.string.lbl_menu_title_addinsert)
		.setView(form)
		.setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Trimming means a field holding only spaces counts as empty and is rejected
				// below.
				String name = ((EditText) form.findViewById(R.id.btag_name)).getText().toString().trim();
				String code = ((EditText) form.findViewById(R.id.btag_code)).getText().toString().trim();
				if (name.isEmpty() || code.isEmpty()) {
					Toast.makeText(getActivity(), R.string.faq_battletag, Toast.LENGTH_LONG).show();
					return;
				}
				D3Account account = new D3Account(name, code, (String) region.getSelectedItem());
				// The duplicate check runs before any network call, using isSameAccount rather
				// than object identity.
				for (D3Account known : accounts) {
					if (known.isSameAccount(account)) {
						Toast.makeText(getActivity(), R.string.account_already_present, Toast.LENGTH_LONG).show();
						return;
					}
				}
				// The account is not added here; only CheckAccountTask adds it, after the API call
				// succeeds.
				new CheckAccountTask(getActivity()).execute(account);
			}
		})
		.setNegativeButton(R.string.lbl_cancel, null)
		.show();
	}

	/**
	 * The String result is null on success and otherwise holds the APIException message.
	 */
	private class CheckAccountTask extends AsyncTask<D3Account, Void, String> {
		final Context context;
		ProgressDialog dialog;
		D3Account account;

		CheckAccountTask(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			// Shown on the UI thread before the background work starts and dismissed in
			// onPostExecute.
			dialog = ProgressDialog.show(context, null, context.getString(R.string.checking_account));
		}

		@Override
		protected String doInBackground(D3Account... params) {
			// Kept in a field so onPostExecute, which only receives the result, can add it.
			account = params[0];
			// The "prefLanguage" setting wins; without it the device locale's toString form is
			// used, such as "en_US".
			String locale = PreferenceManager.getDefaultSharedPreferences(context).getString("prefLanguage", Locale.getDefault().toString());
			try {
				// The returned career is discarded: only whether the call throws matters.
				new SecureCareerApi().fetchCareerLocale(account.getRealm(), account.getBattleTagName(), account.getBattleTagCode(), locale);
				return null;
			} catch (APIException e) {
				return e.getMessage();
			}
		}

		@Override
		protected void onPostExecute(String error) {
			// Dismissed before branching so the dialog closes on success and on failure alike.
			dialog.dismiss();
			if (error == null) {
				accounts.add(account);
				saveAccounts();
			} else {
				// Only the message "NOTFOUND" means an unknown account; any other message is
				// reported as having no internet.
				Toast.makeText(context, error.equals("NOTFOUND") ? R.string.account_not_found : R.string.no_internet, Toast.LENGTH_LONG).show();
			}
		}
	}
}
