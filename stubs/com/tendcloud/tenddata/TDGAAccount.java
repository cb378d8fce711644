// Stand-in for TalkingData game analytics' account (the analytics service is not here): each call logs
// the account and what was set on it.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    public enum AccountType { ANONYMOUS }

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.e(TalkingDataGA.TAG, "setAccount " + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountName(String accountName) {
        Log.e(TalkingDataGA.TAG, "setAccountName " + accountId + " " + accountName);
    }

    public void setAccountType(AccountType type) {
        Log.e(TalkingDataGA.TAG, "setAccountType " + accountId + " " + type);
    }
}
