/*
 * Stores and loads one CareerAddon per account as a serialized file through ObjectFileStore, under
 * a key built from the account's realm and BattleTag.
 */
package com.lorvonor.d3showcase.dao;

import android.content.Context;

import com.lorvonor.d3showcase.model.CareerAddon;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.data.Logger;

import java.io.IOException;

public class CareerAddonDao {

    private final Context context;

    public CareerAddonDao(Context context) {
        this.context = context;
    }

    /**
     * The name is lowercased so keys ignore its case: realm eu, name Foo, code 1234 give
     * careeraddon_eufoo1234.
     */
    public static String addonKey(String realm, String battleTagName, String battleTagCode, String locale) {
        String canonicalName = battleTagName.toLowerCase();
        return "careeraddon_" + realm + canonicalName + battleTagCode;
    }

    public void save(CareerAddon careerAddon) {
        try {
            D3Account acc = careerAddon.getAccount();
            // The key comes from the addon's own account, so load must get that account's realm,
            // name and code to find it again.
            String key = addonKey(acc.getRealm(),acc.getBattleTagName(),acc.getBattleTagCode(),careerAddon.getLocale());
            Logger.log("CareerAddonLocalDao", "save " + key);
            ObjectFileStore.writeFileObject(context, key, careerAddon);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on a missing file or any IO or class error, as well as when the stored object
     * is null.
     */
    public CareerAddon load(String realm, String battleTagName, String battleTagCode, String locale) {
        String key = CareerAddonDao.addonKey(realm, battleTagName, battleTagCode, locale);
        try {
            return (CareerAddon) ObjectFileStore.readFileObject(context, key);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
