/*
 * Looks up two transaction codes of the platform account manager's binder stub by reflection, each
 * falling back to -1 when the lookup fails.
 */
package com.lantevik.googleservices;

public class AccountManagerCodes {
  public final static int accountsTransaction = StaticIntReader.readStaticInt("android.accounts.IAccountManager$Stub", "TRANSACTION_getAccounts", -1);
  public final static int accountsAsUserTransaction = StaticIntReader.readStaticInt("android.accounts.IAccountManager$Stub", "TRANSACTION_getAccountsAsUser", -1);
}
