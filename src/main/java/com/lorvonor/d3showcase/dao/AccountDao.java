/*
 * Loads and saves the whole list of accounts as one serialized object named d3accounts through
 * ObjectFileStore.
 */
package com.lorvonor.d3showcase.dao;

import android.content.Context;

import com.lorvonor.d3showcase.model.D3Account;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Manage accounts lifecycle
 */

public class AccountDao {

    /**
     * Never returns null: a missing file, a stored null, or a read or class error each give an
     * empty list; the last two also print their stack trace.
     */
    public static ArrayList<D3Account> loadAccounts(Context context) {

        try {
            ArrayList<D3Account> accounts = (ArrayList<D3Account>) ObjectFileStore.readFileObject(context, "d3accounts");
            if (accounts == null)
                accounts = new ArrayList<>();
            return accounts;
        } catch (FileNotFoundException e) {
            return new ArrayList<>();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Overwrites the stored list with the one given; an IO error is printed and not reported to
     * the caller.
     */
    public static void saveAccounts(Context context, ArrayList<D3Account> accounts) {
        try {
            ObjectFileStore.writeFileObject(context, "d3accounts", accounts);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
